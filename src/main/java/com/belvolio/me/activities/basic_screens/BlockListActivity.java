/*
 * Shows the current user's blocked users in a list, and a tap on a row unblocks that user. Loading
 * runs at start, on swipe-to-refresh and on the snackbar's retry action, each time through
 * checkInternet, which calls the block_list API only when a connection is present. A successful
 * unblock on the server is followed by two steps: the user's entry is removed from the chat
 * service's "public" privacy list on a background thread, and the whole list is reloaded. DataList
 * holds the rows on screen and is replaced by each non-empty load.
 */
package com.belvolio.me.activities.basic_screens;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.model.QBPrivacyList;
import com.quickblox.chat.model.QBPrivacyListItem;
import com.belvolio.me.R;
import com.belvolio.me.adapters.books.BlockAdapter;
import com.belvolio.me.interfaces.OnItemClickListener;
import com.belvolio.me.models.BlockedUser;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlockListActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Label of the action button on the no-connection snackbar.
     */
    private static final String RETRY = "RETRY";
    /**
     * Name of the chat privacy list that is read, edited and saved or deleted when a user is
     * unblocked.
     */
    private static final String LIST_PRIVACY_PUBLIC = "public";
    private static final String TAG = BlockListActivity.class.getSimpleName();
    /**
     * Rows for the adapter; a positive response with a non-empty list replaces this reference, so
     * positions from onItemClick index the latest load.
     */
    private ArrayList<BlockedUser> DataList = new ArrayList<>();
    private RecyclerView rvBlockList;
    private Button btn_retry;
    private LinearLayout no_data;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Launches this screen with no extras; it needs no input because the user id comes from sp.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BlockListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before implementListeners and checkInternet, since it assigns btn_retry
        // and swipeRefreshLayout, which both of them use.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocklist);
        init();
        setToolbar();
        implementListeners();
        checkInternet();
    }

    /*Called to set toolbar*/
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        Func.set_title_to_actionbar(getString(R.string.screen_blocked_users), this, toolbar, true);
    }

    /*Initialize all views and variables*/
    private void init() {
        no_data = findViewById(R.id.no_data);
        TextView tv_nodata = findViewById(R.id.tv_nodata);
        tv_nodata.setText(getString(R.string.no_blocked_users));

        btn_retry = findViewById(R.id.btn_retry);
        rvBlockList = findViewById(R.id.blocklist);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvBlockList.setLayoutManager(mLayoutManager);

        BottomNavigationView bottomNavigationView = findViewById(R.id.home_bottom_nav_view);
        bottomNavigationView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());// For bottom navigation

        // Set up SwipeRefreshLayout
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        Func.setSwipeRefreshLayout(swipeRefreshLayout, this);
    }

    /*Called to set click listener on views*/
    private void implementListeners() {
        btn_retry.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /*Called to check internet connectivity*/
    private void checkInternet() {
        // Offline, the loader and the refresh spinner are both stopped, because this method is
        // also reached from a swipe or a retry that may have started them.
        if (NetworkUtil.checkInternetConnection()) {
            getBlockList();
        } else {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.main), "No Internet Connection", Snackbar.LENGTH_SHORT).setAction(RETRY, view -> checkInternet());
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
            hideLoaderDialog();
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /*Called to get block list*/
    private void getBlockList() {
        // Empties the previous load's rows and notifies any adapter already set, so old rows are
        // not left on screen while the request is pending.
        showLoaderDialog();
        if (DataList.size() > 0) {
            DataList.clear();
            if (rvBlockList.getAdapter() != null) rvBlockList.getAdapter().notifyDataSetChanged();
        }
        // The request goes into the shared call field, which unblock_api also reuses.
        call = api.block_list(sp.getUserId());
        call.enqueue(new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                getBlockedUsers(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure the current view is kept as it is; only the progress
                // indicators are stopped.
                Log.e("apiError blockList", String.valueOf(t.getMessage()), t);
                hideLoaderDialog();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Handles the list response; the finally block stops the loader and spinner on every path,
     * even after the early return for a non-200 code. A positive responseCode with one or more
     * users replaces DataList and builds a new adapter. A positive code with a null or empty list
     * shows the no-data view. A negative code shows the server's message. A null body changes
     * nothing visible, and read or parse exceptions are only printed.
     */
    private void getBlockedUsers(Response<ResponseBody> response) {
        try {
            if (response.code() != 200) {
                showSnackBar("Server isn't responding. Please try after some time.");
                return;
            }
            if (response.body() != null) {
                String response1 = response.body().string();
                MainResponse mainResponse = new Gson().fromJson(response1, MainResponse.class);
                if (mainResponse.isResponseCode()) {
                    if (mainResponse.getBlocklistresponse() != null && mainResponse.getBlocklistresponse().size() > 0) {
                        DataList = mainResponse.getBlocklistresponse();
                        setAdapter();
                    } else {
                        showNoData();
                    }
                } else {
                    showSnackBar(findViewById(R.id.main), mainResponse.getMessageWhatHappen());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            hideLoaderDialog();
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /*Called to unblock user*/
    private void unblock_api(final int pos) {
        showLoaderDialog();
        call = api.block_unblock(sp.getUserId(), DataList.get(pos).getId(), "0");
        call.enqueue(new Callback<okhttp3.ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                onUserStatusChanged(response, pos);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failed unblock keeps the row in place; only the loader is hidden.
                Log.e("apiError blockList", String.valueOf(t.getMessage()), t);
                hideLoaderDialog();
            }
        });
    }

    /**
     * On success, unBlockUser must run before checkInternet, because the reload clears DataList
     * and pos would no longer point at the unblocked user.
     */
    private void onUserStatusChanged(Response<ResponseBody> response, int pos) {
        try {
            if (response.code() != 200) {
                showSnackBar("Server isn't responding. Please try after some time.");
                return;
            }
            if (response.body() != null) {
                String response1 = response.body().string();
                MainResponse mainResponse = new Gson().fromJson(response1, MainResponse.class);
                if (mainResponse.isResponseCode()) {
                    unBlockUser(pos);
                    checkInternet();
                } else {
                    showSnackBar(findViewById(R.id.main), mainResponse.getMessageWhatHappen());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            hideLoaderDialog();
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /*Called to remove the user from the chat privacy list*/
    private void unBlockUser(int pos) {
        // The id is read now, since the reload that follows empties DataList.
        String blockedId = String.valueOf(DataList.get(pos).getId());
        // The privacy-list calls run on a new thread, away from the UI thread; nothing here
        // reports their outcome back to the screen.
        new Thread(() -> {
            QBPrivacyList qbPrivacyList = new QBPrivacyList();
            List<QBPrivacyListItem> qbPrivacyListItems = null;
            try {
                qbPrivacyList = QBChatService.getInstance().getPrivacyListsManager().getPrivacyList(LIST_PRIVACY_PUBLIC);
                qbPrivacyListItems = qbPrivacyList.getItems();
            } catch (SmackException.NotConnectedException | XMPPException.XMPPErrorException | SmackException.NoResponseException e) {
                e.printStackTrace();
            }
            // If the list could not be fetched, it is left untouched and the server-side unblock
            // stands alone.
            if (qbPrivacyListItems == null) {
                Log.e(TAG, "QBPrivacyList == null");
                return;
            }
            for (int j = 0; j < qbPrivacyListItems.size(); j++) {
                // Matches the item whose value equals the user's id and removes only the first
                // match.
                if (qbPrivacyListItems.get(j).getValueForType().equals(blockedId)) {
                    qbPrivacyListItems.remove(j);
                    break;
                }
            }
            // The edited items are written back into the list object before it is saved below.
            qbPrivacyList.setItems(qbPrivacyListItems);
            try {
                // Declines the active list and deletes it once its last entry has been removed;
                // otherwise the edited list is saved.
                if (qbPrivacyListItems.isEmpty()) {
                    QBChatService.getInstance().getPrivacyListsManager().declineActiveList();
                    QBChatService.getInstance().getPrivacyListsManager().deletePrivacyList(LIST_PRIVACY_PUBLIC);
                } else {
                    QBChatService.getInstance().getPrivacyListsManager().setPrivacyList(qbPrivacyList);
                }
            } catch (SmackException.NotConnectedException | XMPPException.XMPPErrorException | SmackException.NoResponseException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /*Called to set blocklist adapter in RecyclerView*/
    private void setAdapter() {
        // A fresh adapter is built on every load and receives this activity as its listener, so
        // row taps reach onItemClick.
        BlockAdapter adapter = new BlockAdapter(this, DataList);
        adapter.setOnItemClickListener(this);
        rvBlockList.setAdapter(adapter);
        showData();
    }

    /*Show RecyclerView when data is available*/
    private void showData() {
        rvBlockList.setVisibility(View.VISIBLE);
        no_data.setVisibility(View.GONE);
    }

    /*Show no-data view*/
    private void showNoData() {
        rvBlockList.setVisibility(View.GONE);
        no_data.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*Called when SwipeRefreshLayout is refreshed*/
    @Override
    public void onRefresh() {
        checkInternet();
    }

    /*Called when item of RecyclerView is clicked*/
    @Override
    public void onItemClick(int position) {
        // Taps unblock straight away, with no confirmation step.
        unblock_api(position);
    }
}
