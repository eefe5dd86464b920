/*
 * Shows a ViewPager whose FragmentPagerAdapter builds one IntroItemsFragment for each entry of the
 * fixed pages list, with a CirclePageIndicator that follows the pager. Next moves one page ahead
 * until the last page, where it acts like Skip. Both end in close(), which reads the starting
 * intent's from-screen extra to decide whether the login screen comes next.
 */
package com.belvolio.me.activities.basic_screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvolio.me.R;
import com.belvolio.me.fragments.IntroItemsFragment;
import com.belvolio.me.models.IntroItems;
import com.belvolio.me.views.circle_indicator.CirclePageIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * Pages through the app's sections, one image each. Started from the splash it ends on the login
 * screen; otherwise it just closes.
 */
public class IntroScreen extends BaseActivity {

    private static final String EXTRA_FROM_SCREEN = "EXTRA_KEY_FROM_SCREEN";
    private static final String FROM_SPLASH = "splash";

    /**
     * Four pages. getCount and the last-page test in onNextClick both read this list's size, so
     * adding or removing an entry changes both the page count and where Next stops.
     */
    private final List<IntroItems> pages = Arrays.asList(
            new IntroItems(R.drawable.ic_planning_journal_new),
            new IntroItems(R.drawable.ic_media_new),
            new IntroItems(R.drawable.ic_assignments_new),
            new IntroItems(R.drawable.ic_books_new)
    );
    private ViewPager viewPager;

    public static void start(Activity activity, String fromScreen) {
        Intent starter = new Intent(activity, IntroScreen.class);
        starter.putExtra(EXTRA_FROM_SCREEN, fromScreen);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_screen);

        viewPager = findViewById(R.id.intro_view_pager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the
        // neighbouring pages the pager keeps stay merely started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return IntroItemsFragment.newInstance(pages.get(position));
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        CirclePageIndicator indicator = findViewById(R.id.intro_page_indicator);
        indicator.setViewPager(viewPager);

        findViewById(R.id.btn_intro_next).setOnClickListener(this::onNextClick);
        findViewById(R.id.tv_intro_skip).setOnClickListener(v -> close());
    }

    private void onNextClick(View view) {
        // With four pages, Next at index 0, 1 or 2 moves one page ahead; at index 3 it closes.
        if (viewPager.getCurrentItem() < pages.size() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else {
            close();
        }
    }

    private void close() {
        // HowItWorksActivity.start puts no from-screen extra, so from there this test fails and
        // close only finishes.
        if (FROM_SPLASH.equals(getIntent().getStringExtra(EXTRA_FROM_SCREEN))) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Finishing in both cases takes the intro off the back stack, so Back on the login screen
        // does not return to it.
        finish();
    }
}
