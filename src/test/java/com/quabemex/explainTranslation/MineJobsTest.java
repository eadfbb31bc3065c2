/*
 * Drives the home screen's page 3, the account tab, against the local server that AppRunner
 * starts, checking both the views and the server-side account each action changes. openMine builds
 * home through Screens, can sign in with a mobile number first, and returns that server account,
 * so tests can assert on its fields after a dialog or screen saves them. Screens.next and back
 * move between the activities the tab opens. setUp clears the shared auth token before the device
 * registers, and tearDown resets the stored UI language, because both persist across tests.
 */
package com.quabemex.explainTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.quabemex.explainTranslation.Screens.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabemex.explainTranslation.activity.CacelMobileActivity;
import com.quabemex.explainTranslation.activity.ChangeUserInfoActivity;
import com.quabemex.explainTranslation.activity.ContactUsActivity;
import com.quabemex.explainTranslation.activity.LanguageSettingsActivity;
import com.quabemex.explainTranslation.activity.LoginNewActivity;
import com.quabemex.explainTranslation.activity.MainHomeActivity;
import com.quabemex.explainTranslation.activity.SplashActivity;
import com.quabemex.explainTranslation.activity.WebViewActivity;
import com.quabemex.explainTranslation.base.BaseApplication;
import com.quabemex.explainTranslation.dialog.MineNoLoginDialog;
import com.quabemex.explainTranslation.dialog.ServiceAgreementDialog;
import com.quabemex.explainTranslation.utils.MMKVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.util.AppUtils;
import standin.StandInServer;

/** The mine tab: overview, profile, mobile login and logout, UI language, contact/terms/share, account cancellation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class MineJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Follows the activities the app starts; next returns the newly started one and back returns
     * to the previous one.
     */
    private final Screens screens = new Screens();
    private MainHomeActivity home;
    /**
     * The root view of the fragment tagged f3; it is set again by each openMine.
     */
    private View mine;

    @Before
    public void setUp() throws Exception {
        // Cleared before registerDevice so that a token left by an earlier test is not reused.
        AppUtils.authToken = null;
        AppRunner.startServer();
        AppRunner.grantPermissions();
        AppRunner.registerDevice();
    }

    @After
    public void tearDown() {
        AppRunner.server.shutdown();
        // MMKV outlives a test.
        MMKVUtils.getInstance().put("language", "");
    }

    /** Starts the app and opens tab 3, signed in to the mobile account if one is given. */
    private StandInServer.Account openMine(String mobile) throws Exception {
        home = screens.home();
        // Swaps the device's token for one tied to the mobile number; the server account returned
        // below belongs to that token.
        if (mobile != null) AppUtils.authToken = AppRunner.loginByMobile(AppUtils.authToken, mobile);
        home.binding.tabLayout.getTabAt(3).view.performClick();
        AppRunner.run(500);
        mine = home.getSupportFragmentManager().findFragmentByTag("f3").getView();
        // Looked up by the token in use at this point; with no mobile number, this is the account
        // the device registered.
        return AppRunner.server.accountByToken(AppUtils.authToken);
    }

    private void type(ViewGroup pinview, String word) {
        // Each box of the pinview takes one character, so a word is typed one letter per child
        // EditText.
        for (int i = 0; i < word.length(); i++) ((EditText) pinview.getChildAt(i)).setText(word.substring(i, i + 1));
    }

    @Test
    public void overviewShowsDeviceAccountAndRemainingTimeInHoursAndMinutes() throws Exception {
        // Balance is kept in seconds under the device's ID: 45 × 60 = 2700 s, shown as 45m.
        AppRunner.server.credit("5f2b9c0d1e3a4b6c", 45 * 60);
        openMine(null);

        assertEquals(View.VISIBLE, mine.findViewById(R.id.text_click_log).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.linear_exit).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.buy).getVisibility());
        assertEquals("45m", text(mine, R.id.time));
        assertEquals(app.getString(R.string.to_active), text(mine, R.id.active_type));
        assertEquals(app.getString(R.string.men), text(mine, R.id.sound));
        assertEquals("Chinese", text(mine, R.id.text_lang));
        assertEquals("1.0", text(mine, R.id.code));
        // Opening the tab stores the account's native language, by default "zh", under NativeLang.
        assertEquals("zh", MMKVUtils.getInstance().getString("NativeLang"));

        // Pull to refresh: the swipe layout's listener, as the gesture calls it.
        AppRunner.server.credit("5f2b9c0d1e3a4b6c", 80 * 60);
        // SwipeRefreshLayout has no public way to fire its listener, so reflection reads the
        // private mListener and calls it, as a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(mine.findViewById(R.id.swipeLayout))).onRefresh();
        AppRunner.run(500);
        assertEquals("2h 5m", text(mine, R.id.time));
    }

    @Test
    public void buyAndActivateAskALoggedOutUserToLogIn() throws Exception {
        openMine(null);
        // Buy and activate are gated the same way while no mobile account is signed in.
        for (int id : new int[]{R.id.buy, R.id.active_type}) {
            assertTrue(mine.findViewById(id).isShown());
            mine.findViewById(id).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof MineNoLoginDialog && dialog.isShowing());
            // Nothing is started until the user confirms the login prompt.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            dialog.findViewById(R.id.sure).performClick();
            assertFalse(dialog.isShowing());
            screens.next(LoginNewActivity.class);
            // Returning to home restores the tab for the next button in the loop.
            screens.back();
        }
    }

    @Test
    public void genderAndNativeLanguageChangeOnTheServer() throws Exception {
        StandInServer.Account account = openMine(null);

        mine.findViewById(R.id.linear_sound).performClick();
        Dialog heads = ShadowDialog.getLatestDialog();
        // The second radio button saves gender "2" on the server, and the label changes to the
        // women string.
        heads.findViewById(R.id.radio2).performClick();
        heads.findViewById(R.id.sure).performClick();
        AppRunner.run(500);
        assertEquals("2", account.gender);
        assertEquals(app.getString(R.string.women), text(mine, R.id.sound));

        mine.findViewById(R.id.linear_lang).performClick();
        Dialog languages = ShadowDialog.getLatestDialog();
        // Lets the dialog's list lay out, so the holder at position 1 exists.
        AppRunner.run(100);
        RecyclerView list = languages.findViewById(R.id.recycler);
        // Position 1 in the language list is English, saved as "en" on the server and in
        // NativeLang.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        languages.findViewById(R.id.sure).performClick();
        AppRunner.run(500);
        assertEquals("en", account.nativeLang);
        assertEquals("en", MMKVUtils.getInstance().getString("NativeLang"));
        assertEquals("英语", text(mine, R.id.text_lang));
        assertFalse(languages.isShowing());
    }

    @Test
    public void mobileLoginWithTheSentCodeThenLogOut() throws Exception {
        openMine(null);
        mine.findViewById(R.id.text_click_log).performClick();
        LoginNewActivity login = screens.next(LoginNewActivity.class);
        assertEquals("+86", login.binding.text.getText().toString());
        login.binding.text.performClick();
        AppRunner.run(100);
        ((RecyclerView) login.countryDialog.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("+1", login.binding.text.getText().toString());
        login.binding.editPhone.setText("13800001234");

        // With the terms unticked, sendCode shows the agreement dialog and sends no code, so the
        // server has none for this number.
        login.binding.sendCode.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ServiceAgreementDialog);
        assertNull(AppRunner.server.smsCode("13800001234"));
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        // Agreeing ticks the box and enables login; the click guard is then reset so the second
        // tap on sendCode goes through.
        assertTrue(login.binding.check.isChecked() && login.binding.login.isEnabled());
        AppUtils.lastClickTime = 0;
        login.binding.sendCode.performClick();
        AppRunner.run(1000);
        // After one second of the looper, the countdown reads 59.
        assertEquals("59秒", login.binding.sendCode.getText().toString());
        // Reads back the code the server generated for this number, as if taken from the SMS.
        login.binding.editCode.setText(AppRunner.server.smsCode("13800001234"));
        AppUtils.lastClickTime = 0;
        login.binding.login.performClick();
        AppRunner.run(500);
        assertTrue(login.isFinishing());

        screens.back();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.linear_exit).getVisibility());
        // A new account's nickname is User followed by the last four digits of its number:
        // 13800001234 gives User1234, and 13800005678 gives User5678 below.
        assertEquals("User1234", text(mine, R.id.text_name));
        assertEquals("13800001234", text(mine, R.id.text_id));
        assertEquals("US", AppRunner.server.accountByToken(AppUtils.authToken).mobileCountryCode);

        mine.findViewById(R.id.linear8).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        AppRunner.run(1000);
        // Logging out leaves the token tied to a non-customer account, and the tab shows the login
        // prompt again.
        assertFalse(AppRunner.server.accountByToken(AppUtils.authToken).customer);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.text_click_log).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.linear_exit).getVisibility());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStaysOnLogin() throws Exception {
        openMine(null);
        mine.findViewById(R.id.text_click_log).performClick();
        LoginNewActivity login = screens.next(LoginNewActivity.class);
        login.binding.check.setChecked(true);
        login.binding.editPhone.setText("13800001234");
        AppUtils.lastClickTime = 0;
        login.binding.sendCode.performClick();
        AppRunner.run(500);
        String code = AppRunner.server.smsCode("13800001234");
        // Picks a code that always differs from the one sent, so the server refuses it.
        login.binding.editCode.setText(code.equals("000000") ? "111111" : "000000");
        AppUtils.lastClickTime = 0;
        login.binding.login.performClick();
        AppRunner.run(500);

        // The toast repeats the server's refusal text as it is.
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void profileNicknameChangesInUserInfo() throws Exception {
        StandInServer.Account account = openMine("13800005678");
        mine.findViewById(R.id.info_change).performClick();
        ChangeUserInfoActivity info = screens.next(ChangeUserInfoActivity.class);
        assertEquals("User5678", info.binding.textName.getText().toString());

        info.binding.textName.performClick();
        ((EditText) info.nameDialog.findViewById(R.id.edit)).setText("Ada");
        info.nameDialog.findViewById(R.id.sure).performClick();
        AppRunner.run(500);
        assertEquals("Ada", account.nickName);
        assertEquals("Ada", info.binding.textName.getText().toString());

        // A new mobile number, with the code sent to it; after a log-out it signs in to the same account.
        info.binding.phone.performClick();
        // Changing the number needs the code the server sends to the new number.
        info.phoneBinding.editPhone.setText("13800009999");
        info.phoneBinding.sendCode.performClick();
        AppRunner.run(500);
        info.phoneBinding.editCode.setText(AppRunner.server.smsCode("13800009999"));
        info.phoneBinding.login.performClick();
        AppRunner.run(500);
        assertEquals("13800009999", info.binding.phone.getText().toString());

        screens.back();
        assertEquals("Ada", text(mine, R.id.text_name));
        mine.findViewById(R.id.linear8).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        AppRunner.run(1000);
        // After the log-out, signing in with the new number resolves to the same account object,
        // so the number was moved and no new account was made.
        assertSame(account, AppRunner.server.accountByToken(AppRunner.loginByMobile(AppUtils.authToken, "13800009999")));
    }

    @Test
    public void languageSettingsRestartHomeInTheChosenLanguage() throws Exception {
        openMine(null);
        // In the default English UI, tab 3's label reads Mine.
        assertEquals("Mine", text(home.binding.tabLayout.getTabAt(3).getCustomView(), R.id.textview));
        mine.findViewById(R.id.linear2).performClick();
        LanguageSettingsActivity settings = screens.next(LanguageSettingsActivity.class);
        // Row 0 of the settings list is Chinese, saved as "zh" under language; saving it starts a
        // new home activity, whose labels use that language.
        settings.binding.recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        settings.binding.save.performClick();

        assertEquals("zh", MMKVUtils.getInstance().getString("language"));
        MainHomeActivity restarted = screens.next(MainHomeActivity.class);
        assertEquals("我的", text(restarted.binding.tabLayout.getTabAt(3).getCustomView(), R.id.textview));
    }

    @Test
    public void contactTermsAndShareFromTheCatalogue() throws Exception {
        openMine(null);
        mine.findViewById(R.id.linear3).performClick();
        ContactUsActivity contact = screens.next(ContactUsActivity.class);
        assertEquals("support@standin.example", contact.binding.textEmil.getText().toString());
        screens.back();

        mine.findViewById(R.id.linear4).performClick();
        WebViewActivity terms = screens.next(WebViewActivity.class);
        assertEquals(app.getString(R.string.fragment_mine_language_service), terms.binding.toolbarTitle.getText().toString());
        // The terms page and share link are built from the server's base URL, with the _en pages
        // chosen under the English UI.
        assertEquals(AppRunner.server.baseUrl() + "pages/terms_en.html", shadowOf(terms.binding.webView).getLastLoadedUrl());
        screens.back();

        mine.findViewById(R.id.linear7).performClick();
        // Confirming the share dialog copies the link to the clipboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(AppRunner.server.baseUrl() + "pages/share_en.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void onlyTheWordConfirmCancelsTheAccount() throws Exception {
        StandInServer.Account customer = openMine("13800009999");
        mine.findViewById(R.id.linear9).performClick();
        CacelMobileActivity cancel = screens.next(CacelMobileActivity.class);

        // The check is case-sensitive: "Confirm" is refused with the cancel_code toast, and the
        // account stays.
        type(cancel.binding.pinview, "Confirm");
        cancel.binding.login.performClick();
        AppRunner.run(500);
        assertEquals(app.getString(R.string.cancel_code), ShadowToast.getTextOfLatestToast());
        assertEquals(customer, AppRunner.server.accountByToken(AppUtils.authToken));

        // Only the exact lowercase word cancels the account, which removes the token's account on
        // the server and finishes the screen.
        type(cancel.binding.pinview, "confirm");
        cancel.binding.login.performClick();
        AppRunner.run(500);
        assertEquals(app.getString(R.string.cancel_success), ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.server.accountByToken(AppUtils.authToken));
        assertTrue(cancel.isFinishing());
        // Back on the tab, the cancelled account's token no longer signs in: the app starts over with the device login.
        screens.back();
        // The tab's refresh fails with the cancelled token, and the app goes back to
        // SplashActivity to log the device in again.
        assertEquals(SplashActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
