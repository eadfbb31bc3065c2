/*
 * Registers a new account in two chained requests. register sends the form, and only a reply with
 * code 10000 leads to the language fetch, which posts the language data and then the registration
 * data. The four LiveData fields are created lazily by their getters and written directly by the
 * callbacks, so those getters must run before any reply comes back. Code 20001 at either step
 * posts an empty status string, and every other outcome ends in errorMessage.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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

public class RegisterViewModel extends ViewModel {

    private MutableLiveData<RegisterResponseBean> registerResult;
    private MutableLiveData<SelectLanguageBean> languageInfo;
    private MutableLiveData<String> errorMessage;
    private MutableLiveData<String> statusMessage;

    public MutableLiveData<RegisterResponseBean> getRegisterResult() {
        if (registerResult == null) registerResult = new MutableLiveData<>();
        return registerResult;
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
     * Passes null to RetrofitClient.init and returns at once. The context only supplies the error
     * strings looked up in the callbacks.
     */
    public void register(Context context, RegisterRequestBean registerRequestBean) {
        RetrofitClient.init(null);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResult<RegisterResponseBean>> call = apiService.register(registerRequestBean);
        call.enqueue(new Callback<BaseResult<RegisterResponseBean>>() {
            @Override
            public void onResponse(Call<BaseResult<RegisterResponseBean>> call, Response<BaseResult<RegisterResponseBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    // The registration payload is not posted yet; it is passed on to
                    // loadLanguageAfterRegister. A registration that succeeds but whose language
                    // fetch fails therefore shows only an error.
                    loadLanguageAfterRegister(context, response.body().getData());
                } else if(response.body() != null && response.body().getCode() == 20001) {
                    statusMessage.postValue("");
                }else {
                    // A missing body, as with a non-2xx HTTP status, gives the server_exception
                    // string. A body with any code other than 10000 or 20001 gives the server's
                    // own message.
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }
            @Override
            public void onFailure(Call<BaseResult<RegisterResponseBean>> call, Throwable throwable) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * This method is public, so it can also be called directly. The response argument is only held
     * by the callback until the language data arrives.
     */
    public void loadLanguageAfterRegister(Context context, RegisterResponseBean response) {
        RetrofitClient.init(null);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResult<SelectLanguageBean>> call = apiService.getSelectLanguage();
        call.enqueue(new Callback<BaseResult<SelectLanguageBean>>() {
            @Override
            public void onResponse(Call<BaseResult<SelectLanguageBean>> call, Response<BaseResult<SelectLanguageBean>> httpResponse) {
                if (httpResponse.body() != null && httpResponse.body().getCode() == 10000) {
                    languageInfo.postValue(httpResponse.body().getData());
                    // This posts with no null check, so a null registration payload still reaches
                    // observers as null, queued right after the language data.
                    registerResult.postValue(response);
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
