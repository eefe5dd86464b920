/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. Receives the messages of a dialog (when added to a QBChatDialog) or of
 * all dialogs (when added to the QBIncomingMessagesManager), on the main thread.
 */
package com.quickblox.chat.listeners;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.model.QBChatMessage;

public interface QBChatDialogMessageListener {

    void processMessage(String dialogId, QBChatMessage message, Integer senderId);

    /**
     * A message sent from this device that the server refused (for example one that a privacy
     * list blocks).
     */
    void processError(String dialogId, QBChatException exception, QBChatMessage message, Integer senderId);
}
