/*
 * Common envelope extended by several response classes, holding the ResponseCode flag and the
 * MessageWhatHappen text that Gson fills from the JSON keys of the same names.
 */
package com.belvolio.me.network.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("ResponseCode")
    private Boolean mResponseCode;

    @SerializedName("MessageWhatHappen")
    private String mMessageWhatHappen;



    /**
     * Returns the boxed Boolean, so the result is null when ResponseCode is missing. Using it
     * directly in an if statement would then throw a NullPointerException on unboxing.
     */
    public Boolean isResponseCode() {
        return mResponseCode;
    }

    public void setResponseCode(Boolean responseCode) {
        this.mResponseCode = responseCode;
    }

    public String getMessageWhatHappen() {
        return mMessageWhatHappen;
    }

    public void setMessageWhatHappen(String messageWhatHappen) {
        this.mMessageWhatHappen = messageWhatHappen;
    }
}
