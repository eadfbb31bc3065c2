package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.m_2;
import androidx.lifecycle.v_2;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.BaseResult;
import com.quabemex.explainTranslation.bean.LoginRequestBean;
import com.quabemex.explainTranslation.bean.LoginResponseBean;
import com.quabemex.explainTranslation.bean.SelectLanguageBean;

import network.ApiService;
import network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs in without a token, then loads the language list before reporting the login result.
 */
public class LoginViewModel2 extends v_2 {
    private m_2<LoginResponseBean> loginResult;
    private m_2<SelectLanguageBean> languageInfo;
    private m_2<String> errorMessage;
    private m_2<String> statusMessage;

    public m_2<LoginResponseBean> getLoginResult() {
        if (loginResult == null) loginResult = new m_2<>();
        return loginResult;
    }

    public m_2<SelectLanguageBean> getLanguageInfo() {
        if (languageInfo == null) languageInfo = new m_2<>();
        return languageInfo;
    }

    public m_2<String> getErrorMessage() {
        if (errorMessage == null) errorMessage = new m_2<>();
        return errorMessage;
    }

    public m_2<String> getStatusMessage() {
        if (statusMessage == null) statusMessage = new m_2<>();
        return statusMessage;
    }

    /**
     * getLoginResult, getLanguageInfo, getStatusMessage and getErrorMessage must be called first,
     * because both callback chains use the fields directly.
     */
    public void login(Context context, LoginRequestBean loginRequestBean) {
        RetrofitClient.init(null);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResult<LoginResponseBean>> call = apiService.login(loginRequestBean);
        call.enqueue(new Callback<BaseResult<LoginResponseBean>>() {
            @Override
            public void onResponse(Call<BaseResult<LoginResponseBean>> call, Response<BaseResult<LoginResponseBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    // Login data waits for the language call. A failure there leaves loginResult
                    // untouched even after a successful login, and only errorMessage or
                    // statusMessage changes.
                    loadLanguageAfterLogin(context, response.body().getData());
                } else if(response.body() != null && response.body().getCode() == 20001) {
                    statusMessage.j("");
                }else {
                    errorMessage.j(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }
            @Override
            public void onFailure(Call<BaseResult<LoginResponseBean>> call, Throwable throwable) {
                errorMessage.j(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * This method is public, so it can run on its own. A null response sets only languageInfo.
     */
    public void loadLanguageAfterLogin(Context context, LoginResponseBean response) {
        // The language list is requested without a token, even after login.
        RetrofitClient.init(null);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResult<SelectLanguageBean>> call = apiService.getSelectLanguage();
        call.enqueue(new Callback<BaseResult<SelectLanguageBean>>() {
            @Override
            public void onResponse(Call<BaseResult<SelectLanguageBean>> call, Response<BaseResult<SelectLanguageBean>> httpResponse) {
                if (httpResponse.body() != null && httpResponse.body().getCode() == 10000) {
                    // languageInfo is set before loginResult, in the same callback.
                    languageInfo.j(httpResponse.body().getData());
                    if (response != null) loginResult.j(response);
                } else if(httpResponse.body() != null && httpResponse.body().getCode() == 20001) {
                    statusMessage.j("");
                }else {
                    errorMessage.j(httpResponse.body() == null ? context.getResources().getString(R.string.server_exception) : httpResponse.body().getMessage());
                }
            }
            @Override
            public void onFailure(Call<BaseResult<SelectLanguageBean>> call, Throwable throwable) {
                errorMessage.j(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }
}
