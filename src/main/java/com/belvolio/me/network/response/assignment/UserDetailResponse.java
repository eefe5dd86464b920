/*
 * One user's record in an invitation's userdetail array, read by Gson as strings: ids linking the
 * challenge, sender and receiver, then status, a deletion flag, timestamps, name, email, profile
 * picture and user id.
 */
package com.belvolio.me.network.response.assignment;

import com.google.gson.annotations.SerializedName;

public class UserDetailResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("chalnge_Id")
    private String challengeId;

    @SerializedName("to_Id")
    private String toId;

    @SerializedName("from_Id")
    private String fromId;

    /**
     * Unlike the other fields, status is public, so code can read or overwrite it directly as well
     * as through getStatus.
     */
    @SerializedName("status")
    public String status;

    /**
     * is_deleted is kept as the raw JSON string, not turned into a boolean.
     */
    @SerializedName("is_deleted")
    private String isDeleted;

    @SerializedName("date_updated")
    private String dateUpdated;

    @SerializedName("date_created")
    private String dateCreated;

    @SerializedName("fullname")
    private String fullName;

    @SerializedName("email")
    private String email;

    @SerializedName("profile_pic")
    private String profilePic;

    /**
     * userid is a separate key from id, so getUserId and getId can return different values.
     */
    @SerializedName("userid")
    private String userId;

    public String getId() {
        return id;
    }

    public String getChallengeId() {
        return challengeId;
    }

    public String getToId() {
        return toId;
    }

    public String getFromId() {
        return fromId;
    }

    public String getStatus() {
        return status;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getUserId() {
        return userId;
    }
}
