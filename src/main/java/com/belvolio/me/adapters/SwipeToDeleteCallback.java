/*
 * Swipe handler for the notification list: a swipe to the left or right removes the swiped row
 * through the adapter's deleteItem.
 */
package com.belvolio.me.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.adapters.notification.NotificationListAdapter;

public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private NotificationListAdapter mAdapter;


    public SwipeToDeleteCallback(NotificationListAdapter adapter) {
        // Zero drag flags turn off dragging, and both horizontal directions count as a delete
        // swipe, so onSwiped never reads the direction.
        super(0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT);
        mAdapter = adapter;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        mAdapter.deleteItem(position);
    }
}
