package com.quabemex.explainTranslation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.quabemex.explainTranslation.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

/** Scratch (to be deleted): every floating-window service starts, runs, stops. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class JoldScratchTest {
    @Test
    public void services() throws Exception {
        AppRunner.startServer();
        AppRunner.grantPermissions();
        ShadowSettings.setCanDrawOverlays(true);
        Class<?>[] all = {FaceToFaceService.class, Mode2Service.class, WebSocketReceiveService1.class, WebSocketReceiveService.class, FaceToFaceNewService.class, BusinessTalksNewService.class};
        for (Class<?> c : all) {
            try {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("url", AppRunner.server.wsUrl("/stream/legacy?model=2"));
                @SuppressWarnings("unchecked")
                org.robolectric.android.controller.ServiceController<? extends Service> s = Robolectric.buildService((Class<? extends Service>) c, intent).create().startCommand(0, 1);
                AppRunner.run(1000);
                s.destroy();
                AppRunner.run(200);
                System.out.println("JOLD OK " + c.getSimpleName());
            } catch (Throwable t) {
                System.out.println("JOLD FAIL " + c.getSimpleName() + " " + t);
                t.printStackTrace(System.out);
            }
        }
        AppRunner.server.shutdown();
    }

    @Test
    public void fragments() throws Exception {
        AppRunner.startServer();
        AppRunner.grantPermissions();
        String[] names = {"FaceFragment", "FaceToFaceFragment", "FaceToFaceNewFragment", "FaceToFaceNew2Fragment", "FaceToFaceNew3Fragment", "PostListeningFragment", "BusinessTalksNewFragment"};
        for (String n : names) {
            try {
                androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(com.quabemex.explainTranslation.activity.InviteJoinActivity.class).setup().get();
                androidx.fragment.app.Fragment f = (androidx.fragment.app.Fragment) Class.forName("com.quabemex.explainTranslation.fragment." + n).getDeclaredConstructor().newInstance();
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
                AppRunner.run(2000);
                System.out.println("JOLD OK " + n);
                host.finish();
                AppRunner.run(200);
            } catch (Throwable t) {
                System.out.println("JOLD FAIL " + n + " " + t);
                t.printStackTrace(System.out);
            }
        }
        AppRunner.server.shutdown();
    }
}
