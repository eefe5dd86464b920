/*
 * Checks a cold start with no user signed in: the launcher intent resolves to the splash screen,
 * which then leads to the intro.
 */
package com.belvolio.me;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.belvolio.me.activities.basic_screens.IntroScreen;
import com.belvolio.me.activities.basic_screens.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenIntroWhenSignedOut() throws Exception {
        Harness.backend();
        Activity splash = AppStart.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        // After the three seconds, the splash must have asked for the intro screen.
        AppStart.splashTimer();
        assertEquals(IntroScreen.class, Harness.next(splash).getClass());
    }
}
