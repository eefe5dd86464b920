/*
 * Binds an image message: resolves a URL for its first attachment, loads it with rounded corners
 * into the preview, and opens AttachmentImageActivity with that URL when the row is tapped.
 */
package com.belvolio.me.activities.chat.quickblox.chat_adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.content.model.QBFile;
import com.belvolio.me.R;
import com.belvolio.me.activities.chat.quickblox.AttachmentImageActivity;
import com.belvolio.me.databinding.ItemChatImageBinding;
import com.belvolio.me.utils.ImageUtils;

public class ChatImageViewHolder extends BaseChatItemVH {
    private ItemChatImageBinding mBinding;

    public ChatImageViewHolder(ViewDataBinding binding, OnItemEventListener listener) {
        super(binding.getRoot(), listener);
        mBinding = (ItemChatImageBinding) binding;
    }

    @Override
    public void bind(QBChatMessage message) {
        QBAttachment attachment = message.getAttachments().iterator().next();
        mBinding.setIsMinne(!isIncoming(message));
        // Without a stored URL the attachment id is turned into a private QuickBlox file URL.
        String url = (attachment.getUrl() == null) ? QBFile.getPrivateUrlForUID((attachment.getId())) : attachment.getUrl();
        ImageUtils.displayCornerImageFromUrl(url, mBinding.ivPreview, mBinding.getRoot().getResources().getDimensionPixelSize(R.dimen.messages_corners));
        // The progress view is hidden as soon as the load call returns.
        mBinding.loadProgress.setVisibility(View.GONE);
        // Rebinding a recycled holder replaces this listener, so a tap opens the URL of the
        // message currently shown.
        mBinding.getRoot().setOnClickListener(v -> AttachmentImageActivity.start(v.getContext(), url));
    }


    @Override
    public boolean isAuthor() {
        return mBinding.getIsMinne();
    }

}
