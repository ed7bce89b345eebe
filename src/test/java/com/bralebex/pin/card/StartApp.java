package com.bralebex.pin.card;

import android.app.Activity;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The README's start command: the backend stand-in on loopback, the manifest's launcher under
 * Robolectric through the real Application; prints the screen reached and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The backend is brought up before the launch so the start screen's requests have
        // something to answer them.
        AppHost.server();
        // a device has an id; the third-party sign-in stand-in uses it
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-host");
        Activity activity = AppHost.launch();
        // Five one-second steps of main-looper time. Each newly started screen replaces the
        // current one; if nothing new was started, the last screen is kept.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Activity next = AppHost.follow();
            if (next != null) {
                activity = next;
            }
        }
        // The "screenshot" system property overrides the output path.
        String file = System.getProperty("screenshot", "target/screen.png");
        AppHost.screenshot(activity, file);
        System.out.println("Screen reached: " + activity.getClass().getName());
        System.out.println("Texts shown: " + AppHost.texts(activity.getWindow().getDecorView()));
        System.out.println("Screenshot: " + file);
    }
}
