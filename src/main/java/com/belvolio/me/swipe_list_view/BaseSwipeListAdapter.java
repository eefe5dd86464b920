package com.belvolio.me.swipe_list_view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter of a SwipeMenuListView. Subclasses give the content of a row; this class puts it into a
 * swipeable row carrying the list's menu.
 */
public abstract class BaseSwipeListAdapter extends BaseAdapter {

    /**
     * The content view of the row. convertView is the content of a recycled row, or null.
     */
    public abstract ContentViewWrapper getViewAndReusable(int position, View convertView, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeMenuListView.SwipeRow row = convertView instanceof SwipeMenuListView.SwipeRow
                ? (SwipeMenuListView.SwipeRow) convertView : null;
        ContentViewWrapper wrapper = getViewAndReusable(position, row != null ? row.getContentView() : null, parent);
        if (!(parent instanceof SwipeMenuListView)) return wrapper.getView();

        if (row == null || !wrapper.isReusable() || row.getContentView() != wrapper.getView()) {
            row = ((SwipeMenuListView) parent).createRow(wrapper.getView());
        }
        row.bind(position);
        return row;
    }
}
