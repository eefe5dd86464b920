/*
 * Shows a week-by-week calendar in a three-page ViewPager, with the current week in the middle and
 * the previous and next weeks on either side. Each week carries the category progress rows read
 * from the database for its date range. When a swipe settles on an edge page, the fragment list is
 * rotated so that the landed week returns to the middle, the three week objects shift by one week,
 * and the new outer week is loaded. The activity also acts as the fragments' listener, so it
 * answers their week lookups and shows the category they pick.
 */
package com.belvolio.me.activities.category_progress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.category_progress.week_calendar.CalendarWeekData;
import com.belvolio.me.activities.category_progress.week_calendar.WeekCalendarFragment;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.databinding.ActivityCategoryProgressDetailsBinding;
import com.belvolio.me.models.CategoryProgressModel;

import java.util.Calendar;
import java.util.List;

public class CategoryProgressDetailsActivity extends BaseActivity implements WeekCalendarFragment.OnWeekCalendarListener {

    private ActivityCategoryProgressDetailsBinding mBinding;
    private DatabaseClass sqlDatabase;
    /**
     * Three consecutive weeks: the one before the current week, the current week and the one after
     * it.
     */
    private CalendarWeekData currentWeekData, nextWeekData, prewWeekData;
    // Year the week day-of-year values are relative to
    private int calendarYear;
    FragmentCalendarPagerAdapter pagerAdapter;
    public static void start(Context context) {
        Intent starter = new Intent(context, CategoryProgressDetailsActivity.class);
        context.startActivity(starter);
    }
    /**
     * The order matters: the database must exist before prepareCalendarData queries it, and the
     * week data must be ready before initAdapter schedules setCalendarData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_category_progress_details);
        sqlDatabase = new DatabaseClass(this);
        prepareCalendarData();
        initListeners();
        initAdapter();

    }
    /**
     * Runs as a posted message after the pager has its adapter, and gives each page's fragment the
     * week for its position.
     */
    private void setCalendarData() {
        ((WeekCalendarFragment)pagerAdapter.getItem(0)).setWeekData(prewWeekData);
        ((WeekCalendarFragment)pagerAdapter.getItem(1)).setWeekData(currentWeekData);
        ((WeekCalendarFragment)pagerAdapter.getItem(2)).setWeekData(nextWeekData);
    }
    /**
     * Moves the three-week window by one week. Going forward, the old current week becomes the
     * previous one, the old next week becomes the current one, and a fresh next week is built from
     * the database. Going backward mirrors this, and each field gets a new object from the copy
     * constructor.
     */
    private void moveCalendarData(boolean isNext) {
        if (isNext) {
            prewWeekData = new CalendarWeekData(currentWeekData);
            currentWeekData = new CalendarWeekData(nextWeekData);
            generateNextWeekByCurrent();
        } else {
            nextWeekData = new CalendarWeekData(currentWeekData);
            currentWeekData = new CalendarWeekData(prewWeekData);
            generatePrevWeekByCurrent();
        }
    }
    private void initAdapter() {
        pagerAdapter = new FragmentCalendarPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, this);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Set by onPageSelected when the pager lands on the first or last page, and acted on
            // once scrolling goes idle, so the rotation happens only after the swipe animation has
            // ended.
            Boolean first = false;
            Boolean last = false;
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                // Rotate the three pages so the current week always stays in the middle
                if (first && state == ViewPager.SCROLL_STATE_IDLE) {
                    // Example: with pages [A, B, C] and the user settled on A, C moves to the
                    // front to give [C, A, B]. Jumping to index 1 without animation keeps A on
                    // screen, now in the middle, and C is reused for the new previous week.
                    List<WeekCalendarFragment> data = pagerAdapter.getData();
                    WeekCalendarFragment firstFragment = data.get(data.size()-1);
                    data.remove(data.size()-1);
                    data.add(0, firstFragment);
                    pagerAdapter.notifyDataSetChanged();
                    try {
                        // This jump fires onPageSelected(1), which clears both flags so the
                        // rotation does not run again.
                        mBinding.viewpager.setCurrentItem(1, false);
                        moveCalendarData(false);
                        // Posted, so that every fragment refreshes on a later main-thread message,
                        // after the week data has already shifted.
                        new Handler().post(() -> {
                            for (WeekCalendarFragment fragment : data) {
                                fragment.updateData();
                            }
                        });
                    } catch (Exception ignored) { }
                }
                if (last && state == ViewPager.SCROLL_STATE_IDLE) {
                    List<WeekCalendarFragment> data = pagerAdapter.getData();
                    // Mirror case: settled on C in [A, B, C], A moves to the end to give [B, C,
                    // A]. Index size-2, which is 1 for three pages, shows C in the middle, and A
                    // serves the new next week.
                    WeekCalendarFragment firstFragment = data.get(0);
                    data.remove(0);
                    data.add(firstFragment);
                    pagerAdapter.notifyDataSetChanged();
                    try {
                        mBinding.viewpager.setCurrentItem(data.size()-2, false);
                        moveCalendarData(true);
                        new Handler().post(() -> {
                            for (WeekCalendarFragment fragment : data) {
                                fragment.updateData();
                            }
                        });
                    } catch (Exception ignored) { }
                }
            }
            @Override
            public void onPageSelected(int position) {
                first = false;
                last = false;
                if (position == 0) {
                    first = true;
                    last = false;
                } else if (position == (pagerAdapter.getCount()-1)) {
                    first = false;
                    last = true;
                }

            }
        });
        // Keeps all three pages alive, so the pager never asks for a page again after the list was reordered.
        mBinding.viewpager.setOffscreenPageLimit(2);
        mBinding.viewpager.setAdapter(pagerAdapter);
        // Starts on the middle page, the current week, so the user can swipe either way.
        mBinding.viewpager.setCurrentItem(1);
        new Handler().post(() -> {
            setCalendarData();
        });
    }
    private void prepareCalendarData() {
        Calendar c = Calendar.getInstance();
        int initDay = c.get(Calendar.DAY_OF_YEAR);
        int initYear = c.get(Calendar.YEAR);
        calendarYear = initYear;

        // Steps back to Monday, the first cell of the week pages (Sunday is 6 days after it).
        int firstDay = initDay - (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;

        // For a Wednesday, DAY_OF_WEEK is 4 and (4 + 5) % 7 is 2, so firstDay falls two days
        // before today's day of year.
        currentWeekData = new CalendarWeekData(firstDay, initYear);
        // The week's category rows come from the database, queried between that week's start and
        // end times in milliseconds.
        currentWeekData.setCategoryList(sqlDatabase.getCategoryProgressModelByDates(currentWeekData.getStartDateMillis(), currentWeekData.getEndDateMillis()));
        generateNextWeekByCurrent();
        generatePrevWeekByCurrent();
    }
    /**
     * Runs at start-up and after each forward shift, always working from the current week's last
     * day: a week ending on day 100 gives a next week that starts on day 101.
     */
    private void generateNextWeekByCurrent() {
        // The next week starts the day after the current week's last day, in that day's year.
        nextWeekData = new CalendarWeekData(currentWeekData.getEndDayOfYear()+1, currentWeekData.getCurrentYear());
        nextWeekData.setCategoryList(sqlDatabase.getCategoryProgressModelByDates(nextWeekData.getStartDateMillis(), nextWeekData.getEndDateMillis()));
    }
    /**
     * Example: a current week ending on day 100 starts on day 94, so the previous week is built
     * from day 87.
     */
    private void generatePrevWeekByCurrent() {
        // The previous week starts seven days before the current week's first day (13 before its last).
        prewWeekData = new CalendarWeekData(currentWeekData.getEndDayOfYear()-13, currentWeekData.getCurrentYear());
        prewWeekData.setCategoryList(sqlDatabase.getCategoryProgressModelByDates(prewWeekData.getStartDateMillis(), prewWeekData.getEndDateMillis()));
    }
    private void initListeners() {
        mBinding.ivBack.setOnClickListener(v -> finish());
    }

    /**
     * Maps a page index to its week: 0 gives the previous week, 1 the current week, and any other
     * value the next week.
     */
    @Override
    public CalendarWeekData getCalendarByPosition(int position) { if (position == 0) return prewWeekData; else if (position == 1) return currentWeekData; else return nextWeekData; }

    /**
     * Shows the category that a fragment reports in this screen's own progress view.
     */
    @Override
    public void onCategoryModelSelected(CategoryProgressModel item) { mBinding.progress.setModel(item); }
}
