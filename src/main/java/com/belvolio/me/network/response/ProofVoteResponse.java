package com.belvolio.me.network.response;

import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.ProofsModel;

/**
 * Reply of the vote calls: the proof with its new counts under "challengeProof", as in
 * GetProofByIdResponse.
 */
public class ProofVoteResponse {

    @SerializedName("MessageWhatHappen")
    private String message;

    @SerializedName("challengeProof")
    private ProofsModel proofsModel;

    public String getMessage() {
        return message;
    }

    public ProofsModel getProofsModel() {
        return proofsModel;
    }
}
