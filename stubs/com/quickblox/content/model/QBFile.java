/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. An uploaded file (blob); its uid names it in attachments.
 */
package com.quickblox.content.model;

import com.quickblox.core.server.QBTransport;

import java.io.Serializable;

public class QBFile implements Serializable {

    private String uid;
    private String name;
    private String contentType;
    private long size;

    public static String getPrivateUrlForUID(String uid) {
        return QBTransport.getInstance().getFileUrl(uid);
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getContentType() {
        return contentType;
    }

    public long getSize() {
        return size;
    }

    public String getPrivateUrl() {
        return getPrivateUrlForUID(uid);
    }
}
