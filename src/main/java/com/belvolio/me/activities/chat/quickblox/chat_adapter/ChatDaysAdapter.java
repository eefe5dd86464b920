/*
 * Groups chat messages into (day key, messages) pairs and shows, for each, a formatted date above
 * a nested list. setMessages appends groups for every day in a batch; addMessages merges a batch
 * into existing rows by key or appends new rows. Because the key combines year and day of year,
 * equal dates in different years stay apart. The attached RecyclerView is tracked so addMessages
 * can reach the inner adapter of a row on screen.
 */
package com.belvolio.me.activities.chat.quickblox.chat_adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quickblox.chat.model.QBChatMessage;
import com.belvolio.me.R;
import com.belvolio.me.databinding.ItemChatDayBinding;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * Outer list with one row per day. Each row hosts its own ChatRecyclerAdapter holding that
 * day's messages.
 */
public class ChatDaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each list holds at least one message, in input order, because a key is only created from a
     * message.
     */
    private List<Pair<Integer, List<QBChatMessage>>> items;
    private BaseChatItemVH.OnItemEventListener eventListener;
    /**
     * Set while attached so addMessages can look up visible day rows; null otherwise.
     */
    private RecyclerView mRecyclerView;

    public ChatDaysAdapter(BaseChatItemVH.OnItemEventListener eventListener) {
        items = new ArrayList<>();
        this.eventListener = eventListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemChatDayBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_day, parent, false);
        return new ChatDayViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header date comes from the group's first message; getDateSent is in seconds, hence
        // the *1000, and the text uses the default locale's date format.
        if (holder instanceof ChatDayViewHolder)
            ((ChatDayViewHolder) holder).bind(DateFormat.getDateInstance().format(new Date(items.get(position).second.get(0).getDateSent() * 1000)), items.get(position).second);
    }

    /**
     * Groups by calendar day, keyed on both year and day of year. Row
     * order follows HashSet iteration, not date order. Groups are appended to the existing items.
     */
    public void setMessages(List<QBChatMessage> messages) {
        HashSet<Integer> days = getDays(messages);

        for (Integer day : days) {
            List<QBChatMessage> itemMessages = new ArrayList<>();
            for (QBChatMessage message : messages) {
                // Each message is tested against each day, so the cost grows as days times
                // messages.
                if (getMessageDayOfYear(message).equals(day)) itemMessages.add(message);
            }
            items.add(new Pair<>(day, itemMessages));
        }
        notifyDataSetChanged();
    }

    private HashSet<Integer> getDays(List<QBChatMessage> list) {
        HashSet<Integer> days = new HashSet<>();
        for (QBChatMessage m : list) {
            days.add(getMessageDayOfYear(m));
        }
        return days;
    }

    private Integer getMessageDayOfYear(QBChatMessage message) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(message.getDateSent() * 1000));
        // Day of year never exceeds 366, so each date gets its own key; day 33 of year Y gives
        // Y*1000+33.
        return cal.get(Calendar.YEAR) * 1000 + cal.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    public class ChatDayViewHolder extends RecyclerView.ViewHolder {
        private ItemChatDayBinding mBinding;
        private ChatRecyclerAdapter chatAdapter;

        public ChatDayViewHolder(ItemChatDayBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
            // Each day row owns a separate inner adapter, created once per holder and reused when
            // the holder is rebound to another day.
            chatAdapter = new ChatRecyclerAdapter(eventListener);
            mBinding.rvMessages.setLayoutManager(new LinearLayoutManager(mBinding.getRoot().getContext()));
            mBinding.rvMessages.setAdapter(chatAdapter);
        }

        void bind(String date, List<QBChatMessage> messages) {
            // setMessages rebuilds the inner adapter from this list, so it reflects whatever was
            // appended to the stored group.
            chatAdapter.setMessages(messages);
            mBinding.tvDate.setText(date);
        }
    }

    public void addMessages(ArrayList<QBChatMessage> messages) {
        HashSet<Integer> days = getDays(messages);

        for (Integer day : days) {
            List<QBChatMessage> itemMessages = new ArrayList<>();
            for (QBChatMessage message : messages) {
                if (getMessageDayOfYear(message).equals(day)) itemMessages.add(message);
            }
            int dayPosition = getDayPosition(day);
            if (dayPosition != -1) {
                // The stored group grows so later binds see the batch; a visible row also gets the
                // batch directly through its inner adapter, while off-screen rows pick it up when
                // bound.
                items.get(dayPosition).second.addAll(itemMessages);
                RecyclerView.ViewHolder viewHolder = mRecyclerView == null ? null : mRecyclerView.findViewHolderForAdapterPosition(dayPosition);
                if (viewHolder instanceof ChatDayViewHolder)
                    ((ChatDayViewHolder) viewHolder).chatAdapter.addMessages(itemMessages);
            } else {
                items.add(new Pair<>(day, itemMessages));
                // Unknown days become new rows at the end, regardless of date.
                notifyItemInserted(items.size() - 1);
            }
        }
    }

    private int getDayPosition(int day) {
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            // first is unboxed against the int day, so this compares values, not Integer identity.
            if (items.get(i).first == day) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Counts messages only, not day rows.
     */
    public int getCountOfMessages() {
        int count = 0;
        for (Pair<Integer, List<QBChatMessage>> item : this.items) {
            count += item.second.size();
        }
        return count;
    }

    public void removeLoading() {
    }

    public QBChatMessage getItemByPosition(int position) {
        return null;
    }

    public void removeMessage(int position) {
    }

    public void showLoading() {
    }
}
