/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. A dialog (conversation). It travels between screens as a Serializable;
 * initForChat binds a copy to the chat service, after which it receives its messages and can send.
 */
package com.quickblox.chat.model;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QBChatDialog implements Serializable {

    private String dialogId;
    private String name;
    private String photo;
    private QBDialogType type;
    private Integer userId;
    private ArrayList<Integer> occupantsIds = new ArrayList<>();
    private String lastMessage;
    private long lastMessageDateSent;
    private Integer lastMessageUserId;

    private transient QBChatService chatService;
    private transient List<QBChatDialogMessageListener> messageListeners;
    private transient boolean joined;

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public QBDialogType getType() {
        return type;
    }

    public void setType(QBDialogType type) {
        this.type = type;
    }

    public List<Integer> getOccupants() {
        return occupantsIds;
    }

    public void setOccupantsIds(List<Integer> occupantsIds) {
        this.occupantsIds = occupantsIds != null ? new ArrayList<>(occupantsIds) : new ArrayList<>();
    }

    /**
     * For a private dialog, the occupant who is not the logged-in chat user; null for a group or
     * when no chat user is logged in.
     */
    public Integer getRecipientId() {
        QBUser current = QBChatService.getInstance().getUser();
        if (type != QBDialogType.PRIVATE || current == null) {
            return null;
        }
        for (Integer occupant : occupantsIds) {
            if (!occupant.equals(current.getId())) {
                return occupant;
            }
        }
        return null;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastMessageDateSent(long lastMessageDateSent) {
        this.lastMessageDateSent = lastMessageDateSent;
    }

    public Integer getLastMessageUserId() {
        return lastMessageUserId;
    }

    public void setLastMessageUserId(Integer lastMessageUserId) {
        this.lastMessageUserId = lastMessageUserId;
    }

    // ---------------------------------------------------------------- chat

    public void initForChat(QBChatService chatService) {
        this.chatService = chatService;
        if (!listeners().isEmpty()) {
            chatService.registerDialog(this);
        }
    }

    public void addMessageListener(QBChatDialogMessageListener listener) {
        listeners().add(listener);
        if (chatService != null) {
            chatService.registerDialog(this);
        }
    }

    public void removeMessageListrener(QBChatDialogMessageListener listener) {
        listeners().remove(listener);
    }

    public boolean isJoined() {
        return joined;
    }

    /**
     * Joins a group dialog, which lets this device send to it.
     */
    public void join(QBEntityCallback<Void> callback) {
        requireChat().joinDialog(this, callback);
    }

    /**
     * Called by the chat service once the join is confirmed.
     */
    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    /**
     * Sends the message to this dialog as the logged-in chat user. The sending itself runs in the
     * background; a refusal reaches the listeners' processError.
     */
    public void sendMessage(QBChatMessage message) throws SmackException.NotConnectedException {
        requireChat().sendDialogMessage(this, message);
    }

    /**
     * Marks a received message as read by the logged-in chat user.
     */
    public void readMessage(QBChatMessage message) throws XMPPException, SmackException.NotConnectedException {
        requireChat().readDialogMessage(this, message);
    }

    /**
     * Hands a received message (or a refusal) to this dialog's listeners.
     */
    public void deliverMessage(QBChatMessage message) {
        for (QBChatDialogMessageListener listener : listeners()) {
            listener.processMessage(dialogId, message, message.getSenderId());
        }
    }

    public void deliverError(QBChatException exception, QBChatMessage message) {
        for (QBChatDialogMessageListener listener : listeners()) {
            listener.processError(dialogId, exception, message, message.getSenderId());
        }
    }

    private List<QBChatDialogMessageListener> listeners() {
        if (messageListeners == null) {
            messageListeners = new CopyOnWriteArrayList<>();
        }
        return messageListeners;
    }

    private QBChatService requireChat() {
        if (chatService == null) {
            throw new IllegalStateException("The dialog is not initialised for chat: call initForChat first");
        }
        return chatService;
    }

    @Override
    public String toString() {
        return "QBChatDialog{dialogId=" + dialogId + ", name=" + name + ", type=" + type
                + ", occupants=" + occupantsIds + ", lastMessage=" + lastMessage + "}";
    }
}
