/*
 * Records which of five done flags are set for one day, keyed by a yyyy-MM-dd date string whose
 * hashCode becomes the integer id. The millisecond constructor formats the day and keeps the same
 * instant in dateMillis. The no-argument constructor leaves an empty date, id -1 and a null
 * dateMillis. getDates parses the stored string back into a UTC Calendar, or returns null.
 */
package com.belvolio.me.models;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CategoryProgressModel {
    public final static String PROGRESS_DATE_FORMAT = "YYYY-MM-dd";
    private Integer id;
    /**
     * Boxed Booleans, so a setter can store null; each starts false here and again in both
     * constructors.
     */
    private Boolean checklistIsDone = false;
    private Boolean journalIsDone = false;
    private Boolean myMediaIsDone = false;
    private Boolean assignmentsIsDone = false;
    private Boolean booksResourcesIsDone = false;
    private String date = "";
    private Long dateMillis;

    public CategoryProgressModel(long dateMillis) {
        // calendar year, so late-December dates keep their own year
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        // Formatter and calendar both use the default time zone, so an instant just after midnight
        // UTC gives the previous day's string on a device west of UTC.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(dateMillis));
        setDate(format1.format(calendar.getTime()));

        this.checklistIsDone = false;
        this.journalIsDone = false;
        this.myMediaIsDone = false;
        this.assignmentsIsDone = false;
        this.booksResourcesIsDone = false;
        this.dateMillis = calendar.getTimeInMillis();
    }

    public CategoryProgressModel() {
        this.id = -1;
        this.checklistIsDone = false;
        this.journalIsDone = false;
        this.myMediaIsDone = false;
        this.assignmentsIsDone = false;
        this.booksResourcesIsDone = false;
        this.date = "";
    }

    public Boolean getChecklistIsDone() {
        return checklistIsDone;
    }

    public void setChecklistIsDone(Boolean checklistIsDone) {
        this.checklistIsDone = checklistIsDone;
    }

    public Boolean getJournalIsDone() {
        return journalIsDone;
    }

    public void setJournalIsDone(Boolean journalIsDone) {
        this.journalIsDone = journalIsDone;
    }

    public Boolean getMyMediaIsDone() {
        return myMediaIsDone;
    }

    public void setMyMediaIsDone(Boolean myMediaIsDone) {
        this.myMediaIsDone = myMediaIsDone;
    }

    public Boolean getAssignmentsIsDone() {
        return assignmentsIsDone;
    }

    public void setAssignmentsIsDone(Boolean assignmentsIsDone) {
        this.assignmentsIsDone = assignmentsIsDone;
    }

    public Boolean getBooksResourcesIsDone() {
        return booksResourcesIsDone;
    }

    public void setBooksResourcesIsDone(Boolean booksResourcesIsDone) {
        this.booksResourcesIsDone = booksResourcesIsDone;
    }

    public String getDate() {
        return date;
    }

    /**
     * The date must not be null because its hashCode becomes the id; models for the same day share
     * one id, and any earlier setId value is overwritten.
     */
    public void setDate(String date) {
        this.date = date;
        this.id = date.hashCode();
    }

    /**
     * Reads the first four-two-two digit group found anywhere in the string; a month field of 03
     * becomes 2 because Calendar months count from zero.
     */
    public Calendar getDates() {
        try {
            String regex = "(\\d{4})-(\\d{2})-(\\d{2})";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(date);
            boolean b = m.find();
            if (b && m.groupCount() == 3) {
                // set(year, month, day) keeps the hour, minute, second and millisecond of the
                // moment this calendar was created, so the result is not at midnight.
                Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
                calendar.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)));

                return calendar;
            }
        } catch (Exception exception) {
            // an unparseable date yields null
        }
        return null;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getDateMillis() {
        return dateMillis;
    }

    public void setDateMillis(Long dateMillis) {
        this.dateMillis = dateMillis;
    }
}
