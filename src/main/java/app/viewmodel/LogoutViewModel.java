/*
 * Sends a logout request with the current auth headers and publishes the outcome: the reply's data
 * on result for code 10000, an empty string on state for code 20001, and a message on error
 * otherwise. The getters create the holders lazily, but the callback posts to the fields directly,
 * so getResult, getState and getError must be called before the response arrives.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.BaseResult;
import com.quabemex.explainTranslation.bean.LogoutByMobileResponseBean;

import network.ApiService;
import network.RetrofitClient;
import app.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutViewModel extends ViewModel {
    public MutableLiveData<LogoutByMobileResponseBean> result;

    public MutableLiveData<LogoutByMobileResponseBean> getResult() {
        if (result == null) {
            result = new MutableLiveData<>();
        }
        return result;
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

    public void logout(Context context) {
        // The headers must be set before create on the next line, because RetrofitClient holds
        // them as shared static state.
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        RetrofitClient.create(ApiService.class).logout().enqueue(new Callback<BaseResult<LogoutByMobileResponseBean>>() {

            @Override
            public void onResponse(Call<BaseResult<LogoutByMobileResponseBean>> call, Response<BaseResult<LogoutByMobileResponseBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    result.postValue(response.body().getData());
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    state.postValue("");
                } else {
                    // A null body, from a non-2xx reply, uses the server_exception resource; a
                    // body with any code other than 10000 or 20001 shows the server's message.
                    error.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<LogoutByMobileResponseBean>> call, Throwable t) {
                // Transport or conversion failures post the network_anomaly resource string.
                error.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }
}
