/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. The application's context and the id of this device; the stand-in's
 * server needs no credentials, so those given are not kept.
 */
package com.quickblox.auth.session;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class QBSettings {

    private static final String PREFS_NAME = "qb_settings";
    private static final String KEY_DEVICE_ID = "device_id";

    private static QBSettings instance;

    private Context context;
    private String deviceId;

    public static synchronized QBSettings getInstance() {
        if (instance == null) {
            instance = new QBSettings();
        }
        return instance;
    }

    public synchronized QBSettings init(Context context, String applicationId, String authorizationKey, String authorizationSecret) {
        this.context = context.getApplicationContext();
        return this;
    }

    public synchronized QBSettings setAccountKey(String accountKey) {
        return this;
    }

    public synchronized Context getContext() {
        return context;
    }

    /**
     * A random id made once per installation (kept in the app's preferences when a context is
     * known), which names this device's push subscription.
     */
    public synchronized String getDeviceId(Context context) {
        if (deviceId == null) {
            Context known = context != null ? context : this.context;
            if (known != null) {
                SharedPreferences prefs = known.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
                deviceId = prefs.getString(KEY_DEVICE_ID, null);
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString();
                    prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
                }
            } else {
                deviceId = UUID.randomUUID().toString();
            }
        }
        return deviceId;
    }
}
