/*
 * Extends the common envelope with the signed-in user's UserModel, which Gson reads from the key
 * loginResponse and leaves null when that key is missing.
 */
package com.belvolio.me.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.UserModel;

public final class SignInResponse extends BaseResponse {

    @Expose
    @SerializedName("loginResponse")
    private UserModel mUserModel;


    public UserModel getUserModel() {
        return mUserModel;
    }

    public void setUserModel(UserModel userModel) {
        this.mUserModel = userModel;
    }

}
