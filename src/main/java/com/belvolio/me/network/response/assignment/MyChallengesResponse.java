/*
 * Reply for the user's challenge list: it extends BaseResponse and adds the newtype and mygantype
 * strings and the myChallengeResponse array, read as ChallengesModel objects.
 * AssignmentChallengesResponse reads the same array key as ChallengeResponse instead. Here every
 * field has a setter and carries @Expose, which matters only when the Gson instance is set to
 * exclude fields lacking it.
 */
package com.belvolio.me.network.response.assignment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.network.response.BaseResponse;

import java.util.List;

public class MyChallengesResponse extends BaseResponse {

    @Expose
    @SerializedName("newtype")
    private String mNewType;

    @Expose
    @SerializedName("mygantype")
    private String mMyGanType;

    public String getNewType() {
        return mNewType;
    }

    public void setNewType(String mNewType) {
        this.mNewType = mNewType;
    }

    public String getMyGanType() {
        return mMyGanType;
    }

    public void setMyGanType(String myGanType) {
        mMyGanType = myGanType;
    }

    /**
     * Gson maps by the annotated name, so placing this field after the accessors has no effect on
     * parsing.
     */
    @Expose
    @SerializedName("myChallengeResponse")
    private List<ChallengesModel> mChallengesModels;

    public List<ChallengesModel> getChallengesModels() {
        return mChallengesModels;
    }

    public void setChallengesModels(List<ChallengesModel> mChallengesModels) {
        this.mChallengesModels = mChallengesModels;
    }
}
