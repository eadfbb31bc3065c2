/*
 * Drives phone login: logging in, sending a verification code and changing the bound mobile
 * number, each as an authenticated asynchronous request. Every request follows one pattern: code
 * 10000 posts to that request's own LiveData, code 20001 posts an empty string to the shared state
 * holder, and anything else posts a message to the shared error holder. The getters build the
 * holders lazily, but the callbacks write to the fields directly, so each getter in use must be
 * called before its response returns. Because state and error are shared, an observer cannot tell
 * which of the three requests produced a value.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.BaseResult;
import com.quabemex.explainTranslation.bean.LoginByMobileRequestBean;
import com.quabemex.explainTranslation.bean.LoginByMobileResponseBean;
import com.quabemex.explainTranslation.bean.SendCodeBean;
import com.quabemex.explainTranslation.bean.updateMobileBean;

import network.ApiService;
import network.RetrofitClient;
import app.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends ViewModel {

    public MutableLiveData<LoginByMobileResponseBean> loginResult;

    public MutableLiveData<LoginByMobileResponseBean> getLoginResult() {
        if (loginResult == null) {
            loginResult = new MutableLiveData<>();
        }
        return loginResult;
    }

    public MutableLiveData<String> error;
    public MutableLiveData<String> state;

    public MutableLiveData<String> getError() {
        if (error == null) {
            error = new MutableLiveData<>();
        }
        return error;
    }

    public MutableLiveData<String> getState() {
        if (state == null) {
            state = new MutableLiveData<>();
        }
        return state;
    }

    public MutableLiveData<Boolean> codeSentResult;

    public MutableLiveData<Boolean> getCodeSentResult() {
        if (codeSentResult == null) {
            codeSentResult = new MutableLiveData<>();
        }
        return codeSentResult;
    }

    public MutableLiveData<String> updateMobileState;

    public MutableLiveData<String> getUpdateMobileState() {
        if (updateMobileState == null) {
            updateMobileState = new MutableLiveData<>();
        }
        return updateMobileState;
    }

    /**
     * Sets the auth headers on the shared client first, so the service created on the next line
     * sends them.
     */
    public void loginByMobile(Context context, LoginByMobileRequestBean loginByMobileRequestBean) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        RetrofitClient.create(ApiService.class).loginByMobile(loginByMobileRequestBean).enqueue(new Callback<BaseResult<LoginByMobileResponseBean>>() {
            @Override
            public void onResponse(Call<BaseResult<LoginByMobileResponseBean>> call, Response<BaseResult<LoginByMobileResponseBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    // On success, only the data inside the BaseResult envelope is passed on, not
                    // the code or message.
                    loginResult.postValue(response.body().getData());
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    state.postValue("");
                } else {
                    // A null body means Retrofit saw a non-2xx reply, so the localized
                    // server_exception text is used; otherwise the server's own message is passed
                    // through unchanged.
                    error.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<LoginByMobileResponseBean>> call, Throwable t) {
                // Transport and conversion errors get the network_anomaly string.
                error.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Follows the same header-then-create order as loginByMobile; the bean is sent as given.
     */
    public void sendCode(Context context, SendCodeBean bean) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        RetrofitClient.create(ApiService.class).sendCode(bean).enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    // Only a flag is posted; the string data in the reply is ignored.
                    codeSentResult.postValue(true);
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    state.postValue("");
                } else {
                    error.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                error.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Sends the new-number bean unchanged; any check on the number is left to the server's reply
     * code.
     */
    public void updateMobile(Context context, updateMobileBean bean) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        RetrofitClient.create(ApiService.class).updateMobile(bean).enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    // Success posts an empty string, so observers react to the emission itself and
                    // not its value; LiveData notifies them again even when the same value is
                    // posted twice.
                    updateMobileState.postValue("");
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    state.postValue("");
                } else {
                    // For example, a body with code 30000 and a message posts that message, while
                    // a 500 reply with no body posts server_exception.
                    error.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                error.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }
}
