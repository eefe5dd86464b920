/*
 * Reports whether the device currently has a connected network, using the connectivity service
 * reached through the application context that MyApplication stores when the app starts.
 */
package com.belvolio.me.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /**
     * True when the device has a connected network.
     */
    public static boolean checkInternetConnection() {
        // MyApplication.onCreate must already have run, because the context comes from its static
        // field.
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // The active network info is null when no network is active, and that case falls through
        // to false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
