/*
 * Holds a user account record that Gson maps from JSON keys to m-prefixed fields. Every value is a
 * string, including flags such as notification_status and is_suspend, so callers compare text. The
 * class has plain getters and setters with no checks, and each field is marked with Expose so it
 * is still included when Gson is set to keep only exposed fields.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which Gson can use to create an instance before
 * setting fields.
 */
public class UserModel {

    @SerializedName("id")
    @Expose
    private String mId;
    @SerializedName("fullname")
    @Expose
    private String mFullName;
    @SerializedName("email")
    @Expose
    private String mEmail;


    /**
     * Gson writes this field too whenever the object is turned back into JSON and the value is not
     * null.
     */
    @SerializedName("password")
    @Expose
    private String mPassword;

    @SerializedName("profile_pic")
    @Expose
    private String mProfilePic;

    /**
     * Kept as text, not a boolean, so callers must compare it against the server's string values.
     */
    @SerializedName("notification_status")
    @Expose
    private String mNotificationStatus;

    /**
     * emailExist and loginType use camelCase keys, unlike the snake_case keys around them, and
     * each JSON key must match exactly.
     */
    @SerializedName("emailExist")
    @Expose
    private String mEmailExist;

    @SerializedName("loginType")
    @Expose
    private String mLoginType;

    @SerializedName("fb_id")
    @Expose
    private String mFacebookId;

    @SerializedName("google_id")
    @Expose
    private String mGoogleId;

    @SerializedName("type")
    @Expose
    private String mType;

    /**
     * Suspension state is also a string, so it is null when the key is missing.
     */
    @SerializedName("is_suspend")
    @Expose
    private String mIsSuspend;

    @SerializedName("date_created")
    @Expose
    private String mDateCreated;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        this.mFullName = fullName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public String getProfilePic() {
        return mProfilePic;
    }

    public void setProfilePic(String profilePic) {
        this.mProfilePic = profilePic;
    }

    public String getNotificationStatus() {
        return mNotificationStatus;
    }

    public void setNotificationStatus(String notificationStatus) {
        this.mNotificationStatus = notificationStatus;
    }

    public String getEmailExist() {
        return mEmailExist;
    }

    /**
     * The parameter shares the field's name, so the this prefix is needed to assign the field. The
     * same holds for the setters below it.
     */
    public void setEmailExist(String mEmailExist) {
        this.mEmailExist = mEmailExist;
    }

    public String getLoginType() {
        return mLoginType;
    }

    public void setLoginType(String mLoginType) {
        this.mLoginType = mLoginType;
    }

    public String getFacebookId() {
        return mFacebookId;
    }

    public void setFacebookId(String mFacebookId) {
        this.mFacebookId = mFacebookId;
    }

    public String getGoogleId() {
        return mGoogleId;
    }

    public void setGoogleId(String mGoogleId) {
        this.mGoogleId = mGoogleId;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public String getIsSuspend() {
        return mIsSuspend;
    }

    public void setIsSuspend(String mIsSuspend) {
        this.mIsSuspend = mIsSuspend;
    }

    public String getDateCreated() {
        return mDateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.mDateCreated = dateCreated;
    }
}
