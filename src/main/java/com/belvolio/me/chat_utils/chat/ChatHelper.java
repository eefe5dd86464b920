package com.belvolio.me.chat_utils.chat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.belvolio.me.chat_utils.qb.QbDialogHolder;
import com.belvolio.me.chat_utils.qb.QbDialogUtils;
import com.belvolio.me.chat_utils.qb.QbUsersHolder;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.content.QBContent;
import com.quickblox.content.model.QBFile;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.sample.core.utils.SharedPrefsHelper;
import com.quickblox.sample.core.utils.constant.MimeType;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's entry to the chat: login, dialogs, history, attachments and connection listeners.
 * Results arrive on the main thread.
 */
public class ChatHelper {

    private static final String TAG = ChatHelper.class.getSimpleName();

    /**
     * Page size of the history; PaginationListener asks for the next page at this many items.
     */
    public static final int CHAT_HISTORY_ITEMS_PER_PAGE = 25;
    private static final String CHAT_HISTORY_ITEMS_SORT_FIELD = "date_sent";

    /**
     * The system message that tells the other occupants about a new dialog.
     */
    public static final String PROPERTY_NOTIFICATION_TYPE = "notification_type";
    public static final String PROPERTY_DIALOG_ID = "dialog_id";
    public static final String NOTIFICATION_DIALOG_CREATED = "dialog_created";

    private static ChatHelper instance;

    private final QBChatService qbChatService = QBChatService.getInstance();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized ChatHelper getInstance() {
        if (instance == null) {
            instance = new ChatHelper();
        }
        return instance;
    }

    private ChatHelper() {
    }

    /**
     * The logged-in chat user, or before the login the one last logged in on this device.
     */
    public static QBUser getCurrentUser() {
        QBUser user = QBChatService.getInstance().getUser();
        return user != null ? user : SharedPrefsHelper.getInstance().getQbUser();
    }

    /**
     * Logs the user (with its password) in to the chat; a login of the user already logged in
     * succeeds at once.
     */
    public void login(final QBUser user, final QBEntityCallback<Void> callback) {
        if (user.equals(qbChatService.getUser())) {
            mainHandler.post(() -> callback.onSuccess(null, new Bundle()));
            return;
        }
        qbChatService.login(user, new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void result, Bundle bundle) {
                SharedPrefsHelper.getInstance().saveQbUser(user);
                QbUsersHolder.getInstance().putUser(user);
                callback.onSuccess(result, bundle);
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Closes the chat connection and drops its listeners.
     */
    public void destroy() {
        qbChatService.destroy();
    }

    public void addConnectionListener(ConnectionListener listener) {
        qbChatService.addConnectionListener(listener);
    }

    public void removeConnectionListener(ConnectionListener listener) {
        qbChatService.removeConnectionListener(listener);
    }

    public void join(QBChatDialog chatDialog, QBEntityCallback<Void> callback) {
        chatDialog.join(callback);
    }

    /**
     * The user's dialogs, latest activity first; they are also kept in QbDialogHolder.
     */
    public void getDialogs(QBRequestGetBuilder requestBuilder, final QBEntityCallback<ArrayList<QBChatDialog>> callback) {
        QBRestChatService.getChatDialogs(null, requestBuilder).performAsync(new QBEntityCallback<ArrayList<QBChatDialog>>() {
            @Override
            public void onSuccess(ArrayList<QBChatDialog> dialogs, Bundle bundle) {
                QbDialogHolder.getInstance().addDialogs(dialogs);
                callback.onSuccess(dialogs, bundle);
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    public void getDialogById(String dialogId, QBEntityCallback<QBChatDialog> callback) {
        QBRestChatService.getChatDialogById(dialogId).performAsync(callback);
    }

    /**
     * Removes the dialogs from the user's list; the callback gets the ids that were removed.
     */
    public void deleteDialogs(List<QBChatDialog> dialogs, QBEntityCallback<ArrayList<String>> callback) {
        List<String> dialogIds = new ArrayList<>();
        for (QBChatDialog dialog : dialogs) {
            dialogIds.add(dialog.getDialogId());
        }
        QBRestChatService.deleteDialogs(dialogIds).performAsync(callback);
    }

    /**
     * Creates a private dialog with one user, or a group dialog with several, and tells the other
     * occupants about it with a system message.
     */
    public void createDialogWithSelectedUsers(final List<QBUser> users, final QBEntityCallback<QBChatDialog> callback) {
        QBRestChatService.createChatDialog(QbDialogUtils.createDialog(users)).performAsync(new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(QBChatDialog dialog, Bundle bundle) {
                QbDialogHolder.getInstance().addDialog(dialog);
                QbUsersHolder.getInstance().putUsers(users);
                notifyOccupantsAboutNewDialog(dialog);
                callback.onSuccess(dialog, bundle);
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    private void notifyOccupantsAboutNewDialog(QBChatDialog dialog) {
        QBUser currentUser = getCurrentUser();
        for (Integer occupantId : dialog.getOccupants()) {
            if (currentUser != null && occupantId.equals(currentUser.getId())) {
                continue;
            }
            QBChatMessage notice = new QBChatMessage();
            notice.setRecipientId(occupantId);
            notice.setProperty(PROPERTY_NOTIFICATION_TYPE, NOTIFICATION_DIALOG_CREATED);
            notice.setProperty(PROPERTY_DIALOG_ID, dialog.getDialogId());
            try {
                qbChatService.getSystemMessagesManager().sendSystemMessage(notice);
            } catch (SmackException.NotConnectedException e) {
                Log.w(TAG, "new dialog not announced: " + e.getMessage());
            }
        }
    }

    /**
     * Loads the dialog's occupants; they are also kept in QbUsersHolder.
     */
    public void getUsersFromDialog(QBChatDialog dialog, final QBEntityCallback<ArrayList<QBUser>> callback) {
        List<Integer> userIds = dialog.getOccupants();
        QBUsers.getUsersByIDs(userIds, new QBPagedRequestBuilder(Math.max(userIds.size(), 1), 1))
                .performAsync(new QBEntityCallback<ArrayList<QBUser>>() {
                    @Override
                    public void onSuccess(ArrayList<QBUser> users, Bundle bundle) {
                        QbUsersHolder.getInstance().putUsers(users);
                        callback.onSuccess(users, bundle);
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        callback.onError(e);
                    }
                });
    }

    /**
     * One page of the dialog's history, newest first, after the first skip messages.
     */
    public void loadChatHistory(QBChatDialog dialog, int skip, QBEntityCallback<ArrayList<QBChatMessage>> callback) {
        QBRequestGetBuilder requestBuilder = new QBRequestGetBuilder()
                .setSkip(skip)
                .setLimit(CHAT_HISTORY_ITEMS_PER_PAGE)
                .sortDesc(CHAT_HISTORY_ITEMS_SORT_FIELD);
        QBRestChatService.getDialogMessages(dialog, requestBuilder).performAsync(callback);
    }

    public void deleteMessage(String messageId, QBEntityCallback<Void> callback) {
        QBRestChatService.deleteMessage(messageId).performAsync(callback);
    }

    /**
     * Uploads the file and gives back an attachment of the type ("image", "audio", "video") that
     * points at it. Progress arrives in percent.
     */
    public void loadFileAsAttachment(File file, final String type, final QBEntityCallback<QBAttachment> callback,
                                     QBProgressCallback progressCallback) {
        QBContent.uploadFile(file, getContentType(file), progressCallback).performAsync(new QBEntityCallback<QBFile>() {
            @Override
            public void onSuccess(QBFile qbFile, Bundle bundle) {
                QBAttachment attachment = new QBAttachment(type);
                attachment.setId(qbFile.getUid());
                attachment.setUrl(qbFile.getPrivateUrl());
                attachment.setName(qbFile.getName());
                attachment.setSize(qbFile.getSize());
                attachment.setContentType(qbFile.getContentType());
                callback.onSuccess(attachment, bundle);
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * The file's MIME type from its extension, application/octet-stream when it has none known.
     */
    public static String getContentType(File file) {
        String contentType = null;
        if (file != null) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String extension = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.US) : "";
            contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return contentType != null ? contentType : MimeType.STREAM_MIME;
    }
}
