/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. The logged-in user's privacy lists. The active list blocks messages:
 * a user denied by it sends nothing to the owner, and with a mutual block the owner sends nothing
 * to that user. The calls are synchronous and fail with Smack's exceptions, as over XMPP.
 */
package com.quickblox.chat;

import com.quickblox.chat.model.QBPrivacyList;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.QBCall;
import com.quickblox.core.server.QBTransport;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.StanzaError;

public class QBPrivacyListsManager {

    private final QBChatService chatService;

    QBPrivacyListsManager(QBChatService chatService) {
        this.chatService = chatService;
    }

    public QBPrivacyList getPrivacyList(String name)
            throws SmackException.NotConnectedException, XMPPException.XMPPErrorException, SmackException.NoResponseException {
        QBPrivacyList list = call(() -> QBTransport.getInstance().getPrivacyList(name));
        if (list == null) {
            throw error(StanzaError.Condition.item_not_found, "No privacy list named " + name);
        }
        return list;
    }

    public void setPrivacyList(QBPrivacyList list)
            throws SmackException.NotConnectedException, XMPPException.XMPPErrorException, SmackException.NoResponseException {
        call(() -> {
            QBTransport.getInstance().setPrivacyList(list);
            return null;
        });
    }

    public void setPrivacyListAsActive(String name)
            throws SmackException.NotConnectedException, XMPPException.XMPPErrorException, SmackException.NoResponseException {
        call(() -> {
            QBTransport.getInstance().setActivePrivacyList(name);
            return null;
        });
    }

    /**
     * Leaves no list active, so nobody is blocked.
     */
    public void declineActiveList()
            throws SmackException.NotConnectedException, XMPPException.XMPPErrorException, SmackException.NoResponseException {
        setPrivacyListAsActive(null);
    }

    /**
     * Deletes a list; the active list can't be deleted.
     */
    public void deletePrivacyList(String name)
            throws SmackException.NotConnectedException, XMPPException.XMPPErrorException, SmackException.NoResponseException {
        call(() -> {
            QBTransport.getInstance().deletePrivacyList(name);
            return null;
        });
    }

    /**
     * Runs a request as the logged-in user, turning its refusal into an XMPP error.
     */
    private <T> T call(QBCall.Body<T> request) throws SmackException.NotConnectedException, XMPPException.XMPPErrorException {
        chatService.requireUserId();
        try {
            return request.run();
        } catch (QBResponseException e) {
            throw error(e);
        }
    }

    private static XMPPException.XMPPErrorException error(QBResponseException e) {
        StanzaError.Condition condition;
        switch (e.getHttpStatusCode()) {
            case QBTransport.HTTP_NOT_FOUND:
                condition = StanzaError.Condition.item_not_found;
                break;
            case QBTransport.HTTP_CONFLICT:
                condition = StanzaError.Condition.conflict;
                break;
            default:
                condition = StanzaError.Condition.bad_request;
                break;
        }
        return error(condition, e.getMessage());
    }

    private static XMPPException.XMPPErrorException error(StanzaError.Condition condition, String text) {
        return new XMPPException.XMPPErrorException(null, StanzaError.getBuilder(condition).setDescriptiveEnText(text).build());
    }
}
