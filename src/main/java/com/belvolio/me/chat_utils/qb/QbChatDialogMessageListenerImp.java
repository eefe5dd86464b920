package com.belvolio.me.chat_utils.qb;

import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.model.QBChatMessage;

/**
 * A dialog message listener that ignores messages and errors, for listeners that override only
 * what they need.
 */
public class QbChatDialogMessageListenerImp implements QBChatDialogMessageListener {

    @Override
    public void processMessage(String dialogId, QBChatMessage message, Integer senderId) {
    }

    @Override
    public void processError(String dialogId, QBChatException exception, QBChatMessage message, Integer senderId) {
    }
}
