/*
 * Holds a challenge's detail as five strings that Gson fills from the keys named in
 * @SerializedName, while the Java fields keep an m prefix; the setters let the same object be
 * built by hand. Renaming a field does not affect parsing, but changing an annotation value
 * changes which JSON key is read.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "detail" object of a challenge. Serializable because ChallengesModel is. type is what
 * ChallengesModel sorts by.
 */
public class ChallengeDetailModel implements Serializable {

    @Expose
    @SerializedName("userId")
    private String mUserId;

    @Expose
    @SerializedName("fullname")
    private String mFullName;

    @Expose
    @SerializedName("title")
    private String mTitle;

    @Expose
    @SerializedName("description")
    private String mDescription;

    /**
     * Kept as the raw text from the server; a reply without a "type" key leaves it null, so code
     * reading getType must allow for null.
     */
    @Expose
    @SerializedName("type")
    private String mType;

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }
}
