/*
 * Holds the ResponseCode flag and the MessageWhatHappen text for removing proof images. It
 * declares both fields itself instead of extending BaseResponse, so its flag getter is named
 * getResponseCode rather than isResponseCode.
 */
package com.belvolio.me.network.response;

import com.google.gson.annotations.SerializedName;

public class RemoveProofImagesResponse {

    @SerializedName("ResponseCode")
    private Boolean responseCode;

    @SerializedName("MessageWhatHappen")
    private String messageWhatHappen;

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
}
