package com.quabemex.explainTranslation;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The README's start command (not part of the test run): starts the stand-in server, then the
 * manifest's launcher activity (or -Dstart.activity=<class>), follows the screens it opens, prints
 * the view tree of the one on screen and saves its PNG to target/screen.png (or -Dstart.png=<file>).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRunner.startServer();
        if (Boolean.getBoolean("start.registered")) {
            String deviceId = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
            RequestBody body = RequestBody.create(MediaType.get("application/json"), "{\"deviceId\":\"" + deviceId + "\",\"gender\":\"1\",\"nativeLang\":\"zh\"}");
            new OkHttpClient().newCall(new Request.Builder().url(AppRunner.server.baseUrl() + "api/register").post(body).build()).execute().close();
        }
        String name = System.getProperty("start.activity", "com.quabemex.explainTranslation.activity.SplashActivity");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        Activity shown = AppRunner.launch(intent, 3000);
        System.out.println("== " + shown.getClass().getName());
        System.out.println(AppRunner.dump(shown.getWindow().getDecorView(), ""));
        String png = System.getProperty("start.png", "target/screen.png");
        AppRunner.savePng(shown, png);
        System.out.println("== saved " + png);
    }

    @After
    public void stop() {
        AppRunner.server.shutdown();
    }
}
