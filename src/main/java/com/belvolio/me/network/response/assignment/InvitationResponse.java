/*
 * One invitation entry inside an invitations reply. Gson reads the challenge and invitation ids,
 * sender and receiver ids, title, description, dates, name, status and type as plain strings,
 * total as an Integer, and the userdetail array as UserDetailResponse objects. The getters only
 * expose the parsed values; nothing is validated or converted here.
 */
package com.belvolio.me.network.response.assignment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvitationResponse {

    @SerializedName("id")
    private String id;

    /**
     * The key keeps the spelling chalnge_Id used across these reply classes; changing the
     * annotation would leave this field null.
     */
    @SerializedName("chalnge_Id")
    private String challengeId;

    @SerializedName("to_Id")
    private String toId;

    @SerializedName("from_Id")
    private String fromId;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * startDate and endDate are kept as the raw strings from the reply, in whatever format the
     * server sends.
     */
    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    @SerializedName("fullname")
    private String fullName;

    @SerializedName("status")
    private String status;

    @SerializedName("type")
    private String type;

    @SerializedName("date_updated")
    private String dateUpdated;

    /**
     * ids is held as one unparsed string; this class does no splitting.
     */
    @SerializedName("ids")
    private String ids;

    @SerializedName("total")
    private Integer total;

    /**
     * Null, not an empty list, when the reply has no userdetail key.
     */
    @SerializedName("userdetail")
    private List<UserDetailResponse> userDetail;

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

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFullName() {
        return fullName;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public String getIds() {
        return ids;
    }

    public List<UserDetailResponse> getUserDetail() {
        return userDetail;
    }

    public Integer getTotal() {
        return total;
    }
}
