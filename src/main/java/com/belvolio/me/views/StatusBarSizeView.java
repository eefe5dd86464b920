package com.belvolio.me.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.belvolio.me.utils.Func;

/**
 * An empty view as tall as the system status bar, to keep content below it on screens drawn
 * under the bar.
 */
public class StatusBarSizeView extends View {

    private final int statusBarHeight;

    public StatusBarSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        statusBarHeight = Func.getStatusBarHeight(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
    }
}
