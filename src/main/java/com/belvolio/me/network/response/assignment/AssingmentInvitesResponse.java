/*
 * Gson fills this class from an invitations reply: the listChallengeResponse array becomes
 * InvitationResponse objects, and each of those carries its own nested userdetail list. There are
 * no setters, so values come only from deserialization.
 */
package com.belvolio.me.network.response.assignment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssingmentInvitesResponse {

    @SerializedName("ResponseCode")
    private Boolean responseCode;

    @SerializedName("listChallengeResponse")
    private List<InvitationResponse> invitations;

    /**
     * Here newtype is an Integer, while AssignmentChallengesResponse reads the same key as a
     * String, so the JSON value must convert to whichever type the receiving class declares.
     */
    @SerializedName("newtype")
    private Integer newType;

    @SerializedName("mygantype")
    private Integer myGanType;

    public Boolean getResponseCode() {
        return responseCode;
    }

    public List<InvitationResponse> getInvitations() {
        return invitations;
    }

    public Integer getNewType() {
        return newType;
    }

    public Integer getMyGanType() {
        return myGanType;
    }

}
