/*
 * Checks for an app update in one call and publishes either the update info or an error message.
 * Success is judged by the meta object's isSuccess flag rather than a numeric code, and the error
 * text comes from the meta message.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quabemex.explainTranslation.bean.BaseResp;
import com.quabemex.explainTranslation.bean.UpdateAppInfo;

import network.ApiService;
import network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateViewModel2 extends ViewModel {

    private MutableLiveData<UpdateAppInfo> updateInfo;
    private MutableLiveData<String> errorMessage;

    public MutableLiveData<UpdateAppInfo> getUpdateInfo() {
        if (updateInfo == null) {
            updateInfo = new MutableLiveData<>();
        }
        return updateInfo;
    }

    public MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = new MutableLiveData<>();
        }
        return errorMessage;
    }

    /**
     * Callers must call getUpdateInfo and getErrorMessage first, because the callback writes those
     * fields directly.
     */
    public void checkUpdate() {
        // The update check is sent without a token
        RetrofitClient.init(null);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResp<UpdateAppInfo>> call = apiService.getUpdateAppInfo();
        call.enqueue(new Callback<BaseResp<UpdateAppInfo>>() {
            @Override
            public void onResponse(Call<BaseResp<UpdateAppInfo>> call, Response<BaseResp<UpdateAppInfo>> response) {
                if(response.body() != null && response.body().getMeta().isSuccess()){
                    updateInfo.postValue(response.body().getData());
                }else {
                    // A missing body, as with a non-2xx status, yields a fixed literal. A body
                    // whose meta does not report success yields that meta's message.
                    errorMessage.postValue(
                            response.body() == null ? "服务器异常" : response.body().getMeta().getMessage()
                    );
                }
            }

            @Override
            public void onFailure(Call<BaseResp<UpdateAppInfo>> call, Throwable throwable) {
                errorMessage.postValue("网络异常");
            }
        });
    }
}
