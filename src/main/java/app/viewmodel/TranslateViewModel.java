/*
 * Sends one translation request with text and an audio part, then reads the raw reply body itself
 * with Gson instead of using a typed Retrofit result. The parsed Mode1RequestBean goes to one of
 * two LiveData fields, chosen by the mode argument. HTTP, parse and network failures all post
 * fixed literal messages to errorMessage, so no Context is needed.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quabemex.explainTranslation.bean.Mode1RequestBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import network.ApiService;
import network.RetrofitClient;

import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TranslateViewModel extends ViewModel {

    private MutableLiveData<Mode1RequestBean> primaryResult; // Result for mode 1
    private MutableLiveData<Mode1RequestBean> secondaryResult; // Result for any other mode
    private MutableLiveData<String> errorMessage;

    public MutableLiveData<Mode1RequestBean> getPrimaryResult() {
        if (primaryResult == null) primaryResult = new MutableLiveData<>();
        return primaryResult;
    }

    public MutableLiveData<Mode1RequestBean> getSecondaryResult() {
        if (secondaryResult == null) secondaryResult = new MutableLiveData<>();
        return secondaryResult;
    }

    public MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) errorMessage = new MutableLiveData<>();
        return errorMessage;
    }

    /**
     * Initiate translation request
     * @param mode 1 posts to the primary result, any other value to the secondary result
     */
    public void translate(String text, String originLanguage, String translateLanguage, MultipartBody.Part audio, int mode) {
        // Passes null to RetrofitClient.init. The four request arguments go to
        // ApiService.translate unchanged.
        RetrofitClient.init(null);
        ApiService apiService = RetrofitClient.create(ApiService.class);

        Call<ResponseBody> call = apiService.translate(text, originLanguage, translateLanguage, audio);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only an exact 200 is parsed. Another status with a body, such as 201, falls to
                // the else branch and posts the failure message.
                if (response.body() != null && response.code() == 200) {
                    try {
                        // string() consumes the body, which can be read only once, so the text is
                        // kept in a local before parsing. A read error lands in the IOException
                        // catch.
                        String responString = response.body().string();
                        Gson gson = new Gson();
                        Mode1RequestBean data = gson.fromJson(responString, Mode1RequestBean.class);
                        // Distinguish between different modes and update corresponding LiveData
                        if (mode == 1) {
                            // For example, mode 1 posts here, while mode 0, 2 or -1 all go to
                            // secondaryResult, since only the value 1 is tested.
                            primaryResult.postValue(data);
                        } else {
                            secondaryResult.postValue(data);
                        }
                    } catch (IOException | JsonParseException e) {
                        // Both a failed body read and JSON that Gson cannot map end here. They
                        // post the same message as a non-200 reply, so observers cannot tell these
                        // cases apart.
                        errorMessage.postValue("翻译失败");
                    }
                } else {
                    errorMessage.postValue("翻译失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                errorMessage.postValue("网络异常");
            }
        });
    }
}
