/*
 * Extends the common envelope with the list of NotificationResponseModel entries, which Gson reads
 * from the key notificationResponse.
 */
package com.belvolio.me.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.NotificationResponseModel;

import java.util.List;

public class NotificationResponse extends BaseResponse {

    @Expose
    @SerializedName("notificationResponse")
    private List<NotificationResponseModel> mNotificationResponse;


    /**
     * Returns the stored list as is, with no null guard, unlike GoalEventListResponse. The result
     * is therefore null when the key is absent.
     */
    public List<NotificationResponseModel> getNotificationResponse() {
        return mNotificationResponse;
    }

    public void setNotificationResponse(List<NotificationResponseModel> notificationResponse) {
        this.mNotificationResponse = notificationResponse;
    }
}
