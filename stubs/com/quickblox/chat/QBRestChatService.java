/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. Dialogs and message history of the signed-in user, as requests.
 */
package com.quickblox.chat;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.core.server.QBCall;
import com.quickblox.core.server.QBTransport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class QBRestChatService {

    private static final String FIELD_DATE_SENT = "date_sent";

    private QBRestChatService() {
    }

    /**
     * The user's dialogs, latest activity first; a type keeps only the dialogs of that type.
     */
    public static QBCall<ArrayList<QBChatDialog>> getChatDialogs(QBDialogType type, QBRequestGetBuilder builder) {
        return QBCall.of(() -> {
            ArrayList<QBChatDialog> dialogs = QBTransport.getInstance().getDialogs(builder.getSkip(), builder.getLimit());
            if (type != null) {
                for (Iterator<QBChatDialog> it = dialogs.iterator(); it.hasNext(); ) {
                    if (it.next().getType() != type) {
                        it.remove();
                    }
                }
            }
            return dialogs;
        });
    }

    public static QBCall<QBChatDialog> getChatDialogById(String dialogId) {
        return QBCall.of(() -> QBTransport.getInstance().getDialog(dialogId));
    }

    /**
     * Creates the dialog with its type, name and occupants (the creator is added).
     */
    public static QBCall<QBChatDialog> createChatDialog(QBChatDialog dialog) {
        return QBCall.of(() -> QBTransport.getInstance().createDialog(dialog));
    }

    /**
     * Removes the dialogs from the user's list; the result holds the ids that were removed.
     */
    public static QBCall<ArrayList<String>> deleteDialogs(Collection<String> dialogIds) {
        ArrayList<String> ids = new ArrayList<>(dialogIds);
        return QBCall.of(() -> QBTransport.getInstance().deleteDialogs(ids));
    }

    public static QBCall<Integer> getDialogMessagesCount(String dialogId) {
        return QBCall.of(() -> QBTransport.getInstance().countMessages(dialogId));
    }

    /**
     * One page of the dialog's history, oldest first unless the builder sorts by "date_sent"
     * descending.
     */
    public static QBCall<ArrayList<QBChatMessage>> getDialogMessages(QBChatDialog dialog, QBRequestGetBuilder builder) {
        return QBCall.of(() -> QBTransport.getInstance().getMessages(dialog.getDialogId(), builder.getSkip(),
                builder.getLimit(), FIELD_DATE_SENT.equals(builder.getSortDescField())));
    }

    /**
     * Deletes a message of the user's own.
     */
    public static QBCall<Void> deleteMessage(String messageId) {
        return QBCall.of(() -> {
            QBTransport.getInstance().deleteMessage(messageId);
            return null;
        });
    }
}
