/*
 * Binds a video message: resolves a URL for its first attachment, shows a rounded preview loaded
 * from it, and hands that URL to the listener's onPlayVideoClick when the row is tapped.
 */
package com.belvolio.me.activities.chat.quickblox.chat_adapter;

import androidx.databinding.ViewDataBinding;

import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatMessage;
import com.belvolio.me.R;
import com.belvolio.me.databinding.ItemChatVideoBinding;
import com.belvolio.me.utils.ImageUtils;
import com.belvolio.me.utils.MyApplication;

public class ChatVideoViewHolder extends BaseChatItemVH {
    private ItemChatVideoBinding mBinding;
    /**
     * Kept as a field so the click handler reads the URL of the most recent bind.
     */
    private String url = "";

    public ChatVideoViewHolder(ViewDataBinding binding, OnItemEventListener listener) {
        super(binding.getRoot(), listener);
        mBinding = (ItemChatVideoBinding) binding;
    }

    @Override
    public void bind(QBChatMessage message) {
        QBAttachment attachment = message.getAttachments().iterator().next();
        mBinding.setIsMinne(!isIncoming(message));
        // Without a stored URL, the attachment id is appended to a base URL from string resources.
        url = (attachment.getUrl() == null) ?
                MyApplication.getAppContext().getString(R.string.url_quick_blobs) + attachment.getId()
                : attachment.getUrl();
        ImageUtils.displayCornerImageFromUrl(url, mBinding.ivPreview, mBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.messages_corners));
        mBinding.getRoot().setOnClickListener(v -> mListener.onPlayVideoClick(url));
    }


    @Override
    public boolean isAuthor() {
        return mBinding.getIsMinne();
    }
}
