/*
 * Drives three paths from the app's home screen against the StandInServer: activating a Bluetooth
 * device, which the server refuses; buying usage time up to an order that stays unpaid; and the
 * update check that downloads a newer APK and hands it to the package installer, along with
 * MainActivity's own version check. setUp registers the device before any screen starts, so home
 * opens on a known account. openMine() then signs that account in to a mobile number, opens tab 3
 * and keeps its view in mine for the tests to press.
 */
package com.quabemex.explainTranslation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.quabemex.explainTranslation.activity.BuySaveActivity;
import com.quabemex.explainTranslation.activity.DeviceBindingActivity;
import com.quabemex.explainTranslation.activity.DeviceBindingScanActivity;
import com.quabemex.explainTranslation.activity.MainActivity;
import com.quabemex.explainTranslation.activity.MainHomeActivity;
import com.quabemex.explainTranslation.activity.RechargeDurationActivity;
import com.quabemex.explainTranslation.activity.RechargeDurationDetailsActivity;
import com.quabemex.explainTranslation.base.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;

import app.util.AppUtils;
import standin.StandInServer;

/** Device activation (refused), buying usage time (never paid here) and the self-update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class DeviceRechargeUpdateJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Screens screens = new Screens();
    /**
     * Root view of tab 3's fragment; null until openMine() runs.
     */
    private View mine;

    @Before
    public void setUp() throws Exception {
        AppUtils.authToken = null;
        AppRunner.startServer();
        AppRunner.grantPermissions();
        // Registration comes before any launch, so the app starts on a device the server already
        // knows.
        AppRunner.registerDevice();
    }

    @After
    public void tearDown() {
        AppRunner.server.shutdown();
    }

    /** Starts the app signed in to a mobile account and opens tab 3. */
    private StandInServer.Account openMine() throws Exception {
        MainHomeActivity home = screens.home();
        // The returned mobile account's token replaces the device token, so every later request
        // acts for the mobile account.
        AppUtils.authToken = AppRunner.loginByMobile(AppUtils.authToken, "13800004321");
        home.binding.tabLayout.getTabAt(3).view.performClick();
        AppRunner.run(500);
        mine = home.getSupportFragmentManager().findFragmentByTag("f3").getView();
        return AppRunner.server.accountByToken(AppUtils.authToken);
    }

    @Test
    public void activationWithTheConnectedNameAndScannedCodeIsRefused() throws Exception {
        openMine();
        // isShown() also needs every parent to be visible, so this shows the entry really appears
        // on the tab.
        assertTrue(mine.findViewById(R.id.active_type).isShown());
        mine.findViewById(R.id.active_type).performClick();
        DeviceBindingActivity binding = screens.next(DeviceBindingActivity.class);
        // The activate button has no id used here; it is the last child of the view that holds the
        // code row.
        ViewGroup codeRow = (ViewGroup) binding.binding.bluetoothCode.getParent();
        ViewGroup content = (ViewGroup) codeRow.getParent();
        View activate = content.getChildAt(content.getChildCount() - 1);

        // With no connected device, activation stops at once with activation_no_connect.
        activate.performClick();
        assertEquals(app.getString(R.string.activation_no_connect), ShadowToast.getTextOfLatestToast());

        BluetoothDevice headset = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(headset).setName("Headset-7");
        // An ACL_CONNECTED broadcast for the headset is what makes the screen show its name.
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, headset));
        AppRunner.run(100);
        assertEquals("Headset-7", binding.binding.bluetoothName.getText().toString());
        activate.performClick();
        // A name but no code still stops activation, this time with activation_not.
        assertEquals(app.getString(R.string.activation_not), ShadowToast.getTextOfLatestToast());

        // The scan screen needs a camera; what it returns is the path driven here.
        codeRow.getChildAt(1).performClick();
        // The scan screen is only recorded, never built; receiveResult() hands back its
        // SCAN_RESULT as onActivityResult would.
        ShadowActivity.IntentForResult scan = shadowOf(binding).getNextStartedActivityForResult();
        assertEquals(DeviceBindingScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(binding).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "7F3A-2210"));
        assertEquals("7F3A-2210", binding.binding.bluetoothCode.getText().toString());

        activate.performClick();
        AppRunner.run(500);
        // With a name and a code the request reaches the server, whose refusal is shown as a toast
        // while the screen stays open.
        assertEquals("Activation refused: the code is not valid for this device", ShadowToast.getTextOfLatestToast());
        assertFalse(binding.isFinishing());
    }

    @Test
    public void orderIsCreatedAndOpenedForPaymentButStaysUnpaid() throws Exception {
        StandInServer.Account customer = openMine();
        // 10 * 60 = 600 is credited, which the recharge screen shows as 10m.
        AppRunner.server.credit(customer.deviceId, 10 * 60);
        mine.findViewById(R.id.buy).performClick();
        RechargeDurationActivity recharge = screens.next(RechargeDurationActivity.class);
        // Three plans are offered, and buy stays disabled until one is chosen.
        assertEquals(3, recharge.binding.recycler.getAdapter().getItemCount());
        assertEquals("10m", recharge.binding.time.getText().toString());
        assertFalse(recharge.binding.buy.isEnabled());

        // The plan at position 1 is the one named 5 hours.
        recharge.binding.recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        recharge.binding.buy.performClick();
        BuySaveActivity buy = screens.next(BuySaveActivity.class);
        assertEquals("5 hours", buy.binding.name.getText().toString());
        buy.binding.buy.performClick();
        AppRunner.run(500);
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        // Payment leaves the app: an ACTION_VIEW of the server's pay page for this order's code.
        assertEquals(AppRunner.server.baseUrl() + "pay/" + buy.orderCode, pay.getDataString());

        screens.awayAndBack();
        assertTrue(AppUtils.recording); // the order status came back
        // The order is still unpaid, so the success text stays hidden and buy stays visible.
        assertEquals(View.GONE, buy.binding.textSuccess.getVisibility());
        assertEquals(View.VISIBLE, buy.binding.buy.getVisibility());
        screens.back();
        // The balance is unchanged, since nothing was paid.
        assertEquals("10m", recharge.binding.time.getText().toString());

        recharge.binding.details.performClick();
        RechargeDurationDetailsActivity details = screens.next(RechargeDurationDetailsActivity.class);
        assertEquals(1, details.detailsList.size());
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        byte[] apk = "APK of version 2".getBytes(StandardCharsets.UTF_8);
        // The server offers version 2 with these exact bytes, which the test later finds on disk.
        AppRunner.server.setLatestVersion("2", apk);
        MainHomeActivity home = screens.home();

        DialogFragment prompt = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("UpdateFragment");
        // The prompt cannot be cancelled; only its positive button moves on.
        assertFalse(prompt.isCancelable());
        ((AlertDialog) prompt.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.run(1000);

        // The installer is opened with the APK type and a content URI from the app's provider
        // authority, and the saved file must hold the bytes served.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.quabemex.explainTranslation.provider", install.getData().getAuthority());
        assertArrayEquals(apk, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "update/explainTranslation.apk").toPath()));
    }

    @Test
    public void legacyScreenOffersOnlyAHigherWholeNumberVersion() {
        // Both permissions are granted before MainActivity starts.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);

        AppRunner.server.setLatestVersion("1", new byte[1]);
        // Version 1 brings no prompt, while version 2 does.
        assertNull(startLegacy().getSupportFragmentManager().findFragmentByTag("UpdateFragment"));
        AppRunner.server.setLatestVersion("2", new byte[1]);
        assertTrue(startLegacy().getSupportFragmentManager().findFragmentByTag("UpdateFragment") != null);
        // A version that is not a whole number stops the screen: the comparison parses it as one.
        AppRunner.server.setLatestVersion("1.1", new byte[1]);
        assertThrows(NumberFormatException.class, this::startLegacy);
    }

    /**
     * Builds a new MainActivity on each call; 500 ms lets the version reply arrive before the
     * fragment is looked up.
     */
    private MainActivity startLegacy() {
        MainActivity legacy = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppRunner.run(500);
        return legacy;
    }
}
