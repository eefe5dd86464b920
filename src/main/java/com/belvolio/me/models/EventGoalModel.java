/*
 * Holds one record that Gson maps from JSON keys such as eventPlace, reminder and total_time, and
 * that can be passed on as Serializable. Every field is a String with a getter and a setter; the
 * reminder's setter is named mReminder(String) rather than having a set prefix. The class is final
 * and sorts by its raw date_created string.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class EventGoalModel implements Serializable,Comparable<EventGoalModel> {

    @Expose
    @SerializedName("eventPlace")
    private String mEventPlace;

    @Expose
    @SerializedName("eventComment")
    private String mEventComment;

    @Expose
    @SerializedName("reminder")
    private String mReminder;

    /**
     * date_created is the only field compareTo reads, so a missing value moves the entry to the
     * end of a sorted list.
     */
    @Expose
    @SerializedName("date_created")
    private String mDateCreated;

    @Expose
    @SerializedName("title")
    private String mTitle;

    @Expose
    @SerializedName("total_time")
    private String mTotalTime;

    @Expose
    @SerializedName("type")
    private String mType;

    @Expose
    @SerializedName("userId")
    private String mUserId;

    @Expose
    @SerializedName("startDate")
    private String mStartDate;

    @Expose
    @SerializedName("endDate")
    private String mEndDate;

    /**
     * id, delId and ids are separate keys, each read and written here only as a raw string.
     */
    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("delId")
    private String mDelId;

    @Expose
    @SerializedName("ids")
    private String mIds;

    public String getEventPlace() {
        return mEventPlace;
    }

    public void setEventPlace(String eventPlace) {
        this.mEventPlace = eventPlace;
    }

    public String getEventComment() {
        return mEventComment;
    }

    public void setEventComment(String eventComment) {
        this.mEventComment = eventComment;
    }

    public String getReminder() {
        return mReminder;
    }

    /**
     * There is no setReminder; apart from Gson, this method is the only way here to set the
     * reminder.
     */
    public void mReminder(String reminder) {
        this.mReminder = reminder;
    }

    public String getDateCreated() {
        return mDateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.mDateCreated = dateCreated;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getTotalTime() {
        return mTotalTime;
    }

    public void setTotalTime(String totalTime) {
        this.mTotalTime = totalTime;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    /**
     * Compares the raw strings, so the order is chronological only when all share one fixed-width
     * format. Entries without a date_created sort after all dated entries and equal to each other.
     */
    @Override
    public int compareTo(EventGoalModel eventGoalModel) {
        if (getDateCreated() != null && eventGoalModel.getDateCreated() != null) {

            // String.compareTo is lexicographic by character, so for example "9" sorts after "10"
            // because '9' exceeds '1'.
            return this.getDateCreated().compareTo(eventGoalModel.getDateCreated());


        } else {


            // The -1 and 1 branches mirror each other, so swapping the two models flips the sign
            // as Comparable requires: dated against undated gives -1, and the reverse gives 1.
            return getDateCreated() == null ? (eventGoalModel.getDateCreated() == null ? 0 : 1) : -1;


        }
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getIds() {
        return mIds;
    }

    public void setIds(String ids) {
        this.mIds = ids;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setStartDate(String startDate) {
        this.mStartDate = startDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        this.mEndDate = endDate;
    }

    public String getDelId() {

        return mDelId;
    }

    public void setDelId(String mDelId) {
        this.mDelId = mDelId;
    }


}
