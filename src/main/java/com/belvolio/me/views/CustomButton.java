/*
 * Adds nothing to AppCompatButton; its one constructor, taking layout attributes, lets layouts
 * inflate it but not code build it from a context alone.
 */
package com.belvolio.me.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A Button of the app's screens.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
