/*
 * Adds nothing to AppCompatCheckBox; its one constructor, taking layout attributes, lets layouts
 * inflate it but not code build it from a context alone.
 */
package com.belvolio.me.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * A CheckBox of the app's screens.
 */
public class CustomCheckBox extends AppCompatCheckBox {

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
