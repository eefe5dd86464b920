/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. The push subscription of this device: the chat login subscribes the
 * device for the user's pushes, and this removes that subscription.
 */
package com.quickblox.messages.services;

import android.content.Context;

import com.quickblox.auth.session.QBSettings;
import android.util.Log;

import com.quickblox.core.server.QBCall;
import com.quickblox.core.server.QBTransport;

public final class SubscribeService {

    private SubscribeService() {
    }

    public static void unSubscribeFromPushes(Context context) {
        String deviceId = QBSettings.getInstance().getDeviceId(context);
        QBCall.runInBackground(() -> {
            QBTransport.getInstance().unsubscribePushes(deviceId);
            return null;
        }, e -> Log.w("SubscribeService", "push subscription not removed: " + e.getMessage()));
    }
}
