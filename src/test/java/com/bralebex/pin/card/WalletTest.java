/*
 * Robolectric tests of the wallet reached from the profile tab: withdrawal to a bank card, Alipay
 * or WeChat, setting withdrawal accounts, and the withdrawal and account-flow lists with their
 * detail screens. Each test first runs profile, which signs a fresh user in and credits 90.00 by
 * confirming a card sale, so every test starts from the same balance. Robolectric does not run
 * started intents on its own, so next and open build and set up each started screen, and back
 * replays the lifecycle of the screen beneath once the one on top closes. Results are checked on
 * screen and through the server's balance for the phone.
 */
package com.bralebex.pin.card;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bralebex.pin.card.mvp.ui.activity.dialog.ErWeiMaDialogActivity;
import com.bralebex.pin.card.mvp.ui.activity.dialog.SingleSureDialog;
import com.bralebex.pin.card.mvp.ui.activity.profile.AccountLShDetailActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.AccountSetActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.AlipaySetActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.BankSetActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.MoneyTiXianActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.TiXianLShDetailActivity;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.request.SaleCardApi;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;

import backend.SaleCardServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawal, withdrawal accounts, withdrawal records and the account flow, from the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Static, so it counts across all test instances, giving each one a distinct phone number.
     */
    private static final AtomicInteger USERS = new AtomicInteger();
    /**
     * Held so the tests can read the balance the server keeps for the phone.
     */
    private final SaleCardServer server = AppHost.server();
    /**
     * Four zero-padded digits from the counter: the first instance gets 13910000001 and the second
     * 13910000002; counts past 9999 give five digits.
     */
    private final String phone = "1391000" + String.format("%04d", USERS.incrementAndGet());
    /**
     * Set by profile; tests wait on its moneyTv after the screens on top of it are done.
     */
    private Activity profileHost;

    /**
     * A user logs in from the app's start and sells one 100-yuan mobile card (credited 90.00) through the
     * sale confirmation the app shows; returns the home screen on the profile tab once it shows the balance.
     */
    private Activity profile() throws Exception {
        profileHost = AppHost.home(phone, "secret1");
        // The sale is a value of 100 at rate 0.9, credited as 90.00 (100 × 0.9); the card number
        // embeds the phone, so each user's card differs.
        Intent sale = new Intent(RuntimeEnvironment.getApplication(), SingleSureDialog.class).putExtra("data_number", "1" + phone + "00002")
                .putExtra("", "123456789012345678").putExtra("data_type", "yd").putExtra("data_value", "100")
                .putExtra("data_rate", "0.9").putExtra("data_remark", "移动充值卡");
        // The sale confirmation is started directly, over the home screen.
        Activity sure = AppHost.start(sale);
        click(sure, R.id.sureTv);
        // The credit is seen on the home screen that stays under the sale screen, before the test
        // switches to the profile tab.
        AppHost.waitFor(() -> "90.00".equals(text(profileHost, R.id.moneyTv)));
        click(profileHost, R.id.profileTab);
        return profileHost;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs the main looper's pending work after each click, so what the click posted is done
        // before the caller checks.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity a) {
        return AppHost.texts(a.getWindow().getDecorView());
    }

    /** Starts what the app started last and keeps its controller (to bring it back to the front later). */
    private static ActivityController<? extends Activity> next() throws Exception {
        // Drains every pending start and keeps only the last, skipping earlier ones; at least one
        // start must be pending.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), last = null;
        for (; next != null; next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) last = next;
        // setup takes the activity through create, start and resume; the controller is returned so
        // back can restart it later.
        return Robolectric.buildActivity(Class.forName(last.getComponent().getClassName()).asSubclass(Activity.class), last).setup();
    }

    /** Taps a view and opens what it started. */
    private static ActivityController<? extends Activity> open(Activity from, int id) throws Exception {
        click(from, id);
        return next();
    }

    /** The screen after another on top of it was closed. */
    private static Activity back(ActivityController<? extends Activity> under) {
        // Replays pause, stop, restart and resume on the lower activity, so anything it refreshes
        // on resume runs as it would after a real return.
        under.pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
        return under.get();
    }

    private static void loaded() throws Exception {
        // Done once the latest dialog is gone or was never shown.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Lays the screen out (the tab pages and list rows are made while measuring) and waits for the rows. */
    private static RecyclerView list(Activity a) throws Exception {
        AppHost.waitFor(() -> {
            View root = a.getWindow().getDecorView();
            // Each poll measures the window at exactly 720 × 1280 and lays it out, since no rows
            // are made without a layout pass; rv_news may not exist yet.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            RecyclerView rv = root.findViewById(R.id.rv_news);
            return rv != null && rv.getChildCount() > 0;
        });
        return a.getWindow().getDecorView().findViewById(R.id.rv_news);
    }

    private static void confirm(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's message must match exactly before its positive button is pressed.
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void withdrawToABankCardSetFromTheConfirmDialog() throws Exception {
        ActivityController<? extends Activity> tiXian = open(profile(), R.id.withdrawTv);
        Activity a = tiXian.get();
        assertTrue(a instanceof MoneyTiXianActivity);
        assertEquals("90.00", text(a, R.id.yeETv));
        assertEquals("银行卡提款单日限额2千，手续费￥1元", text(a, R.id.bankDescTv));
        // With no card set, the title asks for one, and tapping the bank row offers to bind
        // through a dialog.
        assertEquals("银行卡（请先设置提款银行卡)", text(a, R.id.bankTitleTv));
        click(a, R.id.bankView);
        confirm("您尚未绑定提现银行卡，是否去绑定");
        Activity bank = next().get();
        assertTrue(bank instanceof BankSetActivity);
        type(bank, R.id.accountEt, "6222020200112233445");
        type(bank, R.id.nameEt, "张三");
        click(bank, R.id.submitTv);
        AppHost.waitFor(bank::isFinishing);
        // The test waits until the bank screen finishes and the session user holds the card before
        // bringing the withdrawal screen back, whose title then shows the card.
        AppHost.waitFor(() -> "6222020200112233445".equals(UserSession.getInstance().getUser().getUserInfoMap().getBank_account_id()));
        a = back(tiXian);
        assertEquals("银行卡（6222020200112233445)", text(a, R.id.bankTitleTv));
        type(a, R.id.moneyEt, "50");
        click(a, R.id.sureTv);
        AppHost.waitFor(a::isFinishing);
        // 90 − 50 leaves 40.0 on the server, and the home screen shows the same after the
        // withdrawal screen finishes.
        assertEquals(40.0, server.balance(phone), 0);
        AppHost.waitFor(() -> "40.00".equals(text(profileHost, R.id.moneyTv)));
    }

    @Test
    public void accountSettingsSetTheAlipayAccount() throws Exception {
        ActivityController<? extends Activity> accountSet = open(profile(), R.id.accountSetTv);
        Activity a = accountSet.get();
        assertTrue(a instanceof AccountSetActivity);
        loaded();
        assertEquals("未设置", text(a, R.id.alipayTv));
        Activity alipay = open(a, R.id.alipayView).get();
        assertTrue(alipay instanceof AlipaySetActivity);
        type(alipay, R.id.accountEt, "zhang@example.com");
        type(alipay, R.id.nameEt, "张三");
        click(alipay, R.id.submitTv);
        loaded();
        // The test closes the Alipay screen itself once the save request's dialog is gone, then
        // brings account settings back.
        alipay.finish();
        back(accountSet);
        AppHost.waitFor(() -> "zhang@example.com".equals(text(accountSet.get(), R.id.alipayTv)));
    }

    @Test
    public void accountSettingsSetTheBankCardAndPrefillIt() throws Exception {
        ActivityController<? extends Activity> accountSet = open(profile(), R.id.accountSetTv);
        loaded();
        Activity bank = open(accountSet.get(), R.id.bankView).get();
        type(bank, R.id.accountEt, "6222020200112233445");
        type(bank, R.id.nameEt, "张三");
        click(bank, R.id.submitTv);
        AppHost.waitFor(bank::isFinishing);
        Activity a = back(accountSet);
        AppHost.waitFor(() -> "6222020200112233445".equals(text(a, R.id.bankTv)));
        bank = open(a, R.id.bankView).get();
        // Reopening the bank screen shows the saved account and name in its fields.
        assertEquals("6222020200112233445", text(bank, R.id.accountEt));
        assertEquals("张三", text(bank, R.id.nameEt));
    }

    @Test
    public void bindWechatThroughItsLinkThenWithdrawToIt() throws Exception {
        Activity home = profile();
        ActivityController<? extends Activity> accountSet = open(home, R.id.accountSetTv);
        loaded();
        assertEquals("未绑定", text(accountSet.get(), R.id.wxTv));
        ActivityController<? extends Activity> erWeiMa = open(accountSet.get(), R.id.wxView);
        assertTrue(erWeiMa.get() instanceof ErWeiMaDialogActivity);
        String url = text(erWeiMa.get(), R.id.urlTv);
        // The bind link points at the server on loopback.
        assertTrue(url.startsWith("http://127.0.0.1:"));
        click(erWeiMa.get(), R.id.openTv);
        // Tapping open hands the link to a browser through an ACTION_VIEW intent whose data is the
        // link.
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
        try (InputStream page = new URL(url).openStream()) { // the browser opens the link
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("绑定成功"));
        }
        back(erWeiMa);
        // Brought back to the front after the link was opened, the QR screen finishes itself.
        AppHost.waitFor(erWeiMa.get()::isFinishing);
        Activity a = back(accountSet);
        // Once bound, the WeChat row shows the user's phone.
        AppHost.waitFor(() -> phone.equals(text(a, R.id.wxTv)));

        Activity tiXian = open(home, R.id.withdrawTv).get();
        click(tiXian, R.id.wxView);
        type(tiXian, R.id.moneyEt, "10");
        click(tiXian, R.id.sureTv);
        AppHost.waitFor(tiXian::isFinishing);
        // 90 − 10 leaves 80.0.
        assertEquals(80.0, server.balance(phone), 0);
    }

    @Test
    public void withdrawalRecordsToDetails() throws Exception {
        Activity home = profile();
        // The Alipay account is set through the API rather than the screens, and a 20 withdrawal
        // is then published through it; each call is waited on before the next.
        call(cb -> SaleCardApi.updateWithdrawAccount(home, "zhang@example.com", "张三", cb));
        call(cb -> SaleCardApi.publishWithdrawal(home, "20", "alipay", cb));
        Activity a = open(home, R.id.tiXianLShTv).get();
        RecyclerView rows = list(a);
        List<String> row = AppHost.texts(rows.getChildAt(0));
        // The first row's texts are matched as a set; its first text is kept to compare with the
        // detail's order number.
        assertTrue(row.toString(), row.containsAll(Arrays.asList("成功", "￥20.00", "￥0.00")));
        // The empty message comes from the other tab's page, laid out in the same window.
        assertTrue(texts(a).contains("你还没有余额提款记录哦~")); // the "失败" tab
        rows.getChildAt(0).performClick();
        Activity detail = next().get();
        assertTrue(detail instanceof TiXianLShDetailActivity);
        loaded();
        AppHost.waitFor(() -> "支付宝".equals(text(detail, R.id.tkfsTv)));
        assertEquals("￥90.00", text(detail, R.id.beforeTv));
        // Before and after are 90.00 and 70.00: 90 − 20.
        assertEquals("￥70.00", text(detail, R.id.afterTv));
        // The row's first text must be the order label followed by the detail's order number.
        assertEquals(row.get(0), "订单号：" + text(detail, R.id.orderNoTv));
    }

    @Test
    public void accountFlowToDetails() throws Exception {
        Activity a = open(profile(), R.id.accountLShTv).get();
        RecyclerView rows = list(a);
        List<String> row = AppHost.texts(rows.getChildAt(0));
        // The only flow so far is the sale's credit of 90.00.
        assertTrue(row.toString(), row.containsAll(Arrays.asList("卡券回收", "+￥90.00")));
        assertTrue(texts(a).contains("你还没有账户流水记录哦~")); // the "支出" tab
        rows.getChildAt(0).performClick();
        Activity detail = next().get();
        assertTrue(detail instanceof AccountLShDetailActivity);
        AppHost.waitFor(() -> "增加金额".equals(text(detail, R.id.bdlxTv)));
        assertEquals("+￥90.00", text(detail, R.id.cljeTv));
        assertEquals("￥0.00", text(detail, R.id.clqTv));
        // The credit of 90.00 is shown as taking the account from 0.00 to 90.00.
        assertEquals("￥90.00", text(detail, R.id.clhTv));
    }

    @Test
    public void whatStopsAWithdrawal() throws Exception {
        Activity a = open(profile(), R.id.withdrawTv).get();
        click(a, R.id.sureTv); // no amount, no method: nothing is sent
        // With no amount and no method chosen, no toast text appears.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        type(a, R.id.moneyEt, "10");
        click(a, R.id.alipayView);
        confirm("您尚未绑定提现支付宝，是否去绑定");
        // Takes the started Alipay screen off the queue, so the next call to next sees only the
        // second start.
        next(); // the Alipay screen, left without saving
        click(a, R.id.sureTv);
        // With Alipay chosen and not bound, tapping sure shows the same dialog instead of sending.
        confirm("您尚未绑定提现支付宝，是否去绑定");
        assertTrue(next().get() instanceof AlipaySetActivity);
        // Nothing has reached the server, so the balance is still 90.
        assertEquals(90.0, server.balance(phone), 0);

        click(a, R.id.wxView); // the server rules on WeChat: not bound, then more than the balance
        click(a, R.id.sureTv);
        AppHost.waitFor(() -> "请先绑定提款账户".equals(ShadowToast.getTextOfLatestToast()));
        // 0.01 over the 90.00 balance.
        type(a, R.id.moneyEt, "90.01");
        click(a, R.id.sureTv);
        AppHost.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // Both refusals leave the screen open and the balance at 90.
        assertEquals(90.0, server.balance(phone), 0);
    }

    /** Sends one request through the app's SaleCardApi and waits for its answer. */
    private static void call(Consumer<StringCallback> request) throws Exception {
        // A one-element array, so the anonymous callback can set the flag that the wait below
        // reads.
        boolean[] done = {false};
        request.accept(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An error also ends the wait; only a response has its content checked.
                done[0] = true;
            }

            @Override
            public void onResponse(String response, int id) {
                // The response must contain "200" in quotes; the response itself is the failure
                // message.
                assertTrue(response, response.contains("\"200\""));
                done[0] = true;
            }
        });
        AppHost.waitFor(() -> done[0]);
    }
}
