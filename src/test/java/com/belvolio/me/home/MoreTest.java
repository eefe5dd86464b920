/*
 * Checks the dashboard's More page: the push toggle, the web pages, the invite share and the
 * how-it-works intro. Every test signs a user in first, then reaches More the way a user does,
 * through the dashboard's fifth bottom item, via openMore, which ProfileTest also uses. The web
 * pages are fetched over HTTP from the URL the WebView loaded. The other rows are followed through
 * the intents they start.
 */
package com.belvolio.me.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.belvolio.me.Harness;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.HomeActivity;
import com.belvolio.me.activities.basic_screens.HowItWorksActivity;
import com.belvolio.me.utils.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    /**
     * The signed-in user's row; the toggle test reads notification_status from it.
     */
    private Map<String, Object> me;

    @Before
    public void setUp() throws Exception {
        Harness.backend();
        me = Harness.signIn("Ann Lee", "ann@example.com");
    }

    /** The More screen as the bottom navigation opens it from the dashboard. */
    static HomeActivity openMore() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The fifth item starts another HomeActivity showing More, and Harness.next builds it from
        // the started intent.
        home.findViewById(R.id.fifthViewGroup).performClick();
        HomeActivity more = (HomeActivity) Harness.next(home);
        // The page appears after the activity is set up, so the checkbox is awaited.
        Harness.await(() -> more.findViewById(R.id.cb_notification) != null);
        return more;
    }

    @Test
    public void pushNotificationsTurnOffAndOn() throws Exception {
        HomeActivity more = openMore();
        CheckBox push = more.findViewById(R.id.cb_notification);
        SharedPref sp = new SharedPref(more);
        // Push starts on for a fresh sign-in.
        assertTrue(push.isChecked());

        // Turning push off stores 1 both locally and on the user's row, and turning it back on
        // stores 0; both sides are compared after each click.
        push.performClick();
        Harness.await(() -> "1".equals(sp.getPushStatus()));
        assertEquals("1", me.get("notification_status"));
        push.performClick();
        Harness.await(() -> "0".equals(sp.getPushStatus()));
        assertEquals("0", me.get("notification_status"));
    }

    @Test
    public void pagesInviteAndHowItWorksOpenFromMore() throws Exception {
        HomeActivity more = openMore();
        // Rows paired by index with the heading each page must contain; the terms row leads to the
        // FAQ page.
        int[] rows = {R.id.tv_privacy_policy, R.id.tv_user_guide, R.id.tv_terms_conditions};
        String[] titles = {"Privacy Policy", "User Guide", "FAQ"};
        for (int i = 0; i < rows.length; i++) {
            more.findViewById(rows[i]).performClick();
            Activity web = Harness.next(more);
            String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
            // The WebView's fetch (the host's part): the stub backend serves the page.
            HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
            // A 200 answer with the expected h1 shows the stub backend serves that page at the
            // loaded URL.
            assertEquals(200, page.getResponseCode());
            try (InputStream in = page.getInputStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + titles[i] + "</h1>"));
            }
        }

        more.findViewById(R.id.tv_invite_friends).performClick();
        Activity refer = Harness.next(more);
        refer.findViewById(R.id.btn_invite).performClick();
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(refer.getString(R.string.invite_message), share.getStringExtra(Intent.EXTRA_TEXT));

        more.findViewById(R.id.tv_how_app_works).performClick();
        Activity intro = Harness.next(more);
        assertEquals(HowItWorksActivity.class, intro.getClass());
        // Four presses of next step through the intro's pages and finish it.
        for (int page = 0; page < 4; page++) intro.findViewById(R.id.btn_intro_next).performClick();
        assertTrue(intro.isFinishing());
        // Finishing starts no other screen, so the user lands back on More, which is still
        // running.
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(more.isFinishing());
    }
}
