/*
 * Adds nothing to AppCompatTextView; its one constructor, taking layout attributes, lets layouts
 * inflate it but not code build it from a context alone.
 */
package com.belvolio.me.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView of the app's screens.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
