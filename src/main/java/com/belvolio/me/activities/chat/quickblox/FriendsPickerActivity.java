/*
 * Lets the user pick one or more friends and returns their chat IDs to the activity that launched
 * it for a result. The view model loads the friend list and feeds the LiveData observer, which
 * fills the adapter or shows an empty state. The adapter, in choice mode, reports each checkbox
 * change through the shared listener, which keeps the selection in friendList. Submit turns that
 * selection into an ID list and sets RESULT_OK with the current chat user's ID. The setup order in
 * onCreate matters, since later steps read fields set by earlier ones.
 */
package com.belvolio.me.activities.chat.quickblox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quickblox.chat.QBChatService;
import com.quickblox.users.model.QBUser;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.friends.FriendsAdapterNew;
import com.belvolio.me.databinding.ActivityFriendsPickerBinding;
import com.belvolio.me.fragments.friends.FriendsViewModel;
import com.belvolio.me.fragments.friends.OnFriendInteractionListener;
import com.belvolio.me.models.Friend;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class FriendsPickerActivity extends BaseActivity {

    /**
     * Extra key for the label of the bottom-navigation tab the caller came from; only
     * startFromScreen sets it.
     */
    private static final String KEY_EXTRA_FROM_SCREEN = "KEY_EXTRA_FROM_SCREEN";
    private ActivityFriendsPickerBinding mBinding;
    private FriendsViewModel friendsViewModel;
    private FriendsAdapterNew friendsAdapter;
    private QBUser currentUser;
    private String fromScreen = "";
    /**
     * Friends currently checked, in the order they were checked; filled and emptied by
     * selectFriend and read on submit.
     */
    private List<Friend> friendList = new ArrayList<>();

    /**
     * Opens the picker with no originating screen, so no bottom-navigation tab is preselected.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, FriendsPickerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startFromScreen(Activity activity, int requestCode, String fromScreen) {
        Intent intent = new Intent(activity, FriendsPickerActivity.class);
        intent.putExtra(KEY_EXTRA_FROM_SCREEN, fromScreen);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_friends_picker);
        // Must run before setUpBottomNavigationView, which reads fromScreen to pick the selected
        // tab.
        getData();
        setUpToolbar();
        setUpBottomNavigationView();
        // Registers the observer before setUpRecyclerView triggers the first loadData, and the
        // adapter exists by the time data can arrive.
        initViewModel();
        initViews();
        setUpRecyclerView();
        setUpSwipeLayout();
    }

    private void getData() {
        // When started through start(), the extra is absent and fromScreen becomes null;
        // setUpBottomNavigationView tolerates this through TextUtils.isEmpty.
        if (getIntent() != null)
            fromScreen = getIntent().getStringExtra(KEY_EXTRA_FROM_SCREEN);
    }

    private void initViewModel() {
        friendsViewModel = new FriendsViewModel(getApplication());
        friendsViewModel.setOnFriendInteractionListener(onFriendInteractionListener);
        // The lambda parameter shadows the selection field of the same name, so loaded data never
        // changes the current selection.
        friendsViewModel.getFriendsLiveData().observe(this, friendList -> {
            if (!friendList.isEmpty()) {
                showData();
                friendsAdapter.updateDataList(friendList);
            } else {
                // On an empty result the adapter keeps its previous rows but the list is hidden
                // behind the no-data view.
                showNoData();
            }
        });
    }

    private void initViews() {
        // Stored here so submit can return this user's ID as the owner.
        currentUser = QBChatService.getInstance().getUser();
        mBinding.btnSubmit.setOnClickListener(onSubmitClickListener);
    }

    private void setUpToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_friends), this, mBinding.whiteToolbar.toolbar, true);
    }

    private void setUpBottomNavigationView() {
        if (!TextUtils.isEmpty(fromScreen)) {
            // A label with no matching tab yields null and leaves the default tab selected.
            BottomNavigationView.MenuItems menuItem = BottomNavigationView.MenuItems.valueOfLabel(fromScreen);
            if (menuItem != null)
                mBinding.containerBottomNav.homeBottomNavView.setSelectedIndex(menuItem);
        }
        mBinding.containerBottomNav.homeBottomNavView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setUpRecyclerView() {
        mBinding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
        friendsAdapter = new FriendsAdapterNew();
        // Choice mode makes the adapter report checkbox changes through selectFriend.
        friendsAdapter.setAdapterType("choice");
        friendsAdapter.setOnFriendInteractionListener(onFriendInteractionListener);
        mBinding.rvFriends.setAdapter(friendsAdapter);
        // The loader stays up until the view model calls onFriendsDataLoaded on the shared
        // listener.
        showLoaderDialog();
        friendsViewModel.loadData();
    }

    private void setUpSwipeLayout() {
        Func.setSwipeRefreshLayout(mBinding.swipeRefreshLayout, this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            showLoaderDialog();
            friendsViewModel.loadData();
            // The pull spinner is stopped at once because the loader dialog shows progress for the
            // reload.
            mBinding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    private void showData() {
        mBinding.rvFriends.setVisibility(View.VISIBLE);
        mBinding.noData.getRoot().setVisibility(View.GONE);
    }

    private void showNoData() {
        mBinding.rvFriends.setVisibility(View.GONE);
        mBinding.noData.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Shared by the view model and the adapter; only the load-finished and selection callbacks do
     * anything here.
     */
    private OnFriendInteractionListener onFriendInteractionListener = new OnFriendInteractionListener() {

        @Override
        public void onFriendsDataLoaded() {
            hideLoaderDialog();
        }

        @Override
        public void removeFriend(Friend friend) {

        }

        @Override
        public void unblockUser(Friend friend) {

        }

        @Override
        public void acceptInvitation(Friend friend) {

        }

        @Override
        public void declineInvitation(Friend friend) {

        }

        @Override
        public void onFriendClick(Friend friend) {

        }

        @Override
        public void onUserActionManaged(Friend friend, String message) {

        }

        @Override
        public void sendFriendRequest(Friend friend) {

        }

        @Override
        public void onUserUnblocked(Friend friend, String message) {

        }

        @Override
        public void selectFriend(Friend friend, boolean isChecked) {
            // Adds without a duplicate check; remove drops one element equal to the friend, by
            // equals.
            if (isChecked) {
                friendList.add(friend);
            } else {
                friendList.remove(friend);
            }
        }
    };

    private View.OnClickListener onSubmitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Nothing is returned until at least one friend is checked; the user gets a toast and
            // stays on the screen.
            if (friendList.isEmpty()) {
                Toast.makeText(FriendsPickerActivity.this, getString(R.string.select_at_least_one_friend), Toast.LENGTH_SHORT).show();
            } else {
                sendIntent(getSelectedFriendsIds());
                // setResult has already run inside sendIntent, so the caller's onActivityResult
                // receives RESULT_OK with the extras.
                finish();
            }
        }

        private void sendIntent(ArrayList<String> selectedIds) {
            Intent returnIntent = new Intent();
            // The selected ID list travels under this key, followed by the owner ID under
            // OWNER_ID.
            returnIntent.putExtra("EXTRA_NEW_CHANNEL_URL", selectedIds);
            returnIntent.putExtra("OWNER_ID", currentUser.getId());
            setResult(RESULT_OK, returnIntent);

        }

        // Maps each selected friend to its chat ID, keeping selection order; checking A then B
        // then unchecking A gives a one-element list with B's ID.
        private ArrayList<String> getSelectedFriendsIds() {
            ArrayList<String> selectedIds = new ArrayList<>();
            for (Friend friend : friendList) {
                selectedIds.add(friend.getQuickBlockId());
            }
            return selectedIds;
        }
    };


}
