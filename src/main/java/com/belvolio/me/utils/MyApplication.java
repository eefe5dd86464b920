package com.belvolio.me.utils;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application. It keeps the application context for code that has no Context of its
 * own (view-models, binding adapters, network and database helpers).
 */
public class MyApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
