package app.viewmodel;

import androidx.lifecycle.m_2;
import androidx.lifecycle.v_2;

import com.quabemex.explainTranslation.bean.Mode1RequestBean;
import com.google.gson.Gson;

import network.ApiService;
import network.RetrofitClient;

import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a translation request and parses the raw response with Gson into one of two results,
 * chosen by mode.
 */
public class TranslateViewModel extends v_2 {

    private m_2<Mode1RequestBean> primaryResult; // Result for mode 1
    private m_2<Mode1RequestBean> secondaryResult; // Result for any other mode
    private m_2<String> errorMessage;

    public m_2<Mode1RequestBean> getPrimaryResult() {
        if (primaryResult == null) primaryResult = new m_2<>();
        return primaryResult;
    }

    public m_2<Mode1RequestBean> getSecondaryResult() {
        if (secondaryResult == null) secondaryResult = new m_2<>();
        return secondaryResult;
    }

    public m_2<String> getErrorMessage() {
        if (errorMessage == null) errorMessage = new m_2<>();
        return errorMessage;
    }

    /**
     * Initiate translation request
     * @param mode 1 posts to the primary result, any other value to the secondary result
     */
    public void translate(String text, String originLanguage, String translateLanguage, MultipartBody.Part audio, int mode) {
        // The request is sent without a token, as in the update check.
        RetrofitClient.init(null);
        ApiService apiService = RetrofitClient.create(ApiService.class);

        Call<ResponseBody> call = apiService.translate(text, originLanguage, translateLanguage, audio);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only status 200 counts. Retrofit gives a null body for non-2xx codes, and any
                // other 2xx code is still reported as a failure.
                if (response.body() != null && response.code() == 200) {
                    try {
                        // string() consumes the body stream, so it is read once here and kept in a
                        // local.
                        String responString = response.body().string();
                        Gson gson = new Gson();
                        Mode1RequestBean data = gson.fromJson(responString, Mode1RequestBean.class);
                        // Distinguish between different modes and update corresponding LiveData
                        if (mode == 1) {
                            primaryResult.j(data);
                        } else {
                            secondaryResult.j(data);
                        }
                    } catch (IOException e) {
                        // Reading the body can throw IOException, which reports the same text as a
                        // bad status.
                        errorMessage.j("翻译失败");
                    }
                } else {
                    errorMessage.j("翻译失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                errorMessage.j("网络异常");
            }
        });
    }
}
