/*
 * Collects the fields for updating an event and turns them into a string map with toMap, keyed by
 * the form names the request uses. The values pass through exactly as given. The only exception is
 * reminder, which is left out of the map when null.
 */
package com.belvolio.me.network.requests;

import java.util.HashMap;

public final class UpdateEventRequest {

    private String mUserId;
    private String mTitle;
    private String mStartDate;
    private String mEndDate;
    private String mPlace;
    private String mComment;
    private String mReminder;
    private String mReminderVal;
    private String mEventId;


    /**
     * The event id is the second argument, but toMap writes it last. Because every parameter is a
     * String, swapping two of them still compiles and sends each value under the other's key.
     */
    public UpdateEventRequest(String userId, String eventId,  String title, String startDate, String endDate, String place,
                              String comment, String reminder, String reminderVal) {
        this.mUserId = userId;
        this.mTitle = title;
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        this.mPlace = place;
        this.mComment = comment;
        this.mReminder = reminder;
        this.mReminderVal = reminderVal;
        this.mEventId = eventId;
    }


    public HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", mUserId);
        map.put("title", mTitle);
        map.put("startdate", mStartDate);
        map.put("enddate", mEndDate);
        map.put("place", mPlace);
        map.put("comment", mComment);
        // Only reminder is skipped when null. Every other key, eventid included, is put into the
        // map even when its value is null.
        if (mReminder != null) map.put("reminder", mReminder);
        map.put("reminderVal", mReminderVal);
        map.put("eventid", mEventId);
        return map;
    }
}
