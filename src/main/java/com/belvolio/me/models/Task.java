package com.belvolio.me.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A checklist task. The server sends the same object from taskList, addTask, updateTask and
 * markTaskCompleted ("response"). ids is the key of the local Tasklist row; the server sends it
 * with the same value as id.
 */
public class Task implements Parcelable, Comparable<Task> {

    @Expose
    @SerializedName("id")
    private String mId;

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
    @SerializedName("end_date")
    private String mEndDate;

    @Expose
    @SerializedName("status")
    private String mStatus;

    @Expose
    @SerializedName("date_created")
    private String mDateCreated;

    /**
     * The ordinal of AddTaskActivity.TaskType as a string.
     */
    @Expose
    @SerializedName("task_type")
    private String mTaskType;

    /**
     * "0" when the task was not shared by a friend.
     */
    @Expose
    @SerializedName("assigned_by")
    private String mAssignedBy;

    @Expose
    @SerializedName("assigned_by_name")
    private String mAssignedByName;

    public Task() {
    }

    /**
     * Used for rows of the local Tasklist table, which keeps neither type nor sharer.
     */
    public Task(String id, String userId, String taskName, String endDate, String status,
                String dateCreated, String ids) {
        mId = id;
        mUserId = userId;
        mTaskName = taskName;
        mEndDate = endDate;
        mStatus = status;
        mDateCreated = dateCreated;
        mIds = ids;
    }

    protected Task(Parcel in) {
        mId = in.readString();
        mIds = in.readString();
        mUserId = in.readString();
        mTaskName = in.readString();
        mEndDate = in.readString();
        mStatus = in.readString();
        mDateCreated = in.readString();
        mTaskType = in.readString();
        mAssignedBy = in.readString();
        mAssignedByName = in.readString();
    }

    public static final Creator<Task> CREATOR = new Creator<Task>() {
        @Override
        public Task createFromParcel(Parcel in) {
            return new Task(in);
        }

        @Override
        public Task[] newArray(int size) {
            return new Task[size];
        }
    };

    public String getId() {
        return mId;
    }

    public String getIds() {
        return mIds;
    }

    public void setIds(String ids) {
        mIds = ids;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getTaskName() {
        return mTaskName;
    }

    public void setTaskName(String taskName) {
        mTaskName = taskName;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getDateCreated() {
        return mDateCreated;
    }

    public String getTaskType() {
        return mTaskType;
    }

    public void setTaskType(String taskType) {
        mTaskType = taskType;
    }

    public String getAssignedBy() {
        return mAssignedBy;
    }

    public String getAssignedByName() {
        return mAssignedByName;
    }

    /**
     * Orders by the date_created string, so the order is chronological for the fixed-width
     * "yyyy-MM-dd HH:mm:ss" form. A null date on either side counts as equal.
     */
    @Override
    public int compareTo(Task task) {
        if (mDateCreated != null && task.mDateCreated != null) {
            return mDateCreated.compareTo(task.mDateCreated);
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mIds);
        dest.writeString(mUserId);
        dest.writeString(mTaskName);
        dest.writeString(mEndDate);
        dest.writeString(mStatus);
        dest.writeString(mDateCreated);
        dest.writeString(mTaskType);
        dest.writeString(mAssignedBy);
        dest.writeString(mAssignedByName);
    }
}
