/*
 * Maps four JSON keys to fields; Lombok generates the accessors, and for the boxed Boolean it
 * names the getter getResponseCode, which can return null.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class GoalDeleteModel {

    @Expose
    @SerializedName("controller")
    private String controller;

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("ResponseCode")
    private Boolean responseCode;

    @Expose
    @SerializedName("MessageWhatHappen")
    private String messageWhatHappen;

}
