/*
 * Extends the common envelope with one EventsModel, which Gson reads from the key
 * eventDetailResponse; the model is null when that key is missing.
 */
package com.belvolio.me.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.EventsModel;

public final class EventDetailResponse extends BaseResponse{

    @Expose
    @SerializedName("eventDetailResponse")
    private EventsModel mEventsModel;


    public EventsModel getEventsModel() {
        return mEventsModel;
    }

    public void setEventsModel(EventsModel eventsModel) {
        this.mEventsModel = eventsModel;
    }
}
