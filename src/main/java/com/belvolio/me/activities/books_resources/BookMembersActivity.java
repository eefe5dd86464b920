/*
 * onCreate reads the book id and the bottom-navigation label from the intent, binds the views, and
 * then checkInternet either fetches the members or shows a no-internet snackbar. The retry button
 * and swipe-to-refresh also go through checkInternet, so every reload repeats the connectivity
 * test. The reply is parsed into membersList, which is cleared and refilled in place. The adapter
 * was given that list when it was built and is told to redraw afterwards, and the list or the
 * no-data panel is shown depending on whether any members came back.
 */
package com.belvolio.me.activities.books_resources;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.belvolio.me.adapters.books.BookMemberAdapter;
import com.belvolio.me.models.BookmemberModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the friends a book is shared with.
 */
public class BookMembersActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private static final String EXTRA_BOOK_ID = "bookId";
    private static final String EXTRA_FROM_SCREEN = "extra_from_screen";

    private LinearLayout noData;
    private TextView tvNoData;
    private RecyclerView lvMembers;
    private SwipeRefreshLayout swipeRefreshLayout;
    private String bookId;
    private String fromScreen;
    private final ArrayList<BookmemberModel> membersList = new ArrayList<>();
    private BookMemberAdapter adapter;

    public static void startFromScreen(Activity activity, String bookId, String fromScreen) {
        Intent starter = new Intent(activity, BookMembersActivity.class);
        starter.putExtra(EXTRA_BOOK_ID, bookId);
        starter.putExtra(EXTRA_FROM_SCREEN, fromScreen);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_members);
        // getData has to run before initialize, because initialize hands fromScreen to the bottom
        // bar; bookId is read later by getMembersList. Without extras both stay null.
        getData();
        initialize();
        Func.set_title_to_actionbar(getString(R.string.screen_book_members), this,
                (Toolbar) findViewById(R.id.toolbar), true);
        checkInternet();
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bookId = bundle.getString(EXTRA_BOOK_ID);
            fromScreen = bundle.getString(EXTRA_FROM_SCREEN);
        }
    }

    private void initialize() {
        noData = findViewById(R.id.no_data);
        tvNoData = findViewById(R.id.tv_nodata);
        lvMembers = findViewById(R.id.lv_members);
        lvMembers.setLayoutManager(new LinearLayoutManager(this));
        // membersList is final and is only cleared and refilled, never replaced, so the list
        // handed to the adapter here stays the one that gets updated.
        adapter = new BookMemberAdapter(this, membersList);
        lvMembers.setAdapter(adapter);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        Func.setSwipeRefreshLayout(swipeRefreshLayout, this);
        swipeRefreshLayout.setOnRefreshListener(this);
        Button btnRetry = findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(v -> checkInternet());

        BottomNavigationView bottomNavigationView = findViewById(R.id.home_bottom_nav_view);
        // Marks the bar entry whose label matches fromScreen, the label the caller passed to
        // startFromScreen.
        bottomNavigationView.setSelectedLabel(fromScreen);
        bottomNavigationView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    private void checkInternet() {
        if (NetworkUtil.checkInternetConnection())
            getMembersList();
        else
            showSnackBar(findViewById(R.id.main), getString(R.string.no_internet_connection));
    }

    private void getMembersList() {
        showLoaderDialog();
        // call, api and sp come from BaseActivity. The field is overwritten on each fetch, and the
        // request carries the stored user id and this book's id.
        call = api.getMembers(sp.getUserId(), bookId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                onMembersLoaded(response);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A failed request only logs and hides the loader, so the list and the no-data
                // panel keep whatever they showed before.
                Log.e("apiError getMembers", String.valueOf(t.getMessage()));
                hideLoaderDialog();
            }
        });
    }

    /**
     * A 200 reply with ResponseCode true lists the "response" array (id, name, profile_pic of
     * each member); false or an empty array shows the no-data view.
     */
    private void onMembersLoaded(Response<ResponseBody> response) {
        try {
            // Only exactly 200 with a body is parsed; any other code, including other 2xx codes,
            // shows the server snackbar.
            if (response.code() == 200 && response.body() != null) {
                JSONObject object = new JSONObject(response.body().string());
                // The list is cleared before ResponseCode is checked, so a false reply empties the
                // old list instead of keeping it.
                membersList.clear();
                if (object.getBoolean("ResponseCode")) {
                    JSONArray memberArray = object.getJSONArray("response");
                    for (int i = 0; i < memberArray.length(); i++) {
                        JSONObject member = memberArray.getJSONObject(i);
                        BookmemberModel m = new BookmemberModel();
                        // id and name are read with getString, so a member missing either throws
                        // and lands in the catch; a missing profile_pic gives an empty string
                        // through optString.
                        m.setId(member.getString("id"));
                        m.setFullname(member.getString("name"));
                        m.setProfile_pic(member.optString("profile_pic"));
                        membersList.add(m);
                    }
                }
                adapter.notifyDataSetChanged();
                if (membersList.size() > 0) {
                    lvMembers.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                } else {
                    tvNoData.setText(getString(R.string.no_book_members));
                    lvMembers.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                }
            } else
                showSnackBar("Server isn't responding. Please try after some time.");
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        }
        // Runs after the try and the catch, so the loader is hidden on every path once a response
        // arrives.
        hideLoaderDialog();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once; the loader dialog from getMembersList shows the
        // progress instead.
        swipeRefreshLayout.setRefreshing(false);
        checkInternet();
    }
}
