package com.belvolio.me.network.response;

import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.ProofComment;

/**
 * Reply of addProofComment: the stored comment under "comment".
 */
public class AddNewCommentResponse {

    @SerializedName("comment")
    private ProofComment proofComment;

    public ProofComment getProofComment() {
        return proofComment;
    }
}
