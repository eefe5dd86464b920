/*
 * Represents one event, filled by Gson from the @SerializedName keys or built by hand through the
 * setters. Dates, reminder, status and count all stay as the strings received, so callers parse
 * them where needed. The userdetail list holds the invited members as UserDetailModel entries,
 * which are Serializable too, so the whole event, members included, can go through Java
 * serialization.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An event as "eventResponse", "eventDetailResponse" and "eventInviteResponse" send it, or as the
 * local Calender table keeps it. The keys are those of EventGoalModel; goalEvent_id is the
 * event's id in an invitation.
 */
public class EventsModel implements Serializable {

    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("goalEvent_id")
    private String mGoalEventId;

    @Expose
    @SerializedName("userId")
    private String mUserId;

    @Expose
    @SerializedName("fullname")
    private String mFullname;

    @Expose
    @SerializedName("title")
    private String mEventTitle;

    @Expose
    @SerializedName("eventComment")
    private String mEventComment;

    @Expose
    @SerializedName("eventPlace")
    private String mEventPlace;

    /**
     * Stored as received; nothing here checks its format, so any parsing must match the form the
     * server or the local table uses.
     */
    @Expose
    @SerializedName("startDate")
    private String mStartDate;

    @Expose
    @SerializedName("endDate")
    private String mEndDate;

    @Expose
    @SerializedName("reminder")
    private String mReminder;

    @Expose
    @SerializedName("date_created")
    private String mDateCreated;

    @Expose
    @SerializedName("status")
    private String mStatus;

    /**
     * Number of members, as a string.
     */
    @Expose
    @SerializedName("count")
    private String mCount;

    /**
     * Null when the reply has no userdetail key, because Gson leaves absent fields at their
     * default; callers must check before iterating.
     */
    @Expose
    @SerializedName("userdetail")
    private ArrayList<UserDetailModel> mUserdetail;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getGoalEvent_id() {
        return mGoalEventId;
    }

    public void setGoalEvent_id(String goalEventId) {
        mGoalEventId = goalEventId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * fullname, date_created, status, count and userdetail have getters but no setters, so they
     * are filled only by Gson, and an event built through the setters returns null for them.
     */
    public String getFullname() {
        return mFullname;
    }

    public String getEventTitle() {
        return mEventTitle;
    }

    public void setEventTitle(String eventTitle) {
        mEventTitle = eventTitle;
    }

    public String getEventComment() {
        return mEventComment;
    }

    public void setEventComment(String eventComment) {
        mEventComment = eventComment;
    }

    public String getEventPlace() {
        return mEventPlace;
    }

    public void setEventPlace(String eventPlace) {
        mEventPlace = eventPlace;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public String getReminder() {
        return mReminder;
    }

    public void setReminder(String reminder) {
        mReminder = reminder;
    }

    public String getDate_created() {
        return mDateCreated;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * Text, so five members arrive as "5" and must be parsed before any arithmetic; null when the
     * key is absent.
     */
    public String getCount() {
        return mCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * event.
     */
    public ArrayList<UserDetailModel> getUserdetail() {
        return mUserdetail;
    }
}
