/*
 * Adds nothing to AppCompatEditText; its one constructor, taking layout attributes, lets layouts
 * inflate it but not code build it from a context alone.
 */
package com.belvolio.me.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText of the app's screens.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
