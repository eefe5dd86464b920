/*
 * Turns epoch-millisecond timestamps into display strings and a numeric day id, using the default
 * time zone. Each call builds its own SimpleDateFormat.
 */
package com.belvolio.me.chat_utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private TimeUtils() {
    }

    public static String getTime(long timeInMilli) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return dateFormat.format(new Date(timeInMilli));
    }

    public static String getDate(long timeInMilli) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd", Locale.getDefault());
        return dateFormat.format(new Date(timeInMilli));
    }

    /**
     * The day, month and year digits are parsed as one number, so the day's leading zero drops: 5
     * March 2024 gives "05032024", then 5032024.
     */
    public static long getDateAsHeaderId(long timeInMilli) {
        SimpleDateFormat formatter = new SimpleDateFormat("ddMMyyyy", Locale.getDefault());
        return Long.parseLong(formatter.format(new Date(timeInMilli)));
    }

    public static String getChatHeaderTime(long timeInMilli) {
        SimpleDateFormat dateFormat;
        // The day is unpadded, "1" to "31", so the suffix checks below look only at its last one
        // or two digits.
        String dayOfMonth = new SimpleDateFormat("d", Locale.getDefault()).format(new Date(timeInMilli));

        // Pick the English ordinal suffix for the day (1st, 2nd, 3rd, 11th-13th, ...)
        if (dayOfMonth.endsWith("1") && !dayOfMonth.endsWith("11"))
            dateFormat = new SimpleDateFormat("d'st' MMM");
        else if (dayOfMonth.endsWith("2") && !dayOfMonth.endsWith("12"))
            dateFormat = new SimpleDateFormat("d'nd' MMM");
        else if (dayOfMonth.endsWith("3") && !dayOfMonth.endsWith("13"))
            dateFormat = new SimpleDateFormat("d'rd' MMM");
        else
            dateFormat = new SimpleDateFormat("d'th' MMM");

        // For example, 22 March gives "22nd Mar", while 12 March gives "12th Mar" because the "12"
        // check blocks "nd".
        return dateFormat.format(new Date(timeInMilli));
    }
}
