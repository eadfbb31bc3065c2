package com.quabemex.explainTranslation;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the stand-in server, then the
 * manifest's launcher activity (or -Dstart.activity=<class>), follows the screens it opens, prints
 * the view tree of the one on screen and saves its PNG to target/screen.png (or -Dstart.png=<file>).
 */
@RunWith(RobolectricTestRunner.class)
// Mode2Activity loads the sherpa-onnx JNI library, which no registry serves and nothing in the tree
// calls into: Robolectric makes System.loadLibrary a no-op in the classes it instruments.
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = "com.quabemex.explainTranslation.activity.Mode2Activity")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRunner.startServer();
        AppRunner.grantPermissions();
        if (Boolean.getBoolean("start.registered")) {
            AppRunner.registerDevice();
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
