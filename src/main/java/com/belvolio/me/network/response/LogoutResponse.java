/*
 * Extends the common envelope with the logout result, which Gson reads as plain text from the key
 * logoutResponse.
 */
package com.belvolio.me.network.response;

import com.google.gson.annotations.SerializedName;

public final class LogoutResponse extends BaseResponse {

    @SerializedName("logoutResponse")
    private String mLogoutResponse;


    public String getLogoutResponse() {
        return mLogoutResponse;
    }

    public void setLogoutResponse(String logoutResponse) {
        this.mLogoutResponse = logoutResponse;
    }
}
