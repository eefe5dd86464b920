/*
 * Carries one notification record that Gson fills from JSON keys such as msg_read and task_id,
 * keeping every value as a string. It is Parcelable, so an instance can be passed through Android
 * Parcels. The Parcel constructor and writeToParcel must handle the eight fields in the same
 * order. Only getters are provided, so values come from JSON or a Parcel.
 */
package com.belvolio.me.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class NotificationResponseModel implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("msg_read")
    private String messageRead;

    @SerializedName("task_id")
    private String taskId;

    @SerializedName("to_id")
    private String toId;

    @SerializedName("from_id")
    private String fromId;

    @SerializedName("date_created")
    private String dateCreated;

    @SerializedName("message")
    private String message;


    /**
     * Reads the eight strings in exactly the order writeToParcel writes them. Adding or reordering
     * a field in only one of the two shifts values into the wrong fields.
     */
    protected NotificationResponseModel(Parcel in) {
        id = in.readString();
        type = in.readString();
        messageRead = in.readString();
        taskId = in.readString();
        toId = in.readString();
        fromId = in.readString();
        dateCreated = in.readString();
        message = in.readString();
    }

    /**
     * Android finds this factory through the field name CREATOR, so it must stay public static
     * final with that name.
     */
    public static final Creator<NotificationResponseModel> CREATOR = new Creator<NotificationResponseModel>() {
        @Override
        public NotificationResponseModel createFromParcel(Parcel in) {
            return new NotificationResponseModel(in);
        }

        @Override
        public NotificationResponseModel[] newArray(int size) {
            return new NotificationResponseModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getMessageRead() {
        return messageRead;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getToId() {
        return toId;
    }

    public String getFromId() {
        return fromId;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(messageRead);
        dest.writeString(taskId);
        dest.writeString(toId);
        dest.writeString(fromId);
        dest.writeString(dateCreated);
        dest.writeString(message);
    }
}
