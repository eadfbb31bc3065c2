package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.quabemex.explainTranslation.bean.LoginRequestBean;
import com.quabemex.explainTranslation.bean.LoginResponseBean;
import com.quabemex.explainTranslation.bean.RegisterRequestBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.AppUtils;
import app.viewmodel.LoginViewModel2;
import app.viewmodel.RegisterViewModel;
import app.viewmodel.RoomViewModel;
import standin.StandInServer;

/** The device sign-in job through the app's view models against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkJobTest {
    private StandInServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        server = StandInServer.start();
        System.setProperty("explainTranslation.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.shutdown();
    }

    @Test
    public void loginGivesTokenAfterRegisterAndWrongTokenExpires() {
        LoginRequestBean login = new LoginRequestBean();
        login.setDeviceId("device-1");
        assertFalse(login(login).isIsExist());

        RegisterRequestBean register = new RegisterRequestBean();
        register.setDeviceId("device-1");
        register.setGender("1");
        register.setNativeLang("zh");
        RegisterViewModel registerViewModel = new RegisterViewModel();
        registerViewModel.getLanguageInfo();
        registerViewModel.getErrorMessage();
        registerViewModel.getStatusMessage();
        registerViewModel.register(context, register);
        assertNotNull(await(registerViewModel.getRegisterResult()).getToken());

        LoginResponseBean loggedIn = login(login);
        assertTrue(loggedIn.isIsExist());
        assertNotNull(loggedIn.getToken());

        AppUtils.authToken = loggedIn.getToken();
        RoomViewModel room = new RoomViewModel();
        room.getErrorMessage();
        room.getLoginExpired();
        room.requestUserInfo(context);
        assertEquals("zh", await(room.getUserInfo()).getNativeLang());

        AppUtils.authToken = "wrong-token";
        room.requestUserInfo(context);
        assertEquals("", await(room.getLoginExpired()));
    }

    private LoginResponseBean login(LoginRequestBean request) {
        LoginViewModel2 viewModel = new LoginViewModel2();
        viewModel.getLanguageInfo();
        viewModel.getErrorMessage();
        viewModel.getStatusMessage();
        viewModel.login(context, request);
        LoginResponseBean response = await(viewModel.getLoginResult());
        assertNull(viewModel.getErrorMessage().getValue());
        assertNotNull(viewModel.getLanguageInfo().getValue().getStreamLangItems());
        return response;
    }

    /** Runs the main looper until the LiveData has a value (replies arrive on OkHttp's threads). */
    private static <T> T await(LiveData<T> data) {
        for (int i = 0; i < 250 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return data.getValue();
    }
}
