/*
 * Sends an activation request with the current auth headers and reports the outcome on one of
 * three LiveData holders: true on activeResult for code 10000, an empty string on state for code
 * 20001, and a message on error otherwise. The getters create the holders lazily, but the callback
 * posts to the fields directly, so getActiveResult, getState and getError must be called before
 * the response arrives.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.ActiveResponseBean;
import com.quabemex.explainTranslation.bean.BaseResult;

import network.ApiService;
import network.RetrofitClient;
import app.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveViewModel extends ViewModel {
    public MutableLiveData<Boolean> activeResult;

    public MutableLiveData<Boolean> getActiveResult() {
        if (activeResult == null) {
            activeResult = new MutableLiveData<>();
        }
        return activeResult;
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

    /**
     * The headers are set on the shared RetrofitClient before create, so the service built next
     * sends them. The Context is used only to look up error strings.
     */
    public void activate(Context context, ActiveResponseBean activeRequestBean) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        RetrofitClient.create(ApiService.class).activate(activeRequestBean).enqueue(new Callback<BaseResult<String>>() {

            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    activeResult.postValue(true);
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    state.postValue("");
                } else {
                    // Reached for a null body, which Retrofit returns for a non-2xx reply, or for
                    // any code other than 10000 and 20001.
                    error.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                // Transport or conversion failures land here rather than in onResponse.
                error.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }
}
