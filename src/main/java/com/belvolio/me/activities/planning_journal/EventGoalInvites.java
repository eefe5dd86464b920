/*
 * Lists the user's pending goal or event invitations and lets the user accept, decline or open
 * each one. listType from the extras picks which of the two lists the request, adapter and title
 * use, and defaults to goals when absent, as start() passes no extras. loadInvites fetches the
 * invitations and keeps only pending ones. Accepting or declining goes through manageInvite, and
 * on success the row is removed locally without a reload. Returning RESULT_OK from
 * EventGoalDetails triggers a full reload.
 */
package com.belvolio.me.activities.planning_journal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.goal.GoalEventInvitesAdapter;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.EventsModel;
import com.belvolio.me.models.GoalsModel;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pending goal (listType 0) or event (listType 1) invitations of the user, with accept and
 * decline. A row opens EventGoalDetails; a RESULT_OK from it reloads the list.
 */
public class EventGoalInvites extends BaseActivity implements OnItemClickListener3, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Keys read from the launching intent; both default to 0 when missing.
     */
    private static final String EXTRA_BACK = "back";
    private static final String EXTRA_LIST_TYPE = "listType";
    /**
     * Request code matched in onActivityResult to reload after the details screen.
     */
    private static final int RC_DETAIL = 1;

    private int back, listType; //0 -> Goals, 1 -> Events
    /**
     * Final lists refilled in place, so the instances given to the adapter constructor stay the
     * ones loadInvites fills; only the list of the current listType is ever used.
     */
    private final ArrayList<GoalsModel> goalList = new ArrayList<>();
    private final ArrayList<EventsModel> eventList = new ArrayList<>();
    private GoalEventInvitesAdapter adapter;
    private RecyclerView rv_invites;
    private TextView tv_noData;
    private SwipeRefreshLayout swipeRefreshLayout;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EventGoalInvites.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_goal_invites);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            back = extras.getInt(EXTRA_BACK, 0);
            listType = extras.getInt(EXTRA_LIST_TYPE, 0);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Title follows listType: 0 gives the goal invites title, anything else the event invites
        // title.
        Func.set_title_to_actionbar(getString(listType == 0 ? R.string.screen_goal_invites : R.string.screen_event_invites), this, toolbar, true);

        rv_invites = findViewById(R.id.rv_invites);
        tv_noData = findViewById(R.id.tv_no_data);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        Func.setSwipeRefreshLayout(swipeRefreshLayout, this);
        swipeRefreshLayout.setOnRefreshListener(this);

        adapter = new GoalEventInvitesAdapter(this, goalList, eventList, listType);
        adapter.OnItemClickListener(this);
        rv_invites.setLayoutManager(new LinearLayoutManager(this));
        rv_invites.setAdapter(adapter);

        // First load; later loads come from pull to refresh and from a RESULT_OK of the details
        // screen.
        loadInvites();
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped before the request; the loader dialog shows progress instead.
        swipeRefreshLayout.setRefreshing(false);
        loadInvites();
    }

    private void loadInvites() {
        // Offline, only a snackbar is shown and the list keeps whatever it held before.
        if (!NetworkUtil.checkInternetConnection()) {
            showSnackBar(findViewById(R.id.main), getString(R.string.no_internet_connection));
            return;
        }
        showLoaderDialog();
        // Assigns the inherited call field; listType is sent as the string "0" or "1".
        call = api.myGoalEventInvitesAPI(sp.getUserId(), String.valueOf(listType));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Every response, including a non-200 one, goes to onInvitesLoaded to be checked
                // there.
                onInvitesLoaded(response);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e("apiError invites", String.valueOf(t.getMessage()));
                // A network failure only hides the loader, leaving the list unchanged.
                hideLoaderDialog();
            }
        });
    }

    private void onInvitesLoaded(Response<ResponseBody> response) {
        try {
            // A non-200 code or an empty body leaves the lists untouched and shows the server
            // message.
            if (response.code() == 200 && response.body() != null) {
                MainResponse mainResponse = new Gson().fromJson(response.body().string(), MainResponse.class);
                // Both lists are cleared before refilling, so invitations no longer pending drop
                // out; for example, statuses "0", "1", "0" leave two rows.
                goalList.clear();
                eventList.clear();
                // Only pending ("0") invitations are listed.
                if (listType == 0 && mainResponse.getGoalInviteResponse() != null) {
                    for (GoalsModel model : mainResponse.getGoalInviteResponse()) {
                        if ("0".equals(model.getStatus())) goalList.add(model);
                    }
                } else if (listType != 0 && mainResponse.getEventInviteResponse() != null) {
                    for (EventsModel model : mainResponse.getEventInviteResponse()) {
                        if ("0".equals(model.getStatus())) eventList.add(model);
                    }
                }
                showList();
            } else {
                showSnackBar("Server isn't responding. Please try after some time.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        } finally {
            // Runs on every path, including a parse exception, so the loader raised in loadInvites
            // is always hidden.
            hideLoaderDialog();
        }
    }

    private void showList() {
        adapter.notifyDataSetChanged();
        // The empty state depends on the adapter's own count after the refresh.
        boolean empty = adapter.getItemCount() == 0;
        rv_invites.setVisibility(empty ? View.GONE : View.VISIBLE);
        tv_noData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int position, String action) {
        // "detail" opens the invitation; every other action is treated as accept or decline.
        if (action.equals("detail")) {
            // The type argument 0 or 1 tells EventGoalDetails whether it gets a goal or an event.
            if (listType == 0) EventGoalDetails.start(this, 0, goalList.get(position), RC_DETAIL);
            else EventGoalDetails.start(this, 1, eventList.get(position), RC_DETAIL);
        } else {
            // "accept" sends status "1", "decline" sends "2".
            manageInvite(position, action.equals("accept") ? "1" : "2");
        }
    }

    private void manageInvite(int position, String status) {
        if (!NetworkUtil.checkInternetConnection()) {
            showSnackBar(findViewById(R.id.main), getString(R.string.no_internet_connection));
            return;
        }
        // Reads the id from the list matching listType, using the position clicked.
        String id = listType == 0 ? goalList.get(position).getGoalEvent_id() : eventList.get(position).getGoalEvent_id();
        showLoaderDialog();
        // The last argument is 0 for a goal invitation and 1 for an event invitation.
        call = api.acceptEventGoalInviteAPI(sp.getUserId(), id, status, listType == 0 ? 0 : 1);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                onInviteManaged(response, position, status);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e("apiError AcceptDecline", String.valueOf(t.getMessage()));
                hideLoaderDialog();
            }
        });
    }

    private void onInviteManaged(Response<ResponseBody> response, int position, String status) {
        try {
            if (response.code() == 200 && response.body() != null) {
                MainResponse mainResponse = new Gson().fromJson(response.body().string(), MainResponse.class);
                // Only a true response code removes the row; otherwise the server's message is
                // shown and the list stays as it is.
                if (mainResponse.isResponseCode()) {
                    // The invitation is no longer pending, so its row leaves the list.
                    List<?> list = listType == 0 ? goalList : eventList;
                    // A wildcard list still allows remove by index, so one line serves both lists.
                    list.remove(position);
                    showList();
                    // The message follows the status sent: "1" gives the accepted text, "2" the
                    // declined one.
                    showSnackBar(findViewById(R.id.main), getString(status.equals("1") ? R.string.invitation_accepted : R.string.invitation_declined));
                } else {
                    showSnackBar(findViewById(R.id.main), mainResponse.getMessageWhatHappen());
                }
            } else {
                showSnackBar("Server isn't responding. Please try after some time.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        } finally {
            hideLoaderDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, leaves the list as it is.
        if (requestCode == RC_DETAIL && resultCode == RESULT_OK) {
            loadInvites();
        }
    }

    @Override
    public void onBackPressed() {
        // Opened from a push notification (back == 1): leaving closes the task, as CreateEvent does.
        if (back == 1) finishAffinity();
        else super.onBackPressed();
    }
}
