package com.belvolio.me.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * True when the date, read with the given pattern, lies before now. A date that can't be read
     * counts as not passed.
     */
    public static boolean isTimePassed(String date, String pattern) {
        if (date == null) return false;
        try {
            Date parsed = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
            return parsed != null && parsed.before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Rewrites the date from one pattern to another. A date that can't be read is returned as
     * it is.
     */
    public static String convertDateString(String date, String fromPattern, String toPattern) {
        if (date == null) return "";
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date);
            return parsed == null ? date : new SimpleDateFormat(toPattern, Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }
}
