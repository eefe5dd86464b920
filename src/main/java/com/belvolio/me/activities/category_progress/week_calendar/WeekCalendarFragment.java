/*
 * Shows one week of per-day progress as seven day views and tracks which day is selected. A host
 * creates it with a position, sets an OnWeekCalendarListener and calls updateData once the view
 * exists. The fragment then asks the listener for that position's CalendarWeekData, keeps a copy,
 * fills each day view with the model matching its date, and selects today or Monday. Selecting a
 * day, on load or by a click through WeekCalendarHandlers, reports that day's model back to the
 * listener.
 */
package com.belvolio.me.activities.category_progress.week_calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.belvolio.me.R;
import com.belvolio.me.databinding.FragmentWeekCalendarBinding;
import com.belvolio.me.models.CategoryProgressModel;

import java.util.Calendar;

public class WeekCalendarFragment extends Fragment implements WeekCalendarHandlers {

    private static final String WEEK_ARG = "week_arg";
    private FragmentWeekCalendarBinding mBinding;
    private int position = 0;
    private OnWeekCalendarListener mListener;
    private CalendarWeekData calendarWeekData;

    public static WeekCalendarFragment newInstance() {
        WeekCalendarFragment fragment = new WeekCalendarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static WeekCalendarFragment newInstance(int position) {
        WeekCalendarFragment fragment = new WeekCalendarFragment();
        Bundle args = new Bundle();
        // Stored as a serializable Integer; onViewCreated reads it back with getInt.
        args.putSerializable(WEEK_ARG, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_week_calendar, container, false);
        return mBinding.getRoot();
    }

    public void setWeekData(CalendarWeekData weekData) {
        // Before onCreateView the call is dropped silently, so updateData must run after the view
        // exists.
        if (mBinding != null) {
            calendarWeekData = new CalendarWeekData(weekData);
            // Shows day-of-month numbers only, e.g. "28 - 3" for a week from Dec 28 to Jan 3.
            mBinding.tvCurrentDate.setText(String.format("%d - %d", weekData.getStartDate(), weekData.getEndDate()));
            setSelectedView(weekData);
        }

    }

    private void setAllUnSelected() {
        mBinding.monday.setIsSelected(false);
        mBinding.thursday.setIsSelected(false);
        mBinding.wednesday.setIsSelected(false);
        mBinding.tuesday.setIsSelected(false);
        mBinding.friday.setIsSelected(false);
        mBinding.saturday.setIsSelected(false);
        mBinding.sunday.setIsSelected(false);
    }

    private void setSelectedView(CalendarWeekData weekData) {
        Calendar calendar = Calendar.getInstance();
        // Both are read before the calendar moves to the week start, so they hold the current
        // instant and today's weekday.
        long now = calendar.getTimeInMillis();
        int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        setAllUnSelected();
        // Week rows start on Monday (index 2); index 8 wraps to Sunday. Days are counted from the
        // week's first day, so a week across the new year keeps its days.
        calendar.setTimeInMillis(weekData.getStartDateMillis());
        for (int idx = 2; idx <= 8; ++idx, calendar.add(Calendar.DAY_OF_YEAR, 1)) {
            CategoryProgressModel p = weekData.getCategoryBy(calendar);
            setCategoryModel(p, idx);
        }
        // If today falls in the week's inclusive range, today's view is selected and the listener
        // notified; otherwise Monday is highlighted with no callback.
        if (now >= weekData.getStartDateMillis() && now <= weekData.getEndDateMillis()) {
            setSelectedByIndex(currentDayOfWeek);
        } else {
            mBinding.monday.setIsSelected(true);
        }

    }

    private void setCategoryModel(CategoryProgressModel p, int idx) {
        // Cases follow Calendar constants (SUNDAY = 1 to SATURDAY = 7); 8 is the loop's seventh
        // day and maps to Sunday.
        switch (idx == 8 ? 1 : idx) {
            case 1:
                mBinding.sunday.progress.setModel(p);
                break;
            case 2:
                mBinding.monday.progress.setModel(p);
                break;
            case 3:
                mBinding.tuesday.progress.setModel(p);
                break;
            case 4:
                mBinding.wednesday.progress.setModel(p);
                break;
            case 5:
                mBinding.thursday.progress.setModel(p);
                break;
            case 6:
                mBinding.friday.progress.setModel(p);
                break;
            case 7:
                mBinding.saturday.progress.setModel(p);
                break;

        }
    }

    /**
     * Needs mListener to be set; values outside 1 to 7 select nothing and notify no one.
     */
    private void setSelectedByIndex(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                mBinding.sunday.setIsSelected(true);
                mListener.onCategoryModelSelected(mBinding.sunday.progress.getModel());
                break;
            case Calendar.MONDAY:
                mBinding.monday.setIsSelected(true);
                mListener.onCategoryModelSelected(mBinding.monday.progress.getModel());
                break;
            case Calendar.TUESDAY:
                mBinding.tuesday.setIsSelected(true);
                mListener.onCategoryModelSelected(mBinding.tuesday.progress.getModel());
                break;
            case Calendar.WEDNESDAY:
                mBinding.wednesday.setIsSelected(true);
                mListener.onCategoryModelSelected(mBinding.wednesday.progress.getModel());
                break;
            case Calendar.THURSDAY:
                mBinding.thursday.setIsSelected(true);
                mListener.onCategoryModelSelected(mBinding.thursday.progress.getModel());
                break;
            case Calendar.FRIDAY:
                mBinding.friday.setIsSelected(true);
                mListener.onCategoryModelSelected(mBinding.friday.progress.getModel());
                break;
            case Calendar.SATURDAY:
                mBinding.saturday.setIsSelected(true);
                mListener.onCategoryModelSelected(mBinding.saturday.progress.getModel());
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(WEEK_ARG)) {
            // Without the argument, position stays 0.
            position = getArguments().getInt(WEEK_ARG, 0);
        }
        // Makes this fragment the layout's click handler, so day clicks reach onItemClicked.
        mBinding.setHandlers(this);
    }

    public void setListener(OnWeekCalendarListener listener) {
        this.mListener = listener;
    }

    public void updateData() {
        // Needs a listener and a created view; setWeekData copies the week the listener supplies.
        setWeekData(mListener.getCalendarByPosition(position));
    }

    @Override
    public void onItemClicked(int id) {
        // Clears first so only the clicked day stays selected; id is a Calendar day-of-week
        // constant.
        setAllUnSelected();
        setSelectedByIndex(id);
    }

    /**
     * Implemented by the host: it supplies the week for a position and receives the model of each
     * selected day.
     */
    public interface OnWeekCalendarListener {
        CalendarWeekData getCalendarByPosition(int position);

        void onCategoryModelSelected(CategoryProgressModel model);
    }

}
