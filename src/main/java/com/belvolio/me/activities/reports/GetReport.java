/*
 * Hosts ReportsFragment full screen under a reports toolbar, so the report request can be opened
 * from the profile screen. The fragment is placed only on first creation.
 */
package com.belvolio.me.activities.reports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.fragments.ReportsFragment;
import com.belvolio.me.utils.Func;

/**
 * The profile screen's way to the report request: it shows ReportsFragment (type and dates) on
 * its own, which then opens ReportsList.
 */
public class GetReport extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GetReport.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_report);

        Toolbar toolbar = findViewById(R.id.toolbar);
        Func.set_title_to_actionbar(getString(R.string.screen_reports), this, toolbar, true);

        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would swap the restored instance for a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ReportsFragment.newInstance())
                    .commit();
        }
    }
}
