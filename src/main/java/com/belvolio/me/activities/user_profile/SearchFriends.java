/*
 * Searches other users by name, lists the matches sorted by name, and lets the user open a chat
 * with one or send a friend request. Each change or submit in the toolbar SearchView stores the
 * text in username and goes through checkInternet to searchFriends. searchFriends cancels any
 * pending search first, so only the newest query fills friendsList. Clicks come back through
 * onItemClick as positions into friendsList. A successful add request removes that row, and an
 * emptied list switches to the no-data panel.
 */
package com.belvolio.me.activities.user_profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.chat.quickblox.ChatDetail;
import com.belvolio.me.adapters.friends.FriendsAdapter;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.FriendsModel;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.network.response.friend.SearchFriendsResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.LinearLayoutManagerWithSmoothScroller;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFriends extends BaseActivity implements OnItemClickListener3 {

    private RecyclerView rv_friends;
    private TextView tvNoData;
    private FriendsAdapter friendAdapter;
    /**
     * Holds the results in the order shown. Adapter click positions index into it. Each non-empty
     * result replaces it with a new sorted copy.
     */
    private ArrayList<FriendsModel> friendsList = new ArrayList<>();
    private LinearLayout no_data, add_friends, no_internet;
    private static final String ACTION_RETRY = "RETRY";
    /**
     * Query sent by searchFriends. Every text change or submit overwrites it, including the empty
     * text set by the close button.
     */
    private String username = "";
    /**
     * Pending search, kept so a newer query or onDestroy can cancel it; Retrofit reports a
     * cancelled call through onFailure, not onResponse.
     */
    private Call<SearchFriendsResponse> searchCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_friends);

        Func.set_title_to_actionbar(getString(R.string.screen_search_friends), this, findViewById(R.id.toolbar), true);
        initialize();
    }


    private void initialize() {
        no_data = findViewById(R.id.no_data);
        add_friends = findViewById(R.id.add_friends);
        no_internet = findViewById(R.id.no_internet);
        rv_friends = findViewById(R.id.rv_friends);
        tvNoData = findViewById(R.id.tv_nodata);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWithSmoothScroller(SearchFriends.this);
        LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
        llm.setOrientation(RecyclerView.VERTICAL);
        rv_friends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rv_friends.setLayoutManager(layoutManager);


    }


    /**
     * Without a connection, a long Snackbar offers a retry that calls this method again. The retry
     * reads username at that moment, so it sends the latest query.
     */
    private void checkInternet() {
        if (NetworkUtil.checkInternetConnection()) {
            searchFriends();
        } else {

            Snackbar snackbar = Snackbar
                    .make(findViewById(R.id.main), "No Internet Connection", Snackbar.LENGTH_LONG)
                    .setAction(ACTION_RETRY, view -> checkInternet());

            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();

        }
    }

    private void searchFriends() {

        // Cancelling first leaves one live request while typing; otherwise an older, slower reply
        // could arrive last and overwrite the results for newer text.
        if (searchCall != null) {
            searchCall.cancel();
        }

        searchCall = api.searchFriendAPI(sp.getUserId(),username);

        searchCall.enqueue(new Callback<SearchFriendsResponse>() {
            @Override
            public void onResponse(Call<SearchFriendsResponse> call, Response<SearchFriendsResponse> response) {
                try {
                    // Only HTTP 200 is handled; any other status leaves the list and views as they
                    // were.
                    if (response.code() == 200) {
                        if (response.isSuccessful()) {
                            if (response.body() == null) {
                                return;
                            }

                            // Cleared before the response code is checked, so a false code or an
                            // empty result also leaves friendsList empty, matching the no-data
                            // panel shown below.
                            friendsList.clear();
                            SearchFriendsResponse searchFriendsResponse = response.body();

                            if (searchFriendsResponse.isResponseCode()) {

                                if (searchFriendsResponse.getSearchResponse() != null && searchFriendsResponse.getSearchResponse().size() > 0) {

                                    // Copied into a new list before sorting, and that list is the
                                    // one handed to the adapter and later indexed by click
                                    // positions.
                                    friendsList = new ArrayList<>(searchFriendsResponse.getSearchResponse());
                                    Collections.sort(friendsList, new SortBasedOnName());
                                    setAdapter(friendsList);

                                } else {
                                    setViews(View.GONE, View.VISIBLE);
                                }
                            } else {
                                setViews(View.GONE, View.VISIBLE);
                                showSnackBar(searchFriendsResponse.getMessageWhatHappen());
                            }
                        } else {
                            showSnackBar("Server isn't responding. Please try after some time.");
                        }
                    }
                } catch (Exception ex) {
                    showSnackBar("Something went wrong. Please try again after some time.");
                }

            }

            @Override
            public void onFailure(Call<SearchFriendsResponse> call, Throwable t) {
                hideLoaderDialog();

            }
        });


    }

    /**
     * Orders entries by full name ignoring case, so "alice" comes before "Bob"; a case-sensitive
     * compare would put "Bob" first, since uppercase letters sort lower.
     */
    public class SortBasedOnName implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            FriendsModel s1 = (FriendsModel) o1;
            FriendsModel s2 = (FriendsModel) o2;
            return s1.getFullName().compareToIgnoreCase(s2.getFullName());
        }
    }

    private void setAdapter(ArrayList<FriendsModel> invitesList) {
        friendAdapter = new FriendsAdapter(this, invitesList, 3, "");
        friendAdapter.OnItemClickListener3(this);
        rv_friends.setAdapter(friendAdapter);

        setViews(View.VISIBLE, View.GONE);
    }

    /**
     * First argument is the list's visibility, second the no-data panel's. The add-friends panel
     * is always hidden and the no-data text reset.
     */
    private void setViews(int i, int i2) {
        rv_friends.setVisibility(i);
        no_data.setVisibility(i2);
        add_friends.setVisibility(View.GONE);
        tvNoData.setText(getString(R.string.no_friends));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        TextView tvSearch = searchView.findViewById(R.id.search_src_text);

        // The close button only clears the text; that change reaches onQueryTextChange, which
        // searches again with an empty username.
        ImageView cancelButton = searchView.findViewById(R.id.search_close_btn);
        cancelButton.setOnClickListener(view -> tvSearch.setText(""));


        search(searchView);
        return true;
    }

    private void search(SearchView searchView) {
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.textColor));
        searchEditText.setHint(getString(R.string.search_view_hint));
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.tabTextColor));


        // Submit returns false so SearchView still runs its default action; text change returns
        // true to mark it handled, so no suggestions are shown.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                username = query;
                checkInternet();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                username = newText;
                checkInternet();
                return true;
            }
        });
    }


    @Override
    public void onItemClick(int position, String status) {
        if (status.equalsIgnoreCase("addFriend")) {
            addFriends(position);
        } else{
            ChatDetail.start(SearchFriends.this,friendsList.get(position).getId(),friendsList.get(position).getFullName(),
                    friendsList.get(position).getProfilePic(),ChatDetail.FriendType.SEARCHED_FRIEND);
        }
    }

    /**
     * The loader stays up until onFriendsAdded or onFailure hides it. pos is captured so the reply
     * removes the row that was clicked.
     */
    private void addFriends(int pos) {
        showLoaderDialog();
        call = api.addFriendAPI(sp.getUserId(), friendsList.get(pos).getId(), "1");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                onFriendsAdded(response, pos);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoaderDialog();

            }
        });
    }

    /**
     * A 200 reply is read as a string and parsed with Gson into MainResponse. A true response code
     * removes the row and shows the server message; a false one only shows the message. The
     * finally block hides the loader on every 200 path, including a null body or a read failure.
     * Other statuses hide the loader and show a server message.
     */
    private void onFriendsAdded(Response<ResponseBody> response, int pos) {
        if (response.code() == 200) {
            try {
                if (response.body() != null) {
                    MainResponse mainResponse = new Gson().fromJson(response.body().string(), MainResponse.class);
                    if (mainResponse.isResponseCode()) {
                        updateAdapter(pos);
                        showSnackBar(findViewById(R.id.main), mainResponse.getMessageWhatHappen());
                    } else {
                        showSnackBar(mainResponse.getMessageWhatHappen());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                showSnackBar("Something went wrong. Please try again after some time.");
            } finally {
                hideLoaderDialog();
            }
        } else {
            hideLoaderDialog();
            showSnackBar("Server isn't responding. Please try after some time.");
        }
    }

    /**
     * With three rows and pos 1, the row is removed, then notifyItemRemoved(1) and
     * notifyItemRangeChanged(1, 2), since two rows remain. Removing the last row swaps the list
     * for the no-data panel.
     */
    private void updateAdapter(int pos) {
        if (friendsList.size() > 0) {
            friendsList.remove(pos);
            friendAdapter.notifyItemRemoved(pos);
            friendAdapter.notifyItemRangeChanged(pos, friendsList.size());
        }


        if (friendsList.size() == 0) {
            setViews(View.GONE, View.VISIBLE);
        }
    }



    @Override
    protected void onDestroy() {

        // Cancelling sends any late search reply to onFailure, so onResponse never updates views
        // of a destroyed activity.
        if (searchCall != null) {
            searchCall.cancel();
        }

        super.onDestroy();
    }
}
