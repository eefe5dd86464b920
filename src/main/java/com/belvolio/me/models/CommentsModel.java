/*
 * Holds one comment as four strings filled by setters; recordId ties it to its recording, and
 * dateCreated is kept exactly as given, with no parsing or format check here.
 */
package com.belvolio.me.models;

/**
 * A comment on a media recording, kept in the local Comments table.
 */
public class CommentsModel {

    private String id;
    private String recordId;
    private String comment;
    private String dateCreated;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }
}
