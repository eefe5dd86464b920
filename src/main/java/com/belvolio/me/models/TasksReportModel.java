package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A task in a report ("taskResponse") or a row of the local Tasklist table. Serializable because
 * TaskTimer carries it as an Intent extra.
 */
public class TasksReportModel implements Serializable, Comparable<TasksReportModel> {

    /**
     * The local _id of the Tasklist row; the server never sends it.
     */
    private transient int mRowId;

    @Expose
    @SerializedName("ids")
    private String mIds;

    @Expose
    @SerializedName("user_id")
    private String mUserId;

    @Expose
    @SerializedName("task_name")
    private String mTaskName;

    @Expose
    @SerializedName("description")
    private String mDescription;

    @Expose
    @SerializedName("end_date")
    private String mEndDate;

    @Expose
    @SerializedName("status")
    private String mStatus;

    @Expose
    @SerializedName("date_created")
    private String mDateCreated;

    public TasksReportModel() {
    }

    /**
     * Arguments follow the Tasklist columns: _id, user_id, ids, name, desc, enddate, status,
     * dateCreated.
     */
    public TasksReportModel(int rowId, String userId, String ids, String taskName, String description,
                            String endDate, String status, String dateCreated) {
        mRowId = rowId;
        mUserId = userId;
        mIds = ids;
        mTaskName = taskName;
        mDescription = description;
        mEndDate = endDate;
        mStatus = status;
        mDateCreated = dateCreated;
    }

    public String getIds() {
        return mIds;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getTaskName() {
        return mTaskName;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getDateCreated() {
        return mDateCreated;
    }

    /**
     * Orders by the date_created string; a null date on either side counts as equal.
     */
    @Override
    public int compareTo(TasksReportModel model) {
        if (mDateCreated != null && model.mDateCreated != null) {
            return mDateCreated.compareTo(model.mDateCreated);
        }
        return 0;
    }
}
