/*
 * Shows one conversation as a flat list built from a TreeMap of ChatDay to messages: each key
 * yields a header row followed by its messages, in ascending date order, and the loading row is a
 * sentinel key with no messages. getItemByPosition, getItemCount, getItemPosition and
 * removeMessage all walk the map in that order, so they must agree on this layout. setMessages
 * replaces the contents, addMessages prepends a page, addMessage appends one message, and the view
 * type picks which BaseChatItemVH subclass is created.
 */
package com.belvolio.me.activities.chat.quickblox.chat_adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatMessage;
import com.belvolio.me.R;
import com.belvolio.me.activities.chat.quickblox.chat_adapter.BaseChatItemVH.OnItemEventListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class ChatRecyclerAdapter extends RecyclerView.Adapter<BaseChatItemVH> {
    private static final String ATTACHMENT_TYPE_VIDEO = "video";
    private static final String ATTACHMENT_TYPE_AUDIO = "audio";
    /**
     * Sentinel day number for the loading row; with year 1 its sort value is 1*1000-11 = 989,
     * below any real date (at least 1001), so that row is always position 0.
     */
    private static final Integer LoadingValue = -11;

    /**
     * Message count at which isLastPage becomes true; raised by addMessage, reset to 25 by clear,
     * replaced by setMessagesCount.
     */
    private Integer maxMessagesCount = 25;
    private SortedMap<ChatDay, List<QBChatMessage>> listHashMap;
    private boolean isLastPage = false;
    private OnItemEventListener onItemsEventListener;

    public ChatRecyclerAdapter(OnItemEventListener onItemEventListener) {
        this.onItemsEventListener = onItemEventListener;
        listHashMap = new TreeMap<>();
    }

    /**
     * Aligns a bubble container to END for the user's own messages and START otherwise; the
     * container's layout params must be FrameLayout.LayoutParams, and any failure leaves the
     * layout unchanged.
     */
    public static void setChatAuthor(ViewGroup mContainer, Boolean isMine) {
        if (mContainer != null && isMine != null) {
            try {
                FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) mContainer.getLayoutParams();
                if (isMine) {
                    mLayoutParams.gravity = Gravity.END;
                } else {
                    mLayoutParams.gravity = Gravity.START;
                }
                mContainer.setLayoutParams(mLayoutParams);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end resolve to null and are treated as the loading type.
        Object item = getItemByPosition(position);
        if (item == null) return MessageType.LOADING.ordinal();
        if (item instanceof ChatDay) {
            if (((ChatDay) item).dayOfYear == LoadingValue) {
                return MessageType.LOADING.ordinal();
            } else {
                return MessageType.DATE.ordinal();
            }
        } else if (item instanceof QBChatMessage) {
            QBChatMessage message = (QBChatMessage) item;
            if (hasAttachments(message)) {
                // Only the first attachment decides the type; any type other than audio or video,
                // compared case-insensitively, is shown as an image.
                QBAttachment attachment = message.getAttachments().iterator().next();
                if (attachment.getType().equalsIgnoreCase(ATTACHMENT_TYPE_AUDIO))
                    return MessageType.AUDIO.ordinal();
                else if (attachment.getType().equalsIgnoreCase(ATTACHMENT_TYPE_VIDEO))
                    return MessageType.VIDEO.ordinal();
                else
                    return MessageType.IMAGE.ordinal();
            } else
                return MessageType.TEXT.ordinal();
        } else {
            return MessageType.LOADING.ordinal();
        }
    }

    @Override
    public BaseChatItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated before the holder is chosen; the text, image, video and audio
        // holders cast the binding to their own binding class, so layout and holder must come from
        // the same type.
        ViewDataBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutResByType(viewType), parent, false);
        switch (MessageType.fromInt(viewType)) {
            case TEXT:
                return new ChatMessageViewHolder(mBinding, onItemsEventListener);
            case IMAGE:
                return new ChatImageViewHolder(mBinding, onItemsEventListener);
            case VIDEO:
                return new ChatVideoViewHolder(mBinding, onItemsEventListener);
            case AUDIO:
                return new ChatAudioViewHolder(mBinding, onItemsEventListener);
            case LOADING:
                return new LoadingViewHolder(mBinding, onItemsEventListener);
            case DATE:
                return new DayViewHolder(mBinding, onItemsEventListener);
        }
        return null;
    }

    private int getLayoutResByType(int viewType) {
        switch (MessageType.fromInt(viewType)) {
            case TEXT:
                return R.layout.item_chat_message;
            case IMAGE:
                return R.layout.item_chat_image;
            case VIDEO:
                return R.layout.item_chat_video;
            case AUDIO:
                return R.layout.item_chat_audio;
            case DATE:
                return R.layout.item_chat_day;
        }
        return R.layout.item_chat_loading;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseChatItemVH holder, int position) {
        Object item = getItemByPosition(position);
        if (item instanceof QBChatMessage) {
            holder.bind((QBChatMessage) item);
        } else if (item instanceof ChatDay) {
            // ChatDay items, including the loading key, are bound only into a DayViewHolder.
            if (holder instanceof DayViewHolder)
                ((DayViewHolder) holder).bind((ChatDay) item);
        }
    }

    // Adapter positions are flattened: each day header is followed by that day's messages.
    public Object getItemByPosition(int position) {
        // count is the last row visited. With day A holding 2 messages and day B holding 1, rows
        // are A=0, its messages 1–2, B=3, its message 4; for position 4, A's header is 0 and its
        // messages are skipped at once (count 2), then B's header is 3 and its message 4.
        int count = -1;
        Object result = null;
        for (ChatDay key : listHashMap.keySet()) {
            if (++count == position) {
                result = key;
                break;
            } else {
                List<QBChatMessage> list = listHashMap.get(key);
                if (position <= (count + list.size())) {
                    for (QBChatMessage message : list) {
                        if (++count == position) {
                            result = message;
                            break;
                        }
                    }
                } else {
                    count += list.size();
                }
            }
        }
        return result;
    }

    private HashSet<ChatDay> getDays(List<QBChatMessage> list) {
        HashSet<ChatDay> days = new HashSet<>();
        for (QBChatMessage m : list) {
            days.add(this.getMessageDayOfYear(m));
        }
        return days;
    }

    private ChatDay getMessageDayOfYear(QBChatMessage message) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(message.getDateSent() * 1000));
        // The key records the local calendar date in the default time zone; the millisecond time
        // is kept but plays no part in equality or ordering.
        return new ChatDay(cal.get(Calendar.DAY_OF_YEAR), cal.get(Calendar.YEAR), cal.getTimeInMillis());
    }

    @Override
    public int getItemCount() {
        int result = 0;
        for (ChatDay key : listHashMap.keySet()) {
            ++result;
            List<QBChatMessage> list = listHashMap.get(key);
            if (list != null)
                result += list.size();
        }
        return result;
    }

    public void setMessages(List<QBChatMessage> messages) {
        listHashMap.clear();
        HashSet<ChatDay> days = getDays(messages);
        for (ChatDay key : days) {
            // Keys are created first so the loop below always finds a list for each message.
            if (!listHashMap.containsKey(key)) listHashMap.put(key, new ArrayList<>());
        }
        for (QBChatMessage m : messages) {
            ChatDay day = getMessageDayOfYear(m);
            List<QBChatMessage> list = listHashMap.get(day);
            list.add(m);
        }
        notifyDataSetChanged();
    }

    private boolean hasAttachments(QBChatMessage message) {
        Collection<QBAttachment> attachments = message.getAttachments();
        return !(attachments == null || attachments.isEmpty());
    }

    public void addMessages(List<QBChatMessage> messages) {
        if (messages.size() != 0) {
            int newDays = 0;
            // The day heading the list before this page; its messages from the page go below its
            // header.
            ChatDay topDay = listHashMap.isEmpty() ? null : listHashMap.firstKey();
            int topDayCount = 0;
            HashSet<ChatDay> days = getDays(messages);
            for (ChatDay key : days) {
                if (!listHashMap.containsKey(key)) {
                    listHashMap.put(key, new ArrayList<>());
                    newDays++;
                }
            }
            for (QBChatMessage m : messages) {
                ChatDay day = getMessageDayOfYear(m);
                if (day.equals(topDay)) topDayCount++;
                List<QBChatMessage> list = listHashMap.get(day);
                // Each message is put at the front of its day, so a page given as m1, m2 for one
                // day ends up as m2, m1 ahead of that day's existing rows.
                list.add(0, m);
            }
            // The new days with their messages are inserted at the top, and the top day's new
            // messages below its header, which stays between the two ranges.
            int aboveTopDay = messages.size() - topDayCount + newDays;
            notifyItemRangeInserted(0, aboveTopDay);
            notifyItemRangeInserted(aboveTopDay + 1, topDayCount);
        } else {
            // An empty page makes isLastPage true from now on.
            isLastPage = true;
        }
    }

    public void removeLoading() {
        // A new key with the sentinel day and year 1 equals the stored one, so it removes it. The
        // row is 0 because that key sorts first. The first page finds none when live messages came
        // before it, and then no row is removed.
        if (listHashMap.remove(new ChatDay(LoadingValue, 1, 0)) != null) notifyItemRemoved(0);
    }

    public void showLoading() {
        // The empty list makes this key a single row with no messages.
        listHashMap.put(new ChatDay(LoadingValue, 1, 0), new ArrayList<>());
        notifyItemInserted(0);
    }

    private int getItemPosition(QBChatMessage message) {
        // Uses the same layout as getItemByPosition and matches by equals; when nothing matches,
        // the result is the last row's position.
        int count = -1;
        for (ChatDay key : listHashMap.keySet()) {
            count++;
            List<QBChatMessage> list = listHashMap.get(key);
            for (QBChatMessage m : list) {
                ++count;
                if (m.equals(message)) {
                    return count;
                }
            }
        }
        return count;
    }

    public void addMessage(QBChatMessage message) {
        ChatDay chatDay = getMessageDayOfYear(message);
        if (this.listHashMap.containsKey(chatDay)) {
            List<QBChatMessage> messages = this.listHashMap.get(chatDay);
            // An existing day gets the message at its end, after any earlier rows of that day.
            messages.add(message);
        } else {
            List<QBChatMessage> list = new ArrayList<>();
            list.add(message);
            this.listHashMap.put(chatDay, list);
            // A new day's list holds only this message, so its header sits one row above it.
            notifyItemInserted(getItemPosition(message) - 1);
        }
        notifyItemInserted(getItemPosition(message));
        // Raising the limit with each live message keeps it from counting toward the page
        // threshold: with 24 loaded and a limit of 25, one live message makes 25 of 26.
        maxMessagesCount++;
    }

    public void removeMessage(int position) {
        int count = -1;
        for (ChatDay key : listHashMap.keySet()) {
            count++;
            List<QBChatMessage> list = listHashMap.get(key);
            // Same walk as getItemByPosition; a position landing on a header or the loading row
            // matches no message, so nothing is removed.
            if (position <= (count + list.size())) {
                for (int i = 0; i < list.size(); i++) {
                    ++count;
                    if (count == position) {
                        listHashMap.get(key).remove(i);
                        notifyItemRemoved(position);
                        // When a day loses its last message its header row goes too, so the whole
                        // list is refreshed instead of a second removal notice.
                        if (listHashMap.get(key).isEmpty()) {
                            listHashMap.remove(key);
                            notifyDataSetChanged();
                            return;
                        }
                    }
                }
            } else {
                count += list.size();
            }
        }
    }

    public boolean isLastPage() {
        if (isLastPage) {
            return true;
        } else {
            // Without an empty page, the list counts as complete once the stored messages reach
            // the limit; headers and the loading row are not counted.
            return (getMessagesCount() >= maxMessagesCount);
        }
    }

    public int getMessagesCount() {
        int count = 0;
        for (ChatDay key : listHashMap.keySet()) {
            count += listHashMap.get(key).size();
        }
        return count;
    }

    public void setMessagesCount(Integer count) {
        this.maxMessagesCount = count;
    }

    public void clear() {
        this.maxMessagesCount = 25;
        listHashMap.clear();
        notifyDataSetChanged();
    }

    private enum MessageType {
        TEXT, IMAGE, AUDIO, VIDEO, LOADING, DATE;
        private static MessageType[] values = null;

        /**
         * i must be an ordinal from getItemViewType; other values fail on the array index.
         */
        public static MessageType fromInt(int i) {
            if (values == null) {
                values = MessageType.values();
            }
            return values[i];
        }

    }

    /**
     * Map key for one calendar day: equality and ordering use only year and day of year, so every
     * message from the same local date maps to the same key.
     */
    class ChatDay implements Comparable {
        private int dayOfYear;
        private long date;

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public int getDayOfYear() {
            return dayOfYear;
        }

        public void setDayOfYear(int dayOfYear) {
            this.dayOfYear = dayOfYear;
        }

        @Override
        public int hashCode() {
            // Using only the day keeps hashes consistent with equals; the same day in different
            // years shares a hash but compares unequal.
            return dayOfYear;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            ChatDay other = (ChatDay) obj;
            if (dayOfYear != other.dayOfYear || year != other.year)
                return false;
            return true;
        }

        private ChatDay(int day, int year, long date) {
            dayOfYear = day;
            this.date = date;
            this.year = year;
        }

        @Override
        public int compareTo(Object o) {
            // year*1000 + day never overlaps between years because day of year is at most 366; day
            // 33 of year Y sorts as Y*1000+33.
            ChatDay compareWith = (ChatDay) o;
            try {
                // Order by year first, then by day within the year
                return new Integer((year * 1000 + dayOfYear)).compareTo((compareWith.year * 1000 + compareWith.dayOfYear));
            } catch (Exception ex) {
                return -1;
            }
        }

        private int year;

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
