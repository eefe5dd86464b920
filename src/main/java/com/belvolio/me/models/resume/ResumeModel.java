/*
 * Holds one dated resume entry as plain strings. Gson fills it from the JSON keys named in the
 * SerializedName annotations, and entries built from stored rows are filled through the setters
 * instead. Nothing here parses or checks the dates, ids or type.
 */
package com.belvolio.me.models.resume;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a resume section, from the lists of ResumeResponseModel or the local resume
 * table.
 */
public class ResumeModel {

    /**
     * Every field carries both SerializedName and Expose, so the mapping holds whether or not the
     * Gson instance skips fields without Expose.
     */
    @SerializedName("id")
    @Expose
    private String mId;

    /**
     * The key is camelCase "userId", unlike the snake_case date keys, so it must match the
     * server's spelling exactly.
     */
    @SerializedName("userId")
    @Expose
    private String mUserId;

    @SerializedName("description")
    @Expose
    private String mDescription;

    @SerializedName("start_date")
    @Expose
    private String mStartDate;

    /**
     * "0000-00-00" for an ongoing entry.
     */
    @SerializedName("end_date")
    @Expose
    private String mEndDate;

    @SerializedName("date_created")
    @Expose
    private String mDateCreated;

    @SerializedName("type")
    @Expose
    private String mType;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getStartDate() {
        return mStartDate;
    }

    public void setStartDate(String startDate) {
        mStartDate = startDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        mEndDate = endDate;
    }

    public String getDateCreated() {
        return mDateCreated;
    }

    public void setDateCreated(String dateCreated) {
        mDateCreated = dateCreated;
    }

    public void setType(String type) {
        mType = type;
    }
}
