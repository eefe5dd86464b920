/*
 * Detects the literal four-letter text "null", not a null reference.
 */
package com.belvolio.me.chat_utils;

public class StringUtils {

    private static final String NULL_TEXT = "null";

    public static boolean textIsNull(String text) {
        return NULL_TEXT.equals(text);
    }
}
