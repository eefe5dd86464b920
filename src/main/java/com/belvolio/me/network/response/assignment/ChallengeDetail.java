/*
 * Carries the detail fields of a challenge as Gson reads them. There are no setters, so Gson
 * writes the private fields directly, and any key missing from the reply leaves its field null.
 */
package com.belvolio.me.network.response.assignment;

import com.google.gson.annotations.SerializedName;

/**
 * The "detail" object of a ChallengeResponse; keys as in ChallengeDetailModel.
 */
public class ChallengeDetail {

    @SerializedName("userId")
    private String userId;

    @SerializedName("fullname")
    private String fullName;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * The date stays the raw string the server sent.
     */
    @SerializedName("startDate")
    private String startDate;

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }
}
