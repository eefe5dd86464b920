package com.belvolio.me.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.UserModel;

/**
 * Extends the common envelope with the updated user's UserModel, which Gson reads from the key
 * updateResponse and leaves null when that key is absent.
 */
public final class UpdateUserResponse extends BaseResponse {

    @Expose
    @SerializedName("updateResponse")
    private UserModel mUserModel;


    public UserModel getUserModel() {
        return mUserModel;
    }

    public void setUserModel(UserModel userModel) {
        this.mUserModel = userModel;
    }

}
