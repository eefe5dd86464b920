/*
 * Full-screen picker for admin challenges. On creation it checks connectivity, fetches the
 * challenge list through the shared Retrofit api, and parses the JSON body into GanChallengesModel
 * entries. It then shows the list, a no-data text or a no-internet panel. Tapping a row flags that
 * row alone as selected and records its index; the start button hands that entry to
 * CreateAssignmentActivity, or shows a snackbar when nothing was chosen. The retry button reruns
 * the connectivity check and the fetch.
 */
package com.belvolio.me.activities.assignments;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.assignment.GanChallengeAdapter;
import com.belvolio.me.interfaces.OnItemClickListener;
import com.belvolio.me.models.GanChallengesModel;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.LinearLayoutManagerWithSmoothScroller;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GanAssignmentsActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener {

    /**
     * Set by the first tap in onItemClick and never reset in this class, so after any tap the
     * start button always proceeds.
     */
    private boolean isSelected;
    /**
     * Index into ganList of the most recently tapped row; meaningful only once isSelected is true.
     */
    private int position;

    private LinearLayout no_internet, layout_list;
    private TextView tvNoData;
    private Button btn_retry, btn_start;
    private ImageView img_close;
    private RecyclerView rv_gan_challenges;
    private GanChallengeAdapter ganAdapter;
    /**
     * Filled by getAdminChallenges and handed to the adapter; onItemClick changes selection flags
     * on these elements and then notifies the adapter to redraw.
     */
    private ArrayList<GanChallengesModel> ganList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gan_challenges);
        // Views must be looked up before listeners are attached and before checkInternet, whose
        // outcome toggles their visibility.
        initialize();
        implementListeners();
        checkInternet();
    }

    void initialize() {
        no_internet = findViewById(R.id.no_internet);
        layout_list = findViewById(R.id.layout_list);
        tvNoData = findViewById(R.id.tv_nodata);
        btn_retry = findViewById(R.id.btn_retry);
        img_close = findViewById(R.id.img_close);
        btn_start = findViewById(R.id.btn_start);
        rv_gan_challenges = findViewById(R.id.rv_gan_challenges);

        LinearLayoutManager layoutManager = new LinearLayoutManagerWithSmoothScroller(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_gan_challenges.setLayoutManager(layoutManager);
        tvNoData.setText(getString(R.string.no_progress_tracker_assignments));
        tvNoData.setTextColor(ContextCompat.getColor(this, R.color.black));
        btn_retry.setTextColor(ContextCompat.getColor(this, R.color.white));
        btn_retry.setBackgroundColor(ContextCompat.getColor(this, R.color.greenColor));
    }

    void implementListeners() {
        img_close.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        btn_retry.setOnClickListener(this);
    }

    /**
     * Builds a fresh adapter on each call; an empty list shows the no-data text instead of an
     * empty RecyclerView.
     */
    void setAdapter() {
        if (ganList.size() > 0) {
            ganAdapter = new GanChallengeAdapter(this, ganList);
            ganAdapter.OnItemClickListener(this);
            rv_gan_challenges.setAdapter(ganAdapter);
            showData();
        } else {
            showNoData();
        }

    }

    /**
     * Shared by the first load and the retry button; without a connection no request is made and
     * only the no-internet panel appears.
     */
    void checkInternet() {
        if (NetworkUtil.checkInternetConnection()) {
            ganChallenges();
        } else {
            showNoInternet();
        }
    }

    //region helpers
    private void showNoData() {
        // Each of these three helpers leaves exactly one of layout_list, tvNoData and no_internet
        // visible.
        layout_list.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
        no_internet.setVisibility(View.GONE);
    }

    private void showData() {
        layout_list.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        no_internet.setVisibility(View.GONE);
    }

    private void showNoInternet() {
        layout_list.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);
        no_internet.setVisibility(View.VISIBLE);
    }
    //endregion

    void validateData() {
        // Because position is overwritten on every tap, the entry passed on is always the last one
        // tapped.
        if (isSelected) {
            CreateAssignmentActivity.start(this, ganList.get(position), 2);
        } else {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.main), getString(R.string.please_select_an_assignment), Snackbar.LENGTH_LONG).setAction("", v -> checkInternet());
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    /* API */
    void ganChallenges() {
        // Dismissed either in onFailure or at the end of getAdminChallenges.
        showLoaderDialog();
        call = api.getAdminChallengeAPI();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                getAdminChallenges(response);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e("apiError ganChallenges", String.valueOf(t.getMessage()));
                hideLoaderDialog();
            }
        });
    }

    private void getAdminChallenges(Response<ResponseBody> response) {
        try {
            // Only HTTP 200 is parsed; any other status shows a generic server message.
            if (response.code() == 200) {
                if (response.body() == null) {
                    return;
                }
                // string() reads the whole body; malformed JSON or a missing key throws, and the
                // catch below turns that into a generic error snackbar.
                JSONObject jsonObject = new JSONObject(response.body().string());
                // ResponseCode is a boolean inside the body, separate from the HTTP status; false
                // shows a toast and leaves the views as they were.
                if (jsonObject.getBoolean("ResponseCode")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("adminChallengeResponse");
                    // Each element becomes a model with five strings copied as they are and
                    // selection cleared; a missing key throws mid-loop, leaving earlier entries
                    // already added to the list.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        GanChallengesModel model = new GanChallengesModel();
                        model.setId(jsonArray.getJSONObject(i).getString("id"));
                        model.setType(jsonArray.getJSONObject(i).getString("type"));
                        model.setTitle(jsonArray.getJSONObject(i).getString("title"));
                        model.setDescription(jsonArray.getJSONObject(i).getString("description"));
                        model.setDate_created(jsonArray.getJSONObject(i).getString("date_created"));
                        model.setSelected(false);
                        ganList.add(model);
                    }
                    // Runs once after the loop, so an empty array leads to the no-data text.
                    setAdapter();
                } else {
                    Toast.makeText(this, getString(R.string.no_admin_assignments_available),
                            Toast.LENGTH_SHORT).show();
                }
            } else {
                showSnackBar("Server isn't responding. Please try after some time.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        }

        // Reached after success, a false ResponseCode, a non-200 status or a caught exception.
        hideLoaderDialog();
    }


    /*Listeners*/
    @Override
    public void onClick(View v) {
        // Clicks from views without a case here are ignored.
        switch (v.getId()) {
            case R.id.img_close: {
                overridePendingTransition(R.anim.slide_in_down, R.anim.stays);
                finish();
                break;
            }
            case R.id.btn_start: {
                validateData();
                break;
            }
            case R.id.btn_retry: {
                checkInternet();
                break;
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // Walks the whole list so exactly one entry is flagged; for example, tapping position 2 in
        // a list of four clears entries 0, 1 and 3, sets entry 2 and stores 2 in position.
        for (int i = 0; i < ganList.size(); i++) {
            if (i == position) {
                ganList.get(i).setSelected(true);
                this.position = i;
                isSelected = true;
            } else {
                ganList.get(i).setSelected(false);
            }
        }
        // A full refresh redraws both the newly selected row and the one that lost its selection.
        ganAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume, not only the first, so the transition also plays when returning
        // to this screen.
        overridePendingTransition(R.anim.slide_in_up, R.anim.stays);
    }
}
