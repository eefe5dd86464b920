/*
 * Shows the signed-in user's recent chat dialogs in a swipe-to-refresh list and keeps that list
 * current. When the view is created, the stored chat user is fetched by id and logged in, and the
 * shared dialog list in ChatDataManager is then reloaded and drawn by updateAdapter. Incoming
 * dialog and system messages pass through two listeners into a DialogsManager, and its callbacks
 * trigger the same reload or redraw. Picking friends, either by activity result or by
 * onUsersForChatSelected, resolves one or several user ids. The code then opens an existing
 * private dialog or creates a new one, and starts ChatActivity for a result so the returned dialog
 * can be refreshed in the list.
 */
package com.belvolio.me.activities.chat.quickblox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBIncomingMessagesManager;
import com.quickblox.chat.QBSystemMessagesManager;
import com.quickblox.chat.exception.QBChatException;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBSystemMessageListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.sample.core.ui.dialog.ProgressDialogFragment;
import com.quickblox.users.QBUsers;
import com.quickblox.users.model.QBUser;
import com.belvolio.me.R;
import com.belvolio.me.chat_utils.chat.ChatHelper;
import com.belvolio.me.chat_utils.qb.QbChatDialogMessageListenerImp;
import com.belvolio.me.chat_utils.qb.QbDialogHolder;
import com.belvolio.me.chat_utils.qb.callback.QbEntityCallbackImpl;
import com.belvolio.me.databinding.FragmentRecentchatsBinding;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.fragments.BaseFragment;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecentChatsFrag extends BaseFragment implements View.OnClickListener, DialogsManager.ManagingDialogsCallbacks, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "RecentChatsFrag";
    /**
     * Milliseconds passed to Handler.postDelayed before the first-load loader is hidden; the
     * loader closes on this timer whether or not the reload has finished.
     */
    public static final int HIDE_LOADER_DELAY = 2000;
    /**
     * Request code for every ChatActivity launch here (row taps, reused private dialogs, newly
     * created dialogs); its result may carry a "dialogId" to reload.
     */
    private static final int REQUEST_DIALOG_ID_FOR_UPDATE = 165;
    private DialogAdapter dialogAdapter;
    private DialogsManager dialogsManager;
    private FragmentRecentchatsBinding mBinding;
    private QBRequestGetBuilder requestBuilder;
    /**
     * Created in initialize and kept in a field so that onDestroyView removes the same instance it
     * registered.
     */
    private QBChatDialogMessageListener allDialogsMessagesListener;
    private SystemMessagesListener systemMessagesListener;

    public RecentChatsFrag() {
    }

    public static RecentChatsFrag newInstance() {
        return new RecentChatsFrag();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter gets its own copy of the dialogs ChatDataManager already holds, so cached
        // rows can show before login and reload complete.
        this.dialogAdapter = new DialogAdapter(new ArrayList<>(ChatDataManager.getInstance().getDialogList()));
        dialogAdapter.setOnChatItemInteractionListener(onChatItemInteractionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses container.getContext(), so this needs a non-null container or it throws
        // NullPointerException.
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()), R.layout.fragment_recentchats, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps this fragment instance, with its adapter and managers, across configuration
        // changes; onDestroy therefore runs only on final removal.
        setRetainInstance(true);
        initialize();
        implementListeners();
        // Must follow initialize, which creates dialogsManager and the listener fields; called
        // earlier, addManagingDialogsCallbackListener would throw NullPointerException.
        registerQbChatListeners();
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // The loader shows only while ChatDataManager reports a first load; the flag is cleared at
        // once, so later view creations skip the loader.
        if (ChatDataManager.isChatDataFirstLoad()) {
            showLoaderDialog();
            ChatDataManager.setChatDataFirstLoadFalse();
            new Handler().postDelayed(this::hideLoaderDialog, HIDE_LOADER_DELAY);
        }
    }

    private void initialize() {
        setHasOptionsMenu(true);
        Func.setSwipeRefreshLayout(mBinding.swipeLayoutGroupChannelList, getActivity());
        mBinding.swipeLayoutGroupChannelList.setEnabled(true);
        mBinding.rvDialogs.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvDialogs.setAdapter(dialogAdapter);

        mBinding.noData.tvNodata.setText(R.string.no_recent_chats);

        allDialogsMessagesListener = new AllDialogsMessageListener();
        systemMessagesListener = new SystemMessagesListener();
        dialogsManager = new DialogsManager();

        requestBuilder = new QBRequestGetBuilder();

        // Type 1 means fetch this user, log in, then reload dialogs; a null or empty id is turned
        // into 0 inside getUser.
        getUser(sp.getquickblox_id(), 1, sp.getProfilePic());
    }

    /**
     * The empty-state check reads ChatDataManager's list, not the adapter's rows. When that list
     * is empty the adapter is left unchanged but hidden. Both branches stop the refresh spinner
     * that onRefresh starts.
     */
    private void updateAdapter() {
        if (ChatDataManager.getInstance().getDialogList().isEmpty()) {
            mBinding.noData.getRoot().setVisibility(View.VISIBLE);
            mBinding.rvDialogs.setVisibility(View.GONE);
            mBinding.swipeLayoutGroupChannelList.setRefreshing(false);
        } else {
            dialogAdapter.updateDialogs(ChatDataManager.getInstance().getDialogList());
            mBinding.rvDialogs.setVisibility(View.VISIBLE);
            mBinding.noData.getRoot().setVisibility(View.GONE);
            mBinding.swipeLayoutGroupChannelList.setRefreshing(false);
        }
    }

    /**
     * Row taps open the chat for a result; remove requests first go through a confirmation dialog.
     */
    private final OnChatItemInteractionListener onChatItemInteractionListener = new OnChatItemInteractionListener() {
        @Override
        public void onChatItemClickListener(QBChatDialog dialog) {
            ChatActivity.startForResult(getActivity(), REQUEST_DIALOG_ID_FOR_UPDATE, dialog);
        }

        @Override
        public void onChatItemRemove(QBChatDialog dialog) {
            alert_dialog(dialog);
        }
    };

    /**
     * Deletion runs only after the positive button and a passing connection check; with no
     * connection the dialog just closes and nothing else happens.
     */
    private void alert_dialog(QBChatDialog selectedDialog) {
        final TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(getString(R.string.message_delete_chat));
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                twoButtonDialog.dismiss();
                if (NetworkUtil.checkInternetConnection()) {
                    deleteSelectedDialogs(selectedDialog);
                }
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });

        // requireNonNull throws if the fragment is no longer attached when the dialog is shown.
        twoButtonDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "TwoButtonDialog");
    }

    /**
     * The single dialog is wrapped in a list because ChatHelper.deleteDialogs takes a batch. The
     * ids the server reports as deleted are dropped from QbDialogHolder before the reload, so
     * removed dialogs do not reappear.
     */
    private void deleteSelectedDialogs(QBChatDialog dialog) {
        showLoaderDialog();
        List<QBChatDialog> selectedDialogs = new ArrayList<>();
        selectedDialogs.add(dialog);
        ChatHelper.getInstance().deleteDialogs(selectedDialogs, new QBEntityCallback<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> deletedDialogsIds, Bundle bundle) {
                QbDialogHolder.getInstance().deleteDialogs(deletedDialogsIds);
                updateDialogsList();
                hideLoaderDialog();
            }

            @Override
            public void onError(QBResponseException e) {
                hideLoaderDialog();
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void implementListeners() {
        mBinding.fabAdd.setOnClickListener(this);
        mBinding.dialogFab.create.setOnClickListener(this);
        mBinding.fabMenu.setOnClickListener(this);
        mBinding.swipeLayoutGroupChannelList.setOnRefreshListener(this);
    }

    /**
     * Either manager may be null, and then that listener is skipped. The fragment also registers
     * itself with dialogsManager to receive the created, updated and new-loaded callbacks.
     */
    private void registerQbChatListeners() {
        QBIncomingMessagesManager incomingMessagesManager = QBChatService.getInstance().getIncomingMessagesManager();
        QBSystemMessagesManager systemMessagesManager = QBChatService.getInstance().getSystemMessagesManager();

        if (incomingMessagesManager != null) {
            incomingMessagesManager.addDialogMessageListener(allDialogsMessagesListener != null
                    ? allDialogsMessagesListener
                    : new AllDialogsMessageListener());
        }
        if (systemMessagesManager != null) {
            systemMessagesManager.addSystemMessageListener(systemMessagesListener != null
                    ? systemMessagesListener
                    : new SystemMessagesListener());
        }
        dialogsManager.addManagingDialogsCallbackListener(this);
    }

    private static final int REQUEST_FOR_CREATE_GROUP_CHAT = 302;

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only RESULT_OK results are handled; any other result code is just logged.
        if (resultCode == Activity.RESULT_OK) {
            // Friend-picker result: the list is hidden and the loader shown before the lookup. One
            // id goes through getUser type 2 (a private dialog); several go through getUsers (a
            // multi-user dialog).
            if (requestCode == REQUEST_FOR_CREATE_GROUP_CHAT) {
                mBinding.swipeLayoutGroupChannelList.setVisibility(View.GONE);
                showLoaderDialog();
                List<String> newChannelUrls = data.
                        getStringArrayListExtra("EXTRA_NEW_CHANNEL_URL");
                String profilePic = data.getStringExtra("PROFILE_PIC");
                if (newChannelUrls == null) return;

                if (newChannelUrls.size() == 1) {
                    getUser(newChannelUrls.get(0), 2, profilePic);
                } else {
                    getUsers(newChannelUrls);
                }

            } else if (requestCode == REQUEST_DIALOG_ID_FOR_UPDATE) {
                mBinding.swipeLayoutGroupChannelList.setVisibility(View.VISIBLE);
                if (data != null) {
                    String dialogId = data.getStringExtra("dialogId");
                    loadUpdatedDialog(dialogId);
                } else {
                    updateDialogsList();
                }
            } else {
                updateAdapter();
            }
        } else {
            Log.d("GrChLIST", "resultCode not STATUS_OK");
        }
    }

    /**
     * Fetches one dialog, adds it to QbDialogHolder and then reloads the whole list; on error
     * nothing happens and the list keeps its previous state.
     */
    private void loadUpdatedDialog(String dialogId) {
        ChatHelper.getInstance().getDialogById(dialogId, new QbEntityCallbackImpl<QBChatDialog>() {
            @Override
            public void onSuccess(QBChatDialog result, Bundle b) {
                QbDialogHolder.getInstance().addDialog(result);
                updateDialogsList();
            }

            @Override
            public void onError(QBResponseException responseException) {
            }
        });
    }

    /**
     * Resets the request skip to 0, then asks ChatDataManager to reload with updateAdapter as the
     * completion callback, which also ends any refresh spinner.
     */
    private void updateDialogsList() {
        requestBuilder.setSkip(0);
        ChatDataManager.getInstance().updateDialogList(this::updateAdapter);
    }

    /**
     * Type 1 logs in as the current user; type 2 finds or creates a private dialog with the chosen
     * user. The id is parsed as an int: "12" becomes 12 and "" becomes 0, while a non-numeric id
     * throws NumberFormatException before any request.
     */
    private void getUser(String user_id, int type, final String profilePic) {
        int id = user_id != null && !user_id.equalsIgnoreCase("") ? Integer.parseInt(user_id) : 0;
        QBUsers.getUser(id).performAsync(new QBEntityCallback<QBUser>() {
            @Override
            public void onSuccess(QBUser user, Bundle params) {
                if (type == 1) {
                    // The fetched user gets a fixed password string before it is handed to
                    // ChatHelper.login.
                    user.setPassword("QB_USER_PASSWORD_PLACEHOLDER");
                    ChatHelper.getInstance().login(user, new QBEntityCallback<Void>() {
                        @Override
                        public void onSuccess(Void result, Bundle bundle) {
                            // Saves the logged-in user only after login succeeds, then reloads the
                            // dialog list.
                            sp.saveQbUser(user);
                            updateDialogsList();
                        }

                        @Override
                        public void onError(QBResponseException e) {
                            Log.d(TAG, "onError: ");
                            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                } else if (type == 2) {
                    Log.e("statusLogin", "success");
                    ArrayList<QBUser> tempList = new ArrayList<>();
                    tempList.add(user);
                    // The loader from onUsersForChatSelected or onActivityResult is hidden here,
                    // but the list stays hidden until the chat result makes it visible again.
                    hideLoaderDialog();

                    // An existing private dialog with this user is reused; its photo is
                    // overwritten with profilePic, which may be null, and it opens directly.
                    // Otherwise a progress dialog is shown and a new dialog is created.
                    if (isPrivateDialogExist(tempList)) {
                        QBChatDialog dialog = QbDialogHolder.getInstance().getPrivateDialogWithUser(user);
                        dialog.setPhoto(profilePic);
                        ChatActivity.startForResult(getActivity(), REQUEST_DIALOG_ID_FOR_UPDATE, dialog);
                    } else {
                        FragmentActivity fragmentActivity = getActivity();
                        if (fragmentActivity != null) {
                            ProgressDialogFragment.show(fragmentActivity.getSupportFragmentManager(), R.string.create_chat);
                            createDialog(tempList, profilePic);
                        }
                    }
                }
            }

            @Override
            public void onError(QBResponseException e) {
                // Only this exact server message maps to the localized not-found toast; other
                // errors are only logged. For type 2 the hidden list is made visible again.
                if (TextUtils.equals(e.getMessage(), "Entity you are looking for was not found.,Couldn't find user")) {
                    Toast.makeText(getContext(), getString(R.string.entity_you_are_looking_for_was), Toast.LENGTH_LONG).show();
                }
                Log.e("statusLogin", "failure");
                if (type == 2) mBinding.swipeLayoutGroupChannelList.setVisibility(View.VISIBLE);
                hideLoaderDialog();
                e.printStackTrace();
            }
        });
    }

    /**
     * Each id is parsed to an int, so one non-numeric entry throws NumberFormatException before
     * the request. The paged builder is left at its defaults.
     */
    private void getUsers(List<String> userIds) {
        List<Integer> users = new ArrayList<>(userIds.size());
        for (String id : userIds) {
            users.add(Integer.parseInt(id));
        }
        QBPagedRequestBuilder pagedRequestBuilder = new QBPagedRequestBuilder();

        QBUsers.getUsersByIDs(users, pagedRequestBuilder).performAsync(new QBEntityCallback<ArrayList<QBUser>>() {
            @Override
            public void onSuccess(ArrayList<QBUser> result, Bundle params) {
                hideLoaderDialog();
                // Multi-user dialogs are created with no profile picture, so createDialog keeps
                // the dialog's own photo.
                createDialog(result, null);
            }

            @Override
            public void onError(QBResponseException e) {
                Log.d("getUsersByIDs", "onError: ");
                hideLoaderDialog();
                mBinding.swipeLayoutGroupChannelList.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Works on a copy so the caller's list is untouched, and removes the current user by QBUser
     * equality. For example, [current, A] becomes [A] and returns true if the holder has a private
     * dialog with A, while [A, B] returns false.
     */
    private boolean isPrivateDialogExist(ArrayList<QBUser> allSelectedUsers) {
        ArrayList<QBUser> selectedUsers = new ArrayList<>(allSelectedUsers);
        selectedUsers.remove(ChatHelper.getCurrentUser());
        return selectedUsers.size() == 1 && QbDialogHolder.getInstance().hasPrivateDialogWithUser(selectedUsers.get(0));
    }

    /**
     * On success the photo is set only when profilePic is non-null, ChatActivity is started, and
     * the progress dialog is hidden; on error only the progress dialog is hidden. Both paths throw
     * if the fragment is detached.
     */
    private void createDialog(ArrayList<QBUser> selectedUsers, final String profilePic) {
        ChatHelper.getInstance().createDialogWithSelectedUsers(selectedUsers,
                new QBEntityCallback<QBChatDialog>() {
                    @Override
                    public void onSuccess(QBChatDialog dialog, Bundle args) {
                        if (profilePic != null) dialog.setPhoto(profilePic);
                        ChatActivity.startForResult(getActivity(), REQUEST_DIALOG_ID_FOR_UPDATE, dialog);
                        ProgressDialogFragment.hide(Objects.requireNonNull(getActivity()).getSupportFragmentManager());
                    }

                    @Override
                    public void onError(QBResponseException e) {
                        ProgressDialogFragment.hide(Objects.requireNonNull(getActivity()).getSupportFragmentManager());
                    }
                }
        );
    }

    /**
     * A newly created dialog needs a full reload, because the shared list does not contain it yet.
     */
    @Override
    public void onDialogCreated(QBChatDialog chatDialog) {
        updateDialogsList();
    }

    /**
     * An update only redraws from ChatDataManager's current list, without a server reload.
     */
    @Override
    public void onDialogUpdated(String chatDialog) {
        updateAdapter();
    }

    @Override
    public void onNewDialogLoaded(QBChatDialog chatDialog) {
        updateDialogsList();
    }

    /**
     * Manual pull: the spinner is set explicitly, and updateAdapter stops it when the reload
     * completes. Unlike updateDialogsList, this does not reset the request skip.
     */
    @Override
    public void onRefresh() {
        mBinding.swipeLayoutGroupChannelList.setRefreshing(true);
        ChatDataManager.getInstance().updateDialogList(this::updateAdapter);
    }

    /**
     * Only fab_menu clicks act; the other views registered with this listener fall through with no
     * action.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab_menu) {
            FriendsPickerActivity.startFromScreen(getActivity(), REQUEST_FOR_CREATE_GROUP_CHAT, BottomNavigationView.MenuItems.CHAT.label);
        }
    }

    /**
     * Removes the same listener instances stored in the fields, so chat messages stop reaching
     * dialogsManager once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        QBIncomingMessagesManager incomingMessagesManager = QBChatService.getInstance().getIncomingMessagesManager();
        QBSystemMessagesManager systemMessagesManager = QBChatService.getInstance().getSystemMessagesManager();
        if (incomingMessagesManager != null) {
            incomingMessagesManager.removeDialogMessageListrener(allDialogsMessagesListener);
        }
        if (systemMessagesManager != null) {
            systemMessagesManager.removeSystemMessageListener(systemMessagesListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared dialog holder; because the instance is retained, this happens on final
        // destruction and not on rotation.
        QbDialogHolder.getInstance().clear();
    }

    /**
     * Public entry for friend selection that follows the same path as
     * REQUEST_FOR_CREATE_GROUP_CHAT, but receives the ids and picture directly. If channelUrls is
     * null it returns with the list hidden and the loader showing.
     */
    public void onUsersForChatSelected(List<String> channelUrls, String profilePic) {
        mBinding.swipeLayoutGroupChannelList.setVisibility(View.GONE);
        showLoaderDialog();
        if (channelUrls == null) return;

        if (channelUrls.size() == 1) {
            getUser(channelUrls.get(0), 2, profilePic);
        } else {
            getUsers(channelUrls);
        }

    }

    /**
     * Forwards only messages whose sender differs from the current user, so the user's own sends
     * are not treated as incoming; ChatHelper.getCurrentUser() must be non-null here.
     */
    private class AllDialogsMessageListener extends QbChatDialogMessageListenerImp {
        @Override
        public void processMessage(final String dialogId, final QBChatMessage qbChatMessage, Integer senderId) {
            if (!senderId.equals(ChatHelper.getCurrentUser().getId())) {
                dialogsManager.onGlobalMessageReceived(dialogId, qbChatMessage);
            }
        }
    }

    /**
     * Every system message goes to dialogsManager without filtering; processing errors are
     * ignored.
     */
    private class SystemMessagesListener implements QBSystemMessageListener {
        @Override
        public void processMessage(final QBChatMessage qbChatMessage) {
            dialogsManager.onSystemMessageReceived(qbChatMessage);
        }

        @Override
        public void processError(QBChatException e, QBChatMessage qbChatMessage) {
        }
    }
}
