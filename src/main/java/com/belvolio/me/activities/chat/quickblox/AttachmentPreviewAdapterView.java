/*
 * Lays out every item of a BaseAdapter side by side in a horizontal scrolling row, with no view
 * recycling beyond its own children. An observer registered on the adapter re-runs populate on
 * each change or invalidation, so the row follows adapter edits without being called directly.
 */
package com.belvolio.me.activities.chat.quickblox;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A horizontal strip that shows every item of its adapter, redrawn when the adapter changes.
 */
public class AttachmentPreviewAdapterView extends HorizontalScrollView {

    /**
     * A HorizontalScrollView takes a single child, so all rows live in this one horizontal
     * LinearLayout.
     */
    private final LinearLayout container;
    private BaseAdapter adapter;
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public AttachmentPreviewAdapterView(Context context) {
        this(context, null);
    }

    public AttachmentPreviewAdapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachmentPreviewAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Unregistering the old adapter stops its changes from redrawing this view after the swap.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        // Draws at once so the row reflects the new adapter, or becomes empty for null.
        populate();
    }

    /**
     * Rebinds the rows already shown (the adapter gets each as its convertView), adds the missing
     * ones and drops the rest.
     */
    private void populate() {
        // A null adapter counts as 0 items, so every child is removed below.
        int count = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            View child = container.getChildAt(i);
            View view = adapter.getView(i, child, container);
            // A view other than the current child replaces the child at the same index; a reused
            // child stays in place.
            if (view != child) {
                if (child != null) {
                    container.removeViewAt(i);
                }
                container.addView(view, i);
            }
        }
        // Drops rows left over from a longer list; for example, 3 children with a count of 2 gives
        // removeViews(2, 1).
        if (container.getChildCount() > count) {
            container.removeViews(count, container.getChildCount() - count);
        }
    }
}
