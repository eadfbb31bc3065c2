/*
 * Drives a two-step sign-in. login sends the credentials, and only a reply with code 10000 leads
 * on to a language fetch, which publishes the language data and then the login data. Results leave
 * through four lazily created LiveData fields. The callbacks write these fields directly, so each
 * getter must have been called before a reply arrives. Code 20001 at either step posts an empty
 * status string, and every other outcome posts a message to errorMessage.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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

public class LoginViewModel2 extends ViewModel {
    private MutableLiveData<LoginResponseBean> loginResult;
    private MutableLiveData<SelectLanguageBean> languageInfo;
    private MutableLiveData<String> errorMessage;
    private MutableLiveData<String> statusMessage;

    public MutableLiveData<LoginResponseBean> getLoginResult() {
        if (loginResult == null) loginResult = new MutableLiveData<>();
        return loginResult;
    }

    public MutableLiveData<SelectLanguageBean> getLanguageInfo() {
        if (languageInfo == null) languageInfo = new MutableLiveData<>();
        return languageInfo;
    }

    public MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) errorMessage = new MutableLiveData<>();
        return errorMessage;
    }

    public MutableLiveData<String> getStatusMessage() {
        if (statusMessage == null) statusMessage = new MutableLiveData<>();
        return statusMessage;
    }

    /**
     * Passes null to RetrofitClient.init and returns at once, so all results arrive later through
     * the LiveData fields. The context is used only to look up error strings inside the callbacks.
     */
    public void login(Context context, LoginRequestBean loginRequestBean) {
        RetrofitClient.init(null);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResult<LoginResponseBean>> call = apiService.login(loginRequestBean);
        call.enqueue(new Callback<BaseResult<LoginResponseBean>>() {
            @Override
            public void onResponse(Call<BaseResult<LoginResponseBean>> call, Response<BaseResult<LoginResponseBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    // A successful login publishes nothing by itself. loginResult waits until the
                    // language fetch succeeds, so if that second call fails, observers see only an
                    // error even though the login went through.
                    loadLanguageAfterLogin(context, response.body().getData());
                } else if(response.body() != null && response.body().getCode() == 20001) {
                    statusMessage.postValue("");
                }else {
                    // A missing body, as Retrofit gives for a non-2xx HTTP status, posts the
                    // server_exception string. A body with any code other than 10000 or 20001
                    // posts the server's own message.
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }
            @Override
            public void onFailure(Call<BaseResult<LoginResponseBean>> call, Throwable throwable) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * This method is public and can be called on its own. The response argument is only carried
     * into the callback, and passing null publishes the language data alone.
     */
    public void loadLanguageAfterLogin(Context context, LoginResponseBean response) {
        RetrofitClient.init(null);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResult<SelectLanguageBean>> call = apiService.getSelectLanguage();
        call.enqueue(new Callback<BaseResult<SelectLanguageBean>>() {
            @Override
            public void onResponse(Call<BaseResult<SelectLanguageBean>> call, Response<BaseResult<SelectLanguageBean>> httpResponse) {
                if (httpResponse.body() != null && httpResponse.body().getCode() == 10000) {
                    // languageInfo is posted before loginResult, so its value is queued on the
                    // main thread ahead of the login data. A null login payload skips loginResult
                    // entirely.
                    languageInfo.postValue(httpResponse.body().getData());
                    if (response != null) loginResult.postValue(response);
                } else if(httpResponse.body() != null && httpResponse.body().getCode() == 20001) {
                    statusMessage.postValue("");
                }else {
                    errorMessage.postValue(httpResponse.body() == null ? context.getResources().getString(R.string.server_exception) : httpResponse.body().getMessage());
                }
            }
            @Override
            public void onFailure(Call<BaseResult<SelectLanguageBean>> call, Throwable throwable) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }
}
