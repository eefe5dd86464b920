/*
 * Represents one challenge record that Gson maps from JSON keys and that can be passed on as
 * Serializable. Both constructors create a fresh ChallengeDetailModel. The eleven-argument
 * constructor routes user id, full name, title, description and type into that detail, while id,
 * dates, total, status and fromId go to top-level fields. Sorting uses the detail's type, not the
 * top-level type field.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChallengesModel implements Serializable, Comparable<ChallengesModel> {

    @Expose
    @SerializedName("chalnge_Id")
    private String mChallengeId;

    @Expose
    @SerializedName("status")
    private String mStatus;

    @Expose
    @SerializedName("from_Id")
    private String mFromId;

    @Expose
    @SerializedName("to_Id")
    private String mToId;

    @Expose
    @SerializedName("date_created")
    private String mStartDate;

    @Expose
    @SerializedName("endDate")
    private String mEndDate;

    @Expose
    @SerializedName("total")
    private String mTotal;

    @Expose
    @SerializedName("detail")
    private ChallengeDetailModel mDetail;

    @Expose
    @SerializedName("date_updated")
    private String mDateUpdated;


    @Expose
    @SerializedName("fullname")
    private String mFullname;

    @Expose
    @SerializedName("title")
    private String mTitle;

    @Expose
    @SerializedName("description")
    private String mDescription;

    @Expose
    @SerializedName("startDate")
    private String startDate;

    @Expose
    @SerializedName("type")
    private String mType;

    /**
     * Creates the detail up front so the detail setters and compareTo do not meet a null detail.
     */
    public ChallengesModel() {
        this.mDetail = new ChallengeDetailModel();
    }

    /**
     * Leaves the top-level title, description, fullname and type fields null, so getTitle and the
     * like return null after this constructor; those values are read through getDetail instead.
     */
    public ChallengesModel(String id, String userId, String fullName, String title,
                           String description, String startDate, String endDate, String type, String total, String status,
                           String fromId) {
        this.setChallengeId(id);
        this.mDetail = new ChallengeDetailModel();
        this.mDetail.setUserId(userId);
        this.mDetail.setFullName(fullName);
        this.mDetail.setTitle(title);
        this.mDetail.setDescription(description);
        // Stored in mStartDate, so it serializes under date_created rather than under the
        // startDate key.
        this.setStartDate(startDate);
        this.setEndDate(endDate);
        this.mDetail.setType(type);
        this.setTotal(total);
        this.setStatus(status);
        this.setFromId(fromId);
    }

    public String getFromId() {
        return mFromId;
    }

    public void setFromId(String fromId) {
        this.mFromId = fromId;
    }

    public String getToId() {
        return mToId;
    }

    public void setToId(String toId) {
        this.mToId = toId;
    }

    public String getStatus() {

        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    /**
     * Returns an empty string instead of null, so callers can use the start date without a null
     * check, unlike getEndDate.
     */
    public String getStartDate() {

        if (mStartDate == null) {

            return "";
        } else {

            return mStartDate;
        }
    }

    public void setStartDate(String startDate) {
        this.mStartDate = startDate;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        this.mEndDate = endDate;
    }

    public String getTotal() {
        return mTotal;
    }

    public void setTotal(String total) {
        this.mTotal = total;
    }

    public ChallengeDetailModel getDetail() {
        return mDetail;
    }

    public void setDetail(ChallengeDetailModel detail) {
        this.mDetail = detail;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getFullname() {
        return mFullname;
    }

    public void setFullname(String fullname) {
        this.mFullname = fullname;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    /**
     * Orders by the type held in the detail object, not by mType, so both models must have a
     * detail whose type is non-null before sorting.
     */
    @Override
    public int compareTo(ChallengesModel challenges) {
        return this.mDetail.getType().compareTo(challenges.mDetail.getType());
    }

    public String getChallengeId() {
        return mChallengeId;
    }

    public void setChallengeId(String challengeId) {
        this.mChallengeId = challengeId;
    }

}
