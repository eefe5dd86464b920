/*
 * Extends the common envelope with one EventsModel read from the key eventResponse. It has the
 * same shape as EventDetailResponse but uses a different JSON key.
 */
package com.belvolio.me.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.EventsModel;

public final class EventResponse extends BaseResponse {

    @Expose
    @SerializedName("eventResponse")
    private EventsModel mEventsModel;


    public EventsModel getEventsModel() {
        return mEventsModel;
    }

    public void setEventsModel(EventsModel eventsModel) {
        this.mEventsModel = eventsModel;
    }


}
