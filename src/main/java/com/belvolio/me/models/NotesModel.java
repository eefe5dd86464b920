/*
 * Holds a rule or a note with its goal, owner, author name and creation date, read by Gson from
 * the @SerializedName keys or set by hand. A rule carries rule_name and a note carries
 * note_description; an object parsed from a reply that has only one of these keys leaves the other
 * null.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A rule of a goal ("ruleresponse", "ruleResponse", a goal's "rules") or a note of a task.
 * checklistTask is only the row's check box in the rules list and is never sent.
 */
public class NotesModel implements Serializable {

    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("goalId")
    private String mGoalId;

    @Expose
    @SerializedName("rule_name")
    private String mRuleName;

    @Expose
    @SerializedName("note_description")
    private String mNoteDescription;

    @Expose
    @SerializedName("userId")
    private String mUserId;

    @Expose
    @SerializedName("fullname")
    private String mFullname;

    @Expose
    @SerializedName("date_created")
    private String mDateCreated;

    /**
     * Being transient, it is skipped by both Gson and Java serialization, so a copy read back from
     * either starts as false.
     */
    private transient boolean mChecklistTask;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getGoalId() {
        return mGoalId;
    }

    public void setGoalId(String goalId) {
        mGoalId = goalId;
    }

    public String getRule_name() {
        return mRuleName;
    }

    public void setRule_name(String ruleName) {
        mRuleName = ruleName;
    }

    /**
     * note_description has no setter, like fullname, so these two are filled only by Gson, and an
     * object built by hand returns null for them.
     */
    public String getNote_description() {
        return mNoteDescription;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getFullname() {
        return mFullname;
    }

    public String getDate_created() {
        return mDateCreated;
    }

    public void setDate_created(String dateCreated) {
        mDateCreated = dateCreated;
    }

    public boolean isChecklistTask() {
        return mChecklistTask;
    }

    public void setChecklistTask(boolean checklistTask) {
        mChecklistTask = checklistTask;
    }
}
