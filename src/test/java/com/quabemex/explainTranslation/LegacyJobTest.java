package com.quabemex.explainTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.EditText;

import com.quabemex.explainTranslation.activity.MainActivity;
import com.quabemex.explainTranslation.activity.ReactivateActivity;
import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.utils.MMKVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;

/**
 * The legacy generation: activity.MainActivity's join, the serial routing by MMKV sn1..sn4, and the
 * activation screen, whose verifyNumber licence check the stand-in always refuses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class LegacyJobTest {

    @Before
    public void setUp() {
        AppRunner.startServer();
        AppRunner.grantPermissions();
        // The legacy entry also asks for the microphone and the floating window.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        // MMKV and the click guard outlive a test.
        for (int i = 1; i <= 4; i++) MMKVUtils.getInstance().put("sn" + i, "");
        AppUtils.lastClickTime = 0;
    }

    @After
    public void tearDown() {
        AppRunner.server.shutdown();
    }

    @Test
    public void joinWithoutSerialEndsAtRefusedActivation() {
        ReactivateActivity activation = join(new Screens());
        type(activation, "ABCDE", "FGHIJ", "KLMNO", "PQRST");
        activation.findViewById(R.id.button).performClick();
        AppRunner.run(1000);

        assertEquals("无效激活码，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", MMKVUtils.getString("sn1"));
        assertFalse(activation.isFinishing());
        assertNull(shadowOf(activation).getNextStartedActivity());
    }

    @Test
    public void joinGoesToActivationUnlessAllFourSerialPartsAreStored() {
        // Each part missing in turn; with all four stored, join would pass the licence check, which
        // no test does.
        for (int missing = 1; missing <= 4; missing++) {
            for (int i = 1; i <= 4; i++) MMKVUtils.getInstance().put("sn" + i, i == missing ? "" : "AAAAA");
            join(new Screens());
        }
    }

    @Test
    public void joinWithoutPermissionsStaysAndAsksAgain() {
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.run(1000);
        // The overlay permission is asked for on its settings screen.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", shadowOf(main).getNextStartedActivity().getAction());
        main.findViewById(R.id.join).performClick();

        assertEquals("未开启权限，请先打开权限", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void activationBoxesAdvanceAtFiveCharactersAndOnlyBlankOnesAreRejected() {
        ReactivateActivity activation = join(new Screens());
        EditText edit1 = activation.findViewById(R.id.edit1);
        EditText edit2 = activation.findViewById(R.id.edit2);
        edit1.requestFocus();
        edit1.setText("ABCD");
        assertTrue(edit1.hasFocus());
        edit1.setText("ABCDE");
        assertTrue(edit2.hasFocus());

        // A blank box stops the request before the loading dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        type(activation, "ABCDE", "", "KLMNO", "PQRST");
        activation.findViewById(R.id.button).performClick();
        assertEquals("输入框不能为空", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());

        // Short boxes are sent as they are; the server refuses them.
        type(activation, "AB", "C", "D", "E");
        activation.findViewById(R.id.button).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppRunner.run(1000);
        assertEquals("无效激活码，请重新输入", ShadowToast.getTextOfLatestToast());
    }

    /** Opens activity.MainActivity and taps join, which leads to the activation screen. */
    private static ReactivateActivity join(Screens screens) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.run(1000);
        // The click guard counts real time, which a run of the looper does not advance.
        AppUtils.lastClickTime = 0;
        main.findViewById(R.id.join).performClick();
        assertTrue(main.isFinishing());
        return screens.next(ReactivateActivity.class);
    }

    private static void type(ReactivateActivity activation, String... parts) {
        int[] boxes = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4};
        for (int i = 0; i < 4; i++) ((EditText) activation.findViewById(boxes[i])).setText(parts[i]);
    }
}
