package com.belvolio.me.models;

import java.io.Serializable;

/**
 * A push notification kept in the local notification table. time is the sent time in epoch
 * milliseconds as a string; the natural order is by that time.
 */
public class NotificationModel implements Serializable, Comparable<NotificationModel> {

    private int id;
    private String userId;
    private String time;
    private String data;

    public NotificationModel() {
    }

    public NotificationModel(int id, String userId, String time, String data) {
        this.id = id;
        this.userId = userId;
        this.time = time;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int compareTo(NotificationModel model) {
        return Long.compare(Long.parseLong(time), Long.parseLong(model.time));
    }
}
