/*
 * Fetches usage time for a given time argument and publishes the result or an error through two
 * lazily created LiveData fields.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quabemex.explainTranslation.bean.BaseResult;
import com.quabemex.explainTranslation.bean.GetUsingTimeBean;

import network.ApiService;
import network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UsageViewModel extends ViewModel {
    private MutableLiveData<GetUsingTimeBean> usageTime;
    private MutableLiveData<String> errorMessage;

    public MutableLiveData<GetUsingTimeBean> getUsageTime() {
        if (usageTime == null) usageTime = new MutableLiveData<GetUsingTimeBean>();
        return usageTime;
    }

    public MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) errorMessage = new MutableLiveData<String>();
        return errorMessage;
    }

    /**
     * The time string is passed to ApiService.getUsingTime unchanged, with null given to
     * RetrofitClient.init. Both fields must exist through their getters before the reply arrives.
     */
    public void fetchUsageTime(String time) {
        RetrofitClient.init(null);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        Call<BaseResult<GetUsingTimeBean>> call = apiService.getUsingTime(time);
        call.enqueue(new Callback<BaseResult<GetUsingTimeBean>>() {
            @Override
            public void onResponse(Call<BaseResult<GetUsingTimeBean>> call, Response<BaseResult<GetUsingTimeBean>> response) {
                // Only code 10000 publishes data. There is no 20001 branch here, so code 20001,
                // like any other code, posts the server's message to errorMessage instead of a
                // status.
                if (response.body() != null && response.body().getCode() == 10000) {
                    usageTime.postValue(response.body().getData());
                } else {
                    errorMessage.postValue(
                            response.body() == null ? "服务器异常" : response.body().getMessage()
                    );
                }
            }

            @Override
            public void onFailure(Call<BaseResult<GetUsingTimeBean>> call, Throwable t) {
                // Failures without a response post a fixed literal, as does a missing body above,
                // so this view model needs no Context.
                errorMessage.postValue("网络异常");
            }
        });
    }
}
