/*
 * Holds a strategy or event entry that Gson fills from JSON, with every field a string marked with
 * Expose. It is Parcelable: the Parcel constructor and writeToParcel must handle the thirteen
 * fields in the same order. Its compareTo takes an EventGoalModel rather than another
 * StrategyModel and compares the two dateCreated strings as text.
 */
package com.belvolio.me.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StrategyModel implements Comparable<EventGoalModel>, Parcelable {

    /**
     * Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation. Otherwise
     * every field is mapped by its SerializedName.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("ids")
    @Expose
    private String ids;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    @SerializedName("eventPlace")
    @Expose
    private String eventPlace;

    @SerializedName("reminder_sent")
    @Expose
    private String reminder;

    @SerializedName("date_created")
    @Expose
    private String dateCreated;

    @SerializedName("date_updated")
    @Expose
    private String dateUpdated;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("total_time")
    @Expose
    private String totalTime;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("delId")
    @Expose
    private String delId;

    /**
     * Leaves every field null. Gson can call it and then set the fields it finds in the JSON.
     */
    public StrategyModel() {
    }

    /**
     * Reads the thirteen strings in the same order writeToParcel writes them. Changing one without
     * the other puts values into the wrong fields.
     */
    protected StrategyModel(Parcel in) {
        id = in.readString();
        ids = in.readString();
        userId = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        eventPlace = in.readString();
        reminder = in.readString();
        dateCreated = in.readString();
        dateUpdated = in.readString();
        title = in.readString();
        totalTime = in.readString();
        type = in.readString();
        delId = in.readString();
    }

    /**
     * Android finds this factory through the field name CREATOR, so it must stay public static
     * final with that name.
     */
    public static final Creator<StrategyModel> CREATOR = new Creator<StrategyModel>() {
        @Override
        public StrategyModel createFromParcel(Parcel in) {
            return new StrategyModel(in);
        }

        @Override
        public StrategyModel[] newArray(int size) {
            return new StrategyModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getIds() {
        return ids;
    }

    public String getUserId() {
        return userId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEventPlace() {
        return eventPlace;
    }

    public String getReminder() {
        return reminder;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getType() {
        return type;
    }

    public String getDelId() {
        return delId;
    }

    @Override
    public int compareTo(EventGoalModel eventGoalModel) {
        if (getDateCreated() != null && eventGoalModel.getDateCreated() != null) {
            return (getDateCreated()).compareTo(eventGoalModel.getDateCreated());
        } else {
            return 0;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(ids);
        dest.writeString(userId);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(eventPlace);
        dest.writeString(reminder);
        dest.writeString(dateCreated);
        dest.writeString(dateUpdated);
        dest.writeString(title);
        dest.writeString(totalTime);
        dest.writeString(type);
        dest.writeString(delId);
    }
}
