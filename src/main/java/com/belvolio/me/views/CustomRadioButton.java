/*
 * Adds nothing to AppCompatRadioButton; its one constructor, taking layout attributes, lets
 * layouts inflate it but not code build it from a context alone.
 */
package com.belvolio.me.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A RadioButton of the app's screens.
 */
public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
