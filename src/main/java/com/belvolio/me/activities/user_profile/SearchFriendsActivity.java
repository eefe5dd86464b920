/*
 * Searches users through FriendsViewModel and shows the results with FriendsAdapterNew in "search"
 * mode. The bottom navigation highlights the tab named by the launching screen. Text from the
 * toolbar SearchView goes to the view model, whose LiveData updates switch between the list and
 * the no-data panel. One listener object is shared by the adapter and the view model. The adapter
 * reports clicks and friend requests through it; the view model reports finished loads and handled
 * requests, which hide the loader or remove a row.
 */
package com.belvolio.me.activities.user_profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.chat.quickblox.ChatDetail;
import com.belvolio.me.adapters.friends.FriendsAdapterNew;
import com.belvolio.me.databinding.ActivitySearchFriendsBinding;
import com.belvolio.me.fragments.friends.FriendsViewModel;
import com.belvolio.me.fragments.friends.OnFriendInteractionListener;
import com.belvolio.me.models.Friend;
import com.belvolio.me.utils.Func;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public class SearchFriendsActivity extends BaseActivity {

    private static final String EXTRA_KEY_FROM_SCREEN = "EXTRA_KEY_FROM_SCREEN";
    private ActivitySearchFriendsBinding mBinding;
    private FriendsViewModel friendsViewModel;
    private FriendsAdapterNew friendsAdapter;
    private String fromScreen = null;

    /**
     * Passes fromScreen as an extra so getData can read it; the value is later matched against
     * bottom navigation labels.
     */
    public static void startFromScreen(Context context, String fromScreen) {
        Intent intent = new Intent(context, SearchFriendsActivity.class);
        intent.putExtra(EXTRA_KEY_FROM_SCREEN, fromScreen);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getData must run before setBottomNavigationView, which reads fromScreen. initViewModel
        // can come before setUpRecyclerView even though its observer uses friendsAdapter. LiveData
        // delivers only once the activity is started, after onCreate has built the adapter.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_friends);
        getData();
        setToolbar();
        setBottomNavigationView();
        initViewModel();
        setUpRecyclerView();
        showInitialContent();
    }

    private void getData() {
        if (getIntent() != null) {
            fromScreen = getIntent().getStringExtra(EXTRA_KEY_FROM_SCREEN);
        }
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_search_friends), this, mBinding.whitetoolbar.toolbar, true);
    }

    private void setBottomNavigationView() {
        // A missing or empty label, or one valueOfLabel maps to null, leaves the selected tab
        // unchanged. The item listener is set in every case.
        if (!TextUtils.isEmpty(fromScreen)) {
            BottomNavigationView.MenuItems screen = BottomNavigationView.MenuItems.valueOfLabel(fromScreen);
            if (screen != null) {
                mBinding.containerBottomNav.homeBottomNavView.setSelectedIndex(screen);
            }
        }
        mBinding.containerBottomNav.homeBottomNavView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    private void initViewModel() {
        friendsViewModel = new FriendsViewModel(getApplication());
        friendsViewModel.setOnFriendInteractionListener(onFriendInteractionListener);
        // Non-empty results show the list and replace the adapter's data. An empty result only
        // shows the no-data panel, and the adapter keeps its old rows while hidden.
        friendsViewModel.getFriendsLiveData().observe(this, friendList -> {
            if (!friendList.isEmpty()) {
                showData();
                friendsAdapter.updateDataList(friendList);
            } else {
                showNoData();
            }
        });
    }

    private void setUpRecyclerView() {
        mBinding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
        friendsAdapter = new FriendsAdapterNew();
        friendsAdapter.setOnFriendInteractionListener(onFriendInteractionListener);
        friendsAdapter.setAdapterType("search");
        mBinding.rvFriends.setAdapter(friendsAdapter);
    }

    private void showData() {
        mBinding.rvFriends.setVisibility(View.VISIBLE);
        mBinding.noData.getRoot().setVisibility(View.GONE);
        mBinding.addFriends.setVisibility(View.GONE);
    }

    /**
     * The add-friends panel is left as it is, so it stays visible beside the no-data panel if no
     * search has yet returned results.
     */
    private void showNoData() {
        mBinding.rvFriends.setVisibility(View.GONE);
        mBinding.noData.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Shown at launch and hidden by the first non-empty result in showData.
     */
    private void showInitialContent() {
        mBinding.addFriends.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        TextView tvSearch = searchView.findViewById(R.id.search_src_text);
        //Clear search on cancel of SearchView
        ImageView cancelButton = searchView.findViewById(R.id.search_close_btn);
        cancelButton.setOnClickListener(view -> tvSearch.setText(""));
        setUpSearchView(searchView);
        return true;
    }

    void setUpSearchView(SearchView searchView) {
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        searchEditText.setHint(getString(R.string.search_view_hint));
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.tabTextColor));
        // Every keystroke and every submit shows the loader and starts a search; only the view
        // model's onFriendsDataLoaded call hides it again.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                showLoaderDialog();
                friendsViewModel.searchFriends(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                showLoaderDialog();
                friendsViewModel.searchFriends(newText);
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Assigned when the activity object is constructed, so it is already non-null when onCreate
     * passes it to the view model and the adapter.
     */
    private OnFriendInteractionListener onFriendInteractionListener = new OnFriendInteractionListener() {
        @Override
        public void onFriendsDataLoaded() {
            hideLoaderDialog();
        }

        @Override
        public void onFriendClick(Friend dataObject) {
            ChatDetail.start(SearchFriendsActivity.this, dataObject.getId(), dataObject.getFullName(),
                    dataObject.getIconUrl(), ChatDetail.FriendType.SEARCHED_FRIEND);
        }

        @Override
        public void sendFriendRequest(Friend dataObject) {
            friendsViewModel.manageUserInvitation(dataObject, "1");
        }

        @Override
        public void onUserActionManaged(Friend dataObject, String message) {
            // Removes the handled user from the adapter's own list, redraws every row, then shows
            // the view model's message.
            friendsAdapter.getDataList().remove(dataObject);
            friendsAdapter.notifyDataSetChanged();
            Snackbar.make(mBinding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
        }

        /*-------- Method to override from base interface but not using anywhere in activity -------*/
        @Override
        public void removeFriend(Friend dataObject) {

        }

        @Override
        public void acceptInvitation(Friend dataObject) {

        }

        @Override
        public void declineInvitation(Friend dataObject) {

        }

        @Override
        public void selectFriend(Friend dataObject, boolean isChecked) {

        }

        @Override
        public void unblockUser(Friend dataObject) {

        }

        @Override
        public void onUserUnblocked(Friend dataObject, String message) {

        }
    };
}
