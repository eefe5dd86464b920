/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. A push notification to a list of users.
 */
package com.quickblox.messages.model;

import com.quickblox.core.helper.StringifyArrayList;

import java.io.Serializable;

public class QBEvent implements Serializable {

    private Integer id;
    private QBNotificationType notificationType;
    private QBEnvironment environment;
    private QBPushType pushType;
    private String message;
    private StringifyArrayList<Integer> userIds = new StringifyArrayList<>();

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public QBNotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(QBNotificationType notificationType) {
        this.notificationType = notificationType;
    }

    public QBEnvironment getEnvironment() {
        return environment;
    }

    public void setEnvironment(QBEnvironment environment) {
        this.environment = environment;
    }

    public QBPushType getPushType() {
        return pushType;
    }

    public void setPushType(QBPushType pushType) {
        this.pushType = pushType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public StringifyArrayList<Integer> getUserIds() {
        return userIds;
    }

    public void setUserIds(StringifyArrayList<Integer> userIds) {
        this.userIds = userIds;
    }

    @Override
    public String toString() {
        return "QBEvent{id=" + id + ", type=" + notificationType + ", pushType=" + pushType
                + ", userIds=" + (userIds != null ? userIds.getItemsAsString() : null) + ", message=" + message + "}";
    }
}
