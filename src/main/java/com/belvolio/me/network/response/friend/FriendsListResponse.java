/*
 * Final reply class that extends BaseResponse and adds the friendListResponse array, read as
 * FriendsModel objects. FriendsResponse reads the same key as Friend objects instead.
 */
package com.belvolio.me.network.response.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.FriendsModel;
import com.belvolio.me.network.response.BaseResponse;

import java.util.List;

public final class FriendsListResponse extends BaseResponse {

    @Expose
    @SerializedName("friendListResponse")
    private List<FriendsModel> mFriendList;

    public List<FriendsModel> getFriendList() {
        return mFriendList;
    }

    public void setFriendList(List<FriendsModel> mFriendList) {
        this.mFriendList = mFriendList;
    }

}
