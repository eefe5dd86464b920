/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. The application's credentials and the id of this device.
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
    private String applicationId;
    private String authorizationKey;
    private String authorizationSecret;
    private String accountKey;
    private String deviceId;

    public static synchronized QBSettings getInstance() {
        if (instance == null) {
            instance = new QBSettings();
        }
        return instance;
    }

    public synchronized QBSettings init(Context context, String applicationId, String authorizationKey, String authorizationSecret) {
        this.context = context.getApplicationContext();
        this.applicationId = applicationId;
        this.authorizationKey = authorizationKey;
        this.authorizationSecret = authorizationSecret;
        return this;
    }

    public synchronized QBSettings setAccountKey(String accountKey) {
        this.accountKey = accountKey;
        return this;
    }

    public synchronized Context getContext() {
        return context;
    }

    public synchronized String getApplicationId() {
        return applicationId;
    }

    public synchronized String getAccountKey() {
        return accountKey;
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
