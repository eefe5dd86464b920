package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A server notification in the old notification list; the keys are those of
 * NotificationResponseModel.
 */
public class NotifModel {

    @Expose
    @SerializedName("message")
    private String mMessage;

    @Expose
    @SerializedName("date_created")
    private String mDateCreated;

    @Expose
    @SerializedName("type")
    private String mType;

    public String getMessage() {
        return mMessage;
    }

    public String getDateCreated() {
        return mDateCreated;
    }

    public String getType() {
        return mType;
    }
}
