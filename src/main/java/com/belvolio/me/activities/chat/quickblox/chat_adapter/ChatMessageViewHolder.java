/*
 * Binds a plain text message: passes its body and whether the current user sent it to the item
 * binding, which isAuthor later reads back for the long-press removal check.
 */
package com.belvolio.me.activities.chat.quickblox.chat_adapter;

import androidx.databinding.ViewDataBinding;

import com.quickblox.chat.model.QBChatMessage;
import com.belvolio.me.databinding.ItemChatMessageBinding;

public class ChatMessageViewHolder extends BaseChatItemVH {
    private ItemChatMessageBinding mBinding;

    public ChatMessageViewHolder(ViewDataBinding binding, OnItemEventListener listener) {
        super(binding.getRoot(), listener);
        mBinding = (ItemChatMessageBinding) binding;
    }

    @Override
    public void bind(QBChatMessage message) {
        mBinding.setMessage(message.getBody());
        mBinding.setIsMinne(!isIncoming(message));
    }

    /**
     * Reflects the flag set by the last bind.
     */
    @Override
    public boolean isAuthor() {
        return mBinding.getIsMinne();
    }
}
