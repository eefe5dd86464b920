/*
 * Extends the common envelope with the viewed user's UserModel, read by Gson from the key
 * viewResponse; the getter returns null when that key is absent.
 */
package com.belvolio.me.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.UserModel;

public class ViewProfileResponse extends BaseResponse {

    @Expose
    @SerializedName("viewResponse")
    private UserModel mUserModel;


    public UserModel getUserModel() {
        return mUserModel;
    }

    public void setUserModel(UserModel mUserModel) {
        this.mUserModel = mUserModel;
    }
}
