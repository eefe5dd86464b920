/*
 * Extends the common envelope with a list of StrategyModel entries read from the key
 * eventGoalListingResponse, and there is no setter.
 */
package com.belvolio.me.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.StrategyModel;

import java.util.ArrayList;
import java.util.List;

public final class GoalEventListResponse extends BaseResponse {


    @Expose
    @SerializedName("eventGoalListingResponse")
    private List<StrategyModel> mGoalModelList;


    /**
     * Returns a new empty list when the key was missing, so callers never get null. Anything added
     * to that empty list is not kept.
     */
    public List<StrategyModel> getGoalModelList() {
        if(mGoalModelList==null){
            return new ArrayList<>();
        }
        return mGoalModelList;
    }


}
