/*
 * Binds an audio message: takes its first attachment, marks whose side it is on, and shows a play
 * or pause icon according to whether the listener says that attachment's URL is playing.
 */
package com.belvolio.me.activities.chat.quickblox.chat_adapter;

import androidx.databinding.ViewDataBinding;

import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatMessage;
import com.belvolio.me.R;
import com.belvolio.me.databinding.ItemChatAudioBinding;

public class ChatAudioViewHolder extends BaseChatItemVH {

    private ItemChatAudioBinding mBinding;
    private Boolean isPlaying = false;


    public ChatAudioViewHolder(ViewDataBinding binding, OnItemEventListener listener) {
        super(binding.getRoot(), listener);
        mBinding = (ItemChatAudioBinding) binding;
    }

    @Override
    public void bind(QBChatMessage message) {

        // Needs at least one attachment; the adapter picks this holder only for messages that have
        // one.
        QBAttachment attachment = message.getAttachments().iterator().next();
        mBinding.setIsMinne(!isIncoming(message));
        isPlaying = mListener.isAudioPlaying(attachment.getUrl());
        mBinding.ivPlay.setImageResource(isPlaying ? R.drawable.ic_pause_button : R.drawable.ic_play_button);

        mBinding.ivPlay.setOnClickListener(v -> {
            // Each tap flips the local flag and icon, then reports the URL through
            // onPlayAudioClick in both directions.
            isPlaying = !isPlaying;
            mBinding.ivPlay.setImageResource(isPlaying ? R.drawable.ic_pause_button : R.drawable.ic_play_button);
            mListener.onPlayAudioClick(attachment.getUrl());
        });
    }

    @Override
    public boolean isAuthor() {
        return mBinding.getIsMinne();
    }
}
