/*
 * Holds the task results of several different calls. Gson fills whichever of the list, added,
 * updated or status-changed task keys the JSON carries and leaves the others null. Without
 * setters, only Gson or reflection can change it after construction.
 */
package com.belvolio.me.network.response;

import com.google.gson.annotations.SerializedName;
import com.belvolio.me.models.Task;

import java.util.List;

public class TaskResponse {
    /**
     * Typed as String here, unlike the Boolean in BaseResponse, so callers compare it as text.
     */
    @SerializedName("ResponseCode")
    private String responseCode;

    /**
     * Kept as a String, so callers must parse it before using it as a number.
     */
    @SerializedName("totalrecord")
    private String totalRecord;

    private List<Task> taskListResponse;

    @SerializedName("addTaskResponse")
    private Task newTask;

    @SerializedName("updateTaskResponse")
    private Task updatedTask;

    @SerializedName("response")
    private Task taskWithChangedStatus;

    public String getResponseCode() {
        return responseCode;
    }

    public String getTotalRecord() {
        return totalRecord;
    }

    public List<Task> getTaskListResponse() {
        return taskListResponse;
    }

    public Task getNewTask() {
        return newTask;
    }

    public Task getUpdatedTask() {
        return updatedTask;
    }

    public Task getTaskWithChangedStatus() {
        return taskWithChangedStatus;
    }
}
