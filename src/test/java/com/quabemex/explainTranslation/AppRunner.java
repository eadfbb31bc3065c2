package com.quabemex.explainTranslation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.StandInServer;

/** Test and start-command helper: runs the app under Robolectric against the stand-in server. */
public final class AppRunner {
    public static StandInServer server;

    private AppRunner() {
    }

    /** Starts the stand-in on 127.0.0.1 and points the app's settings at it. */
    public static StandInServer startServer() {
        server = StandInServer.start();
        System.setProperty("explainTranslation.baseUrl", server.baseUrl());
        System.setProperty("explainTranslation.mode2Url", server.wsUrl("/stream/v1"));
        return server;
    }

    /** Registers this device on the stand-in, as a second start of the app would find it. */
    public static void registerDevice() throws IOException {
        RequestBody body = RequestBody.create(MediaType.get("application/json"), "{\"deviceId\":\"" + deviceId() + "\",\"gender\":\"1\",\"nativeLang\":\"zh\"}");
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/register").post(body).build()).execute().close();
    }

    /** Signs the device account of deviceToken in to the mobile account (sendCode, then loginByMobile with the stand-in's code); returns its token. */
    public static String loginByMobile(String deviceToken, String mobile) throws IOException {
        String json = "{\"mobile\":\"" + mobile + "\",\"mobileCountryCode\":\"CN\"";
        post("sendCode", deviceToken, json + "}");
        return JsonParser.parseString(post("loginByMobile", deviceToken, json + ",\"code\":\"" + server.smsCode(mobile) + "\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
    }

    private static String post(String method, String token, String json) throws IOException {
        RequestBody body = RequestBody.create(MediaType.get("application/json"), json);
        Request request = new Request.Builder().url(server.baseUrl() + "api/" + method).header("authorization", token).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Gives the device what a phone has and the permission gates ask for: an ANDROID_ID, all-files access, Bluetooth. */
    public static void grantPermissions() {
        deviceId();
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_CONNECT);
    }

    private static String deviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c0d1e3a4b6c");
        return "5f2b9c0d1e3a4b6c";
    }

    /** Lets the main looper run for the given virtual time, in steps that leave the stand-in's replies time to arrive. */
    public static void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(10);
        }
    }

    /** Runs the main looper, without moving its clock, until the condition holds (socket, recorder and player events arrive from other threads). */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts an activity as the system would, then follows each activity of the app it starts (not system screens), for up to millis of virtual time each. */
    public static Activity launch(Intent intent, long millis) throws ClassNotFoundException {
        Activity current = null;
        while (intent != null && intent.getComponent() != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            current = Robolectric.buildActivity(type, intent).setup().get();
            run(millis);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return current;
    }

    /** The view tree: class, id, text and visibility of each view, one a line. */
    public static String dump(View view, String indent) {
        StringBuilder out = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID && (view.getId() & 0xff000000) != 0) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? " [gone]" : " [invisible]");
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(dump(group.getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }

    /** Saves what the window shows as a PNG. */
    public static void savePng(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
