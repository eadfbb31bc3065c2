/*
 * Verifies a number without auth headers and publishes either the verification data or an error
 * message. The reply is read directly as a VerifyNumberBean, not through a BaseResult envelope,
 * using casts that the raw Callback requires. getResult and getError must be called before the
 * response arrives, because the callback posts to the fields directly.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quabemex.explainTranslation.bean.VerifyBean;
import com.quabemex.explainTranslation.bean.VerifyNumberBean;

import network.ApiService;
import network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyViewModel extends ViewModel {

    public MutableLiveData<VerifyNumberBean.Data> result;

    public MutableLiveData<VerifyNumberBean.Data> getResult() {
        if (result == null) {
            result = new MutableLiveData<>();
        }
        return result;
    }

    public MutableLiveData<String> error;

    public MutableLiveData<String> getError() {
        if (error == null) {
            error = new MutableLiveData<>();
        }
        return error;
    }

    public void verify(VerifyBean verifyBean) {
        // The headers are set to null on the shared client before create so this service is built
        // with them.
        RetrofitClient.setHeaders(null);
        RetrofitClient.create(ApiService.class).verifyNumber(verifyBean).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.body() != null && ((VerifyNumberBean) response.body()).getCode() == 10000) {
                    result.postValue(((VerifyNumberBean) response.body()).getData());
                } else {
                    // There is no 20001 branch here, and the fallback messages are fixed literals
                    // rather than string resources.
                    error.postValue(response.body() == null ? "服务器异常" : ((VerifyNumberBean) response.body()).getMessage());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                error.postValue("网络异常");
            }
        });
    }

}
