package com.belvolio.me.activities.basic_screens;

import android.app.Activity;
import android.content.Intent;

/**
 * The intro pages, opened from the More screen; closing returns there.
 */
public class HowItWorksActivity extends IntroScreen {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HowItWorksActivity.class));
    }
}
