package com.bralebex.pin.card;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import org.simple.eventbus.EventBus;

import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import backend.SaleCardServer;
import okhttp3.OkHttpClient;

import com.bralebex.pin.card.mvp.ui.activity.HomeMainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the app under Robolectric: starts the backend stand-in on loopback,
 * launches the manifest's launcher, follows the activities the app starts and waits for answers.
 */
public final class AppHost {
    /**
     * Shared with the tests; replaced whenever a new Application is seen.
     */
    public static SaleCardServer server;
    private static Application serverApp;
    /**
     * Maps each activity started here to its controller so destroy() can drive its lifecycle.
     * Cleared per test because the activities belong to the previous Application.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    private AppHost() {
    }

    /** Starts a fresh backend stand-in for each test (each has its own Application) and points the app at it. */
    public static SaleCardServer server() {
        // Robolectric gives every test its own Application, so a change of instance marks a new
        // test and nothing carries over from the last one.
        if (serverApp != RuntimeEnvironment.getApplication()) {
            if (server != null) {
                server.stop();
            }
            serverApp = RuntimeEnvironment.getApplication();
            // Subscribers go before the new backend starts, so no screen left by the previous test
            // reacts to what the new test sets off.
            forgetSubscribers();
            controllers.clear();
            // Port 0 unless salecard.port is set, which takes any free port. backToServer() must
            // follow, or the app still targets the old, stopped server.
            server = SaleCardServer.start(Integer.getInteger("salecard.port", 0));
            backToServer();
        }
        return server;
    }

    /** From the app's start: the welcome screen, then log-in with an account the server holds; the main screen. */
    public static Activity home(String phone, String pwd) throws Exception {
        server().addUser(phone, pwd);
        launch();
        // Advances the main looper two seconds so anything the welcome screen posted with a delay
        // up to then runs before its next screen is followed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Activity login = follow();
        ((TextView) login.findViewById(R.id.phoneEt)).setText(phone);
        ((TextView) login.findViewById(R.id.pwdEt)).setText(pwd);
        login.findViewById(R.id.loginTv).performClick();
        // The log-in answer arrives on okhttp's threads; the screen only finishes once the looper
        // has run it.
        waitFor(login::isFinishing);
        Activity home = follow();
        if (!(home instanceof HomeMainActivity)) {
            throw new AssertionError("log-in did not reach the main screen: " + home);
        }
        return home;
    }

    /** The event bus outlives a test; screens a finished test left alive must not get the next test's events. */
    private static void forgetSubscribers() {
        try {
            // Reaches a private field by name. A library whose field is named or typed differently
            // fails here with IllegalStateException, not silently.
            Field subscriptions = EventBus.class.getDeclaredField("subscriptions");
            subscriptions.setAccessible(true);
            ((List<?>) subscriptions.get(EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity the launcher intent of the manifest names. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) throws Exception {
        // The intent must name its component explicitly; an implicit intent has none and fails
        // here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, as a launched
        // screen would be.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The system takes the screen down (as on a rotation, or when it reclaims a screen in the background). */
    public static void destroy(Activity activity) {
        // Only for activities started through start(); any other has no controller here, and
        // remove returns null.
        controllers.remove(activity).pause().stop().destroy();
    }

    /** Points the app at a server that answers requests for this action with body, and all others with HTTP 500. */
    public static HttpServer answering(String action, String body) throws IOException {
        // Binds loopback on a free port. The caller stops it and calls backToServer() afterwards.
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A null action never matches, so every request gets 500. Otherwise the match is a
            // substring of the path.
            boolean ok = action != null && ex.getRequestURI().getPath().contains(action);
            // -1 means no body. An empty body is sent that way too, because length 0 would start a
            // chunked reply.
            ex.sendResponseHeaders(ok ? 200 : 500, ok && bytes.length > 0 ? bytes.length : -1);
            if (ok) ex.getResponseBody().write(bytes);
            ex.close();
        });
        other.start();
        System.setProperty("salecard.server", "http://127.0.0.1:" + other.getAddress().getPort());
        return other;
    }

    /** Points the app back at the backend stand-in. */
    public static void backToServer() {
        System.setProperty("salecard.server", "http://127.0.0.1:" + server.port());
    }

    /** Waits until every request the app sent has been answered, and runs the answers on the main looper. */
    public static void waitForReplies() throws Exception {
        // Reads the client held in RequestCall's static CLIENT field, which the app's requests go
        // through.
        Field client = RequestCall.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        OkHttpClient okhttp = (OkHttpClient) client.get(null);
        // Calls still queued in the dispatcher are not counted as running.
        waitFor(() -> okhttp.dispatcher().runningCallsCount() == 0);
    }

    /** Starts what the app asked to start last, if anything, and returns it (or null). */
    public static Activity follow() throws Exception {
        // Drains the whole queue of started intents. Only the last one is started; earlier ones
        // are dropped and cannot be followed later.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent last = null;
        while (next != null) {
            last = next;
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return last == null ? null : start(last);
    }

    /** Runs the main looper until the condition holds (answers come from okhttp's threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after 10 seconds. An exception from the condition propagates as is.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Idles on every pass so answers posted from okhttp's threads run. The 20 ms sleep
            // lets those threads make progress between passes.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // A last idle runs whatever was posted just after the condition turned true.
        ShadowLooper.idleMainLooper();
    }

    /** Every visible text on the screen, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is INVISIBLE or GONE hides its whole subtree, even children that are visible
        // themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Empty texts are left out, so blank fields add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out at a fixed 720×1280, so the PNG always has that size whatever the
        // window reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect. An existing file is
            // overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
