/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. A file sent with a chat message: its type ("image", "audio", "video"),
 * the id (uid) of the uploaded file and the URL it is read from.
 */
package com.quickblox.chat.model;

import java.io.Serializable;

public class QBAttachment implements Serializable {

    private String type;
    private String id;
    private String url;
    private String name;
    private String contentType;
    private long size;

    public QBAttachment(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "QBAttachment{type=" + type + ", id=" + id + ", url=" + url + "}";
    }
}
