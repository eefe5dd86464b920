package com.belvolio.me.swipe_list_view;

import android.view.View;

/**
 * A row's content view as a BaseSwipeListAdapter returns it, and whether it is the recycled view
 * that was handed in (so the row around it can be kept).
 */
public class ContentViewWrapper {

    private final View view;
    private final boolean reusable;

    public ContentViewWrapper(View view, boolean reusable) {
        this.view = view;
        this.reusable = reusable;
    }

    public View getView() {
        return view;
    }

    public boolean isReusable() {
        return reusable;
    }
}
