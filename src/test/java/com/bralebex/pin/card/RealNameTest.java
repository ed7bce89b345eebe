/*
 * Robolectric tests of the real-name check that is reached from the profile tab's realNameTv row
 * through SettingsTest.fromProfile. Each test signs in its own phone number, finds a tab
 * fragment's view in the apply screen, and fills and sends the form through submit. It then checks
 * the screen, the user held by UserSession and what AppHost.server records for that phone. The
 * ID-card tab is driven to a pass and to a refusal. The Aipay tab's page is loaded as a browser
 * would, and then a fresh start of the app must open OauthResultActivity with the stored record.
 */
package com.bralebex.pin.card;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralebex.pin.card.mvp.ui.activity.WebViewActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.OauthApplyActivity;
import com.bralebex.pin.card.mvp.ui.activity.profile.OauthResultActivity;
import com.bralebex.pin.card.mvp.ui.fragment.profile.OauthByAipayFragment;
import com.bralebex.pin.card.mvp.ui.fragment.profile.OauthByIdCardFragment;
import com.bralebex.pin.card.mvp.ui.helper.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    /**
     * The number the passing tests send and expect back from the screen, the session and the
     * server; the refusal test sends one that differs from it only in the last character.
     */
    private static final String ID = "11010519491231002X";

    /** The view of the apply screen's tab fragment of this type. */
    private static View tab(Activity apply, Class<? extends Fragment> type) {
        // Looks in the support fragment manager, so apply must be an AppCompatActivity; the first
        // fragment of the given class is used and its view returned.
        for (Fragment f : ((AppCompatActivity) apply).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        // No attached fragment matched; the message names the class so the failure shows which tab
        // was missing.
        throw new AssertionError(type.getSimpleName());
    }

    private static void submit(View tab, String name, String idNo) {
        ((EditText) tab.findViewById(R.id.nameEt)).setText(name);
        ((EditText) tab.findViewById(R.id.accountEt)).setText(idNo);
        // The click only sends the request, so callers wait on a view or a toast before asserting.
        tab.findViewById(R.id.submitTv).performClick();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void idCardCheckPassesAndShowsTheRecord() throws Exception {
        Activity apply = SettingsTest.fromProfile("13900000001", "abc123", R.id.realNameTv);
        assertTrue(apply instanceof OauthApplyActivity);
        View tab = tab(apply, OauthByIdCardFragment.class);
        // The form is visible before sending; on success it is hidden and succView shows the
        // record instead.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.waitView).getVisibility());
        submit(tab, "张三", ID);
        AppHost.waitFor(() -> tab.findViewById(R.id.succView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.findViewById(R.id.waitView).getVisibility());
        assertEquals("张三", text(tab, R.id.nameTv));
        assertEquals(ID, text(tab, R.id.cardNoTv));
        assertEquals("已通过身份验证", text(tab, R.id.statusTv));
        assertFalse(text(tab, R.id.dateTv).isEmpty());
        // The accepted number must be held in two places: by the server for this phone and by the
        // in-memory session user.
        assertEquals(ID, AppHost.server.idNo("13900000001"));
        assertEquals(ID, UserSession.getInstance().getUser().getUserInfoMap().getId_no());
    }

    @Test
    public void idNumberTheServerRefusesKeepsTheForm() throws Exception {
        Activity apply = SettingsTest.fromProfile("13900000002", "abc123", R.id.realNameTv);
        View tab = tab(apply, OauthByIdCardFragment.class);
        submit(tab, "张三", "110105194912310021");
        AppHost.waitFor(() -> "身份证号码有误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.waitView).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.succView).getVisibility());
        // After a refusal the form stays up, no record shows, and the server holds an empty string
        // for the phone.
        assertEquals("", AppHost.server.idNo("13900000002"));
    }

    /** Passed through the face tab (its page opened as a browser would), the next start shows the result screen. */
    @Test
    public void resultScreenShowsThePassedCheck() throws Exception {
        String phone = "13900000003";
        Activity apply = SettingsTest.fromProfile(phone, "abc123", R.id.realNameTv);
        submit(tab(apply, OauthByAipayFragment.class), "李四", ID);
        // The Aipay tab answers by starting another activity rather than changing the tab, so a
        // pending start means the reply has arrived.
        AppHost.waitFor(() -> shadowOf(apply.getApplication()).peekNextStartedActivity() != null);
        Activity web = AppHost.follow();
        assertTrue(web instanceof WebViewActivity);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // Fetching the WebView's last URL plays the browser's part; after the fetch the server
        // holds ID for the phone.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("认证成功"));
        }
        assertEquals(ID, AppHost.server.idNo(phone));

        AppHost.launch();
        // Runs two seconds of main-looper time after the fresh launch before the screen that was
        // started next is taken as home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity home = AppHost.follow();
        home.findViewById(R.id.profileTab).performClick();
        // Once the session holds the ID, the realNameTv row opens the result screen, not the apply
        // form as in the first test.
        AppHost.waitFor(() -> ID.equals(UserSession.getInstance().getUser().getUserInfoMap().getId_no()));
        home.findViewById(R.id.realNameTv).performClick();
        Activity result = AppHost.follow();
        assertTrue(result instanceof OauthResultActivity);
        AppHost.waitFor(() -> !text(result.getWindow().getDecorView(), R.id.nameTv).isEmpty());
        assertEquals("李四", text(result.getWindow().getDecorView(), R.id.nameTv));
        assertEquals(ID, text(result.getWindow().getDecorView(), R.id.cardNoTv));
        assertEquals("已通过身份验证", text(result.getWindow().getDecorView(), R.id.statusTv));
        assertFalse(text(result.getWindow().getDecorView(), R.id.dateTv).isEmpty());
        for (int iv : new int[]{R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.iv5}) {
            assertTrue(((ImageView) result.findViewById(iv)).getDrawable() != null);
        }
    }
}
