/*
 * Day-click callback from the week layout; the fragment treats idx as a Calendar day-of-week
 * constant.
 */
package com.belvolio.me.activities.category_progress.week_calendar;

public interface WeekCalendarHandlers {
    void onItemClicked(int idx);
}
