/*
 * Caches chat dialogs in memory, keyed by dialog id. It is filled from loaded or newly created
 * dialogs, and entries are removed by id. One lazily created instance is shared, and every method
 * synchronizes on it, so callers on different threads see one consistent map. Lookups only read
 * the map and return null for ids not cached.
 */
package com.belvolio.me.chat_utils.qb;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.users.model.QBUser;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Dialogs loaded so far, by id.
 */
public class QbDialogHolder {

    private static QbDialogHolder instance;

    /**
     * LinkedHashMap iterates in first-insertion order. Re-adding an existing id replaces the
     * dialog but keeps its position.
     */
    private final Map<String, QBChatDialog> dialogsMap = new LinkedHashMap<>();

    public static synchronized QbDialogHolder getInstance() {
        if (instance == null) {
            instance = new QbDialogHolder();
        }
        return instance;
    }

    private QbDialogHolder() {
    }

    public synchronized QBChatDialog getChatDialogById(String dialogId) {
        return dialogsMap.get(dialogId);
    }

    public synchronized void addDialog(QBChatDialog dialog) {
        if (dialog != null) {
            dialogsMap.put(dialog.getDialogId(), dialog);
        }
    }

    public synchronized void addDialogs(List<QBChatDialog> dialogs) {
        for (QBChatDialog dialog : dialogs) {
            addDialog(dialog);
        }
    }

    public synchronized void deleteDialogs(Collection<String> dialogIds) {
        for (String dialogId : dialogIds) {
            dialogsMap.remove(dialogId);
        }
    }

    /**
     * Shows a dialog's newest message as its last one.
     */
    public synchronized void updateDialog(String dialogId, QBChatMessage message) {
        QBChatDialog dialog = dialogsMap.get(dialogId);
        if (dialog != null) {
            // A message with a null body stores an empty string, so the last message text set here
            // is never null.
            dialog.setLastMessage(message.getBody() != null ? message.getBody() : "");
            dialog.setLastMessageUserId(message.getSenderId());
            dialog.setLastMessageDateSent(message.getDateSent());
        }
    }

    public synchronized boolean hasPrivateDialogWithUser(QBUser user) {
        return getPrivateDialogWithUser(user) != null;
    }

    /**
     * Returns the first private dialog in insertion order whose occupants include the user's id,
     * or null when there is none.
     */
    public synchronized QBChatDialog getPrivateDialogWithUser(QBUser user) {
        for (QBChatDialog dialog : dialogsMap.values()) {
            if (QBDialogType.PRIVATE.equals(dialog.getType()) && dialog.getOccupants().contains(user.getId())) {
                return dialog;
            }
        }
        return null;
    }

    public synchronized void clear() {
        dialogsMap.clear();
    }
}
