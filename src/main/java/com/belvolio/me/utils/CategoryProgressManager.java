package com.belvolio.me.utils;

import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.models.CategoryProgressModel;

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
        setToDone(today -> today.setChecklistIsDone(true));
    }

    public void setPlaningJournalToDone() {
        setToDone(today -> today.setJournalIsDone(true));
    }

    public void setMediaToDone() {
        setToDone(today -> today.setMyMediaIsDone(true));
    }

    public void setAssignmentsToDone() {
        setToDone(today -> today.setAssignmentsIsDone(true));
    }

    /**
     * Sets one section's flag on a day's row.
     */
    private interface SectionFlag {
        void setDone(CategoryProgressModel day);
    }

    private void setToDone(SectionFlag flag) {
        CategoryProgressModel today = getToday();
        flag.setDone(today);
        database.insertOrUpdate(today);
    }

    private CategoryProgressModel getToday() {
        // A new row for now carries the same day key that today's stored row has.
        CategoryProgressModel now = new CategoryProgressModel(System.currentTimeMillis());
        CategoryProgressModel stored = database.getCategoryProgressModelByDate(now.getDate());
        return stored != null ? stored : now;
    }
}
