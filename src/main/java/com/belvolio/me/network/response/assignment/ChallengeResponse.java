/*
 * One challenge entry inside a challenge-list reply, read by Gson from keys such as chalnge_Id,
 * from_Id and to_Id, with the nested detail object parsed as a ChallengeDetail; every value is
 * read-only after parsing.
 */
package com.belvolio.me.network.response.assignment;

import com.google.gson.annotations.SerializedName;

public class ChallengeResponse {

    /**
     * The JSON key is spelled chalnge_Id, the same as in InvitationResponse and
     * UserDetailResponse; the annotation must match the reply exactly or the field stays null.
     */
    @SerializedName("chalnge_Id")
    private String challengeId;

    @SerializedName("from_Id")
    private String fromId;

    @SerializedName("to_Id")
    private String toId;

    @SerializedName("status")
    private String status;

    /**
     * Both dates stay raw strings: this class does no parsing or format checking.
     */
    @SerializedName("date_created")
    private String dateCreated;

    @SerializedName("endDate")
    private String endDate;

    @SerializedName("detail")
    private ChallengeDetail detail;

    /**
     * An Integer rather than an int, so it is null rather than zero when the key is absent.
     */
    @SerializedName("total")
    private Integer total;

    public String getChallengeId() {
        return challengeId;
    }

    public String getFromId() {
        return fromId;
    }

    public String getToId() {
        return toId;
    }

    public String getStatus() {
        return status;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getEndDate() {
        return endDate;
    }

    public ChallengeDetail getDetail() {
        return detail;
    }

    public Integer getTotal() {
        return total;
    }

}
