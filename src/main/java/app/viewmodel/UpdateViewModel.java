/*
 * Saves two kinds of profile change, a general info update and a nickname change, as authenticated
 * requests whose reply data is never read. Success on either posts an empty string to that
 * request's own holder, code 20001 posts an empty string to the shared state holder, and other
 * outcomes post a message to the shared error holder. The getters make the holders lazily, but the
 * callbacks post straight to the fields, so observers must fetch each holder before its response
 * returns.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.BaseResult;
import com.quabemex.explainTranslation.bean.UpdateInfoBean;
import com.quabemex.explainTranslation.bean.updateNickNameBean;

import network.ApiService;
import network.RetrofitClient;
import app.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateViewModel extends ViewModel {

    public MutableLiveData<String> updateInfoResult;

    public MutableLiveData<String> getUpdateInfoResult() {
        if (updateInfoResult == null) {
            updateInfoResult = new MutableLiveData<>();
        }
        return updateInfoResult;
    }

    public MutableLiveData<String> nickNameResult;

    public MutableLiveData<String> getNickNameResult() {
        if (nickNameResult == null) {
            nickNameResult = new MutableLiveData<>();
        }
        return nickNameResult;
    }

    public MutableLiveData<String> error;

    public MutableLiveData<String> getError() {
        if (error == null) {
            error = new MutableLiveData<>();
        }
        return error;
    }

    public MutableLiveData<String> state;

    public MutableLiveData<String> getState() {
        if (state == null) {
            state = new MutableLiveData<>();
        }
        return state;
    }

    /**
     * The headers go onto the shared client before create so this service sends them; the Context
     * only resolves the localized error strings.
     */
    public void updateInfo(Context context, UpdateInfoBean updateInfoBean) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        RetrofitClient.create(ApiService.class).updateInfo(updateInfoBean).enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    // An empty string is posted because only the emission matters, and LiveData
                    // notifies observers even when the same value repeats.
                    updateInfoResult.postValue("");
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
     * The parameter is named updateInfoBean but has type updateNickNameBean; the flow matches
     * updateInfo, except that success goes to nickNameResult.
     */
    public void updateNickName(Context context, updateNickNameBean updateInfoBean) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        RetrofitClient.create(ApiService.class).updateNickName(updateInfoBean).enqueue(new Callback<BaseResult<String>>() {
            @Override
            public void onResponse(Call<BaseResult<String>> call, Response<BaseResult<String>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    nickNameResult.postValue("");
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    state.postValue("");
                } else {
                    // A null body, as for a non-2xx reply, maps to server_exception; any code
                    // other than 10000 or 20001 shows the server's message.
                    error.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<String>> call, Throwable t) {
                // Both methods post the same network_anomaly text to the shared error holder on
                // failure.
                error.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }
}
