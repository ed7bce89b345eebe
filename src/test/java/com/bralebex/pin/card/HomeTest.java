package com.bralebex.pin.card;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralebex.pin.card.mvp.ui.activity.HomeMainActivity;
import com.bralebex.pin.card.mvp.ui.activity.WebViewActivity;
import com.bralebex.pin.card.mvp.ui.activity.dialog.BatchSureDialog;
import com.bralebex.pin.card.mvp.ui.activity.dialog.CustomToDialogActivity;
import com.bralebex.pin.card.mvp.ui.activity.dialog.ExampleDialog;
import com.bralebex.pin.card.mvp.ui.activity.dialog.SingleSureDialog;
import com.bralebex.pin.card.mvp.ui.fragment.HomeFragment;
import com.bralebex.pin.card.mvp.ui.fragment.home.BatchExchFragment;
import com.bralebex.pin.card.mvp.ui.fragment.home.SingleExchFragment;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.widget.EmptyView;
import com.sun.net.httpserver.HttpServer;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen, the home page with its version prompt, selling one card or a batch, the agreement. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final SaleCardServer server = AppHost.server();
    private final Application app = RuntimeEnvironment.getApplication();

    /** From the app's start: welcome, log-in as a new user, the main screen with the home page loaded. */
    private Activity home(String phone) throws Exception {
        Activity home = AppHost.home(phone, "secret1");
        // AppHost.home returns once the main screen opens, but the home page and the user info
        // load later. Waiting for both the batch tab's view and a non-null user info map keeps
        // later reads of tabs and balances from racing those loads.
        AppHost.waitFor(() -> page(home, BatchExchFragment.class) != null && UserSession.getInstance().getUser().getUserInfoMap() != null);
        return home;
    }

    /** The app started again with the stored session: the main screen it opens. */
    private static Activity startAgain() throws Exception {
        AppHost.launch();
        // The launcher screen uses the token stored by an earlier log-in to ask for the main
        // screen itself. Two seconds of main-looper time let a delayed start run before follow()
        // takes the last start request.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return AppHost.follow();
    }

    /** The view of a selling tab of the home page, once it exists. */
    private static View page(Activity home, Class<? extends Fragment> type) {
        // The tabs sit two levels deep: the activity's fragments hold HomeFragment, and its child
        // fragment manager holds the selling tabs. A tab whose view is still null counts as
        // absent, so callers can poll this until it returns a view.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(p) && p.getView() != null) return p.getView();
                }
            }
        }
        return null;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** A finger tap (honours setClickable(false), unlike performClick). */
    private static void tap(View v) {
        // DOWN then UP, at the same time and at point (1,1), go through dispatchTouchEvent, so the
        // view's own touch handling decides whether a click happens. The idle afterwards runs the
        // click, which a view usually posts instead of calling it directly.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view and follows to the screen the app opens for it (after its request, if any). */
    private Activity open(View v) throws Exception {
        tap(v);
        // peekNextStartedActivity looks without consuming. A tap that first sends a request only
        // starts the next screen once the answer arrives, so this polls; follow() then takes the
        // request and builds the activity.
        AppHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return AppHost.follow();
    }

    /** Opens the picker behind the view and picks the item at index. */
    private void pick(View v, int index) throws Exception {
        Activity picker = open(v);
        assertTrue(picker instanceof CustomToDialogActivity);
        ListView list = picker.findViewById(R.id.listView);
        // The row view comes straight from the adapter, not from the list's laid-out children, so
        // any index works even when the list has not laid that row out.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        assertTrue(picker.isFinishing());
        // The picker is expected to finish on the click. This idle lets the choice reach the
        // selling tab before the caller reads its label.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mainScreenAndHomePageAfterLogInAndAtStartWithAStoredToken() throws Exception {
        // The notice is set before log-in so the first home load already carries it.
        server.setNotice("本周联通卡回收比例上调");
        Activity home = home("13800000401");
        assertTrue(AppHost.texts(home.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(
                home.getString(R.string.app_name), "本周联通卡回收比例上调", "单卡兑换", "批量兑换", "首页", "批量订单", "我的")));
        View single = page(home, SingleExchFragment.class);
        // A new user starts at a zero balance. The single tab defaults to the mobile card and
        // shows the face-value prompt until a value is picked.
        assertEquals("0.00", text(single, R.id.lingQianTv));
        assertEquals("移动充值卡", text(single, R.id.leixingTv));
        assertEquals("请选择充值卡面值", text(single, R.id.mianzhiTv));

        tap(home.findViewById(R.id.profileTab));
        assertEquals("13800000401", text(home, R.id.phoneTv));
        assertEquals("0.00", text(home, R.id.moneyTv));
        // The notice changes on the server while the profile tab is in front. Returning to the
        // home tab must load the page again, and the marquee is polled because the reload is a
        // network round trip.
        server.setNotice("提款秒到账");
        tap(home.findViewById(R.id.homeTab));
        AppHost.waitFor(() -> text(home, R.id.marqueeView).equals("提款秒到账"));

        // A second launch, with the token this log-in saved, skips the log-in screen: the launcher
        // activity finishes itself and its last start request is the main screen.
        Activity again = AppHost.launch();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(again.isFinishing());
        assertTrue(AppHost.follow() instanceof HomeMainActivity);
    }

    @Test
    public void aNewerVersionIsOfferedOnTheHomePage() throws Exception {
        // The Java literal sends a backslash followed by n. The message check expects a real line
        // break, so the app turns that escape into one; the dialog title is built from the version
        // name 1.1.
        server.setLatestVersion(2, "1.1", "批量兑换更快\\n修复已知问题");
        try {
            home("13800000402");
            // Other dialogs may be shown as well, so both the wait and the loop match on an
            // AlertDialog whose title carries this version.
            AppHost.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog
                    && "V1.1版震撼来袭".equals(shadowOf((AlertDialog) d).getTitle().toString())));
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && "V1.1版震撼来袭".equals(shadowOf((AlertDialog) d).getTitle().toString())) {
                    assertEquals("批量兑换更快\n修复已知问题", shadowOf((AlertDialog) d).getMessage().toString());
                }
            }
        } finally {
            server.setLatestVersion(1, "1.0", "");
        }
    }

    @Test
    public void sellOneCard() throws Exception {
        Activity home = home("13800000403");
        View single = page(home, SingleExchFragment.class);
        // Index 1 of the type picker is the Unicom card and index 3 of the face-value picker is
        // 100 yuan, as the label check after each pick confirms.
        pick(single.findViewById(R.id.leixingView), 1);
        assertEquals("联通充值卡", text(single, R.id.leixingTv));
        pick(single.findViewById(R.id.mianzhiView), 3);
        assertEquals("100元", text(single, R.id.mianzhiTv));
        ((TextView) single.findViewById(R.id.cardNoEt)).setText("123456789012346");
        ((TextView) single.findViewById(R.id.pwdEt)).setText("1234567890123456789");
        Activity sure = open(single.findViewById(R.id.sureTv));
        assertTrue(sure instanceof SingleSureDialog);
        // The rate 0.8 comes from the home data, so 100 yuan × 0.8 gives the expected 80.00.
        assertEquals("卡号：123456789012346\n卡类型：联通充值卡\n面值：100元\n回收比例：0.8\n预计到账：80.00元", text(sure, R.id.infoTv));

        sure.findViewById(R.id.sureTv).performClick();
        AppHost.waitFor(sure::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(80.0, server.balance("13800000403"), 0);
        assertEquals("", text(single, R.id.cardNoEt));
        AppHost.waitFor(() -> text(home, R.id.moneyTv).equals("80.00"));
        // The profile balance is polled, while the single tab's lingQianTv updates later, so the
        // looper runs one more second before that field is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("80.00", text(single, R.id.lingQianTv));
    }

    @Test
    public void sellABatchAfterReadingTheExample() throws Exception {
        Activity home = home("13800000404");
        View batch = page(home, BatchExchFragment.class);
        Activity example = open(batch.findViewById(R.id.exampleTv));
        assertTrue(example instanceof ExampleDialog);
        // The example text starts with the line-format rule, and its confirm button only closes
        // the dialog.
        assertTrue(text(example, R.id.infoTv).startsWith("每行一张卡：卡号 卡密"));
        example.findViewById(R.id.sureTv).performClick();
        assertTrue(example.isFinishing());

        // On the batch tab, index 4 of the face-value picker is 100 yuan, one further along than
        // on the single tab.
        pick(batch.findViewById(R.id.mianzhiView), 4);
        assertEquals("100元", text(batch, R.id.mianzhiTv));
        ((TextView) batch.findViewById(R.id.cardEt)).setText("12345678901234562 123456789012345678\n"
                + "12345678901234564 123456789012345678\n12345678901234564 123456789012345678\n123 456");
        // Of the four lines, two distinct well-formed cards remain: the third line repeats the
        // second, and "123 456" has the wrong format. No type was picked, so the mobile default
        // applies, and two 100-yuan cards expected at 180.00 means a 0.9 ratio.
        Activity sure = open(batch.findViewById(R.id.sureTv));
        assertTrue(sure instanceof BatchSureDialog);
        assertEquals("卡类型：移动充值卡\n面值：100元\n可提交：2张\n格式错误：1张\n重复：1张\n预计到账：180.00元",
                text(sure, R.id.infoTv));

        sure.findViewById(R.id.sureTv).performClick();
        AppHost.waitFor(sure::isFinishing);
        assertEquals(180.0, server.balance("13800000404"), 0);
        assertEquals("", text(batch, R.id.cardEt));
        AppHost.waitFor(() -> text(home, R.id.moneyTv).equals("180.00"));
    }

    @Test
    public void theTransferAgreementOpensFromTheSellingPage() throws Exception {
        Activity home = home("13800000405");
        Activity web = open(page(home, SingleExchFragment.class).findViewById(R.id.xieYiTv));
        assertTrue(web instanceof WebViewActivity);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:" + server.port() + "/SaleCard_portal/appInterface/help/transfer", url);
        web.findViewById(R.id.img_left).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void whatStopsASale() throws Exception {
        Activity home = home("13800000406");
        View single = page(home, SingleExchFragment.class);
        ((TextView) single.findViewById(R.id.cardNoEt)).setText("12345678901234568");
        ((TextView) single.findViewById(R.id.pwdEt)).setText("123456789012345678");
        // no face value picked: nothing is asked of the server
        tap(single.findViewById(R.id.sureTv));
        // Nothing should happen here, so there is no condition to wait for. A short real sleep
        // gives a stray request time to come back before the looper runs and the check for a
        // started screen.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).peekNextStartedActivity());

        // Picking any face value clears the first obstacle; tapping ruleIv then turns the
        // agreement off.
        pick(single.findViewById(R.id.mianzhiView), 0);
        // terms not agreed: the submit button does not react
        tap(single.findViewById(R.id.ruleIv));
        tap(single.findViewById(R.id.sureTv));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).peekNextStartedActivity());

        // agreed again: the server refuses a 16-digit number for a 17-digit type
        tap(single.findViewById(R.id.ruleIv));
        ((TextView) single.findViewById(R.id.cardNoEt)).setText("1234567890123456");
        tap(single.findViewById(R.id.sureTv));
        AppHost.waitFor(() -> "卡号应为17位数字".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertEquals(0.0, server.balance("13800000406"), 0);
    }

    @Test
    public void aNewMainScreenWhoseFirstLoadFailsOffersARetry() throws Exception {
        home("13800000407"); // an earlier main screen loaded the home page
        // With a null action the handler sets ok to false for every path, so each request gets a
        // bodyless 500, and the salecard.server property now points there.
        HttpServer down = AppHost.answering(null, ""); // every request fails now
        Activity again = startAgain();
        // The EmptyView lives in the new main screen's HomeFragment, and state 0 is the state it
        // shows once the failed load is in.
        EmptyView empty = ((FragmentActivity) again).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().getView().findViewById(R.id.emptyView);
        AppHost.waitFor(() -> empty.getState() == 0);
        down.stop(0);
        AppHost.backToServer();
        empty.performClick();
        AppHost.waitFor(() -> page(again, SingleExchFragment.class) != null);
    }

    @Test
    public void withoutHomeDataNothingIsAskedOrSold() throws Exception {
        home("13800000408");
        // Only getHomeIndex gets this 200 answer, whose data is an empty string; every other
        // request gets 500. The tabs are still built, but their pickers and submit buttons must
        // start nothing.
        HttpServer noData = AppHost.answering("getHomeIndex", "{\"code\":\"200\",\"msg\":\"\",\"data\":\"\"}");
        Activity again = startAgain();
        AppHost.waitFor(() -> page(again, BatchExchFragment.class) != null);
        View single = page(again, SingleExchFragment.class);
        tap(single.findViewById(R.id.mianzhiView));
        ((TextView) single.findViewById(R.id.cardNoEt)).setText("12345678901234568");
        ((TextView) single.findViewById(R.id.pwdEt)).setText("123456789012345678");
        tap(single.findViewById(R.id.sureTv));
        View batch = page(again, BatchExchFragment.class);
        tap(batch.findViewById(R.id.mianzhiView));
        ((TextView) batch.findViewById(R.id.cardEt)).setText("12345678901234562 123456789012345678");
        tap(batch.findViewById(R.id.sureTv));
        // waitForReplies waits until okhttp has no running calls, so every request the taps sent
        // has been answered before the check for a started screen.
        AppHost.waitForReplies();
        assertNull(shadowOf(app).peekNextStartedActivity());
        noData.stop(0);
    }

    @Test
    public void staleSessionAnswersAfterTheMainScreenIsGoneAreDropped() throws Exception {
        UserSession.getInstance().saveToken(app, "stale");
        AppHost.launch();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        synchronized (server) { // the server answers once the system has taken the main screen down
            AppHost.destroy(AppHost.follow());
        }
        AppHost.waitForReplies();
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
