/*
 * Feeds a RecyclerView with QuickBlox chat dialogs, one data-bound list_item_dialog row per
 * dialog. Each row gets its dialog and the shared interaction listener through the binding, and a
 * long press asks the listener to remove that dialog. The public static helpers fill an ImageView
 * or TextView from a dialog: a group icon or a round photo, the dialog name, and the last-message
 * text, shown as "Attachment" when the last message has a sender but no text.
 */
package com.belvolio.me.activities.chat.quickblox;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBDialogType;
import com.squareup.picasso.Picasso;
import com.belvolio.me.R;
import com.belvolio.me.chat_utils.qb.QbDialogUtils;
import com.belvolio.me.databinding.ListItemDialogBinding;
import com.belvolio.me.utils.CircleTransform;

import java.util.ArrayList;
import java.util.List;

public class DialogAdapter extends RecyclerView.Adapter<DialogAdapter.DialogViewHolder> {

    /**
     * A list owned by the adapter: updateDialogs copies into it, so later changes to the caller's
     * list show only after the next update.
     */
    private List<QBChatDialog> chatDialogs = new ArrayList<>();
    private OnChatItemInteractionListener onChatItemInteractionListener;

    DialogAdapter(List<QBChatDialog> chatDialogs) {
        updateDialogs(chatDialogs);
    }

    void updateDialogs(List<QBChatDialog> chatDialogs) {
        this.chatDialogs.clear();
        this.chatDialogs.addAll(chatDialogs);
        // Redraws every row because the copy gives no per-item change information.
        notifyDataSetChanged();
    }

    void setOnChatItemInteractionListener(OnChatItemInteractionListener onChatItemInteractionListener) {
        this.onChatItemInteractionListener = onChatItemInteractionListener;
    }

    @Override
    public DialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_dialog, parent, false);
        return new DialogViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(DialogViewHolder holder, int position) {
        QBChatDialog chatDialog = chatDialogs.get(position);
        holder.bind(chatDialog, onChatItemInteractionListener);
    }

    @Override
    public int getItemCount() {
        return chatDialogs.size();
    }

    static class DialogViewHolder extends RecyclerView.ViewHolder {
        private ListItemDialogBinding mBinding;

        DialogViewHolder(ListItemDialogBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(QBChatDialog chatDialog, OnChatItemInteractionListener onChatItemInteractionListener) {
            // Listeners are set again on every bind because holders are recycled across dialogs.
            mBinding.getRoot().setOnLongClickListener(v -> {
                onChatItemInteractionListener.onChatItemRemove(chatDialog);
                return true;
            });
            mBinding.setDialog(chatDialog);
            mBinding.setListener(onChatItemInteractionListener);
            // Applies the binding immediately, so a recycled row does not show the previous
            // dialog's data for a frame.
            mBinding.executePendingBindings();
        }
    }

    public static void setDialogImage(ImageView imageView, QBChatDialog chatDialog) {
        // Group dialogs always show the fixed group icon. Other dialogs load their photo cropped
        // to a circle, with ic_profile shown until it loads.
        if (chatDialog.getType().equals(QBDialogType.GROUP)) {
            imageView.setImageResource(R.drawable.ic_chat_group);
        } else {
            Picasso.with(imageView.getContext()).load(chatDialog.getPhoto()).transform(new CircleTransform())
                    .placeholder(R.drawable.ic_profile).into(imageView);
        }
    }

    public static void setDialogName(TextView textView, QBChatDialog chatDialog) {
        textView.setText(QbDialogUtils.getDialogName(chatDialog));
    }

    public static void setLastMessage(TextView textView, QBChatDialog chatDialog) {
        textView.setText(prepareTextLastMessage(chatDialog));
    }

    private static String prepareTextLastMessage(QBChatDialog chatDialog) {
        if (isLastMessageAttachment(chatDialog)) {
            return "Attachment";
        } else {
            return chatDialog.getLastMessage();
        }
    }

    /**
     * Empty text plus a known sender means a message exists without text. For example, text ""
     * with sender 42 gives true, and "Attachment" is shown. With no sender, the text is shown as
     * it is, even if empty.
     */
    private static boolean isLastMessageAttachment(QBChatDialog dialog) {
        String lastMessage = dialog.getLastMessage();
        Integer lastMessageSenderId = dialog.getLastMessageUserId();

        return TextUtils.isEmpty(lastMessage) && lastMessageSenderId != null;
    }
}
