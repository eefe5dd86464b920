/*
 * Runs one chat screen for a QuickBlox dialog: onCreate binds the dialog and its message listener,
 * builds the paged list and input views, then initChat joins a group dialog if needed and loads
 * users, the server message count and history in that order. Older pages load as the list is
 * scrolled toward the top, while incoming messages are appended and scrolled into view. Text,
 * picked files and a pending recording go out as chat messages, each followed by a push to the
 * recipient. Two audio play paths share one MediaPlayer and its flags, and a wake lock is taken
 * during setup and released in onPause and onDestroy.
 */
package com.belvolio.me.activities.chat.quickblox;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBRestChatService;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.chat.model.QBPrivacyListItem;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.helper.StringifyArrayList;
import com.quickblox.messages.QBPushNotifications;
import com.quickblox.messages.model.QBEnvironment;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBNotificationType;
import com.quickblox.messages.model.QBPushType;
import com.quickblox.sample.core.utils.Toaster;
import com.quickblox.sample.core.utils.imagepick.ImagePickHelper;
import com.quickblox.sample.core.utils.imagepick.OnImagePickedListener;
import com.quickblox.users.model.QBUser;
import com.squareup.picasso.Picasso;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.chat.quickblox.chat_adapter.BaseChatItemVH;
import com.belvolio.me.activities.chat.quickblox.chat_adapter.ChatRecyclerAdapter;
import com.belvolio.me.activities.chat.quickblox.chat_adapter.PaginationListener;
import com.belvolio.me.chat_utils.chat.ChatHelper;
import com.belvolio.me.chat_utils.qb.QbChatDialogMessageListenerImp;
import com.belvolio.me.chat_utils.qb.QbDialogHolder;
import com.belvolio.me.chat_utils.qb.QbDialogUtils;
import com.belvolio.me.chat_utils.qb.VerboseQbChatConnectionListener;
import com.belvolio.me.databinding.ActivityChatBinding;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.interfaces.OnitemClickAudio;
import com.belvolio.me.utils.CircleTransform;
import com.belvolio.me.utils.Constants;
import com.belvolio.me.utils.Func;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.regex.Pattern;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;

/**
 * The activity is its own listener for picked files, toolbar taps, and the audio, video and remove
 * events raised by chat rows, so every callback works on the same dialog, adapter and player
 * fields.
 */
public class ChatActivity extends BaseActivity implements OnImagePickedListener, View.OnClickListener, OnitemClickAudio, BaseChatItemVH.OnItemEventListener {

    private static final String TAG = ChatActivity.class.getSimpleName();


    /**
     * Request code for the camera and storage permission request; onRequestPermissionsResult
     * matches it to decide whether to open the picker.
     */
    public final int PERMISSION_REQUEST_CODE_CG = 4;

    /**
     * One key with three uses: the serialized dialog in the start intent, the dialog id string in
     * the result intent, and the id string in saved state.
     */
    public static final String EXTRA_DIALOG_ID = "dialogId";
    /**
     * Push text sent for every uploaded file or attachment, whatever its type.
     */
    private static final String PUSH_MESSAGE_FILE_RECEIVED = "file received";
    /**
     * Passed to ImagePickHelper and checked in onImagePicked, so only results of this request are
     * sent.
     */
    private static final int REQUEST_CODE_ATTACHMENT = 721;
    /**
     * Milliseconds to wait before sending a recording whose path is in Constants.rec_filepath.
     */
    private static final int FILE_RECEIVE_DELAY = 3000;
    /**
     * Set to "1" on each outgoing message in sendChatMessage.
     */
    private static final String PROPERTY_SAVE_TO_HISTORY = "save_to_history";
    /**
     * Picasso throws on an empty path, so a missing or empty photo is replaced by this non-empty
     * value before loading.
     */
    private static final String NO_IMAGE="no_image";

    /**
     * Set from the intent in onCreate, or looked up by id in QbDialogHolder in
     * onRestoreInstanceState when it is still null.
     */
    private QBChatDialog qbChatDialog;
    private ChatMessageListener chatMessageListener;
    /**
     * Collects messages that arrive while chatNewAdapter is still null; created on the first such
     * message.
     */
    private ArrayList<QBChatMessage> unShownMessages;

    private EditText messageEditText;
    private LinearLayout layout_chat_send_container;
    private ProgressBar progressBar;
    private LinearLayout attachmentPreviewContainerLayout;
    private AttachmentPreviewAdapter attachmentPreviewAdapter;
    private ConnectionListener chatConnectionListener;
    private ActivityChatBinding mBinding;
    /**
     * Holds history and live messages; its message count is the offset for the next history page.
     */
    private ChatRecyclerAdapter chatNewAdapter;

    /**
     * Recording to send after FILE_RECEIVE_DELAY; stays null when Constants.rec_filepath is null
     * or empty.
     */
    private File recFile;

    /**
     * Kept from setToolbar so a toolbar tap can pass them to ChatDetail.
     */
    private String user_image, user_name;

    private LinearLayout tool_layout;


    /**
     * The whole dialog travels as a Serializable extra, while the result that comes back (set in
     * onCreate) carries only its id string under the same key.
     */
    public static void startForResult(Activity activity, int code, QBChatDialog dialog) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra(EXTRA_DIALOG_ID, dialog);
        activity.startActivityForResult(intent, code);
    }

    /**
     * Cleared just before the text send and tested right after, so every click with text sends one
     * push for that text.
     */
    boolean pushSent = false;
    /**
     * Set on the first progress callback of a video upload and not cleared again, so only the
     * first video uploaded while this activity lives sends the empty placeholder message.
     */
    boolean videoPlaceholderSent=false;
    /**
     * These strings are handed to loadFileAsAttachment and compared in its progress callback to
     * choose between the placeholder message and the progress bar.
     */
    private static final String FILE_TYPE_IMAGE = "image";
    private static final String FILE_TYPE_AUDIO = "audio";
    private static final String FILE_TYPE_VIDEO = "video";


    /**
     * The order matters: initChat uses progressBar from initViews and chatNewAdapter from
     * initRecyclerAdapter, and check_blockedusers uses the send bar from initViews. Any exception,
     * such as a missing dialog extra, is caught and printed, and the steps after it are not run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        try {
            qbChatDialog = (QBChatDialog) getIntent().getSerializableExtra(EXTRA_DIALOG_ID);
            Log.e(TAG, "deserialize dialog = " + qbChatDialog);
            // A deserialized dialog is bound to the chat service here, before a listener is added
            // or a message is sent through it.
            qbChatDialog.initForChat(QBChatService.getInstance());
            // The chat list reloads this dialog when the screen closes.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_DIALOG_ID, qbChatDialog.getDialogId()));
            // Set true here and false in onDestroy, so the flag stays on for as long as this
            // screen exists.
            sp.saveChatScreen(true);
            chatMessageListener = new ChatMessageListener();
            qbChatDialog.addMessageListener(chatMessageListener);
            initChatConnectionListener();
            initRecyclerAdapter();
            initViews();
            initChat();
            setToolbar(qbChatDialog.getName(),qbChatDialog.getPhoto());
           check_blockedusers();
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * Set in loadMoreItems and cleared by both outcomes of loadChatHistory, so at most one page
     * request is in flight.
     */
    private boolean isPaginationLoading = false;
    private void initRecyclerAdapter() {
        chatNewAdapter = new ChatRecyclerAdapter(this);
        // Scrolling near the top asks for an older page. isLoading blocks a second request until
        // loadChatHistory ends and clears the flag.
        PaginationListener scrollListener = new PaginationListener((LinearLayoutManager) mBinding.recyclerList.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                isPaginationLoading = true;
                chatNewAdapter.showLoading();
                loadChatHistory();
                mBinding.recyclerList.findViewHolderForAdapterPosition(0);


            }

            @Override
            public boolean isLastPage() {
                return chatNewAdapter.isLastPage();
            }

            @Override
            public boolean isLoading() {
                return isPaginationLoading;
            }
        };
        mBinding.recyclerList.addOnScrollListener(scrollListener);
        mBinding.recyclerList.setAdapter(chatNewAdapter);
    }

    /**
     * The privacy list is fetched on a new thread, and the send bar change is posted back to the
     * UI thread because views may only be touched there.
     */
    private void check_blockedusers() {
        new Thread(() -> {
            try {
                // The block state comes from the values of all items in the privacy list named
                // "public". If that list is absent, the exception is caught and the send bar
                // keeps its current visibility.
                StringBuilder my_list = new StringBuilder();
                for (QBPrivacyListItem item : QBChatService.getInstance().getPrivacyListsManager().getPrivacyList("public").getItems())
                    my_list.append(item.getValueForType()).append(',');
                // The check matches whole numeric ids within those values. A match on
                // either the recipient or the own id hides the send bar.
                boolean blocked = containsId(my_list.toString(), String.valueOf(qbChatDialog.getRecipientId())) || containsId(my_list.toString(), String.valueOf(sp.getquickblox_id()));
                runOnUiThread(() -> layout_chat_send_container.setVisibility(blocked ? View.GONE : View.VISIBLE));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * Pattern.quote makes the id literal, and the look-arounds reject a digit on either side.
     * Example: in "15,1234," the id "123" fails because '4' follows, while "1234" matches between
     * ',' and ','.
     */
    private static boolean containsId(String list, String id) {
        return Pattern.compile("(?<!\\d)" + Pattern.quote(id) + "(?!\\d)").matcher(list).find();
    }

    //toolbar
    private void setToolbar(String name,String image) {
        user_image=image;
        user_name=name;

        Toolbar toolbar = findViewById(R.id.toolbar);
        ImageView profile_img = toolbar.findViewById(R.id.profile_img);
        tool_layout = toolbar.findViewById(R.id.tool_layout);
        tool_layout.setOnClickListener(this);



         Func.set_title_to_actionbar(name, this, findViewById(R.id.toolbar), true);
        if (user_image == null||user_image.equalsIgnoreCase(""))
            user_image = NO_IMAGE;

        Picasso.with(getApplicationContext()).load(user_image).transform(new CircleTransform()).error(R.drawable.ic_profile).placeholder(R.drawable.ic_profile).into(profile_img);


        //recorded file
        if (Constants.rec_filepath != null && !Constants.rec_filepath.equalsIgnoreCase("")) {
            // The path is cleared after a successful upload and in onBackPressed, so a recording
            // is not sent again on the next open.
            recFile = new File(Constants.rec_filepath);
        }


        //file receive on delay
        handler.postDelayed(() -> {
            if (recFile != null) file_received(recFile);
        }, FILE_RECEIVE_DELAY);


    }


    /**
     * Only the dialog id is stored; onRestoreInstanceState uses it to find the dialog again in
     * QbDialogHolder.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        if (qbChatDialog != null) {
            outState.putString(EXTRA_DIALOG_ID, qbChatDialog.getDialogId());
        }
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate runs first and normally fills the field from the intent, so the cache lookup
        // only happens when that failed.
        if (qbChatDialog == null) {
            qbChatDialog = QbDialogHolder.getInstance().getChatDialogById(savedInstanceState.getString(EXTRA_DIALOG_ID));
        }
    }

    /**
     * Results for other request codes are ignored.
     */
    @Override
    public void onImagePicked(int requestCode, File file) {
        if (requestCode == REQUEST_CODE_ATTACHMENT) {
            file_received(file);
        }
    }

    /**
     * The type is chosen by searching the whole path text for the format strings from resources,
     * audio first, so a path that matches both an audio and a video format goes as audio, and any
     * path matching neither goes as image.
     */
    private void file_received(File file) {
       //receive file according to its extension
        if (String.valueOf(file).contains(getString(R.string.format_mp3)) || String.valueOf(file).contains(getString(R.string.format_3gpp)))
            send_file(file, FILE_TYPE_AUDIO);
        else if (String.valueOf(file).contains(getString(R.string.format_mp4))) {
            send_file(file, FILE_TYPE_VIDEO);
        } else
            send_file(file, FILE_TYPE_IMAGE);
    }


    /**
     * Uploads the file, then sends it as an attachment message and a push on success. Failures
     * hide the progress bar and show a toast.
     */
    private void send_file(File file, String type) {
        //send file
        ChatHelper.getInstance().loadFileAsAttachment(file, type, new QBEntityCallback<QBAttachment>() {
            @Override
            public void onSuccess(QBAttachment attachment, Bundle bundle) {
                Log.e("progr", "success--");
                progressBar.setVisibility(View.GONE);
                // The uploaded attachment goes out as its own message with no body.
                sendChatMessage(null, attachment);
                sendPush(PUSH_MESSAGE_FILE_RECEIVED);
                // Clearing the path stops the same recording from being sent again on a later
                // open.
                Constants.rec_filepath = "";

            }

            @Override
            public void onError(QBResponseException error) {
                Log.e("failure","error "+error);
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ChatActivity.this, "error" + error, Toast.LENGTH_SHORT).show();
            }
        }, progress -> {
            Log.e("progr", "ongoing-----" + progress);
            if(type.equalsIgnoreCase(FILE_TYPE_VIDEO)){
                if(!videoPlaceholderSent){
                    sendChatMessage("",null);
                    videoPlaceholderSent=true;
                }
            }else{
                // The bar shown here is hidden when the upload succeeds or fails.
                progressBar.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Picker failures only show a toast; nothing is sent.
     */
    @Override
    public void onImagePickError(int requestCode, Exception e) {
        Toast.makeText(this, "error===" + e, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImagePickClosed(int requestCode) {
    }


    //press send chat button
    public void onSendChatClick(View view) {
        int totalEntered = attachmentPreviewAdapter.getCount();
        Collection<QBAttachment> uploadedAttachments = attachmentPreviewAdapter.getUploadedAttachments();
        // Send attachments
        if (!uploadedAttachments.isEmpty()) {
            if (uploadedAttachments.size() == totalEntered) {
                for (QBAttachment attachment : uploadedAttachments) {
                    sendChatMessage(null, attachment);
                    sendPush(PUSH_MESSAGE_FILE_RECEIVED);
                }
            } else {
                Toaster.shortToast(R.string.chat_wait_for_attachments_to_upload);
            }
        }
        String text = messageEditText.getText().toString().trim();
        // Send text if present
        if (!TextUtils.isEmpty(text)) {
            pushSent = false;
            sendChatMessage(text, null);
            if (!pushSent) {
                sendPush(text);
                pushSent = true;
            }
        } else if (uploadedAttachments.isEmpty()) {
            showSnackBar(getString(R.string.please_enter_message));
        }
    }

    /**
     * The push goes only to the dialog's recipient id, with fixed development environment and GCM
     * type; its result is only logged, so a failed push is not shown to the user.
     */
    private void sendPush(String message) {
        QBEvent qbEvent = new QBEvent();
        qbEvent.setNotificationType(QBNotificationType.PUSH);
        qbEvent.setEnvironment(QBEnvironment.DEVELOPMENT);
        qbEvent.setPushType(QBPushType.GCM);
        qbEvent.setMessage(message);
        StringifyArrayList<Integer> userIds = new StringifyArrayList<>();
        userIds.add(qbChatDialog.getRecipientId());

        qbEvent.setUserIds(userIds);

        QBPushNotifications.createEvent(qbEvent).performAsync(new QBEntityCallback<QBEvent>() {
            @Override
            public void onSuccess(QBEvent qbEvent, Bundle bundle) {
                Log.e("push", "sent success");
            }

            @Override
            public void onError(QBResponseException error) {
                Log.e("push", "sent failed----" + error);

            }
        });

    }

    /**
     * All three permissions must be granted to open the picker; otherwise they are requested and
     * onRequestPermissionsResult opens the picker on a grant.
     */
    public void onAttachmentsClick() {
        if (checkPermissionCG())
            new ImagePickHelper().pickAnImage(ChatActivity.this, REQUEST_CODE_ATTACHMENT);
        else
            requestPermissionCG();
    }


    /**
     * The scroll is posted to run after the current main-thread work instead of inside the add.
     */
    public void showMessage(QBChatMessage message) {
        if (chatNewAdapter != null) {
            chatNewAdapter.addMessage(message);
            new Handler().post(() -> scrollMessageListDown());
        } else {
            if (unShownMessages == null) {
                unShownMessages = new ArrayList<>();
            }
            unShownMessages.add(message);
        }
    }




    /**
     * Also takes the wake lock. The preview adapter's count callback hides the preview strip when
     * it is empty, and its error callback shows a toast and reopens the picker.
     */
    private void initViews() {
        messageEditText = findViewById(R.id.edit_chat_message);
        layout_chat_send_container = findViewById(R.id.layout_chat_send_container);
        ImageView attachmentsButton = findViewById(R.id.button_chat_attachment);
        progressBar = findViewById(R.id.progress_chat);
        attachmentPreviewContainerLayout = findViewById(R.id.layout_attachment_preview_container);
        enableWakeLock();
        attachmentPreviewAdapter = new AttachmentPreviewAdapter(
                this,
                count -> attachmentPreviewContainerLayout.setVisibility(count == 0 ? View.GONE : View.VISIBLE),
                e -> {
                    Toast.makeText(ChatActivity.this, getString(R.string.message_attachment_click_error), Toast.LENGTH_SHORT).show();
                    onAttachmentsClick();
                });
        AttachmentPreviewAdapterView previewAdapterView = findViewById(R.id.adapter_view_attachment_preview);
        previewAdapterView.setAdapter(attachmentPreviewAdapter);
        attachmentsButton.setOnClickListener(view -> onAttachmentsClick());


    }

    /**
     * Every message the dialog delivers while the listener is registered is passed to showMessage.
     */
    public class ChatMessageListener  extends QbChatDialogMessageListenerImp{

        @Override
        public void processMessage(String dialog_id,QBChatMessage message, Integer senderId) {
            showMessage(message);
        }
    }

    /**
     * An attachment takes precedence over text, so a message never carries both. The date is in
     * seconds: 1234567 ms becomes 1234. Markable lets the message be marked as read.
     */
    private void sendChatMessage(String text, QBAttachment attachment) {
        QBChatMessage chatMessage = new QBChatMessage();
        if (attachment != null) {
            chatMessage.addAttachment(attachment);
        } else {
            chatMessage.setBody(text);
        }
        chatMessage.setProperty(PROPERTY_SAVE_TO_HISTORY, "1");
        chatMessage.setDateSent(System.currentTimeMillis() / 1000);
        chatMessage.setMarkable(true);

        // A group dialog must be joined before sending, while a private one needs no join. On a
        // send failure or an unjoined group the input and previews are left as they are, so the
        // user can retry.
        if (QBDialogType.PRIVATE.equals(qbChatDialog.getType()) || qbChatDialog.isJoined()) {
            try {
                qbChatDialog.sendMessage(chatMessage);
                // Only private messages are added locally; a group message comes back through
                // ChatMessageListener, as XMPP group rooms send each message to every occupant,
                // the sender included.
                if (QBDialogType.PRIVATE.equals(qbChatDialog.getType())) {
                    showMessage(chatMessage);
                }
                if (attachment != null) {
                    attachmentPreviewAdapter.remove(attachment);
                } else {
                    messageEditText.setText("");
                }
            } catch (SmackException.NotConnectedException e) {
                Log.w(TAG, e);
                Toaster.shortToast(getString(R.string.message_not_connected_to_chat));
            }
        } else {
            Toaster.shortToast(getString(R.string.message_joining_chat));
        }
    }

    /**
     * Groups join first and then load users; private dialogs load users directly; any other type
     * shows a toast and closes the screen.
     */
    private void initChat() {
        switch (qbChatDialog.getType()) {
            case GROUP:
            case PUBLIC_GROUP:
                joinGroupChat();
                break;

            case PRIVATE:
                loadDialogUsers();
                break;

            default:
                Toaster.shortToast(String.format("%s %s", getString(R.string.chat_unsupported_type), qbChatDialog.getType().name()));
                finish();
                break;
        }
    }

    /**
     * The bar shown here is hidden by loadChatHistory or the count error after a successful join,
     * or right away on a join error. It is also called after a reconnect.
     */
    private void joinGroupChat() {
        progressBar.setVisibility(View.VISIBLE);
        ChatHelper.getInstance().join(qbChatDialog, new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void result, Bundle b) {
                loadDialogUsers();
            }

            @Override
            public void onError(QBResponseException e) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ChatActivity.this, getString(R.string.error_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Success leads on to the title, the message count and then the first history page, in that
     * order; a failure only shows a toast.
     */
    private void loadDialogUsers() {
        ChatHelper.getInstance().getUsersFromDialog(qbChatDialog, new QBEntityCallback<ArrayList<QBUser>>() {
            @Override
            public void onSuccess(ArrayList<QBUser> users, Bundle bundle) {
                setChatNameToActionBar();
                // The server message count is set on the adapter before the first page loads, so
                // isLastPage can tell when paging ends. A count error hides the progress bar and
                // shows a toast, and no history loads.
                QBRestChatService.getDialogMessagesCount(qbChatDialog.getDialogId()).performAsync(new QBEntityCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer i, Bundle bundle) {
                        chatNewAdapter.setMessagesCount(i);
                        loadChatHistory();
                        Log.d("tag", "tag");
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        Log.d("tag", "tag");
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(ChatActivity.this, getString(R.string.error_chat_load)+" "+e, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onError(QBResponseException e) {
                Toast.makeText(ChatActivity.this, getString(R.string.error_chat_load)+" "+e, Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Runs after the users load; the up arrow it enables is routed to onBackPressed by
     * onOptionsItemSelected.
     */
    private void setChatNameToActionBar() {
        String chatName = QbDialogUtils.getDialogName(qbChatDialog);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(chatName);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Example: with 40 messages already shown, the request passes 40 and gets the page after them.
     */
    private void loadChatHistory() {
        // The count of messages shown is the offset, so each call asks for the page after what is
        // already shown.
        int itemCount = chatNewAdapter.getMessagesCount();
        ChatHelper.getInstance().loadChatHistory(qbChatDialog, itemCount, new QBEntityCallback<ArrayList<QBChatMessage>>() {
            @Override
            public void onSuccess(ArrayList<QBChatMessage> messages, Bundle args) {
                isPaginationLoading = false;
                // A page comes newest first. The first page, reversed, replaces the list; later
                // pages remove the loading row and then go in front, each message before the last.
                if(chatNewAdapter.getItemCount() == 0) {
                    Collections.reverse(messages);
                    chatNewAdapter.setMessages(messages);
                } else {
                    chatNewAdapter.removeLoading();
                    chatNewAdapter.addMessages(messages);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(QBResponseException e) {
                // The flag and loading row are only reset when the call came from scrolling, so
                // the next scroll can try again.
                if (isPaginationLoading) {
                    isPaginationLoading = false;
                    chatNewAdapter.removeLoading();
                }
                progressBar.setVisibility(View.GONE);
                Toast.makeText(ChatActivity.this, "error"+e, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The last row index is itemCount - 1, so a list of 10 rows scrolls to position 9.
     */
    private void scrollMessageListDown() {
        mBinding.recyclerList.smoothScrollToPosition(chatNewAdapter.getItemCount() - 1);
    }

    @Override
    public void showSnackBar(String text) {
        // The content view is used if no view currently has focus.
        View focused = getCurrentFocus();
        Snackbar snackbar = Snackbar.make(focused != null ? focused : findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    private void initChatConnectionListener() {
        // After a reconnect only GROUP dialogs, not PUBLIC_GROUP, are cleared and rejoined, so
        // history reloads from offset 0. The clear and rejoin are moved to the UI thread because
        // they touch views.
        chatConnectionListener = new VerboseQbChatConnectionListener(findViewById(R.id.list_chat_messages)) {
            @Override
            public void reconnectionSuccessful() {
                // The base listener's own handling still runs before the group reload.
                super.reconnectionSuccessful();
                if (qbChatDialog.getType() == QBDialogType.GROUP) {
                    runOnUiThread(() -> {
                        chatNewAdapter.clear();
                        joinGroupChat();
                    });
                }
            }
        };
    }

    /**
     * Delegates to audio_play, which toggles playback for the tapped row's icon.
     */
    @Override
    public void onItemClick(String audio_path, ImageView imageView) {
        audio_play(audio_path, imageView);
    }


    //normal audio recording play and pause
    private String currentPlayingAudio = "";
    private MediaPlayer mediaPlayer;
    private ImageView playingImageView;
    private Handler handler = new Handler();
    boolean isPlaying = false;

    /**
     * A call with a null view does nothing. While playing, any call stops the current audio
     * whatever path is passed; otherwise a new player is prepared and started on the given path.
     * At the end of a track the icon is reset and onPauseAudioClick clears the state.
     */
    public void audio_play(String audio_path, ImageView iv) {
        playingImageView = iv;
        if (iv != null) {
            if (!isPlaying) {
                isPlaying = true;
                mediaPlayer = new MediaPlayer();
                try {
                    // play
                    mediaPlayer.setDataSource(audio_path);
                    currentPlayingAudio = audio_path;
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    iv.setImageResource(R.drawable.ic_pause_button);
                    //set img play on onCompleted
                    mediaPlayer.setOnCompletionListener(mp -> {
                        playingImageView.setImageResource(R.drawable.ic_play_button);
                        onPauseAudioClick();
                    });
                } catch (IOException e) {
                    Log.e("fail", "prepare() failed");
                }

            } else {
                //pause and set img play
                isPlaying = false;
                iv.setImageResource(R.drawable.ic_play_button);
                // The player is released and dropped, so the next tap builds a new one.
                mediaPlayer.release();
                currentPlayingAudio = "";
                mediaPlayer = null;
            }
        }

    }



    /**
     * Only a tap on the toolbar's title area opens the contact detail, with the name and image
     * kept by setToolbar.
     */
    @Override
    public void onClick(View view) {
        if (view == tool_layout)
            ChatDetail.start(this, "", user_name, user_image, ChatDetail.FriendType.SEARCHED_FRIEND);
    }


    //wake lock (keeps the CPU running)
    private PowerManager.WakeLock wakeLock = null;

    /**
     * With reference counting off, a single release undoes any number of acquires, so repeated
     * calls need only one releaseWakeLock. The lock is taken without a timeout and stays held
     * until released.
     */
    void enableWakeLock() { // you may call this a whole bunch of times - it will return without doing anything if already enabled.
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ProgressTracker:doWork()");
            }
            wakeLock.setReferenceCounted(false);
            if (!wakeLock.isHeld()) wakeLock.acquire();
        } else if (!wakeLock.isHeld()) wakeLock.acquire();
    }

    void releaseWakeLock() {         // lets not forget to always release, when it is no longer needed
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
    }

    /**
     * Only applied on API 21 and above; 0 picks tabTextColor and any other value picks
     * statusBarColor.
     */
    @Override
    public void setStatusBarColor(int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (i == 0) {
                window.setStatusBarColor(ContextCompat.getColor(ChatActivity.this, R.color.tabTextColor));
            } else
                window.setStatusBarColor(ContextCompat.getColor(ChatActivity.this, R.color.statusBarColor));
        }

    }


    /**
     * True only when camera, write storage and read storage are all granted.
     */
    @Override
    public boolean checkPermissionCG() {
        int camera = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        int write = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        return camera == PackageManager.PERMISSION_GRANTED &&
                write == PackageManager.PERMISSION_GRANTED &&
                read == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Asks for camera and both storage permissions with PERMISSION_REQUEST_CODE_CG; the answer
     * arrives in onRequestPermissionsResult.
     */
    @Override
    public void requestPermissionCG() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {

            requestPermissions(
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE_CG
            );
        } else {
            requestPermissions(
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE_CG
            );
        }

    }

    /**
     * Only grantResults[0], the camera entry since CAMERA is first in the request, decides whether
     * the picker opens. Example: camera granted and storage denied still opens it. An empty result
     * array falls through to the rationale checks; the settings dialog covers the case where no
     * rationale applies, such as a denial with do-not-ask-again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE_CG: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    new ImagePickHelper().pickAnImage(ChatActivity.this, REQUEST_CODE_ATTACHMENT);

                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    alertDialogPermission(PERMISSION_TYPE_CAMERA);
                } else {
                    alertDialogDeny(getString(R.string.camera));
                }

            }
        }

    }

    static final private String PERMISSION_TYPE_CAMERA = "camera";


    /**
     * The single button opens this app's details page in system settings, in its own task and kept
     * out of recents and history.
     */
    @Override
    public void alertDialogDeny(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(message)
                .setNegativeButton("Ok", (dialog1, which) -> {
                    //open the app settings screen
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                });
        dialog.create().show();
    }


    /**
     * Proceed asks again only for the camera type; Exit closes the whole chat screen. Any other
     * type gets an empty message and Proceed only dismisses.
     */
    @Override
    public void alertDialogPermission(String permission) {
        TwoButtonDialog btnDialog = TwoButtonDialog.newInstance(permission.equalsIgnoreCase(PERMISSION_TYPE_CAMERA) ? getString(R.string.message_enable_storage_permission) : "", getString(R.string.dialog_btn_text_proceed), getString(R.string.dialog_btn_text_exit));
        btnDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                btnDialog.dismiss();
                if (permission.equalsIgnoreCase(PERMISSION_TYPE_CAMERA)) {
                    requestPermissionCG();
                }
            }

            @Override
            public void onNegativeButtonClick() {
                btnDialog.dismiss();
                finish();
            }

        });

        btnDialog.show(getSupportFragmentManager(), "TwoButtonDialog");
    }


    /**
     * Registered here and removed in onPause, so reconnect handling runs only while the screen is
     * in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ChatHelper.getInstance().addConnectionListener(chatConnectionListener);
        // This runs only while playing; with a null view it does nothing. With a view, it stops
        // playback exactly as a tap would.
        if (isPlaying) audio_play("", playingImageView);
        Log.e("TagOnChatActivity","OnResume called");

    }

    /**
     * Releases the wake lock and the player, so audio stops when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releaseWakeLock();
        if (mediaPlayer != null) {

            mediaPlayer.release();
            currentPlayingAudio = "";
            Log.e("TagOnChatActivity","OnPause called");

        }
        ChatHelper.getInstance().removeConnectionListener(chatConnectionListener);
    }

    /**
     * Clearing the recording path here, also reached by the up arrow, keeps a pending recording
     * from being sent on the next open.
     */
    @Override
    public void onBackPressed() {
        Constants.rec_filepath="";
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_chat, menu);
        return true;
    }

    /**
     * The up arrow goes through onBackPressed, so it also clears the pending recording path.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Undoes onCreate's screen flag and message listener and frees the wake lock and player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        sp.saveChatScreen(false);
        if (qbChatDialog != null && chatMessageListener != null) {
            qbChatDialog.removeMessageListrener(chatMessageListener);
        }
        releaseWakeLock();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            currentPlayingAudio = "";
        }
    }

    /**
     * Example: while A plays, tapping B releases A because the URLs differ, then starts B; tapping
     * B again finds isPlaying true and stops it. The first tap after nothing has played creates a
     * player and starts it.
     */
    @Override
    public void onPlayAudioClick(String audioUrl) {
        if (!currentPlayingAudio.isEmpty() && mediaPlayer != null && !currentPlayingAudio.equals(audioUrl)) {
            mediaPlayer.release();
            mediaPlayer = null;
            isPlaying = false;
        }
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        if (!isPlaying) {

            isPlaying = true;
            try {
                // play
                mediaPlayer.setDataSource(audioUrl);
                currentPlayingAudio = audioUrl;
                mediaPlayer.prepare();
                mediaPlayer.start();
                // At the end the player is released and the rows are bound again, so the icon
                // shows play and the next tap plays again.
                mediaPlayer.setOnCompletionListener(mp -> {
                    onPauseAudioClick();
                    chatNewAdapter.notifyDataSetChanged();
                });
            } catch (IOException e) {
                Log.e("fail", "prepare() failed");
            }

        } else {
            //stop and release the player
            isPlaying = false;
            mediaPlayer.release();
            currentPlayingAudio = "";
            mediaPlayer = null;
        }
    }

    /**
     * Does nothing when no audio is playing, so the completion listeners can call it safely after
     * a manual stop.
     */
    @Override
    public void onPauseAudioClick() {
        if (isPlaying) {

            //stop and release the player
            isPlaying = false;
            mediaPlayer.release();
            currentPlayingAudio = "";
            mediaPlayer = null;
        }
    }

    /**
     * Video is played in MediaPlayerActivity rather than in the list.
     */
    @Override
    public void onPlayVideoClick(String videoUrl) {
        MediaPlayerActivity.start(this, videoUrl);
    }

    /**
     * True only for the URL currently loaded and only while the player reports it is playing;
     * after a stop the player is null and every URL gets false.
     */
    @Override
    public boolean isAudioPlaying(String audioUrl) {
        if (mediaPlayer == null) {
            return false;
        }
        return currentPlayingAudio.equals(audioUrl) && mediaPlayer.isPlaying();
    }

    /**
     * Removal happens only after the user confirms; Cancel just closes the dialog.
     */
    @Override
    public void onRemoveMessageClick(final int chatPosition) {
        final TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(getResources().getString(R.string.remove_message_text), getResources().getString(R.string.dialog_yes), getResources().getString(R.string.dialog_cancel));
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                removeMessage(chatPosition);
                twoButtonDialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();

            }
        });
        twoButtonDialog.show(getSupportFragmentManager(), "TwoButtonDialog");
    }

    /**
     * The item is deleted on the server first and removed from the list at the same position only
     * on success; items that are not a QBChatMessage are ignored, and a failed delete shows a
     * snackbar.
     */
    private void removeMessage(final int chatPosition) {
        Object itemByPosition = chatNewAdapter.getItemByPosition(chatPosition);
        if (itemByPosition instanceof QBChatMessage) {
            QBChatMessage qbChatMessage = (QBChatMessage) itemByPosition;
            ChatHelper.getInstance().deleteMessage(qbChatMessage.getId(), new QBEntityCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid, Bundle bundle) {
                    chatNewAdapter.removeMessage(chatPosition);
                }

                @Override
                public void onError(QBResponseException e) {
                    showSnackBar(getResources().getString(R.string.can_not_remove_message));
                }
            });
        }
    }
}
