/*
 * Describes one seven-day span of a year together with the per-day progress models that belong to
 * it. The constructor points a cleared Calendar at a year and day of year. setThis then derives
 * the first and last day's numbers and an inclusive millisecond range, and leaves the calendar on
 * the last day. Month, year and month name all come from that last day, so a week crossing a
 * boundary reports the later one. getCategoryBy matches a day against the models' date strings.
 */
package com.belvolio.me.activities.category_progress.week_calendar;

import com.belvolio.me.models.CategoryProgressModel;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CalendarWeekData implements Serializable {

    private final Calendar calendar = Calendar.getInstance();

    private int currentMonth;
    private int currentYear;
    private int startDate;
    private int endDate;
    private int dayOfWeek;
    private int endDayOfWeek;
    private int startDayOfYear;
    private int endDayOfYear;
    private long endDateMillis;
    private long startDateMillis;
    private List<CategoryProgressModel> categoryList;

    public CalendarWeekData(int dayOfYear, int currentYear) {
        // Whole days: from the start of the first day to the end of the last.
        calendar.clear();
        calendar.set(Calendar.YEAR, currentYear);
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear);
        this.categoryList = new ArrayList<>();
        // Must follow the two set calls, because setThis reads the start day before moving the
        // calendar forward six days.
        setThis();
    }

    public CalendarWeekData(CalendarWeekData copy) {
        this.currentYear = copy.getCurrentYear();
        this.currentMonth = copy.getCurrentMonth();
        this.startDate = copy.getStartDate();
        this.endDate = copy.getEndDate();
        this.dayOfWeek = copy.getDayOfWeek();
        this.endDayOfWeek = copy.getEndDayOfWeek();
        // Copies the instant into this object's own Calendar instead of sharing the source's.
        this.calendar.setTimeInMillis(copy.getCalendar().getTimeInMillis());
        this.startDayOfYear = copy.getStartDayOfYear();
        this.endDayOfYear = copy.getEndDayOfYear();
        this.endDateMillis = copy.getEndDateMillis();
        this.startDateMillis = copy.getStartDateMillis();
        // A new list holding the same model objects: adding or removing entries in one week leaves
        // the other alone, but the models themselves are shared.
        this.categoryList = new ArrayList<>(copy.getCategoryList());
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    private void setThis() {
        startDate = calendar.get(Calendar.DAY_OF_MONTH);
        startDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        startDateMillis = calendar.getTimeInMillis();
        // From here the calendar rests on the last day; e.g. day 362 of 2023 starts Dec 28 and
        // ends Jan 3, 2024.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        // Midnight of the last day plus 86,400,000 ms minus one is that day's final millisecond,
        // so the range includes both ends.
        endDateMillis = calendar.getTimeInMillis() + TimeUnit.DAYS.toMillis(1) - 1;
        endDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        endDate = calendar.get(Calendar.DAY_OF_MONTH);
        // Read after the move, so the example week reports month 0 (January, zero-based) of 2024.
        currentMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
    }

    public int getCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
    }

    public String getCurrentMonthName() {
        // Formats the calendar's time, which is the last day, so this gives the end month's name
        // in the Ukrainian locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM", new Locale("uk", "UA"));
        return sdf.format(getCalendar().getTime());
    }


    public int getCurrentYear() {
        return currentYear;
    }

    public void setCurrentYear(int currentYear) {
        this.currentYear = currentYear;
    }

    public int getEndDayOfWeek() {
        return endDayOfWeek;
    }

    public void setEndDayOfWeek(int endDayOfWeek) {
        this.endDayOfWeek = endDayOfWeek;
    }

    public int getStartDate() {
        return startDate;
    }

    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    public int getEndDate() {
        return endDate;
    }

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    public int getStartDayOfYear() {
        return startDayOfYear;
    }

    public void setStartDayOfYear(int startDayOfYear) {
        this.startDayOfYear = startDayOfYear;
    }

    public int getEndDayOfYear() {
        return endDayOfYear;
    }

    public void setEndDayOfYear(int endDayOfYear) {
        this.endDayOfYear = endDayOfYear;
    }

    private Calendar getCalendar() {
        return calendar;
    }

    @Override
    public String toString() {
        return String.format("start %d %s: end %d",
                startDate, getCurrentMonthName(), endDate);
    }

    public long getStartDateMillis() {
        return startDateMillis;
    }

    public void setStartDateMillis(long startDateMillis) {
        this.startDateMillis = startDateMillis;
    }

    public long getEndDateMillis() {
        return endDateMillis;
    }

    public void setEndDateMillis(long endDateMillis) {
        this.endDateMillis = endDateMillis;
    }

    public List<CategoryProgressModel> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryProgressModel> categoryList) {
        // Keeps a copy so later changes to the caller's list aren't seen; a null argument throws
        // NullPointerException from the ArrayList constructor.
        this.categoryList = new ArrayList<>(categoryList);
    }

    public CategoryProgressModel getCategoryBy(Calendar week) {
        // Built per call with a fixed locale, so the text doesn't follow the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        String date = format.format(week.getTime());

        // Linear scan; if two models share a date, the first one wins.
        for (int i = 0; i < categoryList.size(); ++i) {
            if (categoryList.get(i).getDate().equals(date)) {
                return categoryList.get(i);
            }
        }
        // No match gives a fresh empty model instead of null, so callers can bind it directly.
        return new CategoryProgressModel();
    }

}
