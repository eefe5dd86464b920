/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. Hands every message the logged-in user receives, whatever its dialog,
 * to its listeners on the main thread.
 */
package com.quickblox.chat;

import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.model.QBChatMessage;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class QBIncomingMessagesManager {

    private final Set<QBChatDialogMessageListener> listeners = new CopyOnWriteArraySet<>();

    QBIncomingMessagesManager() {
    }

    public void addDialogMessageListener(QBChatDialogMessageListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Spelled as the SDK spells it.
     */
    public void removeDialogMessageListrener(QBChatDialogMessageListener listener) {
        listeners.remove(listener);
    }

    void deliver(QBChatMessage message) {
        for (QBChatDialogMessageListener listener : listeners) {
            listener.processMessage(message.getDialogId(), message, message.getSenderId());
        }
    }

    void clear() {
        listeners.clear();
    }
}
