/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. The chat connection of the logged-in user. Logging in opens a
 * connection to the chat server (QBTransport); messages to the user arrive through it and are handed, on
 * the main thread, to the listeners of the dialogs bound with initForChat and to the incoming and
 * system message managers. There is no XMPP connection in the stand-in, so the connection
 * listeners get null where Smack would pass one.
 */
package com.quickblox.chat;

import android.os.Bundle;
import android.util.Log;

import com.quickblox.auth.session.QBSettings;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.QBCall;
import com.quickblox.core.server.QBTransport;
import com.quickblox.users.model.QBUser;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps one shared instance whose user and current transport subscriber change together under its
 * lock: connect closes any earlier login before subscribing anew, and dispatchMessage and
 * dispatchSystemMessage drop a message that arrives from a subscriber that is no longer the
 * current one, so a logout or relogin silences the old connection. Bound dialogs are held through
 * weak references, and live prunes the cleared ones whenever it walks a list.
 */
public class QBChatService {

    private static final String TAG = "QBChatService";

    private static QBChatService instance;

    private final QBIncomingMessagesManager incomingMessagesManager = new QBIncomingMessagesManager();
    private final QBSystemMessagesManager systemMessagesManager = new QBSystemMessagesManager(this);
    private final QBPrivacyListsManager privacyListsManager = new QBPrivacyListsManager(this);
    private final Set<ConnectionListener> connectionListeners = new CopyOnWriteArraySet<>();
    private final Map<String, List<WeakReference<QBChatDialog>>> boundDialogs = new HashMap<>();

    private volatile QBUser user;
    private QBTransport.Subscriber connection;

    public static synchronized QBChatService getInstance() {
        if (instance == null) {
            instance = new QBChatService();
        }
        return instance;
    }

    /**
     * The logged-in chat user, or null.
     */
    public QBUser getUser() {
        return user;
    }

    public boolean isLoggedIn() {
        return user != null;
    }

    /**
     * Logs the user (id and password) in to the chat; a login as another user first closes the
     * current connection.
     */
    public void login(final QBUser loginUser, final QBEntityCallback<Void> callback) {
        final Integer userId = loginUser.getId();
        final String password = loginUser.getPassword();
        QBCall.of(() -> QBTransport.getInstance().chatLogin(userId, password)).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser loggedIn, Bundle params) {
                loggedIn.setPassword(password);
                connect(loggedIn);
                callback.onSuccess(null, params);
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Closes the connection; listeners stay registered for the next login.
     */
    public synchronized void logout() {
        if (user == null) {
            return;
        }
        QBTransport.getInstance().unsubscribe(connection);
        connection = null;
        user = null;
        for (List<WeakReference<QBChatDialog>> refs : boundDialogs.values()) {
            for (QBChatDialog dialog : live(refs)) {
                dialog.setJoined(false);
            }
        }
        for (ConnectionListener listener : connectionListeners) {
            listener.connectionClosed();
        }
    }

    /**
     * Closes the connection and forgets every listener and bound dialog.
     */
    public synchronized void destroy() {
        logout();
        connectionListeners.clear();
        boundDialogs.clear();
        incomingMessagesManager.clear();
        systemMessagesManager.clear();
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (listener != null) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public QBIncomingMessagesManager getIncomingMessagesManager() {
        return incomingMessagesManager;
    }

    public QBSystemMessagesManager getSystemMessagesManager() {
        return systemMessagesManager;
    }

    public QBPrivacyListsManager getPrivacyListsManager() {
        return privacyListsManager;
    }

    // ---------------------------------------------------------------- used by the dialogs

    /**
     * Lets a dialog bound with initForChat receive the messages of its dialog id.
     */
    public synchronized void registerDialog(QBChatDialog dialog) {
        List<WeakReference<QBChatDialog>> refs = boundDialogs.get(dialog.getDialogId());
        if (refs == null) {
            refs = new ArrayList<>();
            boundDialogs.put(dialog.getDialogId(), refs);
        }
        if (!live(refs).contains(dialog)) {
            refs.add(new WeakReference<>(dialog));
        }
    }

    /**
     * The dialogs still referenced by refs, in order; the cleared references are removed.
     */
    private static List<QBChatDialog> live(List<WeakReference<QBChatDialog>> refs) {
        List<QBChatDialog> dialogs = new ArrayList<>();
        for (Iterator<WeakReference<QBChatDialog>> it = refs.iterator(); it.hasNext(); ) {
            QBChatDialog dialog = it.next().get();
            if (dialog == null) {
                it.remove();
            } else {
                dialogs.add(dialog);
            }
        }
        return dialogs;
    }

    public void sendDialogMessage(final QBChatDialog dialog, final QBChatMessage message) throws SmackException.NotConnectedException {
        final int senderId = requireUserId();
        if (dialog.getType() != QBDialogType.PRIVATE && !dialog.isJoined()) {
            throw new IllegalStateException("Join the group dialog before sending to it");
        }
        message.setDialogId(dialog.getDialogId());
        message.setSenderId(senderId);
        if (dialog.getType() == QBDialogType.PRIVATE) {
            message.setRecipientId(dialog.getRecipientId());
        }
        if (message.getDateSent() == 0) {
            message.setDateSent(System.currentTimeMillis() / 1000);
        }
        QBCall.runInBackground(() -> QBTransport.getInstance().sendMessage(message),
                e -> QBCall.runOnMain(() -> dialog.deliverError(new QBChatException(e.getMessage()), message)));
    }

    public void joinDialog(final QBChatDialog dialog, final QBEntityCallback<Void> callback) {
        final QBUser current = user;
        QBCall.of(() -> {
            if (current == null) {
                throw new QBResponseException("The chat is not connected");
            }
            return QBTransport.getInstance().getDialog(dialog.getDialogId());
        }).performAsync(new QBEntityCallback<QBChatDialog>() {
            @Override
            public void onSuccess(QBChatDialog result, Bundle params) {
                dialog.setJoined(true);
                callback.onSuccess(null, params);
            }

            @Override
            public void onError(QBResponseException e) {
                callback.onError(e);
            }
        });
    }

    public void readDialogMessage(final QBChatDialog dialog, final QBChatMessage message) throws SmackException.NotConnectedException {
        final int userId = requireUserId();
        if (!message.getReadIds().contains(userId)) {
            message.getReadIds().add(userId);
        }
        QBCall.runInBackground(() -> {
            QBTransport.getInstance().markRead(dialog.getDialogId(), message.getId());
            return null;
        }, e -> Log.w(TAG, "read mark not stored: " + e.getMessage()));
    }

    /**
     * The logged-in user's id, or NotConnectedException.
     */
    int requireUserId() throws SmackException.NotConnectedException {
        QBUser current = user;
        if (current == null) {
            throw new SmackException.NotConnectedException("The chat is not connected");
        }
        return current.getId();
    }

    // ---------------------------------------------------------------- connection

    private void connect(QBUser loggedIn) {
        synchronized (this) {
            if (user != null) {
                logout();
            }
            user = loggedIn;
            connection = new QBTransport.Subscriber() {
                @Override
                public void onMessage(QBChatMessage message) {
                    QBCall.runOnMain(() -> dispatchMessage(this, message));
                }

                @Override
                public void onSystemMessage(QBChatMessage message) {
                    QBCall.runOnMain(() -> dispatchSystemMessage(this, message));
                }
            };
            QBTransport.getInstance().subscribe(connection);
        }
        QBCall.runInBackground(() -> {
            QBTransport.getInstance().subscribePushes(QBSettings.getInstance().getDeviceId(null));
            return null;
        }, e -> Log.w(TAG, "push subscription not stored: " + e.getMessage()));
        for (ConnectionListener listener : connectionListeners) {
            listener.connected(null);
            listener.authenticated(null, false);
        }
    }

    private void dispatchMessage(QBTransport.Subscriber from, QBChatMessage message) {
        List<QBChatDialog> targets;
        synchronized (this) {
            if (from != connection) {
                return;
            }
            List<WeakReference<QBChatDialog>> refs = boundDialogs.get(message.getDialogId());
            targets = refs != null ? live(refs) : new ArrayList<>();
        }
        for (QBChatDialog dialog : targets) {
            dialog.deliverMessage(message);
        }
        incomingMessagesManager.deliver(message);
    }

    private void dispatchSystemMessage(QBTransport.Subscriber from, QBChatMessage message) {
        synchronized (this) {
            if (from != connection) {
                return;
            }
        }
        systemMessagesManager.deliver(message);
    }
}
