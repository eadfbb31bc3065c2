/*
 * Sends this app's room, translation and account requests to the backend asynchronously and hands
 * each outcome to screens through LiveData channels. Each request method sets RetrofitClient's
 * headers, creates an ApiService, and enqueues one call. Its callback then routes the result one
 * of three ways: the data goes to that operation's own channel, a login-expired signal goes to
 * loginExpired, or a text goes to errorMessage. The channels are lazily created fields that the
 * callbacks write directly. A screen therefore has to call a channel's getter before it issues the
 * matching request. The two shared channels, errorMessage and loginExpired, collect errors and
 * expiry from every request, so one observer on each covers all operations.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.BaseResp;
import com.quabemex.explainTranslation.bean.BaseResult;
import com.quabemex.explainTranslation.bean.CloseRoomBean;
import com.quabemex.explainTranslation.bean.CreateRoomBean;
import com.quabemex.explainTranslation.bean.FaceToFaceBean;
import com.quabemex.explainTranslation.bean.FaceToFaceCheckBean;
import com.quabemex.explainTranslation.bean.FaceToFaceMessage3Bean;
import com.quabemex.explainTranslation.bean.GetAudioUrlBean;
import com.quabemex.explainTranslation.bean.GetCostDurationBean;
import com.quabemex.explainTranslation.bean.GetInfoBean;
import com.quabemex.explainTranslation.bean.GetLastRecordBean;
import com.quabemex.explainTranslation.bean.GetRecordItemBean;
import com.quabemex.explainTranslation.bean.LogoutByMobileResponseBean;
import com.quabemex.explainTranslation.bean.StartCheckBean;
import com.quabemex.explainTranslation.bean.StartCheckRequestBean;
import com.quabemex.explainTranslation.bean.TalkRecordItemBean;
import com.quabemex.explainTranslation.bean.TalkStartCheckBean;
import com.quabemex.explainTranslation.bean.TalkStartCheckRequestBean;
import com.quabemex.explainTranslation.bean.TextTranslationBean;
import com.quabemex.explainTranslation.bean.UpdateAppInfo;
import com.quabemex.explainTranslation.bean.UpdateLangBean;
import com.quabemex.explainTranslation.bean.updateGenderBean;

import java.util.List;

import network.ApiService;
import network.RetrofitClient;
import app.util.AppUtils;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RoomViewModel extends ViewModel {
    /**
     * The shared error and login-expired channels exist from the start. Every other field starts
     * null and only its getter creates it, yet the callbacks below write to the fields directly,
     * so the matching getter must run before a response arrives or the callback throws
     * NullPointerException.
     */
    public MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Receives an empty string when a BaseResult body carries code 20001. Every request method
     * except requestAppUpdate and requestAudioUrl does this, so observers should react to the
     * emission and not read the text.
     */
    public MutableLiveData<String> loginExpired = new MutableLiveData<>();
    /**
     * Written by requestUserInfo's callback; obtain it through getUserInfo before that request is
     * sent.
     */
    public MutableLiveData<GetInfoBean> userInfo;
    /**
     * Typed as a wildcard list because requestMessageList casts untyped response data without
     * checking its element type.
     */
    public MutableLiveData<List<?>> messageList;
    /**
     * Filled by an unchecked cast in requestLanguageList: only the List itself is checked at
     * runtime, so an element of another type fails only when an observer reads it as
     * GetLastRecordBean.
     */
    public MutableLiveData<List<GetLastRecordBean>> languageList;
    public MutableLiveData<TalkRecordItemBean> talkRecord;
    public MutableLiveData<GetRecordItemBean> recordItem;
    public MutableLiveData<CreateRoomBean> createRoom;
    /**
     * Shares its bean type with startFaceCheck, but only requestStartCheck posts here, so an
     * observer of this channel does not see face-check results.
     */
    public MutableLiveData<StartCheckBean> startCheck;
    /**
     * Holds the response data type of requestTalkStartCheck, which differs from the
     * TalkStartCheckBean it sends as the request body.
     */
    public MutableLiveData<TalkStartCheckRequestBean> talkStartCheck;
    public MutableLiveData<CloseRoomBean> closeRoom;
    /**
     * Posted only by requestStartFaceCheck; kept apart from startCheck although both carry
     * StartCheckBean.
     */
    public MutableLiveData<StartCheckBean> startFaceCheck;
    /**
     * uploadFaceToFace posts here only when its side argument is 1; the channel for the side
     * passed must exist before the response arrives.
     */
    public MutableLiveData<FaceToFaceBean> faceToFaceSelf;
    /**
     * Receives every uploadFaceToFace result whose side is not 1.
     */
    public MutableLiveData<FaceToFaceBean> faceToFaceOther;
    /**
     * Filled by requestTextTranslation, not by the upload path, although its data relates to the
     * face-to-face flow by type.
     */
    public MutableLiveData<FaceToFaceMessage3Bean> faceToFaceMessage;
    public MutableLiveData<LogoutByMobileResponseBean> logoutResult;
    /**
     * Receives only true, on a successful gender update; a failed update posts to errorMessage
     * instead, never false here.
     */
    public MutableLiveData<Boolean> genderUpdated;
    /**
     * Like genderUpdated, receives only true, and only from requestUpdateLanguage.
     */
    public MutableLiveData<Boolean> languageUpdated;
    /**
     * Filled from the BaseResp envelope by requestAppUpdate, not from BaseResult like the other
     * channels.
     */
    public MutableLiveData<UpdateAppInfo> appUpdate;
    public MutableLiveData<GetAudioUrlBean> audioUrl;
    public MutableLiveData<GetCostDurationBean> unusedResult;

    /**
     * Each getter follows this lazy pattern: the first call creates the channel and later calls
     * return that same instance, so observers registered early keep receiving later posts. Call
     * this one before requestTextTranslation, whose callback writes the field directly.
     */
    public MutableLiveData<FaceToFaceMessage3Bean> getFaceToFaceMessage() {
        if (faceToFaceMessage == null) {
            faceToFaceMessage = new MutableLiveData<>();
        }
        return faceToFaceMessage;
    }

    /**
     * Must be called before requestAppUpdate's response arrives.
     */
    public MutableLiveData<UpdateAppInfo> getAppUpdate() {
        if (appUpdate == null) {
            appUpdate = new MutableLiveData<>();
        }
        return appUpdate;
    }

    public MutableLiveData<GetCostDurationBean> getUnusedResult() {
        if (unusedResult == null) {
            unusedResult = new MutableLiveData<>();
        }
        return unusedResult;
    }

    /**
     * Must be called before requestTalkRecord's response arrives.
     */
    public MutableLiveData<TalkRecordItemBean> getTalkRecord() {
        if (talkRecord == null) {
            talkRecord = new MutableLiveData<>();
        }
        return talkRecord;
    }

    /**
     * Must be called before requestUpdateGender's response arrives.
     */
    public MutableLiveData<Boolean> getGenderUpdated() {
        if (genderUpdated == null) {
            genderUpdated = new MutableLiveData<>();
        }
        return genderUpdated;
    }

    /**
     * Must be called before requestUpdateLanguage's response arrives.
     */
    public MutableLiveData<Boolean> getLanguageUpdated() {
        if (languageUpdated == null) {
            languageUpdated = new MutableLiveData<>();
        }
        return languageUpdated;
    }

    /**
     * Must be called before requestLogoutByMobile's response arrives.
     */
    public MutableLiveData<LogoutByMobileResponseBean> getLogoutResult() {
        if (logoutResult == null) {
            logoutResult = new MutableLiveData<>();
        }
        return logoutResult;
    }

    /**
     * Must be called before requestAudioUrl's response arrives.
     */
    public MutableLiveData<GetAudioUrlBean> getAudioUrl() {
        if (audioUrl == null) {
            audioUrl = new MutableLiveData<>();
        }
        return audioUrl;
    }

    /**
     * Needed whenever uploadFaceToFace is called with a side other than 1.
     */
    public MutableLiveData<FaceToFaceBean> getFaceToFaceOther() {
        if (faceToFaceOther == null) {
            faceToFaceOther = new MutableLiveData<>();
        }
        return faceToFaceOther;
    }

    /**
     * Must be called before requestStartFaceCheck's response arrives.
     */
    public MutableLiveData<StartCheckBean> getStartFaceCheck() {
        if (startFaceCheck == null) {
            startFaceCheck = new MutableLiveData<>();
        }
        return startFaceCheck;
    }

    /**
     * Needed whenever uploadFaceToFace is called with side 1.
     */
    public MutableLiveData<FaceToFaceBean> getFaceToFaceSelf() {
        if (faceToFaceSelf == null) {
            faceToFaceSelf = new MutableLiveData<>();
        }
        return faceToFaceSelf;
    }

    /**
     * Must be called before requestTalkStartCheck's response arrives.
     */
    public MutableLiveData<TalkStartCheckRequestBean> getTalkStartCheck() {
        if (talkStartCheck == null) {
            talkStartCheck = new MutableLiveData<>();
        }
        return talkStartCheck;
    }

    /**
     * Must be called before requestCloseRoom's response arrives.
     */
    public MutableLiveData<CloseRoomBean> getCloseRoom() {
        if (closeRoom == null) {
            closeRoom = new MutableLiveData<>();
        }
        return closeRoom;
    }

    /**
     * Must be called before requestCreateRoom's response arrives.
     */
    public MutableLiveData<CreateRoomBean> getCreateRoom() {
        if (createRoom == null) {
            createRoom = new MutableLiveData<>();
        }
        return createRoom;
    }

    /**
     * Must be called before requestStartCheck's response arrives.
     */
    public MutableLiveData<StartCheckBean> getStartCheck() {
        if (startCheck == null) {
            startCheck = new MutableLiveData<>();
        }
        return startCheck;
    }

    /**
     * Must be called before requestRecordItem's response arrives.
     */
    public MutableLiveData<GetRecordItemBean> getRecordItem() {
        if (recordItem == null) {
            recordItem = new MutableLiveData<>();
        }
        return recordItem;
    }

    /**
     * The field is public and set at construction, so this check matters only if some code assigns
     * null to it. A fresh channel made then would not reach observers of the old instance. As
     * LiveData, it replays its latest text to each new observer, so a screen that re-observes sees
     * the last error again.
     */
    public MutableLiveData<String> getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = new MutableLiveData<>();
        }
        return errorMessage;
    }

    /**
     * Same lazy fallback as getErrorMessage. The field is already set at construction, so normally
     * this returns that instance.
     */
    public MutableLiveData<String> getLoginExpired() {
        if (loginExpired == null) {
            loginExpired = new MutableLiveData<>();
        }
        return loginExpired;
    }

    /**
     * requestMessageList posts through this getter, so the channel exists even if no observer
     * asked for it first. Every other callback writes its field directly.
     */
    public MutableLiveData<List<?>> getMessageList() {
        if (messageList == null) {
            messageList = new MutableLiveData<>();
        }
        return messageList;
    }

    /**
     * Fetches the message list. On success the untyped response data is posted as a list;
     * otherwise the shared error or login-expired channels are used.
     */
    public void requestMessageList(Context context) {
        // setHeaders is a static call, so it is not tied to this request. Each request method sets
        // it again before create, and requestAppUpdate and requestAudioUrl set it to null.
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        // The raw Callback drops generic checks, so the body has to be cast to BaseResult at every
        // use below.
        apiService.getMessageList().enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // A null body is tested before each getCode call. For example, an HTTP error
                // status gives Retrofit a null body, which skips both code branches and posts
                // server_exception.
                if (response.body() != null && ((BaseResult) response.body()).getCode() == 10000) {
                    // If the data is not a List, this cast throws ClassCastException inside the
                    // callback; null data passes the cast and is posted as null.
                    getMessageList().postValue((List<?>) ((BaseResult) response.body()).getData());
                } else if (response.body() != null && ((BaseResult) response.body()).getCode() == 20001) {
                    // Code 20001 sends only this signal; messageList and errorMessage stay
                    // unchanged.
                    loginExpired.postValue("");
                } else {
                    // A body with any code other than 10000 or 20001 posts its own getMessage
                    // text, which may itself be null; only a missing body gets the localized
                    // server_exception string.
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : ((BaseResult) response.body()).getMessage());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Retrofit calls this when no usable response arrived. The Throwable is not passed
                // on, so every such failure shows the same network_anomaly text. The context is
                // kept by the callback until it runs and is used only to look up strings.
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    public MutableLiveData<GetInfoBean> getUserInfo() {
        if (userInfo == null) {
            userInfo = new MutableLiveData<>();
        }
        return userInfo;
    }

    /**
     * Fetches the signed-in user's profile into userInfo, with the same three-way routing as the
     * other requests.
     */
    public void requestUserInfo(Context context) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.getInfo().enqueue(new Callback<BaseResult<GetInfoBean>>() {
            @Override
            public void onResponse(Call<BaseResult<GetInfoBean>> call, Response<BaseResult<GetInfoBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    // userInfo is written directly, so a NullPointerException occurs here unless
                    // getUserInfo ran first.
                    userInfo.postValue(response.body().getData());
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    loginExpired.postValue("");
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<BaseResult<GetInfoBean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    public MutableLiveData<List<GetLastRecordBean>> getLanguageList() {
        if (languageList == null) {
            languageList = new MutableLiveData<>();
        }
        return languageList;
    }

    /**
     * Same flow as requestMessageList, including the raw Callback and an unchecked cast of the data,
     * but to List<GetLastRecordBean>, and the result goes to languageList.
     */
    public void requestLanguageList(Context context) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.getLanguageList().enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.body() != null && ((BaseResult) response.body()).getCode() == 10000) {
                    languageList.postValue((List<GetLastRecordBean>) ((BaseResult) response.body()).getData());
                } else if (response.body() != null && ((BaseResult) response.body()).getCode() == 20001) {
                    loginExpired.postValue("");
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : ((BaseResult) response.body()).getMessage());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Passes id and talkId to getTalkRecordItem in that order. Responses to calls made in quick
     * succession can arrive out of order, and talkRecord then holds whichever posted last.
     */
    public void requestTalkRecord(Context context, String id, String talkId) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.getTalkRecordItem(id, talkId).enqueue(new Callback<BaseResult<TalkRecordItemBean>>() {
            @Override
            public void onResponse(Call<BaseResult<TalkRecordItemBean>> call, Response<BaseResult<TalkRecordItemBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    // Posts the record as returned; no check ties it to the talkId just requested.
                    talkRecord.postValue(response.body().getData());
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    loginExpired.postValue("");
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<TalkRecordItemBean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Same flow as requestTalkRecord, with id and roomId passed to getRecordItem and the result
     * sent to recordItem.
     */
    public void requestRecordItem(Context context, String id, String roomId) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.getRecordItem(id, roomId).enqueue(new Callback<BaseResult<GetRecordItemBean>>() {
            @Override
            public void onResponse(Call<BaseResult<GetRecordItemBean>> call, Response<BaseResult<GetRecordItemBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    recordItem.postValue(response.body().getData());
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    loginExpired.postValue("");
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<GetRecordItemBean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Takes no arguments besides the context; the room data comes entirely from the response and
     * lands in createRoom.
     */
    public void requestCreateRoom(Context context) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.createRoom().enqueue(new Callback<BaseResult<CreateRoomBean>>() {
            @Override
            public void onResponse(Call<BaseResult<CreateRoomBean>> call, Response<BaseResult<CreateRoomBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    createRoom.postValue(response.body().getData());
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    loginExpired.postValue("");
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<CreateRoomBean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Sends the FaceToFaceCheckBean body as given and posts the StartCheckBean result to
     * startFaceCheck, not startCheck.
     */
    public void requestStartFaceCheck(Context context, FaceToFaceCheckBean body) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.startFaceCheck(body).enqueue(new Callback<BaseResult<StartCheckBean>>() {
            @Override
            public void onResponse(Call<BaseResult<StartCheckBean>> call, Response<BaseResult<StartCheckBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    startFaceCheck.postValue(response.body().getData());
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    loginExpired.postValue("");
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<StartCheckBean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Sends no room identifier; the request itself carries only the auth headers, and the returned
     * CloseRoomBean goes to closeRoom.
     */
    public void requestCloseRoom(Context context) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.closeRoom().enqueue(new Callback<BaseResult<CloseRoomBean>>() {
            @Override
            public void onResponse(Call<BaseResult<CloseRoomBean>> call, Response<BaseResult<CloseRoomBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    closeRoom.postValue(response.body().getData());
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    loginExpired.postValue("");
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<CloseRoomBean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Sends a StartCheckRequestBean and posts the StartCheckBean result to startCheck;
     * requestStartFaceCheck uses the same result type but its own channel.
     */
    public void requestStartCheck(Context context, StartCheckRequestBean body) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.startCheck(body).enqueue(new Callback<BaseResult<StartCheckBean>>() {
            @Override
            public void onResponse(Call<BaseResult<StartCheckBean>> call, Response<BaseResult<StartCheckBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    startCheck.postValue(response.body().getData());
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    loginExpired.postValue("");
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<BaseResult<StartCheckBean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * The body type TalkStartCheckBean and the posted type TalkStartCheckRequestBean differ;
     * callers observe talkStartCheck for the latter.
     */
    public void requestTalkStartCheck(Context context, TalkStartCheckBean body) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.talkStartCheck(body).enqueue(new Callback<BaseResult<TalkStartCheckRequestBean>>() {
            @Override
            public void onResponse(Call<BaseResult<TalkStartCheckRequestBean>> call, Response<BaseResult<TalkStartCheckRequestBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    talkStartCheck.postValue(response.body().getData());
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    loginExpired.postValue("");
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<TalkStartCheckRequestBean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * side 1:self, any other value:another
     */
    public void uploadFaceToFace(Context context, String id, String id2, MultipartBody.Part body, int side) {
        // Sends the multipart part with id and id2 as given; side never reaches the server and
        // only picks the channel afterwards.
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.uploadFaceToFace(id, id2, body).enqueue(new Callback<BaseResult<FaceToFaceBean>>() {


            @Override
            public void onResponse(Call<BaseResult<FaceToFaceBean>> call, Response<BaseResult<FaceToFaceBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    // side is captured when the call is made, so the channel depends on the value
                    // passed then. For example, side 2 and side 0 both post to faceToFaceOther.
                    if (side == 1) {
                        faceToFaceSelf.postValue(response.body().getData());
                    } else {
                        faceToFaceOther.postValue(response.body().getData());
                    }
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    loginExpired.postValue("");
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<FaceToFaceBean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Sends the text body and posts the FaceToFaceMessage3Bean result to faceToFaceMessage, the
     * same channel getFaceToFaceMessage returns.
     */
    public void requestTextTranslation(Context context, TextTranslationBean body) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.textTranslation(body).enqueue(new Callback<BaseResult<FaceToFaceMessage3Bean>>() {
            @Override
            public void onResponse(Call<BaseResult<FaceToFaceMessage3Bean>> call, Response<BaseResult<FaceToFaceMessage3Bean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    // Written directly, so getFaceToFaceMessage must have run before this response
                    // arrives.
                    faceToFaceMessage.postValue(response.body().getData());
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    loginExpired.postValue("");
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<FaceToFaceMessage3Bean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Sends the logout call with the current auth headers and posts the response data to
     * logoutResult. It does not clear headers or other state in this class.
     */
    public void requestLogoutByMobile(Context context) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.logoutByMobile().enqueue(new Callback<BaseResult<LogoutByMobileResponseBean>>() {
            @Override
            public void onResponse(Call<BaseResult<LogoutByMobileResponseBean>> call, Response<BaseResult<LogoutByMobileResponseBean>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    logoutResult.postValue(response.body().getData());
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    loginExpired.postValue("");
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<LogoutByMobileResponseBean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Sends the gender body. The response data is discarded; success is reported only as a true
     * value.
     */
    public void requestUpdateGender(Context context, updateGenderBean body) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.updateGender(body).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    // LiveData notifies active observers on every post, even one equal to the last
                    // value, so each successful update is seen again.
                    genderUpdated.postValue(true);
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    loginExpired.postValue("");
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Same flow as requestUpdateGender, with the language body and the languageUpdated channel.
     */
    public void requestUpdateLanguage(Context context, UpdateLangBean body) {
        RetrofitClient.setHeaders(AppUtils.getAuthHeaders());
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.updateLang(body).enqueue(new Callback<BaseResult<Object>>() {
            @Override
            public void onResponse(Call<BaseResult<Object>> call, Response<BaseResult<Object>> response) {
                if (response.body() != null && response.body().getCode() == 10000) {
                    languageUpdated.postValue(true);
                } else if (response.body() != null && response.body().getCode() == 20001) {
                    loginExpired.postValue("");
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<Object>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Checks for an app update with null headers instead of the auth headers the other requests
     * use. It reads the BaseResp envelope, not BaseResult.
     */
    public void requestAppUpdate(Context context) {
        RetrofitClient.setHeaders(null);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.getUpdateAppInfo().enqueue(new Callback<BaseResp<UpdateAppInfo>>() {
            @Override
            public void onResponse(Call<BaseResp<UpdateAppInfo>> call, Response<BaseResp<UpdateAppInfo>> response) {
                // Success comes from the meta's isSuccess flag, not a numeric code. There is no
                // login-expired branch, so any unsuccessful body posts the meta's message to
                // errorMessage.
                if (response.body() != null && response.body().getMeta().isSuccess()) {
                    appUpdate.postValue(response.body().getData());
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMeta().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResp<UpdateAppInfo>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }

    /**
     * Fetches the address for one audio id with null headers, like requestAppUpdate.
     */
    public void requestAudioUrl(Context context, String audioId) {
        RetrofitClient.setHeaders(null);
        ApiService apiService = RetrofitClient.create(ApiService.class);
        apiService.getAudioUrl(audioId).enqueue(new Callback<BaseResult<GetAudioUrlBean>>() {
            @Override
            public void onResponse(Call<BaseResult<GetAudioUrlBean>> call, Response<BaseResult<GetAudioUrlBean>> response) {
                // No 20001 branch here: a body with code 20001 falls through to errorMessage with
                // its own message, and loginExpired is not posted.
                if (response.body() != null && response.body().getCode() == 10000) {
                    audioUrl.postValue(response.body().getData());
                } else {
                    errorMessage.postValue(response.body() == null ? context.getResources().getString(R.string.server_exception) : response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<GetAudioUrlBean>> call, Throwable t) {
                errorMessage.postValue(context.getResources().getString(R.string.network_anomaly));
            }
        });
    }
}
