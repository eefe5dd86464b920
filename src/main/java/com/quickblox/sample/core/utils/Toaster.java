/*
 * Shows short toasts with the application context from any thread: a call on the main thread shows
 * at once, and any other posts the toast to the main looper.
 */
package com.quickblox.sample.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.belvolio.me.utils.MyApplication;

/**
 * Short toasts from anywhere: shown on the main thread with the application context.
 */
public class Toaster {

    private Toaster() {
    }

    /**
     * The string is looked up on the calling thread before being handed on.
     */
    public static void shortToast(@StringRes int text) {
        shortToast(MyApplication.getAppContext().getString(text));
    }

    public static void shortToast(String text) {
        Runnable show = () -> Toast.makeText(MyApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
