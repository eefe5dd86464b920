/*
 * Holds Gson's reading of the result of adding proof images: a ResponseCode flag, a message, and
 * the list of ProofImage entries. It declares these fields itself rather than extending
 * BaseResponse.
 */
package com.belvolio.me.network.response;

import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.ProofImage;

import java.util.List;

public class AddProofImageResponse {

    @SerializedName("ResponseCode")
    private Boolean responseCode;

    @SerializedName("MessageWhatHappen")
    private String messageWhatHappen;

    private List<ProofImage>images;

    public Boolean getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Boolean responseCode) {
        this.responseCode = responseCode;
    }

    public String getMessageWhatHappen() {
        return messageWhatHappen;
    }

    public void setMessageWhatHappen(String messageWhatHappen) {
        this.messageWhatHappen = messageWhatHappen;
    }

    public List<ProofImage> getImages() {
        return images;
    }

    public void setImages(List<ProofImage> images) {
        this.images = images;
    }

}
