package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A friend as the older screens and the local friends table keep it. It reads the same keys as
 * Friend. checked is the row's selection in FriendsAdapter and is never sent or stored.
 */
public class FriendsModel {

    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("email")
    private String mEmail;

    @Expose
    @SerializedName("fullname")
    private String mFullName;

    @Expose
    @SerializedName("profile_pic")
    private String mProfilePic;

    @Expose
    @SerializedName("quickblockid")
    private String mQuickBlockId;

    private transient boolean mChecked;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public String getProfilePic() {
        return mProfilePic;
    }

    public void setProfilePic(String profilePic) {
        mProfilePic = profilePic;
    }

    public String getQuickBlockId() {
        return mQuickBlockId;
    }

    public void setQuickBlockId(String quickBlockId) {
        mQuickBlockId = quickBlockId;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }
}
