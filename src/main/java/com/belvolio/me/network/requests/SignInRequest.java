/*
 * Holds the sign-in fields and exposes them two ways: through Gson, whose serialized names match
 * the field keys, or as a string map from getFields. Callers either use the four-argument
 * constructor for an email sign-in, or use the empty constructor and fill fields through the
 * setters. getFields then reads every field back through its getter. Fields start as empty
 * strings, except device_id, which starts as "0", so a field left unset is sent with that default
 * instead of null.
 */
package com.belvolio.me.network.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class SignInRequest {

    /**
     * Written to logintype by the four-argument constructor; nothing else in this class reads it.
     */
    public static final String EMAIL_TYPE = "1";
    @Expose
    @SerializedName("username")
    private String mUserName="";
    @Expose
    @SerializedName("email")
    private String mEmail="";
    @Expose
    @SerializedName("password")
    private String mPassword="";
    @Expose
    @SerializedName("logintype")
    private String mLoginType="";
    @Expose
    @SerializedName("fb_id")
    private String mFacebookId="";
    @Expose
    @SerializedName("google_id")
    private String mGoogleId="";
    @Expose
    @SerializedName("profile_pic")
    private String mProfilePic="";
    /**
     * The only field whose default is not empty; the four-argument constructor never touches it,
     * so an email sign-in sends device_id as "0".
     */
    @Expose
    @SerializedName("device_id")
    private String mDeviceId = "0";
    @Expose
    @SerializedName("unique_deviceId")
    private String mUniqueDeviceId = "";
    @Expose
    @SerializedName("token_id")
    private String mTokenId = "";



    public SignInRequest() {

    }

    //simple sign
    public SignInRequest(String email, String password, String uniqueDeviceId, String tokenId) {
        // Fills email, password, login type, unique device id and token only; username, the
        // Facebook and Google ids and profile_pic stay empty.
        mEmail = email;
        mPassword = password;
        // The login type is fixed here rather than passed in, so this constructor always builds an
        // email-type request.
        mLoginType = EMAIL_TYPE;

        mUniqueDeviceId = uniqueDeviceId;
        mTokenId = tokenId;
    }



    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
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

    public String getLoginType() {
        return mLoginType;
    }

    public void setLoginType(String loginType) {
        this.mLoginType = loginType;
    }

    public String getFacebookId() {
        return mFacebookId;
    }

    public void setFacebookId(String facebookId) {
        this.mFacebookId = facebookId;
    }

    public String getGoogleId() {
        return mGoogleId;
    }

    public void setGoogleId(String googleId) {
        this.mGoogleId = googleId;
    }

    public String getProfilePic() {
        return mProfilePic;
    }

    public void setProfilePic(String profilePic) {
        this.mProfilePic = profilePic;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public String getUniqueDeviceId() {
        return mUniqueDeviceId;
    }

    public void setUniqueDeviceId(String uniqueDeviceId) {
        this.mUniqueDeviceId = uniqueDeviceId;
    }

    public String getTokenId() {
        return mTokenId;
    }

    public void setTokenId(String tokenId) {
        this.mTokenId = tokenId;
    }

    public Map<String, String> getFields() {
        Map<String, String> map = new HashMap<>();
        map.put("username", getUserName());
        map.put("email", getEmail());
        map.put("password", getPassword());
        map.put("logintype", getLoginType());
        map.put("fb_id", getFacebookId());
        map.put("google_id", getGoogleId());
        map.put("profile_pic", getProfilePic());
        map.put("device_id", getDeviceId());
        map.put("unique_deviceId", getUniqueDeviceId());
        map.put("token_id", getTokenId());
        return map;
    }

}
