package com.belvolio.me.chat_utils.qb;

import android.util.SparseArray;

import com.quickblox.users.model.QBUser;

import java.util.List;

/**
 * Chat users loaded so far, by id.
 */
public class QbUsersHolder {

    private static QbUsersHolder instance;

    private final SparseArray<QBUser> users = new SparseArray<>();

    public static synchronized QbUsersHolder getInstance() {
        if (instance == null) {
            instance = new QbUsersHolder();
        }
        return instance;
    }

    private QbUsersHolder() {
    }

    public synchronized void putUsers(List<QBUser> usersList) {
        for (QBUser user : usersList) {
            putUser(user);
        }
    }

    public synchronized void putUser(QBUser user) {
        if (user != null && user.getId() != null) {
            users.put(user.getId(), user);
        }
    }

    /**
     * The user with that id, or null when it was not loaded.
     */
    public synchronized QBUser getUserById(Integer id) {
        return id != null ? users.get(id) : null;
    }
}
