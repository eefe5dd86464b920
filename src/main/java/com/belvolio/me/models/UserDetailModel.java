package com.belvolio.me.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One invited member of a goal or event ("userdetail").
 */
public class UserDetailModel implements Serializable {

    @Expose
    @SerializedName("fullname")
    private String mFullname;

    public String getFullname() {
        return mFullname;
    }
}
