/*
 * Holds the result of fetching one proof: a ResponseCode flag and a ProofsModel. It does not
 * extend BaseResponse, so it carries no message field.
 */
package com.belvolio.me.network.response;

import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.ProofsModel;

public class GetProofByIdResponse {
    @SerializedName("ResponseCode")
    private Boolean responseCode;
    private ProofsModel challengeProof;

    public Boolean getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Boolean responseCode) {
        this.responseCode = responseCode;
    }

    public ProofsModel getChallengeProof() {
        return challengeProof;
    }

    public void setChallengeProof(ProofsModel challengeProof) {
        this.challengeProof = challengeProof;
    }
}
