/*
 * Holds one swipe menu button's settings, which SwipeRow reads when it builds the row's button
 * views.
 */
package com.belvolio.me.swipe_list_view;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: its background, width in pixels and icon.
 */
public class SwipeMenuItem {

    private final Context context;
    private Drawable background;
    private Drawable icon;
    /**
     * Defaults to 0. SwipeRow sums these widths, and a menu whose total is 0 never starts a swipe.
     */
    private int width;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setIcon(int resId) {
        // Loaded at once through getDrawable with a theme, a call that needs API level 21 or
        // later.
        this.icon = context.getResources().getDrawable(resId, context.getTheme());
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
