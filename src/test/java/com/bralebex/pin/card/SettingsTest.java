/*
 * Robolectric tests of the settings screens reached from the profile tab: cache size and clearing,
 * the user agreement page, password reset by SMS code, logging out and the about screen.
 * fromProfile signs in a new user through AppHost.home, opens the profile tab, taps a row and
 * returns the activity that the tap started; RealNameTest uses it as well. Each test uses its own
 * phone number, so state kept by the server for one test does not reach another. openReset takes a
 * user as far as a sent SMS code, so the two reset tests differ only in the code they type, which
 * is read back from AppHost.server.
 */
package com.bralebex.pin.card;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralebex.pin.card.mvp.ui.activity.WebViewActivity;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.AboutActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.ResetPwdActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.SettingMainActivity;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** New user signs in from the app's start and taps a row of the 我的 tab; returns the screen it opens. */
    static Activity fromProfile(String phone, String pwd, int row) throws Exception {
        Activity home = AppHost.home(phone, pwd);
        home.findViewById(R.id.profileTab).performClick();
        // Runs the main looper's pending work after the tab switch, so the tab's content exists
        // before a row in it is clicked.
        ShadowLooper.idleMainLooper();
        home.findViewById(row).performClick();
        // Whatever the row started is returned unchecked; callers assert its type.
        return AppHost.follow();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsShowTheCacheSizeAndClearTheCache() throws Exception {
        // A 10240-byte file in the cache dir; the screen is expected to show it as 10KB (10240 /
        // 1024 = 10) and, once cleared, as 0K.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img");
        try (FileOutputStream out = new FileOutputStream(cache)) {
            out.write(new byte[10240]);
        }
        Activity settings = fromProfile("13800000001", "abc123", R.id.settingTv);
        assertTrue(settings instanceof SettingMainActivity);
        assertEquals("设置", text(settings, R.id.common_toolbar_title_tv));
        assertEquals("10KB", text(settings, R.id.curshTv));

        settings.findViewById(R.id.cleanStoreView).performClick();
        // Clearing goes through a confirmation dialog; the test checks its message and then
        // presses the positive button.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认清除缓存？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the button posted before the toast and the new size are read.
        ShadowLooper.idleMainLooper();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0K", text(settings, R.id.curshTv));
        // The file itself must be deleted, not just the shown size reset.
        assertFalse(cache.exists());
    }

    @Test
    public void userAgreementOpensTheServersPage() throws Exception {
        Activity settings = fromProfile("13800000002", "abc123", R.id.settingTv);
        settings.findViewById(R.id.userRuleView).performClick();
        Activity web = AppHost.follow();
        assertTrue(web instanceof WebViewActivity);
        assertEquals("用户协议", text(web, R.id.common_toolbar_title_tv));
        // The expected URL is the salecard.server system property followed by a fixed path, so the
        // test and the server agree on the host.
        assertEquals(System.getProperty("salecard.server") + "/SaleCard_portal/appInterface/help/agreement",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void resetPasswordWithTheSmsCode() throws Exception {
        String phone = "13800000003";
        // The code typed next is the last one the server generated for this phone, so this is the
        // matching-code case.
        Activity reset = openReset(phone);
        ((EditText) reset.findViewById(R.id.codeEt)).setText(AppHost.server.lastSmsCode(phone));
        ((EditText) reset.findViewById(R.id.pwdEt)).setText("newpass9");
        reset.findViewById(R.id.commitBtn).performClick();
        // Success means the screen finishes, the toast shows, and the server stores the new
        // password.
        AppHost.waitFor(reset::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass9", AppHost.server.password(phone));
    }

    @Test
    public void wrongSmsCodeLeavesThePasswordAsItWas() throws Exception {
        String phone = "13800000004";
        Activity reset = openReset(phone);
        // The next line flips the first character of the real code: 0 becomes 1 and anything else
        // becomes 0, so the typed code always differs from it; for example 482913 becomes 082913.
        String code = AppHost.server.lastSmsCode(phone);
        ((EditText) reset.findViewById(R.id.codeEt)).setText(code.startsWith("0") ? "1" + code.substring(1) : "0" + code.substring(1));
        ((EditText) reset.findViewById(R.id.pwdEt)).setText("newpass9");
        reset.findViewById(R.id.commitBtn).performClick();
        AppHost.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());
        // The password stays abc123, the one fromProfile signed in with.
        assertEquals("abc123", AppHost.server.password(phone));
    }

    /** Settings → 重置密码, phone typed and the SMS code sent (the notice shows the phone). */
    private static Activity openReset(String phone) throws Exception {
        Activity settings = fromProfile(phone, "abc123", R.id.settingTv);
        settings.findViewById(R.id.resetPwdView).performClick();
        Activity reset = AppHost.follow();
        assertTrue(reset instanceof ResetPwdActivity);
        ((EditText) reset.findViewById(R.id.phoneTv)).setText(phone);
        reset.findViewById(R.id.codeBtn).performClick();
        // noticeView becomes visible only after the code request is answered; it must show the
        // phone that was typed.
        AppHost.waitFor(() -> reset.findViewById(R.id.noticeView).getVisibility() == View.VISIBLE);
        assertEquals(phone, text(reset, R.id.phoneNTv));
        return reset;
    }

    @Test
    public void aCodeReplyAfterTheResetScreenIsGoneIsDropped() throws Exception {
        Activity settings = fromProfile("13800000007", "abc123", R.id.settingTv);
        settings.findViewById(R.id.resetPwdView).performClick();
        Activity reset = AppHost.follow();
        ((EditText) reset.findViewById(R.id.phoneTv)).setText("13800000007");
        // Both the tap and AppHost.destroy run while this block holds the server's lock.
        synchronized (AppHost.server) { // the server answers once the system has taken the screen down
            reset.findViewById(R.id.codeBtn).performClick();
            AppHost.destroy(reset);
        }
        AppHost.waitForReplies();
        // The request still reached the server, which issued a code for the phone.
        assertNotNull(AppHost.server.lastSmsCode("13800000007"));
        // No assertion follows; the test passes if running the looper on past the destroyed screen
        // throws nothing.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS); // no countdown runs on
    }

    @Test
    public void logOutEndsOnTheLogInScreen() throws Exception {
        Activity settings = fromProfile("13800000005", "abc123", R.id.settingTv);
        settings.findViewById(R.id.logoutTv).performClick();
        // One click finishes settings, ends the session and starts LoginActivity, with no dialog
        // in between.
        assertTrue(settings.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertTrue(AppHost.follow() instanceof LoginActivity);
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() throws Exception {
        Activity settings = fromProfile("13800000006", "abc123", R.id.settingTv);
        settings.findViewById(R.id.aboutView).performClick();
        Activity about = AppHost.follow();
        assertTrue(about instanceof AboutActivity);
        // The texts are gathered from the whole window, so only their presence is checked, not
        // where they appear.
        assertTrue(AppHost.texts(about.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("关于我们", about.getString(R.string.app_name), "V1.0")));
        about.findViewById(R.id.img_left).performClick();
        // Clicking img_left finishes the about screen.
        assertTrue(about.isFinishing());
    }
}
