package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user in "blockResponse"; the keys are those of the friend lists.
 */
public class BlockedUser {

    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("fullname")
    private String mName;

    @Expose
    @SerializedName("profile_pic")
    private String mIconUrl;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getIconUrl() {
        return mIconUrl;
    }
}
