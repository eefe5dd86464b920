/*
 * Shows NotificationResponseModel items in a RecyclerView, with each row inflated from
 * item_notification_list through data binding. The list comes in through updateDataSet and a
 * single listener through setOnNotificationInteractionListener. Both are passed into a row each
 * time it is bound, so the layout's binding expressions, not this adapter, decide what a row shows
 * and how taps reach the listener.
 */
package com.belvolio.me.adapters.notification;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.activities.notification.OnNotificationInteractionListener;
import com.belvolio.me.databinding.ItemNotificationListBinding;
import com.belvolio.me.models.NotificationResponseModel;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns zero before the first updateDataSet.
     */
    private List<NotificationResponseModel> dataSet = new ArrayList<>();
    /**
     * May be null until set and is bound into rows as is; rows bound before it is set keep the old
     * value until they are bound again.
     */
    private OnNotificationInteractionListener onNotificationInteractionListener;

    /**
     * Keeps the given list itself rather than a copy, so later changes to the caller's list show
     * here after a notify. A different old list is emptied first.
     */
    public void updateDataSet(List<NotificationResponseModel> dataSet) {
        if (this.dataSet != dataSet) {
            this.dataSet.clear();
        }
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    public void setOnNotificationInteractionListener(OnNotificationInteractionListener onNotificationInteractionListener) {
        this.onNotificationInteractionListener = onNotificationInteractionListener;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemNotificationListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_notification_list, parent, false);
        return new NotificationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        holder.bind(dataSet.get(position), onNotificationInteractionListener);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    static class NotificationViewHolder extends RecyclerView.ViewHolder {

        private ItemNotificationListBinding mBinding;

        NotificationViewHolder(ItemNotificationListBinding itemNotificationListBinding) {
            super(itemNotificationListBinding.getRoot());
            mBinding = itemNotificationListBinding;
        }

        void bind(NotificationResponseModel model, OnNotificationInteractionListener listener) {
            mBinding.setNotification(model);
            mBinding.setListener(listener);
            // Applies the new variables at once rather than on the next frame, so a recycled row
            // does not draw with the previous item's data.
            mBinding.executePendingBindings();
        }
    }
}
