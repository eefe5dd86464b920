/*
 * Extends BaseResponse with the searchResponse array parsed as FriendsModel objects, and has a
 * setter so the list can be replaced after parsing. FriendsResponse reads the same key as Friend
 * objects.
 */
package com.belvolio.me.network.response.friend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.FriendsModel;
import com.belvolio.me.network.response.BaseResponse;

import java.util.List;

public class SearchFriendsResponse extends BaseResponse {

    @Expose
    @SerializedName("searchResponse")
    private List<FriendsModel> mSearchResponse;

    public List<FriendsModel> getSearchResponse() {
        return mSearchResponse;
    }

    public void setSearchResponse(List<FriendsModel> mSearchResponse) {
        this.mSearchResponse = mSearchResponse;
    }
}
