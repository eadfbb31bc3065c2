/*
 * Fetches connection data and language data without auth headers, and gives each payload its own
 * LiveData; failures from either request share one error holder. The getters create the holders
 * lazily, but the callbacks post to the fields directly, so the getter for a request and getError
 * must both be called before that request's response arrives. Both requests use a raw Callback, so
 * the body is cast to BaseResult to read its code, and to BaseResult of the expected bean to
 * extract its data.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quabemex.explainTranslation.bean.BaseResult;
import com.quabemex.explainTranslation.bean.GetConnectionBean;
import com.quabemex.explainTranslation.bean.GetLanguageBean;

import network.ApiService;
import network.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConnectionViewModel extends ViewModel {

    public MutableLiveData<GetConnectionBean> connectionResult;

    public MutableLiveData<GetConnectionBean> getConnectionResult() {
        if (connectionResult == null) {
            connectionResult = new MutableLiveData<>();
        }
        return connectionResult;
    }

    public MutableLiveData<GetLanguageBean> languageResult;

    public MutableLiveData<GetLanguageBean> getLanguageResult() {
        if (languageResult == null) {
            languageResult = new MutableLiveData<>();
        }
        return languageResult;
    }

    public MutableLiveData<String> error;

    public MutableLiveData<String> getError() {
        if (error == null) {
            error = new MutableLiveData<>();
        }
        return error;
    }

    public void getConnection(String url, String version) {
        // setHeaders is a static call, so it must come before create for this request's service to
        // be built with null headers.
        RetrofitClient.setHeaders(null);
        RetrofitClient.create(ApiService.class).getConnection(url, version).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.body() != null && ((BaseResult) response.body()).getCode() == 10000) {
                    connectionResult.postValue(((BaseResult<GetConnectionBean>) response.body()).getData());
                } else {
                    // Unlike the authenticated view models, this one has no 20001 branch, so that
                    // code reaches error with the server's message; the fallbacks are fixed
                    // literals rather than string resources.
                    error.postValue(response.body() == null ? "服务器异常" : ((BaseResult) response.body()).getMessage());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                error.postValue("网络异常");
            }
        });
    }


    public void getLanguage(String language) {
        RetrofitClient.setHeaders(null);
        RetrofitClient.create(ApiService.class).getLanguage(language).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.body() != null && ((BaseResult) response.body()).getCode() == 10000) {
                    // Same dispatch as getConnection, but the payload goes to languageResult.
                    languageResult.postValue(((BaseResult<GetLanguageBean>) response.body()).getData());
                } else {
                    error.postValue(response.body() == null ? "服务器异常" : ((BaseResult) response.body()).getMessage());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Any transport or conversion failure posts the same fixed literal as
                // getConnection, so an observer cannot tell which request failed.
                error.postValue("网络异常");
            }
        });
    }
}
