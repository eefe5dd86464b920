/*
 * Serves three week-calendar fragments, created once with indices 0, 1 and 2, to the pager and
 * returns each one by its list position. The same listener is set on all three. getData hands out
 * the live list, so its owner can reorder the pages in place and then notify the adapter.
 */
package com.belvolio.me.activities.category_progress;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belvolio.me.activities.category_progress.week_calendar.WeekCalendarFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentCalendarPagerAdapter extends FragmentStatePagerAdapter {
    private List<WeekCalendarFragment> fragments = new ArrayList<>();

    public FragmentCalendarPagerAdapter(@NonNull FragmentManager fm, int behavior, WeekCalendarFragment.OnWeekCalendarListener listener) {
        super(fm, behavior);
        fragments.add(WeekCalendarFragment.newInstance(0));
        fragments.add(WeekCalendarFragment.newInstance(1));
        fragments.add(WeekCalendarFragment.newInstance(2));
        fragments.get(0).setListener(listener);
        fragments.get(1).setListener(listener);
        fragments.get(2).setListener(listener);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Returns the list itself, not a copy, so reordering it changes what getItem returns.
     */
    public List<WeekCalendarFragment> getData() {
        return fragments;
    }
}
