/*
 * Gson maps a challenge-list reply onto this class: ResponseCode as a Boolean, the
 * myChallengeResponse array as ChallengeResponse objects, and the newtype and mygantype values,
 * all readable only through getters.
 */
package com.belvolio.me.network.response.assignment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignmentChallengesResponse {

    @SerializedName("ResponseCode")
    private Boolean responseCode;

    @SerializedName("myChallengeResponse")
    private List<ChallengeResponse> challengeResponse;

    @SerializedName("newtype")
    private String newType;

    @SerializedName("mygantype")
    private Integer myGanType;

    public Boolean getResponseCode() {
        return responseCode;
    }

    /**
     * Null, not empty, when the reply has no myChallengeResponse key, because Gson leaves missing
     * fields at their defaults.
     */
    public List<ChallengeResponse> getChallengeResponse() {
        return challengeResponse;
    }

    public String getNewType() {
        return newType;
    }

    public Integer getMyGanType() {
        return myGanType;
    }
}
