/*
 * Holds one recorded or captured file with its type code, name, path, rating and completed flag,
 * all set through setters. getMediaType turns the string type code into a MediaTypes value, so
 * callers can branch on an enum instead of comparing strings.
 */
package com.belvolio.me.models;

import java.io.Serializable;

/**
 * A media journal file, kept in the local Recordings table. recordType is "1" for audio, "2" for
 * an image and anything else for video, as the media screens read it.
 */
public class FilesModel2 implements Serializable {

    private String id;
    private String userid;
    private String recordType;
    private String fileName;
    private String filePath;
    private String rating;
    private boolean completed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public MediaTypes getMediaType() {
        // Calling equals on the literal means a null recordType gives false instead of throwing;
        // null or any other code, such as "3", falls through to VIDEO.
        if ("1".equals(recordType)) {
            return MediaTypes.AUDIO;
        } else if ("2".equals(recordType)) {
            return MediaTypes.IMAGE;
        }
        return MediaTypes.VIDEO;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
