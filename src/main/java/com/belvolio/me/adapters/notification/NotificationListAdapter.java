/*
 * Shows NotificationModel items and edits the caller's list in place. deleteItem, removeAll and
 * addItem change the list, post the matching notify call and, for removals, tell an optional
 * listener so the owner can mirror the change. Rows use the item_notification_list binding but set
 * the title and time text directly, with the time given as a rough age from getDifTime.
 */
package com.belvolio.me.adapters.notification;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.databinding.ItemNotificationListBinding;
import com.belvolio.me.models.NotificationModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<NotificationModel> notificationModels;
    private OnNotificationAdapterListener adapterListener;

    public NotificationListAdapter(List<NotificationModel> notificationModels) {
        this.notificationModels = notificationModels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemNotificationListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_notification_list, parent, false);
        return new NotificationItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NotificationItemViewHolder) holder).bind(notificationModels.get(position));
    }

    @Override
    public int getItemCount() {
        return notificationModels.size();
    }

    public void deleteItem(int position) {
        // Out-of-range positions, including the -1 RecyclerView reports for a detached holder, are
        // ignored without notifying anyone.
        if (position >= 0 && position < notificationModels.size()) {
            NotificationModel notificationModel = notificationModels.remove(position);
            if (adapterListener != null) {
                // The listener gets the removed item's id before the view is notified, and only
                // when the position was valid.
                adapterListener.itemWasDeleted(notificationModel.getId());
            }
            notifyItemRemoved(position);
        }
    }

    public void removeAll() {
        notificationModels.clear();
        if (adapterListener != null) {
            adapterListener.clearData();
        }
        notifyDataSetChanged();
    }

    public void addItem(NotificationModel notificationModel) {
        // New items go in at index 0, so the newest is shown at the top.
        notificationModels.add(0, notificationModel);
        notifyItemInserted(0);
    }

    public void setAdapterListener(OnNotificationAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Parses dateTime as epoch milliseconds and reports the age in its largest whole unit. For an
     * item 90 minutes old, diff is 5,400,000 ms, giving minutes 90, hours 1 and days 0, so the
     * result is "1 hours ago". Input that does not parse returns "undefined", and a future time
     * gives a negative diff, which falls into "less than one min".
     */
    private String getDifTime(String dateTime) {
        Date now = null;
        try {
            now = new Date(Long.parseLong(dateTime));

        } catch (Exception e) {
            return "undefined";
        }
        Date date = Calendar.getInstance(Locale.getDefault()).getTime();

        long diff = date.getTime() - now.getTime();

        long seconds = diff / 1000;
        int minutes = (int) (diff / (60 * 1000));
        int hours = (int) (diff / (60 * 60 * 1000));
        int days = (int) (diff / (24 * 60 * 60 * 1000));
        // The L suffix makes the year divisor a long; without it, 365 days in milliseconds
        // (31,536,000,000) would overflow int.
        int year = (int) (diff / (365 * 24 * 60 * 60 * 1000L));

        if (diff < 60 * 1000) {
            return "less than one min";
        } else if (year == 0 && days == 0 && hours == 0 && minutes > 0) {
            return minutes + " min ago";
        } else if (year == 0 && days == 0 && hours > 0) {
            return hours + " hours ago";
        } else if (year == 0 && days > 0) {
            return days + " days ago";
        } else {
            return year + " years ago";
        }
    }

    public class NotificationItemViewHolder extends RecyclerView.ViewHolder {

        private ItemNotificationListBinding binding;

        public NotificationItemViewHolder(ItemNotificationListBinding itemNotificationListBinding) {
            super(itemNotificationListBinding.getRoot());
            binding = itemNotificationListBinding;
        }

        public void bind(NotificationModel notificationModel) {
            binding.tvTime.setText(getDifTime(notificationModel.getTime()));
            binding.tvTitle.setText(notificationModel.getData());
        }
    }

    public interface OnNotificationAdapterListener {

        void itemWasDeleted(int id);

        void clearData();
    }
}
