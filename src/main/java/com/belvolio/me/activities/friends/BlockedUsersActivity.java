/*
 * Lists blocked users and lets each one be unblocked. onCreate reads an optional origin-tab label,
 * sets up the toolbar and bottom navigation, creates a FriendsFragmentViewModel and the list
 * adapter. Each onResume shows a loader, empties the adapter and asks the view model for blocked
 * users. The LiveData observer then fills the list or shows the empty view, and it hides the
 * loader. Unblocking goes through mListener: a row's button shows the loader and calls the view
 * model, and onUserUnblocked drops that row, hides the loader and shows a snackbar.
 */
package com.belvolio.me.activities.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.friends.FriendsMultipleTypesAdapter;
import com.belvolio.me.adapters.friends.OnFriendItemInteractionListener;
import com.belvolio.me.adapters.friends.item.ItemBlockedUser;
import com.belvolio.me.adapters.friends.item.ItemFriend;
import com.belvolio.me.adapters.friends.item.ItemFriendInvitation;
import com.belvolio.me.databinding.ActivityBlockedUsersBinding;
import com.belvolio.me.fragments.friends.FriendsFragmentViewModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.LinearLayoutManagerWithSmoothScroller;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public class BlockedUsersActivity extends BaseActivity {

    /**
     * Intent key written by startFromScreen and read back by getDate.
     */
    private static final String EXTRA_KEY_FROM_SCREEN = "EXTRA_KEY_FROM_SCREEN";

    private ActivityBlockedUsersBinding mBinding;
    private FriendsFragmentViewModel mViewModel;
    private FriendsMultipleTypesAdapter mAdapter;
    /**
     * Stays null when the screen is opened through start(), so no tab is preselected.
     */
    private String fromScreen = null;

    public static void start(Context context) {
        Intent starter = new Intent(context, BlockedUsersActivity.class);
        context.startActivity(starter);
    }

    /**
     * fromScreen is matched against bottom-navigation labels in initialize; a label that matches
     * nothing leaves the default tab selected.
     */
    public static void startFromScreen(Context context, String fromScreen) {
        Intent starter = new Intent(context, BlockedUsersActivity.class);
        starter.putExtra(EXTRA_KEY_FROM_SCREEN, fromScreen);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_blocked_users);

        // getDate must run before initialize, because initialize reads fromScreen to pick the
        // selected tab.
        getDate();
        setToolbar();
        initialize();
        initViewModel();
        // The observer registered in initViewModel uses mAdapter, which is only created here.
        // LiveData delivers to an observer only once the activity is started, which is after
        // onCreate returns, so mAdapter is set by the first delivery.
        setUpRecyclerView();
    }

    private void getDate() {
        if (getIntent() != null) {
            fromScreen = getIntent().getStringExtra(EXTRA_KEY_FROM_SCREEN);
        }
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_blocked_users), this, mBinding.whitetoolbar.toolbar, true);
    }

    private void initialize() {
        // Set Navigation menu
        BottomNavigationView bottomNavigationView = findViewById(R.id.home_bottom_nav_view);
        // A null or empty label skips preselection. A null result from valueOfLabel is also
        // skipped.
        if (!TextUtils.isEmpty(fromScreen)) {
            BottomNavigationView.MenuItems item = BottomNavigationView.MenuItems.valueOfLabel(fromScreen);
            if (item != null) {
                bottomNavigationView.setSelectedIndex(item);
            }
        }
        bottomNavigationView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    private void initViewModel() {
        mViewModel = new FriendsFragmentViewModel(getApplication());
        // mListener is a field initialised when the instance is built, so it is already non-null
        // before onCreate runs.
        mViewModel.setOnFriendInteractionListener(mListener);
        mViewModel.getBlockedUsersRawData().observe(this, list -> {
            // Both branches hide the loader that onResume showed, so an empty result does not
            // leave it spinning.
            if (list.size() > 0) {
                mAdapter.addBlockedUsers(list);
                showContent();
            } else {
                showNoData();
            }
            hideLoaderDialog();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoaderDialog();
        // The clear before each reload stops addBlockedUsers from appending a second copy on
        // return to the screen. For example, with 3 blocked users, leaving and coming back would
        // otherwise show 6 rows.
        mAdapter.clearData();
        mViewModel.loadBlockedUsers();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home (up) item is handled like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvBlockedUsers.setLayoutManager(linearLayoutManager);
        mAdapter = new FriendsMultipleTypesAdapter();
        mBinding.rvBlockedUsers.setAdapter(mAdapter);
    }

    private void showContent() {
        mBinding.rvBlockedUsers.setVisibility(View.VISIBLE);
        mBinding.noData.getRoot().setVisibility(View.GONE);
    }

    private void showNoData() {
        mBinding.rvBlockedUsers.setVisibility(View.GONE);
        mBinding.noData.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Only the two unblock callbacks act on this screen; the friend and invitation callbacks have
     * empty bodies here.
     */
    private OnFriendItemInteractionListener mListener = new OnFriendItemInteractionListener() {
        @Override
        public void onFriendItemClick(ItemFriend member) {

        }

        @Override
        public void onInvitationAccepted(ItemFriendInvitation itemFriendInvitation) {

        }

        @Override
        public void onAcceptInvitationButtonClick(ItemFriendInvitation itemFriendInvitation) {

        }

        @Override
        public void onDeclineInvitationButtonClick(ItemFriendInvitation itemFriendInvitation) {

        }

        @Override
        public void onInvitationDeclined(ItemFriendInvitation itemFriendInvitation) {

        }

        @Override
        public void onFriendRemoved(ItemFriend itemFriend) {

        }

        @Override
        public void onRemoveFriendButtonClick(ItemFriend itemFriend) {

        }

        @Override
        public void onUnblockButtonClick(ItemBlockedUser item) {
            // The loader stays up until onUserUnblocked hides it.
            showLoaderDialog();
            mViewModel.unblockUser(item);
        }

        @Override
        public void onUserUnblocked(ItemBlockedUser item) {
            // Removes only the affected row instead of reloading the whole list.
            mAdapter.remove(item);
            hideLoaderDialog();
            Snackbar.make(mBinding.getRoot(), getString(R.string.unblocked_successfully), Snackbar.LENGTH_SHORT).show();
        }
    };
}
