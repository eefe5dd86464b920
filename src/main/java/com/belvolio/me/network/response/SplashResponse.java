package com.belvolio.me.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the session check at start. status "1" keeps the session; any other value logs out.
 */
public final class SplashResponse extends BaseResponse {

    @Expose
    @SerializedName("status")
    private String mStatus;

    public String getStatus() {
        return mStatus;
    }
}
