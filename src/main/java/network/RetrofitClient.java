package network;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService. The base URL is the JVM system property "explainTranslation.baseUrl"
 * (default http://127.0.0.1:8080/), read each time a Retrofit is built. The headers set by init or
 * setHeaders go with every service created afterwards.
 */
public class RetrofitClient {
    public static final String BASE_URL_PROPERTY = "explainTranslation.baseUrl";
    private static final OkHttpClient client = new OkHttpClient();
    private static Map<String, String> headers = new HashMap<>();

    /**
     * token goes out as the "authorization" header; null sends none.
     */
    public static void init(String token) {
        Map<String, String> map = new HashMap<>();
        map.put("authorization", token);
        setHeaders(map);
    }

    /**
     * null sends no headers.
     */
    public static void setHeaders(Map<String, String> map) {
        headers = map == null ? new HashMap<>() : new HashMap<>(map);
    }

    public static <T> T create(Class<T> service) {
        Map<String, String> sent = headers;
        OkHttpClient withHeaders = client.newBuilder().addInterceptor(chain -> {
            Request.Builder builder = chain.request().newBuilder();
            for (Map.Entry<String, String> entry : sent.entrySet()) {
                // An unset token (null) is left out rather than sent.
                if (entry.getValue() != null) builder.header(entry.getKey(), entry.getValue());
            }
            return chain.proceed(builder.build());
        }).build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/"))
                .client(withHeaders)
                // As Retrofit does on Android: callbacks run on the main thread, after the caller's set-up.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
