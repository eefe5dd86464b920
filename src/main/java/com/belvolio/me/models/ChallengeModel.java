/*
 * Gson maps chalnge_Id to chalngeId; fromId has no mapping annotations.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChallengeModel {

    @Expose
    @SerializedName("chalnge_Id")
    private String chalngeId;

    private String fromId;
}
