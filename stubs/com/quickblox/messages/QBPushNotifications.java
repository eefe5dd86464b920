/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. Push events: the store keeps each event with the devices it goes to;
 * handing it to the push service of a device is the host's part.
 */
package com.quickblox.messages;

import com.quickblox.core.server.QBCall;
import com.quickblox.core.server.QBTransport;
import com.quickblox.messages.model.QBEvent;

public final class QBPushNotifications {

    private QBPushNotifications() {
    }

    public static QBCall<QBEvent> createEvent(QBEvent event) {
        return QBCall.of(() -> QBTransport.getInstance().createEvent(event));
    }
}
