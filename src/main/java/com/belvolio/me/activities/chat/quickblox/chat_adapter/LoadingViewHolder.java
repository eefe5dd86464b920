/*
 * Wraps a binding's root as a chat list row that has no message content to bind and never reports
 * itself as the author.
 */
package com.belvolio.me.activities.chat.quickblox.chat_adapter;

import androidx.databinding.ViewDataBinding;

import com.quickblox.chat.model.QBChatMessage;

class LoadingViewHolder extends BaseChatItemVH {

    LoadingViewHolder(ViewDataBinding binding, OnItemEventListener listener) {
        super(binding.getRoot(), listener);
    }

    @Override
    public boolean isAuthor() {
        return false;
    }

    @Override
    public void bind(QBChatMessage chatMessage) {}
}
