/*
 * Launches the app from its manifest launcher intent, then checks three things: the first screen
 * is the welcome activity, it runs under the app's own Application class, and the app name appears
 * among its visible texts.
 */
package com.bralebex.pin.card;

import android.app.Activity;

import com.bralebex.pin.card.app.CardApplication;
import com.bralebex.pin.card.mvp.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsTheWelcomeScreenThroughTheApplication() throws Exception {
        Activity activity = AppHost.launch();
        assertTrue(activity instanceof WelcomeActivity);
        assertTrue(activity.getApplication() instanceof CardApplication);
        assertTrue(AppHost.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.app_name)));
    }
}
