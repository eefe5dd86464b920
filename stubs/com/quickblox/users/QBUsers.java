/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. User accounts: sign-up, sign-in (which starts the session the other
 * requests act in), lookups and updates of the own account.
 */
package com.quickblox.users;

import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.core.server.QBCall;
import com.quickblox.core.server.QBTransport;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.Collection;

public final class QBUsers {

    private QBUsers() {
    }

    /**
     * Creates an account with a login or email and a password; the result carries its new id.
     */
    public static QBCall<QBUser> signUp(QBUser user) {
        return QBCall.of(() -> QBTransport.getInstance().signUp(user));
    }

    /**
     * Signs in with login (or email, when no login is set) and password.
     */
    public static QBCall<QBUser> signIn(QBUser user) {
        return QBCall.of(() -> QBTransport.getInstance().signIn(user));
    }

    public static QBCall<Void> signOut() {
        return QBCall.of(() -> {
            QBTransport.getInstance().signOut();
            return null;
        });
    }

    public static QBCall<QBUser> getUser(int userId) {
        return QBCall.of(() -> QBTransport.getInstance().getUser(userId));
    }

    public static QBCall<ArrayList<QBUser>> getUsersByIDs(Collection<Integer> userIds, QBPagedRequestBuilder builder) {
        ArrayList<Integer> ids = new ArrayList<>(userIds);
        return QBCall.of(() -> QBTransport.getInstance().getUsersByIds(ids, builder.getPage(), builder.getPerPage()));
    }

    /**
     * Updates the signed-in user's own account with the fields that are set.
     */
    public static QBCall<QBUser> updateUser(QBUser user) {
        return QBCall.of(() -> QBTransport.getInstance().updateUser(user));
    }
}
