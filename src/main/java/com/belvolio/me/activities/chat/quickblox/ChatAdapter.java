/*
 * Binds chat messages into rows of a sticky-header list, with one date header per day of sending.
 * getView reuses a row's ViewHolder and aligns the row by whether the sender is the current user.
 * It then picks which of the text, image, audio/file or video views show from the first
 * attachment's type, fills in time and author, and wires click, long-click and swipe handlers.
 * Binding an unread incoming message sends a read receipt through the dialog. Binding position 0
 * asks the pagination listener for more history once per change in count. Upload progress from
 * onDatatransfer is shown only on the last outgoing row with an empty body.
 */
package com.belvolio.me.activities.chat.quickblox;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.content.model.QBFile;
import com.quickblox.core.helper.CollectionsUtil;
import com.quickblox.sample.core.ui.adapter.BaseListAdapter;
import com.quickblox.sample.core.utils.ResourceUtils;
import com.quickblox.users.model.QBUser;
import com.belvolio.me.R;
import com.belvolio.me.chat_utils.TimeUtils;
import com.belvolio.me.chat_utils.chat.ChatHelper;
import com.belvolio.me.chat_utils.qb.PaginationHistoryListener;
import com.belvolio.me.chat_utils.qb.QbUsersHolder;
import com.belvolio.me.interfaces.OnitemClickAudio;
import com.belvolio.me.utils.MyApplication;
import com.belvolio.me.utils.OnSwipeTouchListener;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ChatAdapter extends BaseListAdapter<QBChatMessage> implements StickyListHeadersAdapter {

    private static final String TAG = ChatAdapter.class.getSimpleName();
    private final QBChatDialog chatDialog;
    private OnItemInfoExpandedListener onItemInfoExpandedListener;
    private PaginationHistoryListener paginationListener;
    private static final String ATTACHMENT_TYPE_AUDIO = "audio";
    private static final String ATTACHMENT_TYPE_VIDEO = "video";

    /**
     * Count seen when history was last requested; starting at 0 means the first bind of row 0 with
     * any messages triggers a request.
     */
    private int previousGetCount = 0;
    /**
     * Latest value passed to onDatatransfer; 0 means no upload progress is drawn.
     */
    private int progress = 0;
    /**
     * Shared by the click handlers; each handler recomputes it before use, so a stale value from
     * another row is never read.
     */
    private String url;
    /**
     * Same reference the constructor received; setMessageBody uses its size to find the last rows,
     * and deleteItemInfo checks it for emptiness.
     */
    private List<QBChatMessage> list;
    private OnitemClickAudio itemClickListener;

    /**
     * The listener is told the row position each time a row's time label is toggled.
     */
    void setOnItemInfoExpandedListener(OnItemInfoExpandedListener onItemInfoExpandedListener) {
        this.onItemInfoExpandedListener = onItemInfoExpandedListener;
    }

    /**
     * Audio/file rows hand the resolved URL and their play icon to this callback; without it,
     * those clicks do nothing.
     */
    public void OnItemClickListener(OnitemClickAudio itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    ChatAdapter(Context context, QBChatDialog chatDialog, List<QBChatMessage> messages) {
        super(context, messages);
        list = messages;
        this.chatDialog = chatDialog;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        View view = convertView;
        // A new row looks up its child views once and stores them in the tag, so a reused row
        // skips the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.list_item_chat_message, parent, false);

            holder.messageInfoTextView = view.findViewById(R.id.text_message_info);
            holder.messageBodyTextView = view.findViewById(R.id.text_image_message);
            holder.messageAuthorTextView = view.findViewById(R.id.text_message_author);
            holder.messageContainerLayout = view.findViewById(R.id.layout_chat_message_container);
            holder.messageBodyContainerLayout = view.findViewById(R.id.layout_message_content_container);
            holder.attachmentImageView = view.findViewById(R.id.image_message_attachment);
            holder.play = view.findViewById(R.id.play);
            holder.videoPlay = view.findViewById(R.id.videoplay);
            holder.video_layout = view.findViewById(R.id.video_layout);
            holder.attachmentProgressBar = view.findViewById(R.id.progress_message_attachment);
            holder.progress_attachment_preview = view.findViewById(R.id.progress_attachment_preview);
            holder.image_group_chat_file_thumbnail = view.findViewById(R.id.image_group_chat_file_thumbnail);
            holder.layout_group_chat_file_message = view.findViewById(R.id.layout_group_chat_file_message);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        QBChatMessage chatMessage = getItem(position);
        // A swipe takes the body out of the row; a row reused for another message gets it back.
        if (holder.messageBodyContainerLayout.getParent() == null && holder.message != chatMessage)
            holder.messageContainerLayout.addView(holder.messageBodyContainerLayout, 0);
        // Records which message the holder now shows, so the re-attach check above can tell a
        // reused row from the same message.
        holder.message = chatMessage;

        setIncomingOrOutgoingMessageAttributes(holder, chatMessage);

        setMessageBody(holder, chatMessage, position);

        setMessageInfo(chatMessage, holder);

        setMessageAuthor(holder, chatMessage);

        // A plain click toggles the time only for text rows; attachment rows use a long click for
        // this, so a plain click can open the media.
        holder.messageContainerLayout.setOnClickListener(view1 -> {
            if (!hasAttachments(chatMessage)) {
                toggleItemInfo(holder, position);
            }
        });
        holder.messageContainerLayout.setLongClickable(true);
        // A swipe in either direction detaches the message body from this row.
        holder.messageContainerLayout.setOnTouchListener(new OnSwipeTouchListener(holder.messageContainerLayout.getContext()) {
            @Override
            public void onSwipeRight() {
                deleteItemInfo(holder);
            }

            @Override
            public void onSwipeLeft() {
                deleteItemInfo(holder);
            }

        });
        // Opens the viewer with the first attachment's URL as stored, with no fallback URL built.
        holder.attachmentImageView.setOnClickListener(view12 -> {
            Collection<QBAttachment> attachments = chatMessage.getAttachments();
            if (attachments.size() > 0) {
                QBAttachment attachment = attachments.iterator().next();
                AttachmentImageActivity.start(context, attachment.getUrl());

            }
        });
        holder.video_layout.setOnClickListener(view13 -> {
            if (!hasAttachments(chatMessage)) return;
            Iterator<QBAttachment> iter = chatMessage.getAttachments().iterator();
            QBAttachment attachment = iter.next();
            // With no stored URL, the link is the resource string prefix followed by the
            // attachment id.
            if (attachment.getUrl() == null) {
                url = MyApplication.getAppContext().getString(R.string.url_quick_blobs) + attachment.getId();
            } else {
                url = attachment.getUrl();
            }
            MediaPlayerActivity.start(context, url);

        });

        holder.layout_group_chat_file_message.setOnClickListener(view12 -> {
            if (!hasAttachments(chatMessage)) return;
            Iterator<QBAttachment> iter = chatMessage.getAttachments().iterator();
            QBAttachment attachment = iter.next();
            // Builds the fallback from a different resource prefix than the video handler.
            if (attachment.getUrl() == null) {
                url = MyApplication.getAppContext().getString(R.string.url_amazon_qb) + attachment.getId();
            } else {
                url = attachment.getUrl();
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(url, holder.play);
            }
        });

        // Returns true only for attachment rows, where the long click is consumed; for text rows,
        // false leaves the event to the normal click.
        holder.messageContainerLayout.setOnLongClickListener(view14 -> {
            if (hasAttachments(chatMessage)) {
                toggleItemInfo(holder, position);
                return true;
            } else {
                return false;
            }
        });

        // Every bind starts with the time hidden, so a reused row never keeps the previous
        // message's expanded state.
        holder.messageInfoTextView.setVisibility(View.GONE);

        // A receipt is sent only for messages from others whose readIds lack the current user, so
        // rebinding a read message sends nothing more.
        if (isIncoming(chatMessage) && !isRead(chatMessage)) {
            readMessage(chatMessage);
        }

        downloadMore(position);

        return view;
    }

    /**
     * Row 0 is the top of the list; a page is requested there only when the count differs from the
     * last request, e.g. 50 rows after a request at 50 asks again only once the count changes.
     * setPaginationHistoryListener must be called before row 0 is bound.
     */
    private void downloadMore(int position) {
        if (position == 0 && getCount() != previousGetCount) {
            paginationListener.downloadMore();
            previousGetCount = getCount();
        }
    }

    void setPaginationHistoryListener(PaginationHistoryListener paginationListener) {
        this.paginationListener = paginationListener;
    }

    /**
     * Flips the time label between shown and hidden and notifies the listener in both directions
     * with the same position.
     */
    private void toggleItemInfo(ViewHolder holder, int position) {
        boolean itemInfoVisible = (holder.messageInfoTextView.getVisibility() == View.VISIBLE);
        holder.messageInfoTextView.setVisibility(itemInfoVisible ? View.GONE : View.VISIBLE);
        if (onItemInfoExpandedListener != null) {
            onItemInfoExpandedListener.onItemInfoExpanded(position);
        }
    }

    /**
     * Detaches the body container from the row; getView re-adds it at index 0 once the row is
     * reused for a different message. The time label is also removed only when the list is empty.
     * The final call rebinds every visible row.
     */
    private void deleteItemInfo(ViewHolder holder) {
        holder.messageContainerLayout.removeView(holder.messageBodyContainerLayout);

        if (list.isEmpty()) {
            holder.messageContainerLayout.removeView(holder.messageInfoTextView);

        }
        notifyDataSetChanged();
    }


    /**
     * The sent date is in seconds, so it is multiplied by 1000 for milliseconds. Only the header
     * at position 0 gets a 10px top margin; the else branch clears it because a header reused from
     * position 0 would keep it.
     */
    @Override
    public View getHeaderView(int position, View view, ViewGroup viewGroup) {
        HeaderViewHolder headerViewHolder;
        View headerView = view;
        if (view == null) {
            headerViewHolder = new HeaderViewHolder();
            headerView = inflater.inflate(R.layout.view_chat_message_header, viewGroup, false);
            headerViewHolder.dateTextView = headerView.findViewById(R.id.header_date_textview);
            headerView.setTag(headerViewHolder);
        } else {
            headerViewHolder = (HeaderViewHolder) view.getTag();
        }

        QBChatMessage chatMessage = getItem(position);
        headerViewHolder.dateTextView.setText(TimeUtils.getChatHeaderTime(chatMessage.getDateSent() * 1000L));

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerViewHolder.dateTextView.getLayoutParams();
        if (position == 0) {
            layoutParams.setMargins(0, 10, 0, 0);
        } else {
            layoutParams.topMargin = 0;
        }
        headerViewHolder.dateTextView.setLayoutParams(layoutParams);
        return headerView;
    }

    /**
     * Rows returning the same id share one header, so the id comes from the sent date, converted
     * to milliseconds like the header text.
     */
    @Override
    public long getHeaderId(int position) {
        QBChatMessage chatMessage = getItem(position);
        return TimeUtils.getDateAsHeaderId(chatMessage.getDateSent() * 1000L);
    }

    /**
     * Chooses views from the first attachment only: audio shows the file layout, video shows the
     * video layout and play icon without a bubble, and any other type loads an image with Glide. A
     * message with no attachment and an empty body is hidden, except on the last outgoing row. A
     * text message shows its body.
     */
    private void setMessageBody(ViewHolder holder, QBChatMessage chatMessage, int position) {
        holder.messageBodyContainerLayout.setVisibility(View.VISIBLE);
        if (hasAttachments(chatMessage)) {
            Iterator<QBAttachment> iter = chatMessage.getAttachments().iterator();
            QBAttachment attachment = iter.next();
            // The type comparison ignores case, so "Audio" and "AUDIO" both take this branch.
            if (attachment.getType().equalsIgnoreCase(ATTACHMENT_TYPE_AUDIO)) {
                setViews(holder, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
            } else if (attachment.getType().equalsIgnoreCase(ATTACHMENT_TYPE_VIDEO)) {
                set_ContainerLayout(holder);
                setViews(holder, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
            } else {
                setViews(holder, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
                if (attachment.getUrl() == null) {
                    // Without a stored URL, the image address comes from QBFile for the attachment
                    // id.
                    url = QBFile.getPrivateUrlForUID(attachment.getId());
                } else {
                    url = attachment.getUrl();
                }
                Glide
                        .with(context)
                        .load(url)
                        .into(holder.attachmentImageView);
                holder.attachmentProgressBar.setVisibility(View.GONE);
            }
        } else if (chatMessage.getBody().equalsIgnoreCase("")) {
            set_ContainerLayout(holder);
            setViews(holder, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
            holder.attachmentProgressBar.setVisibility(View.GONE);
            holder.messageBodyTextView.setVisibility(View.GONE);
            // Only the last row, if outgoing, shows the upload preview. With list size 10, row 9
            // from the current user shows the thumbnail. Its container stays hidden while progress
            // is 0 and is shown with the bar at the current value otherwise.
            if (list.size() - 1 == position && !isIncoming(chatMessage)) {
                set_ContainerLayout(holder);
                setViews(holder, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
                holder.layout_group_chat_file_message.setVisibility(View.GONE);
                holder.image_group_chat_file_thumbnail.setVisibility(View.VISIBLE);
                if (progress == 0) {
                    holder.messageBodyContainerLayout.setVisibility(View.GONE);
                } else {
                    Log.e("prog", progress + "");
                    holder.progress_attachment_preview.setProgress(progress);
                    holder.progress_attachment_preview.setVisibility(View.VISIBLE);
                    holder.messageBodyContainerLayout.setVisibility(View.VISIBLE);
                    holder.image_group_chat_file_thumbnail.setVisibility(View.VISIBLE);
                }
            } else if (list.size() - 2 == position || isIncoming(chatMessage)) {
                holder.messageBodyContainerLayout.setVisibility(View.GONE);
            }

        } else {
            // A body holding the literal text "null" hides the container.
            if (chatMessage.getBody().equalsIgnoreCase("null")) {
                holder.messageBodyTextView.setVisibility(View.GONE);
                holder.messageBodyContainerLayout.setVisibility(View.GONE);
            } else
                holder.messageBodyTextView.setText(chatMessage.getBody());

            // setViews does not touch the container, so a container hidden just above stays
            // hidden.
            setViews(holder, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);

        }
    }

    /**
     * Arguments set visibility in this order: file layout, body text, image, image progress, video
     * layout, play icon. The preview bar is always hidden here, so a caller that shows it must do
     * so after this call.
     */
    private void setViews(ViewHolder holder, int filemessage, int bodytext, int attach_image, int progressbar, int video_image, int play) {
        holder.layout_group_chat_file_message.setVisibility(filemessage);
        holder.messageBodyTextView.setVisibility(bodytext);
        holder.attachmentImageView.setVisibility(attach_image);
        holder.attachmentProgressBar.setVisibility(progressbar);
        holder.video_layout.setVisibility(video_image);
        holder.progress_attachment_preview.setVisibility(View.GONE);
        holder.videoPlay.setVisibility(play);
    }

    /**
     * Removes the bubble background and padding, as for media rows.
     */
    private void set_ContainerLayout(ViewHolder holder) {
        holder.messageBodyContainerLayout.setBackgroundResource(0);
        holder.messageBodyContainerLayout.setPadding(0, 0, 0, 0);
    }

    /**
     * Only incoming messages show an author, looked up by sender id in the users holder. On
     * attachment rows the label gets a semi-transparent backdrop and white text so it reads over
     * media.
     */
    private void setMessageAuthor(ViewHolder holder, QBChatMessage chatMessage) {
        if (isIncoming(chatMessage)) {
            QBUser messageAuthor = QbUsersHolder.getInstance().getUserById(chatMessage.getSenderId());
            holder.messageAuthorTextView.setText(messageAuthor.getFullName());
            holder.messageAuthorTextView.setVisibility(View.VISIBLE);

            if (hasAttachments(chatMessage)) {
                holder.messageAuthorTextView.setBackgroundResource(R.drawable.shape_rectangle_semi_transparent);
                holder.messageAuthorTextView.setTextColor(ResourceUtils.getColor(R.color.text_color_white));
            } else {
                holder.messageAuthorTextView.setBackgroundResource(0);
            }
        } else {
            holder.messageAuthorTextView.setVisibility(View.GONE);
        }
    }

    private void setMessageInfo(QBChatMessage chatMessage, ViewHolder holder) {
        String formattedDate = TimeUtils.getTime(chatMessage.getDateSent() * 1000L);
        holder.messageInfoTextView.setText(formattedDate);
    }

    /**
     * Incoming rows align left and the user's own rows align right. Text rows get the matching
     * bubble, while attachment rows lose background and padding. Author margins are set only for
     * incoming rows: 5px top with attachments, 0 otherwise.
     */
    private void setIncomingOrOutgoingMessageAttributes(ViewHolder holder, QBChatMessage chatMessage) {
        boolean isIncoming = isIncoming(chatMessage);
        int gravity = isIncoming ? Gravity.LEFT : Gravity.RIGHT;
        holder.messageContainerLayout.setGravity(gravity);
        holder.messageInfoTextView.setGravity(gravity);
        holder.layout_group_chat_file_message.setGravity(gravity);
        holder.video_layout.setGravity(gravity);


        int backgroundResourceId = isIncoming ? R.drawable.chat_user_msg_bacground : R.drawable.chat_my_msg_background;

        if (hasAttachments(chatMessage)) {
            set_ContainerLayout(holder);
        } else {
            holder.messageBodyContainerLayout.setBackgroundResource(backgroundResourceId);
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.messageAuthorTextView.getLayoutParams();
        if (isIncoming && hasAttachments(chatMessage)) {
            params.setMargins(holder.messageAuthorTextView.getResources().getDimensionPixelSize(R.dimen.chat_author_left_margin), 5, 0, 0);

        } else if (isIncoming) {
            params.setMargins(holder.messageAuthorTextView.getResources().getDimensionPixelSize(R.dimen.chat_author_left_margin), 0, 0, 0);
            params.topMargin = 0;
        }
        holder.messageBodyTextView.setTextColor(Color.WHITE);
    }

    /**
     * A null collection and an empty one both count as no attachments.
     */
    private boolean hasAttachments(QBChatMessage chatMessage) {
        Collection<QBAttachment> attachments = chatMessage.getAttachments();
        return (attachments != null) && !attachments.isEmpty();
    }

    /**
     * A message with no sender id is treated as outgoing.
     */
    private boolean isIncoming(QBChatMessage chatMessage) {
        QBUser currentUser = ChatHelper.getCurrentUser();
        return (chatMessage.getSenderId() != null) && !chatMessage.getSenderId().equals(currentUser.getId());
    }

    /**
     * Read means the readIds set is non-empty and contains the current user's id.
     */
    private boolean isRead(QBChatMessage chatMessage) {
        Integer currentUserID = ChatHelper.getCurrentUser().getId();
        return !CollectionsUtil.isEmpty(chatMessage.getReadIds()) && chatMessage.getReadIds().contains(currentUserID);
    }

    /**
     * A failed receipt is logged and ignored, so binding continues; the receipt is tried again on
     * the next bind while the message is still unread.
     */
    private void readMessage(QBChatMessage chatMessage) {
        try {
            chatDialog.readMessage(chatMessage);
        } catch (XMPPException | SmackException.NotConnectedException e) {
            Log.w(TAG, e);
        }
    }

    /**
     * Stores the byte count and rebinds all rows so the last outgoing empty row redraws its
     * progress bar.
     */
    void onDatatransfer(int bytesWritten) {
        progress = bytesWritten;
        notifyDataSetChanged();
    }

    public interface OnItemInfoExpandedListener {
        void onItemInfoExpanded(int position);
    }

    /**
     * message holds the last message bound to this row; getView compares it with the new one.
     */
    private static class ViewHolder {
        QBChatMessage message;
        TextView messageInfoTextView;
        TextView messageBodyTextView;
        TextView messageAuthorTextView;
        LinearLayout messageContainerLayout;
        RelativeLayout messageBodyContainerLayout;
        ImageView attachmentImageView;
        ImageView play, videoPlay;

        RelativeLayout video_layout;
        ProgressBar attachmentProgressBar, progress_attachment_preview;
        ImageView image_group_chat_file_thumbnail;
        LinearLayout layout_group_chat_file_message;
    }

    private static class HeaderViewHolder {
        TextView dateTextView;
    }
}
