/*
 * Holds one comment on a proof as four strings read by Gson; only the name and the picture can be
 * changed afterwards, while the description and the date stay as parsed.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A comment on a proof. Serializable because ProofsModel holds a list of these. date_created is
 * "yyyy-MM-dd HH:mm:ss".
 */
public class ProofComment implements Serializable {

    @Expose
    @SerializedName("description")
    private String mDescription;

    @Expose
    @SerializedName("fullname")
    private String mFullName;

    @Expose
    @SerializedName("profile_pic")
    private String mProfilePic;

    /**
     * Kept as text; turning it into a time needs a parser with the same pattern, and a reply
     * without this key leaves it null.
     */
    @Expose
    @SerializedName("date_created")
    private String mDateCreated;

    public String getDescription() {
        return mDescription;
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

    public String getDateCreated() {
        return mDateCreated;
    }
}
