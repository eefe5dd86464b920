/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. A chat message. Its id is made when the message is created, so a sent
 * message can be found (and deleted) by the same id in the history. dateSent is in seconds. The
 * property "save_to_history" = "1" makes the store keep the message in the dialog's history.
 */
package com.quickblox.chat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.UUID;

public class QBChatMessage implements Serializable {

    private String id;
    private String dialogId;
    private String body;
    private Integer senderId;
    private Integer recipientId;
    private long dateSent;
    private boolean markable;
    private final ArrayList<QBAttachment> attachments = new ArrayList<>();
    private final HashMap<String, String> properties = new HashMap<>();
    private final ArrayList<Integer> readIds = new ArrayList<>();

    public QBChatMessage() {
        id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Integer getSenderId() {
        return senderId;
    }

    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }

    public Integer getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(Integer recipientId) {
        this.recipientId = recipientId;
    }

    public long getDateSent() {
        return dateSent;
    }

    public void setDateSent(long dateSent) {
        this.dateSent = dateSent;
    }

    public void setMarkable(boolean markable) {
        this.markable = markable;
    }

    public void addAttachment(QBAttachment attachment) {
        attachments.add(attachment);
    }

    public Collection<QBAttachment> getAttachments() {
        return attachments;
    }

    public void setProperty(String name, String value) {
        properties.put(name, value);
    }

    public String getProperty(String name) {
        return properties.get(name);
    }

    /**
     * Ids of the users who read the message.
     */
    public Collection<Integer> getReadIds() {
        return readIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QBChatMessage)) return false;
        return id != null && id.equals(((QBChatMessage) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "QBChatMessage{id=" + id + ", dialogId=" + dialogId + ", senderId=" + senderId
                + ", body=" + body + ", attachments=" + attachments + ", dateSent=" + dateSent + "}";
    }
}
