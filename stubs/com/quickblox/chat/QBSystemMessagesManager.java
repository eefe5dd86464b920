/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. System messages: notices sent to one user (its recipient id) that no
 * dialog history keeps, received by the listeners on the main thread.
 */
package com.quickblox.chat;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBSystemMessageListener;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.server.QBCall;
import com.quickblox.core.server.QBTransport;

import org.jivesoftware.smack.SmackException;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class QBSystemMessagesManager {

    private final QBChatService chatService;
    private final Set<QBSystemMessageListener> listeners = new CopyOnWriteArraySet<>();

    QBSystemMessagesManager(QBChatService chatService) {
        this.chatService = chatService;
    }

    public void addSystemMessageListener(QBSystemMessageListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeSystemMessageListener(QBSystemMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends the message to its recipient in the background; a refusal reaches the listeners'
     * processError.
     */
    public void sendSystemMessage(final QBChatMessage message) throws SmackException.NotConnectedException {
        final int senderId = chatService.requireUserId();
        message.setSenderId(senderId);
        QBCall.runInBackground(() -> QBTransport.getInstance().sendSystemMessage(message), e -> QBCall.runOnMain(() -> {
            for (QBSystemMessageListener listener : listeners) {
                listener.processError(new QBChatException(e.getMessage()), message);
            }
        }));
    }

    void deliver(QBChatMessage message) {
        for (QBSystemMessageListener listener : listeners) {
            listener.processMessage(message);
        }
    }

    void clear() {
        listeners.clear();
    }
}
