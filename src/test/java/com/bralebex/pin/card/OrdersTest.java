package com.bralebex.pin.card;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bralebex.pin.card.mvp.ui.activity.dialog.RepeatPostDHDialog;
import com.bralebex.pin.card.mvp.ui.activity.lg.LoginActivity;
import com.bralebex.pin.card.mvp.ui.activity.single.BatchOrderDetailActivity;
import com.bralebex.pin.card.mvp.ui.activity.single.SingleOrderActivity;
import com.bralebex.pin.card.mvp.ui.activity.single.SingleOrderDetailActivity;
import com.bralebex.pin.card.mvp.ui.fragment.BatchCardFragment;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;
import com.bralebex.pin.card.request.SaleCardApi;
import com.bralebex.pin.card.widget.EmptyView;
import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.callback.StringCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.SaleCardServer;
import okhttp3.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Single and batch order lists and details, resubmitting a failed order. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private final SaleCardServer server = AppHost.server();
    private final Application app = RuntimeEnvironment.getApplication();
    // yd cards: 17-digit number, 18-digit password; an odd last digit is worth only 10 yuan
    private static final String PWD = "123456789012345678";

    /** From the app's start: welcome, log-in as a new user, the main screen. */
    private Activity home(String phone) throws Exception {
        return AppHost.home(phone, "secret1");
    }

    /** Sells through the app's own request (one card, or batch lines when numbers holds line breaks). */
    private void sell(String numbers, String value) throws Exception {
        // A one-element array lets the anonymous callback set a flag that the waitFor lambda
        // reads. Both run on the main looper thread that waitFor idles.
        final boolean[] done = {false};
        StringCallback cb = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Throwing from the callback fails the test during waitFor's looper run, so a
                // failed request does not just wait out the timeout.
                throw new AssertionError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                assertTrue(response, response.contains("\"code\":\"200\""));
                done[0] = true;
            }
        };
        // A line break in numbers selects the batch request, where each line is a card number and
        // its password. A lone number is sent with PWD. Both sell the yd type at the given value.
        if (numbers.contains("\n")) {
            SaleCardApi.submitBatchCard(app, numbers, "yd", value, cb);
        } else {
            SaleCardApi.submitCard(app, numbers, PWD, "yd", value, cb);
        }
        AppHost.waitFor(() -> done[0]);
    }

    private static Activity open(Activity from, int id) throws Exception {
        // performClick plus one idle suits buttons that start their screen without a request.
        // follow() returns null if nothing was started.
        from.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return AppHost.follow();
    }

    /** Starts what the app started last and keeps its controller (to pause and resume it). */
    private static ActivityController<? extends Activity> follow() throws Exception {
        android.content.Intent last = null;
        // The loop drains every recorded start request and keeps the last one. At least one must
        // exist, otherwise last is null here.
        for (android.content.Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) last = i;
        // Unlike AppHost.start, the controller is returned and not kept by AppHost, so the test
        // drives pause and resume itself.
        return Robolectric.buildActivity(Class.forName(last.getComponent().getClassName()).asSubclass(Activity.class), last).setup();
    }

    /**
     * Controller of the single-order screen that singleOrders opened most recently.
     */
    private ActivityController<? extends Activity> ordersCtl;

    /** The single-order tab host, opened from the profile tab of the main screen. */
    private Fragment singleOrders(Activity home) throws Exception {
        // The order entry sits on the profile tab, so that tab is selected first. The fragment
        // with id fragment in the new screen is the tab host.
        home.findViewById(R.id.profileTab).performClick();
        home.findViewById(R.id.singleOrderTv).performClick();
        ordersCtl = follow();
        Activity orders = ordersCtl.get();
        assertTrue(orders instanceof SingleOrderActivity);
        return ((FragmentActivity) orders).getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /** The batch-order tab host: the order tab of the main screen. */
    private static Fragment batchOrders(Activity home) {
        home.findViewById(R.id.orderTab).performClick();
        // Selecting the order tab adds BatchCardFragment; the idle lets the fragment transaction
        // run before the search.
        ShadowLooper.idleMainLooper();
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof BatchCardFragment) return f;
        }
        throw new AssertionError();
    }

    /** The list tab of a tab host fragment with this channel. */
    private static View tab(Fragment host, String channel) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // Each list tab carries its channel in the channel_id argument; callers use "all" and
            // "fail".
            if (channel.equals(f.getArguments().getString("channel_id"))) return f.getView();
        }
        throw new AssertionError(channel);
    }

    /** The rows' texts once the list shows rows (or its empty view a message). */
    private static List<String> rows(View tab, int count) throws Exception {
        RecyclerView rv = tab.findViewById(R.id.rv_news);
        AppHost.waitFor(() -> {
            // Each poll advances the looper by 20 ms so loads and layout move on. With count 0 the
            // wait instead needs the empty view in state 2, the state the empty-list test pairs
            // with the no-orders message.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return shownOrders(rv) >= count && (count > 0 || ((EmptyView) tab.findViewById(R.id.emptyView)).getState() == 2);
        });
        return AppHost.texts(tab);
    }

    private static void waitLoaded(Activity detail) throws Exception {
        // loadView turning GONE marks the end of the detail's first load.
        AppHost.waitFor(() -> detail.findViewById(R.id.loadView).getVisibility() == View.GONE);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void singleOrderListToDetail() throws Exception {
        Activity home = home("13705000001");
        // 10000000000000002 ends in an even digit and sells at 50. 10000000000000003 ends in an
        // odd digit, is worth 10 and fails, which gives one success and one failure.
        sell("10000000000000002", "50");
        sell("10000000000000003", "50");
        Fragment host = singleOrders(home);
        List<String> all = rows(tab(host, "all"), 2);
        assertTrue(all.toString(), all.contains("卡号码：10000000000000003") && all.contains("失败") && all.contains("成功"));
        List<String> failed = rows(tab(host, "fail"), 1);
        assertTrue(failed.contains("卡号码：10000000000000003") && !failed.contains("卡号码：10000000000000002"));

        ((RecyclerView) tab(host, "fail").findViewById(R.id.rv_news)).getChildAt(0).performClick();
        // The failed order's detail shows the claimed ￥50 against the real ￥10, the reason, and a
        // visible resubmit button.
        Activity detail = AppHost.follow();
        assertTrue(detail instanceof SingleOrderDetailActivity);
        waitLoaded(detail);
        assertEquals("回收失败", text(detail, R.id.khsztTv));
        assertEquals("10000000000000003", text(detail, R.id.cardNoTv));
        assertEquals("￥50", text(detail, R.id.tjmeTv));
        assertEquals("￥10", text(detail, R.id.tjmzTv));
        assertEquals("面值不符，实际面值10元", text(detail, R.id.resultTv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.submitTv).getVisibility());
    }

    @Test
    public void batchOrderListToDetail() throws Exception {
        Activity home = home("13705000002");
        // The first batch fails its only card, giving 0/1 and ￥0.00. In the second,
        // 20000000000000002 succeeds and 20000000000000003 fails, giving 1/2 and ￥45.00, which is
        // 50 at a 0.9 ratio.
        sell("20000000000000005 " + PWD + "\n", "50"); // no card succeeds
        sell("20000000000000002 " + PWD + "\n20000000000000003 " + PWD + "\n", "50");
        Fragment host = batchOrders(home);
        List<String> all = rows(tab(host, "all"), 2);
        assertTrue(all.toString(), all.contains("兑换成功") && all.contains("1/2") && all.contains("￥45.00"));
        assertTrue(all.toString(), all.contains("0/1") && all.contains("￥0.00"));

        ((RecyclerView) tab(host, "all").findViewById(R.id.rv_news)).getChildAt(0).performClick();
        // Row 0 is the two-card batch, as the detail's counts of one success and one failure show.
        Activity detail = AppHost.follow();
        assertTrue(detail instanceof BatchOrderDetailActivity);
        waitLoaded(detail);
        assertEquals("验证结束", text(detail, R.id.statueTv));
        assertEquals("支付成功", text(detail, R.id.zfztTv));
        assertEquals("1", text(detail, R.id.successNumTv));
        assertEquals("1", text(detail, R.id.failNumTv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.operatView).getVisibility());
        RecyclerView drv = detail.findViewById(R.id.rv_news);
        // Scrolling to position 2 gets the card rows below the header laid out. The wait then
        // finds the failed card's number and password on two lines.
        drv.scrollToPosition(2); // below the header, the cards
        AppHost.waitFor(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            List<String> cards = AppHost.texts(detail.findViewById(R.id.rv_news));
            return cards.contains("20000000000000003\n" + PWD) && cards.contains("失败") && cards.contains("成功");
        });

        // Only getCardGroupDetails answers 200, and with an empty body. The list must be back at
        // its top, as canScrollVertically(-1) checks, before the pull can start a refresh.
        HttpServer blank = AppHost.answering("getCardGroupDetails", ""); // an empty answer shows the error state
        drv.scrollToPosition(0);
        AppHost.waitFor(() -> !drv.canScrollVertically(-1));
        pullDown(detail.findViewById(R.id.smart_refresh));
        AppHost.waitFor(() -> ((EmptyView) detail.findViewById(R.id.emptyView)).getState() == 0);
        blank.stop(0);
    }

    @Test
    public void failedOrderResubmittedAtItsRealValue() throws Exception {
        Activity home = home("13705000003");
        // 30000000000000003 ends in an odd digit, so the 50-yuan claim fails and the card's real
        // value is 10.
        sell("30000000000000003", "50");
        Fragment host = singleOrders(home);
        rows(tab(host, "all"), 1);
        ((RecyclerView) tab(host, "all").findViewById(R.id.rv_news)).getChildAt(0).performClick();
        ActivityController<? extends Activity> detailCtl = follow();
        Activity detail = detailCtl.get();
        waitLoaded(detail);
        Activity dialog = open(detail, R.id.submitTv);
        assertTrue(dialog instanceof RepeatPostDHDialog);
        // The detail is paused while the dialog is in front, as the system would do; resuming it
        // later makes it load again.
        detailCtl.pause();
        RadioGroup values = dialog.findViewById(R.id.valueGroup);
        // The value buttons come from the server, so eight children mark the load as done. Submit
        // stays disabled until a value is chosen.
        AppHost.waitFor(() -> values.getChildCount() == 8);
        assertFalse(dialog.findViewById(R.id.submitTv).isEnabled());
        values.getChildAt(0).performClick(); // "10元", the card's real value
        assertEquals("10元", ((TextView) values.getChildAt(0)).getText().toString());
        dialog.findViewById(R.id.submitTv).performClick();
        AppHost.waitFor(dialog::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        detailCtl.resume();
        AppHost.waitFor(() -> text(detail, R.id.khsztTv).equals("回收成功"));
        assertEquals("￥10", text(detail, R.id.tjmeTv));
        assertEquals(View.GONE, detail.findViewById(R.id.submitTv).getVisibility());
        // The resubmit at 10 yuan succeeds, and 9.0 credited means a 0.9 ratio on 10.
        assertEquals(9.0, server.balance("13705000003"), 0.001);
    }

    @Test
    public void emptyListThenASecondPage() throws Exception {
        Activity home = home("13705000004");
        Fragment host = singleOrders(home);
        View all = tab(host, "all");
        assertTrue(rows(all, 0).contains("你还没有订单记录哦~"));
        // An alpha of 255 on the empty view's ColorDrawable means it is opaque and hides the list
        // behind it.
        assertEquals(255, ((ColorDrawable) all.findViewById(R.id.emptyView).getBackground()).getAlpha()); // covers the rows
        // i from 10 to 30 gives 21 cards, 40000000000000010 through 40000000000000030. Each sale
        // adds an order row, whether it succeeds or fails.
        for (int i = 10; i < 31; i++) sell("400000000000000" + i, "50");
        all.findViewById(R.id.emptyView).performClick(); // the empty page covers the list; a tap asks again
        RecyclerView rv = all.findViewById(R.id.rv_news);
        // The first page holds 20 orders. Scrolling to the last adapter item, the load-more row,
        // fetches page 2 with the 21st.
        rows(all, 20);
        assertEquals(20, shownOrders(rv));
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        rows(all, 21);
        assertEquals(21, shownOrders(rv));
        rv.scrollToPosition(0);
        // A resume reloads from page 1. The count must settle at 20, not 41, so the reload
        // replaces the rows instead of appending to them.
        ordersCtl.pause().resume(); // back from a detail at the top: page 1 again, nothing shown twice
        AppHost.waitFor(() -> shownOrders(rv) == 20);
    }

    /** Drags the content down from its top and lets go, as the user refreshes. */
    private static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        // The drag goes from y=10 down to 200 dp, scaled by the screen density, in two moves 100
        // ms apart before lifting. That distance is enough to start the refresh the tests wait
        // for.
        float y = 200 * layout.getResources().getDisplayMetrics().density;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, y / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 50, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 50, y, 0));
    }

    /** The order rows the list holds (the load-more row aside). */
    private static int shownOrders(RecyclerView rv) {
        int n = 0;
        // Type 0 is the order row; the load-more footer has another type and is not counted.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (rv.getAdapter().getItemViewType(i) == 0) n++;
        return n;
    }

    @Test
    public void lostSessionSendsListAndDetailToLogIn() throws Exception {
        Activity home = home("13705000005");
        // A one-card batch gives the order list a single row to open.
        sell("50000000000000002 " + PWD + "\n", "50");
        Fragment host = batchOrders(home);
        rows(tab(host, "all"), 1);
        ((RecyclerView) tab(host, "all").findViewById(R.id.rv_news)).getChildAt(0).performClick();
        Activity detail = AppHost.follow();
        waitLoaded(detail);

        UserSession.getInstance().saveToken(app, "expired"); // the server no longer knows the session
        // The refresh goes out with an unknown token. The detail must finish, show the log-in
        // toast, start LoginActivity and leave the stored token empty.
        pullDown(detail.findViewById(R.id.smart_refresh));
        AppHost.waitFor(detail::isFinishing);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.follow() instanceof LoginActivity);
        assertEquals("", UserSession.getInstance().getToken());

        UserSession.getInstance().saveToken(app, "expired");
        // With the token unknown again, opening the single-order screen makes its first list load
        // hit the same refusal and send it to log-in.
        Activity orders = singleOrders(home).getActivity();
        AppHost.waitFor(orders::isFinishing);
        assertTrue(AppHost.follow() instanceof LoginActivity);
    }

}
