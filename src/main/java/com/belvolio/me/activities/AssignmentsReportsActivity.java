/*
 * Shows a screen with a titled toolbar, two tabs and a bottom navigation bar, and switches one
 * fragment container between assignments and reports. onCreate inflates the layout through data
 * binding, then sets the toolbar, tabs and navigation, and then places the assignments fragment.
 * Selecting a tab replaces the container's content with a new fragment, while unselecting or
 * reselecting a tab does nothing. Bottom bar clicks go to the listener supplied by the base
 * activity.
 */
package com.belvolio.me.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.databinding.ActivityAssignmentsReportsBinding;
import com.belvolio.me.fragments.AssignmentsFragment;
import com.belvolio.me.fragments.ReportsFragment;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.ViewUtil;

public class AssignmentsReportsActivity extends BaseActivity {
    private ActivityAssignmentsReportsBinding mBinding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AssignmentsReportsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding must be assigned before the setup helpers below run, because each of them reads
        // views from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_assignments_reports);
        setToolbar();
        setTabLayout();
        addListeners();
        // Adding the tab listener does not report the first tab that is already selected, so the
        // container is filled directly to match tab 0.
        showAssignmentsFragment();
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_assignments_reports), this, mBinding.containerToolbar.toolbar, false);
    }

    private void setTabLayout() {
        ViewUtil.setTabsCapsFalse(mBinding.containerTabs);
        mBinding.containerTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Any position other than 0 or 1 matches no case and leaves the container as it
                // is.
                switch (tab.getPosition()) {
                    case 0:
                        showAssignmentsFragment();
                        break;
                    case 1:
                        showReportsFragment();
                        break;
                }
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                //no action
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
                //no action
            }
        });
    }

    private void showAssignmentsFragment() {
        // A new instance replaces whatever the container holds, so a fragment keeps no state
        // across tab switches.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, AssignmentsFragment.newInstance())
                .commit();
    }

    private void showReportsFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, ReportsFragment.newInstance())
                .commit();
    }

    private void addListeners() {
        mBinding.homeBottomNavView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }
}
