/*
 * Shows a screen with a titled toolbar, a tab bar and a bottom navigation bar, and switches one
 * fragment container between books and media. onCreate inflates the layout through data binding,
 * sets up the toolbar and tabs, marks the books entry in the bottom bar and attaches the base
 * activity's navigation listener. It then places the books fragment. Tab 0 swaps in books and tab
 * 1 swaps in media, while reselecting a tab changes nothing.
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
import com.belvolio.me.databinding.ActivityBooksMediaBinding;
import com.belvolio.me.fragments.BooksFragment;
import com.belvolio.me.fragments.MediaFragment;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.ViewUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public class BooksMediaActivity extends BaseActivity {
    private ActivityBooksMediaBinding mBinding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BooksMediaActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every helper called below reads views from mBinding, so this assignment has to come
        // first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_books_media);
        setToolbar();
        setTabLayout();
        addListeners();
        // The first tab is already selected when the listener is added and does not trigger it, so
        // books is shown here to match.
        showBooksFragment();
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_books_media), this,
                mBinding.whitetoolbar.toolbar,false);
    }

    private void setTabLayout() {
        ViewUtil.setTabsCapsFalse(mBinding.tabLayout);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Positions outside 0 and 1 are ignored and leave the current fragment in place.
                switch (tab.getPosition()) {
                    case 0:
                        showBooksFragment();
                        break;
                    case 1:
                        showMediaFragment();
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

    private void showBooksFragment() {
        // Each call builds a new fragment and drops the old one, so scroll position or loaded data
        // is not kept between tabs.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, BooksFragment.newInstance())
                .commit();
    }

    private void showMediaFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, MediaFragment.newInstance())
                .commit();
    }

    private void addListeners() {
        // Highlights the books entry so the bar shows which screen is open, and the base activity
        // handles clicks on the other entries.
        mBinding.homeBottomNavView.setSelectedIndex(BottomNavigationView.MenuItems.BOOKS);
        mBinding.homeBottomNavView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }
}
