package com.belvolio.me.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;
import java.util.Random;

public class Helper {

    private static final Random random = new Random();

    /**
     * True when a process of the given package name is running.
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)) return true;
        }
        return false;
    }

    /**
     * A random number from min to max, both included.
     */
    public static int randInt(int min, int max) {
        return random.nextInt((max - min) + 1) + min;
    }
}
