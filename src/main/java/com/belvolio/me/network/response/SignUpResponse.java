/*
 * Extends the common envelope with the new user's UserModel, which Gson reads from the key
 * signUpResponse; the getter is named after that key rather than after the model type.
 */
package com.belvolio.me.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.UserModel;

public class SignUpResponse extends BaseResponse {

    @Expose
    @SerializedName("signUpResponse")
    private UserModel mSignUpResponse;


    public UserModel getSignUpResponse() {
        return mSignUpResponse;
    }

    public void setSignUpResponse(UserModel signUpResponse) {
        this.mSignUpResponse = signUpResponse;
    }



}
