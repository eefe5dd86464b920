/*
 * Holds the display text for one calendar day. The full constructor turns a zero-based month
 * number into a short month name in the default locale.
 */
package com.belvolio.me.activities.category_progress;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MyCalendar {
    private   String day, date, month, year;
    private int pos;

    public MyCalendar() {}

    public MyCalendar(String day, String date, String month, String year, int pos) {
        this.day = day;
        this.date = date;
        this.month = getMonthStr(month);
        this.year = year;
        this.pos = pos;
    }
    /**
     * The day is set to 1 first, so that on the 31st, setting a 30-day month does not roll over
     * into the next month. For example, "0" gives January's short name, and a non-numeric value
     * throws NumberFormatException.
     */
    private String getMonthStr(String month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat monthDate = new SimpleDateFormat("MMM", Locale.getDefault());
        cal.set(Calendar.MONTH, Integer.parseInt(month));
        return monthDate.format(cal.getTime());
    }
    public int getPos() {
        return pos;
    }
        public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMonth() {
        return month;
    }

    /**
     * Stores the value as given, without the conversion to a month name that the constructor
     * applies.
     */
    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
