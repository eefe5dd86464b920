/*
 * Resolves a colour resource with the application context through ContextCompat, so callers need
 * no context of their own.
 */
package com.quickblox.sample.core.utils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.belvolio.me.utils.MyApplication;

public class ResourceUtils {

    private ResourceUtils() {
    }

    @ColorInt
    public static int getColor(@ColorRes int colorId) {
        return ContextCompat.getColor(MyApplication.getAppContext(), colorId);
    }
}
