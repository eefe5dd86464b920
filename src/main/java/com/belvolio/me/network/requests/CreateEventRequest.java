package com.belvolio.me.network.requests;

import java.util.HashMap;

/**
 * Builds the form fields for creating an event. Values pass through as given; a null reminder (none
 * set) is left out, since Retrofit refuses null values in a field map.
 */
public final class CreateEventRequest {

    private String mUserId;
    private String mTitle;
    private String mStartDate;
    private String mEndDate;
    private String mPlace;
    private String mComment;
    private String mReminder;
    private String mReminderVal;
    private String mInviteFriend;


    public CreateEventRequest(String userId, String title, String startDate, String endDate, String place,
                              String comment, String reminder, String reminderVal, String inviteFriend) {
        this.mUserId = userId;
        this.mTitle = title;
        this.mStartDate = startDate;
        this.mEndDate = endDate;
        this.mPlace = place;
        this.mComment = comment;
        this.mReminder = reminder;
        this.mReminderVal = reminderVal;
        this.mInviteFriend = inviteFriend;
    }


    /**
     * Keys must match the server's parameter names exactly. Note that "reminderVal" is
     * camel-cased, unlike the other keys.
     */
    public HashMap<String, String> toMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", mUserId);
        map.put("title", mTitle);
        map.put("startdate", mStartDate);
        map.put("enddate", mEndDate);
        map.put("place", mPlace);
        map.put("comment", mComment);
        if (mReminder != null) map.put("reminder", mReminder);
        map.put("reminderVal", mReminderVal);
        map.put("invitefriend", mInviteFriend);
        return map;
    }

}
