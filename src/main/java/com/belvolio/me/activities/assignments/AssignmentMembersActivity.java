/*
 * Shows the members of one assignment, fetched from the server by the challenge id passed in the
 * launching intent. onCreate binds the views, reads the id and then calls checkInternet, which
 * runs getMembersList only when a connection is present. getMembersList clears the shared
 * membersList and enqueues the request, and getMembers parses the reply into Chall_memberModel
 * items. On success setAdapter records the member count in the local database and binds a new
 * adapter; an empty or unsuccessful reply shows the empty panel instead. Swipe-to-refresh repeats
 * the same check-and-fetch path.
 */
package com.belvolio.me.activities.assignments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.assignment_member.Chall_memberAdapter;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.interfaces.OnItemClickListener;
import com.belvolio.me.models.Chall_memberModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentMembersActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Key for the challenge id; start writes it and getData reads it back.
     */
    private static final String EXTRA_CHALLENGE_ID = "challengeId";
    private LinearLayout noData;
    private Button btn_retry;
    private TextView tvNoData;
    private RecyclerView lvMembers;
    private String challengeId;
    /**
     * Reused across refreshes: getMembersList clears it, getMembers appends to it, and the adapter
     * is built on this same list.
     */
    private ArrayList<Chall_memberModel> membersList = new ArrayList<>();
    private DatabaseClass sqlDB;
    private SwipeRefreshLayout swipeRefreshLayout;

    public static void start(Context context, String challengeId) {
        Intent starter = new Intent(context, AssignmentMembersActivity.class);
        starter.putExtra(EXTRA_CHALLENGE_ID, challengeId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_members);
        initialize();
        setToolbar();
        // getData must run before checkInternet because the request reads challengeId; if the
        // intent has no extras the id stays null.
        getData();
        implementListeners();
        // Runs last so the views, listeners and challengeId are all ready before a request can
        // start.
        checkInternet();
    }

    private void initialize() {
        sqlDB = new DatabaseClass(this);

        noData = findViewById(R.id.no_data);
        lvMembers = findViewById(R.id.lv_members);
        tvNoData = findViewById(R.id.tv_nodata);
        lvMembers.setLayoutManager(new LinearLayoutManager(this));
        btn_retry = findViewById(R.id.btn_retry);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        Func.setSwipeRefreshLayout(swipeRefreshLayout, this);
    }

    void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_assignment_members), this,
                (Toolbar) findViewById(R.id.toolbar), true);
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            challengeId = bundle.getString(EXTRA_CHALLENGE_ID);
    }

    private void implementListeners() {
        btn_retry.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void checkInternet() {
        // When offline no request is sent and whatever list is shown stays as it is.
        if (NetworkUtil.checkInternetConnection())
            getMembersList();
        else
            showSnackBar(findViewById(R.id.main), getString(R.string.no_internet_connection));
    }

    private void getMembersList() {
        showLoaderDialog();
        // Clearing before the refetch stops a refresh from appending duplicates, and notifying the
        // old adapter keeps the RecyclerView from holding positions for removed items.
        if (membersList.size() > 0) {
            membersList.clear();
            if (lvMembers.getAdapter() != null)
                lvMembers.getAdapter().notifyDataSetChanged();
        }

        // The request is keyed by the current user id and this screen's challenge id.
        call = api.getChallengeMembers(sp.getUserId(), challengeId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Every HTTP status reaches getMembers, which decides between the list, the empty
                // panel and an error message.
                getMembers(response);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e("apiError getBooksList", String.valueOf(t.getMessage()));
                // On a network failure only the loader is hidden; the list was already cleared, so
                // the screen is left blank rather than showing the empty panel.
                hideLoaderDialog();
            }
        });
    }

    /**
     * Expects a body such as {"ResponseCode": true, "response": [ ... ]}, where each element
     * supplies id, status, newid, name and profile_pic. A reply with three elements yields three
     * models, then setAdapter stores the count 3. A missing key throws, so the catch shows a
     * generic message, and the members added before the failure stay in the list without an
     * adapter being set.
     */
    private void getMembers(Response<ResponseBody> response) {
        try {
            if (response.code() == 200) {
                // A 200 reply with a null body shows nothing; only the loader is hidden.
                if (response.body() != null) {
                    String json_data = response.body().string();
                    JSONObject object = new JSONObject(json_data);
                    boolean responseCode = object.getBoolean("ResponseCode");
                    // Both a false ResponseCode and an empty array lead to the empty panel.
                    if (responseCode) {
                        JSONArray memberArray = object.getJSONArray("response");
                        if (memberArray.length() > 0) {
                            for (int i = 0; i < memberArray.length(); i++) {
                                Chall_memberModel m = new Chall_memberModel();
                                m.setId(memberArray.getJSONObject(i).getString("id"));
                                m.setStatus(memberArray.getJSONObject(i).getString("status"));
                                m.setUserId(memberArray.getJSONObject(i).getString("newid"));
                                m.setFullname(memberArray.getJSONObject(i).getString("name"));
                                m.setProfile_pic(memberArray.getJSONObject(i).getString("profile_pic"));
                                membersList.add(m);
                            }
                            setAdapter();
                        } else
                            showNoData();
                    } else
                        showNoData();
                }
            } else
                showSnackBar("Server isn't responding. Please try after some time.");
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        }
        // Reached on every path, including after the catch, so the loader is always dismissed.
        hideLoaderDialog();
    }

    private void setAdapter() {
        // Saves the member count under this challenge id before the list is bound.
        sqlDB.updateAssignmentPeople(challengeId, membersList.size());
        // A fresh adapter is created on each successful fetch instead of refreshing the previous
        // one.
        Chall_memberAdapter adapter = new Chall_memberAdapter(this, membersList);
        adapter.OnItemClickListener(this);
        lvMembers.setAdapter(adapter);
        showData();
    }

    private void showData() {
        lvMembers.setVisibility(View.VISIBLE);
        noData.setVisibility(View.GONE);
    }

    private void showNoData() {
        tvNoData.setText(getString(R.string.no_assignment_members));
        lvMembers.setVisibility(View.GONE);
        noData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(int i) {

    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once; the loader dialog shows progress instead.
        swipeRefreshLayout.setRefreshing(false);
        checkInternet();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
