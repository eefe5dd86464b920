/*
 * Updates the dialogs in QbDialogHolder from incoming chat and system messages and notifies the
 * registered listeners. A message for a known dialog updates it at once and calls onDialogUpdated;
 * for an unknown dialog the dialog is fetched through ChatHelper, stored, and onNewDialogLoaded is
 * called. A system message is acted on only when it announces a created dialog, which is then
 * fetched, stored and reported with onDialogCreated. Listeners are called only after
 * QbDialogHolder holds the change, so they can read it from there.
 */
package com.belvolio.me.activities.chat.quickblox;

import android.os.Bundle;

import com.belvolio.me.chat_utils.chat.ChatHelper;
import com.belvolio.me.chat_utils.qb.QbDialogHolder;
import com.belvolio.me.chat_utils.qb.callback.QbEntityCallbackImpl;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the dialogs in QbDialogHolder current with what the chat receives and tells its listeners:
 * a message in a known dialog updates its last message, a message in an unknown dialog loads that
 * dialog, and the system message about a new dialog loads the new dialog.
 */
public class DialogsManager {

    /**
     * A copy-on-write set allows listeners to be added while a callback loop iterates, and ignores
     * a listener registered twice.
     */
    private final Set<ManagingDialogsCallbacks> managingDialogsCallbackListeners = new CopyOnWriteArraySet<>();

    public void addManagingDialogsCallbackListener(ManagingDialogsCallbacks listener) {
        if (listener != null) {
            managingDialogsCallbackListeners.add(listener);
        }
    }

    public void onGlobalMessageReceived(String dialogId, QBChatMessage chatMessage) {
        // A dialog already held is updated locally with no network call.
        if (QbDialogHolder.getInstance().getChatDialogById(dialogId) != null) {
            QbDialogHolder.getInstance().updateDialog(dialogId, chatMessage);
            for (ManagingDialogsCallbacks listener : managingDialogsCallbackListeners) {
                listener.onDialogUpdated(dialogId);
            }
        } else {
            // An unknown dialog is fetched first; it is stored and reported only on success.
            ChatHelper.getInstance().getDialogById(dialogId, new QbEntityCallbackImpl<QBChatDialog>() {
                @Override
                public void onSuccess(QBChatDialog chatDialog, Bundle bundle) {
                    QbDialogHolder.getInstance().addDialog(chatDialog);
                    for (ManagingDialogsCallbacks listener : managingDialogsCallbackListeners) {
                        listener.onNewDialogLoaded(chatDialog);
                    }
                }
            });
        }
    }

    public void onSystemMessageReceived(QBChatMessage systemMessage) {
        // Calling equals on the constant also covers a message with no notification type, which is
        // ignored.
        if (!ChatHelper.NOTIFICATION_DIALOG_CREATED.equals(systemMessage.getProperty(ChatHelper.PROPERTY_NOTIFICATION_TYPE))) {
            return;
        }
        String dialogId = systemMessage.getProperty(ChatHelper.PROPERTY_DIALOG_ID);
        ChatHelper.getInstance().getDialogById(dialogId, new QbEntityCallbackImpl<QBChatDialog>() {
            @Override
            public void onSuccess(QBChatDialog chatDialog, Bundle bundle) {
                QbDialogHolder.getInstance().addDialog(chatDialog);
                for (ManagingDialogsCallbacks listener : managingDialogsCallbackListeners) {
                    listener.onDialogCreated(chatDialog);
                }
            }
        });
    }

    public interface ManagingDialogsCallbacks {

        void onDialogCreated(QBChatDialog chatDialog);

        void onDialogUpdated(String chatDialog);

        void onNewDialogLoaded(QBChatDialog chatDialog);
    }
}
