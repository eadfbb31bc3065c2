/*
 * Declares the Retrofit service that RetrofitClient.create turns into an implementation. Each
 * method returns an unsent Call, which runs on execute or enqueue; RetrofitClient routes enqueue
 * callbacks to the main thread. Request beans are written as JSON and replies are read by the Gson
 * converter. Most replies are wrapped in BaseResult with the payload type as its parameter.
 * getUpdateAppInfo uses BaseResp, verifyNumber has no wrapper, and translate returns the raw body.
 * Paths have no leading slash, so they resolve under the base URL's path, which Retrofit requires
 * to end in a slash.
 */
package network;

import com.quabemex.explainTranslation.bean.ActiveResponseBean;
import com.quabemex.explainTranslation.bean.BaseResp;
import com.quabemex.explainTranslation.bean.BaseResult;
import com.quabemex.explainTranslation.bean.CloseRoomBean;
import com.quabemex.explainTranslation.bean.CreateRoomBean;
import com.quabemex.explainTranslation.bean.FaceToFaceBean;
import com.quabemex.explainTranslation.bean.FaceToFaceCheckBean;
import com.quabemex.explainTranslation.bean.FaceToFaceMessage3Bean;
import com.quabemex.explainTranslation.bean.GetAudioUrlBean;
import com.quabemex.explainTranslation.bean.GetConnectionBean;
import com.quabemex.explainTranslation.bean.GetGoodsBean;
import com.quabemex.explainTranslation.bean.GetInfoBean;
import com.quabemex.explainTranslation.bean.GetLanguageBean;
import com.quabemex.explainTranslation.bean.GetLastRecordBean;
import com.quabemex.explainTranslation.bean.GetOrderBean;
import com.quabemex.explainTranslation.bean.GetOrderStatusBean;
import com.quabemex.explainTranslation.bean.GetRecordItemBean;
import com.quabemex.explainTranslation.bean.GetRemindBean;
import com.quabemex.explainTranslation.bean.GetUsingTimeBean;
import com.quabemex.explainTranslation.bean.LoginByMobileRequestBean;
import com.quabemex.explainTranslation.bean.LoginByMobileResponseBean;
import com.quabemex.explainTranslation.bean.LoginRequestBean;
import com.quabemex.explainTranslation.bean.LoginResponseBean;
import com.quabemex.explainTranslation.bean.LogoutByMobileResponseBean;
import com.quabemex.explainTranslation.bean.OrderRequestBean;
import com.quabemex.explainTranslation.bean.OrderResponseBean;
import com.quabemex.explainTranslation.bean.RegisterRequestBean;
import com.quabemex.explainTranslation.bean.RegisterResponseBean;
import com.quabemex.explainTranslation.bean.SelectLanguageBean;
import com.quabemex.explainTranslation.bean.SendCodeBean;
import com.quabemex.explainTranslation.bean.StartCheckBean;
import com.quabemex.explainTranslation.bean.StartCheckRequestBean;
import com.quabemex.explainTranslation.bean.TalkRecordItemBean;
import com.quabemex.explainTranslation.bean.TalkStartCheckBean;
import com.quabemex.explainTranslation.bean.TalkStartCheckRequestBean;
import com.quabemex.explainTranslation.bean.TextTranslationBean;
import com.quabemex.explainTranslation.bean.UpdateAppInfo;
import com.quabemex.explainTranslation.bean.UpdateInfoBean;
import com.quabemex.explainTranslation.bean.UpdateLangBean;
import com.quabemex.explainTranslation.bean.VerifyBean;
import com.quabemex.explainTranslation.bean.VerifyNumberBean;
import com.quabemex.explainTranslation.bean.updateGenderBean;
import com.quabemex.explainTranslation.bean.updateMobileBean;
import com.quabemex.explainTranslation.bean.updateNickNameBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app's REST API. Every path is "api/" plus the method name: GET for reads, POST for the rest
 * (JSON body where there is one; multipart for the two uploads).
 */
public interface ApiService {

    @POST("api/login")
    Call<BaseResult<LoginResponseBean>> login(@Body LoginRequestBean body);

    @POST("api/register")
    Call<BaseResult<RegisterResponseBean>> register(@Body RegisterRequestBean body);

    @GET("api/getSelectLanguage")
    Call<BaseResult<SelectLanguageBean>> getSelectLanguage();

    /**
     * The request has no parameters; RetrofitClient's interceptor adds the authorization header
     * only when init was given a non-null token.
     */
    @GET("api/getInfo")
    Call<BaseResult<GetInfoBean>> getInfo();

    /**
     * With BaseResult<Object>, Gson fills the payload with maps, lists, strings, doubles or
     * booleans, as the JSON has them, so callers must check its type before use.
     */
    @POST("api/updateGender")
    Call<BaseResult<Object>> updateGender(@Body updateGenderBean body);

    @POST("api/updateLang")
    Call<BaseResult<Object>> updateLang(@Body UpdateLangBean body);

    /**
     * A String payload needs a JSON string in data; an object or array there makes Gson's parsing
     * throw.
     */
    @POST("api/updateInfo")
    Call<BaseResult<String>> updateInfo(@Body UpdateInfoBean body);

    @POST("api/updateNickName")
    Call<BaseResult<String>> updateNickName(@Body updateNickNameBean body);

    @POST("api/updateMobile")
    Call<BaseResult<String>> updateMobile(@Body updateMobileBean body);

    @POST("api/sendCode")
    Call<BaseResult<String>> sendCode(@Body SendCodeBean body);

    @POST("api/loginByMobile")
    Call<BaseResult<LoginByMobileResponseBean>> loginByMobile(@Body LoginByMobileRequestBean body);

    @POST("api/logoutByMobile")
    Call<BaseResult<LogoutByMobileResponseBean>> logoutByMobile();

    @POST("api/logout")
    Call<BaseResult<LogoutByMobileResponseBean>> logout();

    @POST("api/activate")
    Call<BaseResult<String>> activate(@Body ActiveResponseBean body);

    /**
     * startFaceCheck and startCheck share the StartCheckBean reply type but take different request
     * beans.
     */
    @POST("api/startFaceCheck")
    Call<BaseResult<StartCheckBean>> startFaceCheck(@Body FaceToFaceCheckBean body);

    @POST("api/startCheck")
    Call<BaseResult<StartCheckBean>> startCheck(@Body StartCheckRequestBean body);

    @POST("api/talkStartCheck")
    Call<BaseResult<TalkStartCheckRequestBean>> talkStartCheck(@Body TalkStartCheckBean body);

    @POST("api/createRoom")
    Call<BaseResult<CreateRoomBean>> createRoom();

    @POST("api/closeRoom")
    Call<BaseResult<CloseRoomBean>> closeRoom();

    @POST("api/textTranslation")
    Call<BaseResult<FaceToFaceMessage3Bean>> textTranslation(@Body TextTranslationBean body);

    /** Post-listening history: one entry per listening session. */
    @GET("api/getLanguageList")
    Call<BaseResult<List<GetLastRecordBean>>> getLanguageList();

    /** One page of a listening session's records after lastTime (null: the first page). */
    @GET("api/getRecordItem")
    Call<BaseResult<GetRecordItemBean>> getRecordItem(@Query("code") String code, @Query("lastTime") String lastTime);

    /** Business-talk history: one entry per room, same shape as the listening history. */
    @GET("api/getMessageList")
    Call<BaseResult<List<GetLastRecordBean>>> getMessageList();

    /** One page of a room's messages after lastTime (null: the first page). */
    @GET("api/getTalkRecordItem")
    Call<BaseResult<TalkRecordItemBean>> getTalkRecordItem(@Query("code") String code, @Query("lastTime") String lastTime);

    @Multipart
    @POST("api/uploadFaceToFace")
    Call<BaseResult<FaceToFaceBean>> uploadFaceToFace(@Query("sourceLang") String sourceLang, @Query("targetLang") String targetLang, @Part MultipartBody.Part file);

    /**
     * Retrofit URL-encodes audioId and leaves the parameter out when it is null.
     */
    @GET("api/getAudioUrl")
    Call<BaseResult<GetAudioUrlBean>> getAudioUrl(@Query("audioId") String audioId);

    /**
     * Reads its reply through BaseResp, not BaseResult, so the wrapper's fields come from a
     * different class.
     */
    @GET("api/getUpdateAppInfo")
    Call<BaseResp<UpdateAppInfo>> getUpdateAppInfo();

    /** The goods (packages of usage time) on sale. */
    @GET("api/getPendingOrders")
    Call<BaseResult<List<GetGoodsBean>>> getPendingOrders();

    @GET("api/getRemind")
    Call<BaseResult<GetRemindBean>> getRemind();

    /** Recharge and usage records. */
    @GET("api/getOrders")
    Call<BaseResult<List<GetOrderBean>>> getOrders();

    @POST("api/createOrder")
    Call<BaseResult<OrderResponseBean>> createOrder(@Body OrderRequestBean body);

    @GET("api/getOrderStatus")
    Call<BaseResult<GetOrderStatusBean>> getOrderStatus(@Query("code") String code);

    /**
     * The reply is parsed straight into VerifyNumberBean with no BaseResult wrapper, so any status
     * fields must be declared on that bean.
     */
    @POST("api/verifyNumber")
    Call<VerifyNumberBean> verifyNumber(@Body VerifyBean body);

    @GET("api/getUsingTime")
    Call<BaseResult<GetUsingTimeBean>> getUsingTime(@Query("sn") String sn);

    /**
     * A null sn or version is dropped from the URL rather than sent empty.
     */
    @GET("api/getConnection")
    Call<BaseResult<GetConnectionBean>> getConnection(@Query("sn") String sn, @Query("version") String version);

    @GET("api/getLanguage")
    Call<BaseResult<GetLanguageBean>> getLanguage(@Query("language") String language);

    /** Legacy Mode1 translation: the reply body is read raw as {source_txt, target_txt}. */
    @Multipart
    @POST("api/translate")
    Call<ResponseBody> translate(@Query("text") String text, @Query("originLanguage") String originLanguage, @Query("translateLanguage") String translateLanguage, @Part MultipartBody.Part input);
}
