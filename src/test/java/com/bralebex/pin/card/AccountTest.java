/*
 * Drives the account screens end to end under Robolectric against a SaleCardServer test server
 * from AppHost. Each test launches the app at its welcome screen, types into fields by id and
 * clicks. It then waits for the request's loading dialog to close before checking toasts, the next
 * screen and UserSession. New screens are picked up through AppHost.follow. The main looper only
 * moves when a test idles it, so the splash delay and the SMS countdown run only then. UserSession
 * is one shared instance, so a test calls logout before it opens the login screen again.
 */
package com.bralebex.pin.card;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.TextView;

import com.bralebex.pin.card.mvp.ui.activity.HomeMainActivity;
import com.bralebex.pin.card.mvp.ui.activity.lg.BindPhoneActivity;
import com.bralebex.pin.card.mvp.ui.activity.lg.ForgetPwdActivity;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.activity.lg.RegisterActivity;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.SaleCardServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log-in, register, forgotten password, bind phone after a third-party log-in, forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final SaleCardServer server = AppHost.server();
    private final Application app = RuntimeEnvironment.getApplication();

    /** The app's start: the welcome screen, after its splash, hands over to the log-in screen. */
    private static Activity loginScreen() throws Exception {
        Activity welcome = AppHost.launch();
        // Two seconds of looper time let the splash delay pass; the welcome screen must then be
        // finishing.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(welcome.isFinishing());
        Activity login = AppHost.follow();
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    private static Activity open(Activity from, int id) throws Exception {
        click(from, id);
        return AppHost.follow();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the loading dialog of the request is gone, i.e. the answer was handled. */
    private static void answer() throws Exception {
        // answer may only follow an action that shows the loading dialog: with no dialog,
        // getLatestDialog is null and the check throws NullPointerException.
        AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Asks for the SMS code and types the one the server sent. */
    private void smsCode(Activity a, String phone) throws Exception {
        click(a, R.id.codeBtn);
        answer();
        assertEquals("验证码已发送到您的手机", toast());
        // The code typed is whatever the server last issued for that phone, so the test never
        // needs to know its value.
        type(a, R.id.codeEt, server.lastSmsCode(phone));
    }

    /** The system takes the screen down while its SMS code request is on its way; the late success reply must not touch it. */
    private void goneBeforeTheCode(Activity screen, String phone) throws Exception {
        type(screen, R.id.phoneEt, phone);
        synchronized (server) { // the server handles each request under its lock: it answers once the screen is gone
            click(screen, R.id.codeBtn);
            AppHost.destroy(screen);
        }
        // Once the queued reply has been delivered to the destroyed screen, the stored code shows
        // that the request did reach the server.
        AppHost.waitForReplies();
        assertNotNull(server.lastSmsCode(phone));
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS); // no countdown runs on
    }

    private void logIn(Activity login, String phone, String pwd) throws Exception {
        type(login, R.id.phoneEt, phone);
        type(login, R.id.pwdEt, pwd);
        click(login, R.id.loginTv);
        answer();
        assertTrue(login.isFinishing());
        // A successful login finishes the login screen and opens the main screen.
        assertTrue(AppHost.follow() instanceof HomeMainActivity);
    }

    @Test
    public void logInRemembersThePassword() throws Exception {
        server.addUser("13800000001", "secret1");
        logIn(loginScreen(), "13800000001", "secret1");
        // The phone of the saved user shows that the login reply's user was stored.
        assertEquals("13800000001", UserSession.getInstance().getUser().getUserInfoMap().getPhone());
        UserSession.getInstance().logout(app);
        // After logout, the login screen again shows the last password, so it is kept outside
        // UserSession's store, which logout clears.
        assertEquals("secret1", ((TextView) loginScreen().findViewById(R.id.pwdEt)).getText().toString());
    }

    @Test
    public void registerWithSmsCodeAndCountdown() throws Exception {
        Activity login = loginScreen();
        Activity reg = open(login, R.id.registerTv);
        assertTrue(reg instanceof RegisterActivity);
        type(reg, R.id.phoneEt, "13800000002");
        smsCode(reg, "13800000002");
        TextView codeBtn = reg.findViewById(R.id.codeBtn);
        // Either 59 or 60 is accepted, because the first tick may or may not have run by this
        // point.
        assertTrue(codeBtn.getText().toString().matches("(59|60)秒重新获取"));
        assertFalse(codeBtn.isClickable());
        // 61 seconds of looper time outlast a 60-second countdown. After it, the button reads 重新获取
        // and can be clicked again.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("重新获取", codeBtn.getText().toString());
        assertTrue(codeBtn.isClickable());

        type(reg, R.id.pwdEt, "secret2");
        type(reg, R.id.pwdAEt, "secret2");
        click(reg, R.id.submitTv);
        answer();
        assertEquals("注册成功", toast());
        // Registering finishes both the register screen and the login screen beneath it.
        assertTrue(reg.isFinishing() && login.isFinishing());
        assertTrue(AppHost.follow() instanceof HomeMainActivity);
        assertTrue(UserSession.getInstance().isLoggedIn());
        // A new account starts with a zero balance; with a delta of 0, exactly 0.0 is required.
        assertEquals(0.0, server.balance("13800000002"), 0);
    }

    @Test
    public void forgottenPasswordSetsANewOne() throws Exception {
        server.addUser("13800000003", "oldpwd1");
        logIn(loginScreen(), "13800000003", "oldpwd1");
        UserSession.getInstance().logout(app);
        Activity login = loginScreen();
        Activity forget = open(login, R.id.forgetTv);
        assertTrue(forget instanceof ForgetPwdActivity);
        assertTrue(AppHost.texts(forget.getWindow().getDecorView()).contains("找回密码"));
        type(forget, R.id.phoneEt, "13800000003");
        smsCode(forget, "13800000003");
        type(forget, R.id.pwdEt, "newpwd1");
        type(forget, R.id.pwdAEt, "newpwd1");
        click(forget, R.id.loginTv);
        answer();
        assertEquals("提交成功", toast());
        assertTrue(forget.isFinishing() && login.isFinishing());
        assertTrue(AppHost.follow() instanceof HomeMainActivity);

        UserSession.getInstance().logout(app);
        login = loginScreen();
        assertEquals("", ((TextView) login.findViewById(R.id.pwdEt)).getText().toString()); // the old one is forgotten
        logIn(login, "13800000003", "newpwd1");
    }

    @Test
    public void thirdPartyLogInBindsAPhoneOnce() throws Exception {
        // A fixed ANDROID_ID gives this test its own device id. The second third-party login below
        // repeats it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-4");
        Activity login = loginScreen();
        click(login, R.id.thirdLoginIv);
        answer();
        Activity bind = AppHost.follow();
        assertTrue(bind instanceof BindPhoneActivity);
        // The bind screen receives the device model as the third-party name.
        assertEquals(Build.MODEL, bind.getIntent().getStringExtra("data_name"));
        type(bind, R.id.phoneEt, "13800000004");
        smsCode(bind, "13800000004");
        type(bind, R.id.pwdEt, "secret4");
        click(bind, R.id.sureTv);
        answer();
        assertEquals("绑定成功", toast());
        assertTrue(bind.isFinishing() && login.isFinishing());
        assertTrue(AppHost.follow() instanceof HomeMainActivity);

        // The server now knows this device: the next third-party log-in goes straight to the main screen.
        UserSession.getInstance().logout(app);
        login = loginScreen();
        click(login, R.id.thirdLoginIv);
        answer();
        assertTrue(login.isFinishing());
        assertTrue(AppHost.follow() instanceof HomeMainActivity);
        assertEquals("13800000004", UserSession.getInstance().getUser().getUserInfoMap().getPhone());
    }

    @Test
    public void staleSessionSendsTheUserBackToLogIn() throws Exception {
        // Only the saved token is set, so the launch goes straight to the main screen, where the
        // first request meets a session the server does not accept.
        UserSession.getInstance().saveToken(app, "stale");
        AppHost.launch();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(AppHost.follow() instanceof HomeMainActivity);
        // waitFor polls until the reply has been handled and its toast shown.
        AppHost.waitFor(() -> "登录已失效，请重新登录".equals(toast()));
        assertFalse(UserSession.getInstance().isLoggedIn());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP must be set, so that the login screen clears the screens above
        // it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void registerChecksStopTheRequestAndTheServerRefusesAWrongCode() throws Exception {
        Activity reg = open(loginScreen(), R.id.registerTv);
        click(reg, R.id.codeBtn);
        assertEquals("请先输入手机号", toast());
        type(reg, R.id.phoneEt, "1380000");
        click(reg, R.id.codeBtn);
        assertEquals("请输入正确手机号", toast());
        type(reg, R.id.phoneEt, "13800000005");
        type(reg, R.id.codeEt, "123456");
        type(reg, R.id.pwdEt, "abc12");
        type(reg, R.id.pwdAEt, "abc12");
        click(reg, R.id.submitTv);
        assertEquals("密码过于简单", toast());
        type(reg, R.id.pwdEt, "abc123");
        type(reg, R.id.pwdAEt, "abc124");
        click(reg, R.id.submitTv);
        assertEquals("两次密码不一致", toast());
        // No loading dialog has shown so far, so none of the four checks above sent a request.
        assertNull(ShadowDialog.getLatestDialog());

        click(reg, R.id.codeBtn);
        answer();
        // Picks a code that cannot equal the issued one: if the real code starts with 0, ones are
        // used, otherwise zeros.
        String wrong = server.lastSmsCode("13800000005").startsWith("0") ? "111111" : "000000";
        type(reg, R.id.codeEt, wrong);
        // pwdEt still holds abc123, so matching pwdAEt leaves the code as the only error.
        type(reg, R.id.pwdAEt, "abc123");
        click(reg, R.id.submitTv);
        answer();
        assertEquals("验证码错误", toast());
        assertFalse(reg.isFinishing());
        // No screen was started after the refused code.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aCodeReplyAfterTheScreenIsGoneIsDropped() throws Exception {
        // The same pending-code case is checked on three screens reached from login: register,
        // forgotten password, and the bind screen after a third-party login.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-6");
        Activity login = loginScreen();
        goneBeforeTheCode(open(login, R.id.registerTv), "13800000006");
        // The reset code here is asked for a phone that already has an account.
        server.addUser("13800000007", "secret7");
        goneBeforeTheCode(open(login, R.id.forgetTv), "13800000007");
        click(login, R.id.thirdLoginIv);
        answer();
        // With the new device id, the third-party login leads to the bind screen, whose code
        // request is abandoned as well.
        goneBeforeTheCode(AppHost.follow(), "13800000008");
    }
}
