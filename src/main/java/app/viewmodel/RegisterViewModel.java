package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.m_2;
import androidx.lifecycle.v_2;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.BaseResult;
import com.quabemex.explainTranslation.bean.RegisterRequestBean;
import com.quabemex.explainTranslation.bean.RegisterResponseBean;
import com.quabemex.explainTranslation.bean.SelectLanguageBean;

import network.ApiService;
import network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers without a token, then loads the language list before reporting the registration
 * result.
 */
public class RegisterViewModel extends v_2 {

    private m_2<RegisterResponseBean> registerResult;
    private m_2<SelectLanguageBean> languageInfo;
    private m_2<String> errorMessage;
    private m_2<String> statusMessage;

    public m_2<RegisterResponseBean> getRegisterResult() {
        if (registerResult == null) registerResult = new m_2<>();
        return registerResult;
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
     * getRegisterResult, getLanguageInfo, getStatusMessage and getErrorMessage must be called
     * first, because the callbacks here and in loadLanguageAfterRegister use the fields directly.
     */
    public void register(Context context, RegisterRequestBean registerRequestBean) {
        RetrofitClient.init(null);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResult<RegisterResponseBean>> call = apiService.register(registerRequestBean);
        call.enqueue(new Callback<BaseResult<RegisterResponseBean>>() {
            @Override
            public void onResponse(Call<BaseResult<RegisterResponseBean>> call, Response<BaseResult<RegisterResponseBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    // The registration data is held back until the language list arrives. If that
                    // second call fails, registerResult never receives it, even though
                    // registration succeeded.
                    loadLanguageAfterRegister(context, response.body().getData());
                } else if(response.body() != null && response.body().getCode() == 20001) {
                    statusMessage.j("");
                }else {
                    errorMessage.j(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }
            @Override
            public void onFailure(Call<BaseResult<RegisterResponseBean>> call, Throwable throwable) {
                errorMessage.j(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * response is the data from a successful register call and is passed through unchanged.
     */
    public void loadLanguageAfterRegister(Context context, RegisterResponseBean response) {
        RetrofitClient.init(null);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResult<SelectLanguageBean>> call = apiService.getSelectLanguage();
        call.enqueue(new Callback<BaseResult<SelectLanguageBean>>() {
            @Override
            public void onResponse(Call<BaseResult<SelectLanguageBean>> call, Response<BaseResult<SelectLanguageBean>> httpResponse) {
                if (httpResponse.body() != null && httpResponse.body().getCode() == 10000) {
                    // languageInfo gets its value before registerResult, in the same callback.
                    languageInfo.j(httpResponse.body().getData());
                    registerResult.j(response);
                } else if(httpResponse.body() != null && httpResponse.body().getCode() == 20001) {
                    // 20001 from either call goes to statusMessage, not errorMessage.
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
