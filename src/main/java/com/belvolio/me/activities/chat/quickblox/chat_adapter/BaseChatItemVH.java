/*
 * Base for the chat row holders: a subclass fills its views in bind and answers isAuthor, and the
 * constructor installs a long press that asks the shared listener to remove the row at its adapter
 * position, only for messages the current user wrote.
 */
package com.belvolio.me.activities.chat.quickblox.chat_adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.users.model.QBUser;
import com.belvolio.me.chat_utils.chat.ChatHelper;

public abstract class BaseChatItemVH extends RecyclerView.ViewHolder {
    protected OnItemEventListener mListener;

    public BaseChatItemVH(View itemView, OnItemEventListener listener) {
        super(itemView);
        this.mListener = listener;
        itemView.setOnLongClickListener(v -> {
            if (isAuthor()) {
                mListener.onRemoveMessageClick(getAdapterPosition());
                return true;
            }
            // Returning false reports the long press as not handled.
            return false;
        });
    }
    public abstract void bind(QBChatMessage message);

    public interface OnItemEventListener {
        void onRemoveMessageClick(int position);
        void onPlayAudioClick(String audioUrl);
        void onPauseAudioClick();
        void onPlayVideoClick(String videoUrl);
        boolean isAudioPlaying(String audioUrl);
    }
    public abstract boolean isAuthor();

    protected boolean isIncoming(QBChatMessage message) {
        QBUser qbUser = ChatHelper.getCurrentUser();
        // A null sender id counts as not incoming, so such a message shows as the user's own.
        return message.getSenderId() != null && !message.getSenderId().equals(qbUser.getId());
    }
}
