/*
 * Gson reads the JSON value "0" as TO_DO and "1" as COMPLETED, and writes them the same way.
 */
package com.belvolio.me.models;

import com.google.gson.annotations.SerializedName;

public enum TasksStatus {
    @SerializedName("0")
    TO_DO,

    @SerializedName("1")
    COMPLETED
}
