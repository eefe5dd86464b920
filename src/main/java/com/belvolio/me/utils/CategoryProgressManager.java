package com.belvolio.me.utils;

import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.CategoryProgressModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Marks a section as done for today in the categoryProgress table, creating today's row when
 * there is none yet. The rows are what the dashboard and the weekly progress screen show.
 */
public class CategoryProgressManager {

    private static CategoryProgressManager instance;
    private final DatabaseClass database;

    private CategoryProgressManager() {
        database = new DatabaseClass(MyApplication.getAppContext());
    }

    public static synchronized CategoryProgressManager getInstance() {
        if (instance == null) instance = new CategoryProgressManager();
        return instance;
    }

    public void setCheckListToDone() {
        CategoryProgressModel today = getToday();
        today.setChecklistIsDone(true);
        database.insertOrUpdate(today);
    }

    public void setPlaningJournalToDone() {
        CategoryProgressModel today = getToday();
        today.setJournalIsDone(true);
        database.insertOrUpdate(today);
    }

    public void setMediaToDone() {
        CategoryProgressModel today = getToday();
        today.setMyMediaIsDone(true);
        database.insertOrUpdate(today);
    }

    public void setAssignmentsToDone() {
        CategoryProgressModel today = getToday();
        today.setAssignmentsIsDone(true);
        database.insertOrUpdate(today);
    }

    private CategoryProgressModel getToday() {
        long now = System.currentTimeMillis();
        // The same day key as CategoryProgressModel(long) writes.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(new Date(now));
        CategoryProgressModel model = database.getCategoryProgressModelByDate(date);
        return model != null ? model : new CategoryProgressModel(now);
    }
}
