/*
 * Represents one goal with its rules and invited members, filled by Gson from the @SerializedName
 * keys or built through the setters. Dates, total time, status and count stay as the strings
 * received. The rules list holds NotesModel entries and the members list holds UserDetailModel
 * entries; both element types are Serializable, so the whole goal can go through Java
 * serialization.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A goal (strategy) as "goalsResponse", "detailGoalsResponse" and "goalInviteResponse" send it,
 * or as the local Calender table keeps it. goalEvent_id is the goal's id in an invitation.
 */
public class GoalsModel implements Serializable {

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
    private String mTitle;

    /**
     * Keyed start_date and end_date with underscores, while EventsModel uses startDate and
     * endDate; a reply using the other spelling leaves these null, since Gson skips keys it has no
     * field for.
     */
    @Expose
    @SerializedName("start_date")
    private String mStartDate;

    @Expose
    @SerializedName("end_date")
    private String mEndDate;

    /**
     * Minutes, as a string.
     */
    @Expose
    @SerializedName("total_time")
    private String mTotalTime;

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
     * Null when the reply has no rules key; setRules stores the given list by reference rather
     * than copying it.
     */
    @Expose
    @SerializedName("rules")
    private ArrayList<NotesModel> mRules;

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
     * fullname, date_created, status, count and userdetail have no setters, so a goal built by
     * hand returns null for them.
     */
    public String getFullname() {
        return mFullname;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getStart_date() {
        return mStartDate;
    }

    public void setStart_date(String startDate) {
        mStartDate = startDate;
    }

    public String getEnd_date() {
        return mEndDate;
    }

    public void setEnd_date(String endDate) {
        mEndDate = endDate;
    }

    /**
     * Text, so 90 minutes arrives as "90" and must be parsed before any arithmetic.
     */
    public String getTotal_time() {
        return mTotalTime;
    }

    public void setTotal_time(String totalTime) {
        mTotalTime = totalTime;
    }

    public String getDate_created() {
        return mDateCreated;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getCount() {
        return mCount;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes a rule changes this goal.
     */
    public ArrayList<NotesModel> getRules() {
        return mRules;
    }

    public void setRules(ArrayList<NotesModel> rules) {
        mRules = rules;
    }

    public ArrayList<UserDetailModel> getUserdetail() {
        return mUserdetail;
    }
}
