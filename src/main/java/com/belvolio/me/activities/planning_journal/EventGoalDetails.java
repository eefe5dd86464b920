/*
 * Shows one goal or event invitation passed in through Intent extras and lets the user accept or
 * decline it with a server call. A caller uses one of the start overloads, which pack a type flag
 * and a serialized model. onCreate then binds the views, reads the extras, fills the screen and
 * attaches click handlers, in that order. The field listType decides which of goalDetail and
 * eventDetail is filled, and every later read branches on it. The action field carries the user's
 * choice into the request, and a successful response finishes the activity with RESULT_OK.
 */
package com.belvolio.me.activities.planning_journal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.models.EventsModel;
import com.belvolio.me.models.GoalsModel;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.models.UserDetailModel;
import com.belvolio.me.utils.NetworkUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventGoalDetails extends BaseActivity implements View.OnClickListener {

    /**
     * These keys must match between the start overloads, which write the extras, and getData,
     * which reads them back.
     */
    private static final String EXTRA_LIST_TYPE = "listType";
    private static final String EXTRA_GOAL_DETAIL = "goalDetail";
    private static final String EXTRA_EVENT_DETAIL = "eventDetail";
    private static final String ACTION_RETRY = "RETRY";
    private TextView tv_name, tv_desc, tv_location, tv_people, tv_day, tv_creator;
    private LinearLayout loader, layout_buttons;
    private ImageButton imb_close;
    private Button btn_accept, btn_decline, btn_action;
    private int listType; //0 -> Goals, 1 -> Events
    /**
     * Only one of goalDetail and eventDetail is set, as chosen by listType; the other stays null.
     */
    private GoalsModel goalDetail;
    private EventsModel eventDetail;
    private int action; //1 -> Accept, 2 -> Decline

    /**
     * Pass type 0 with this overload, because getData reads the goal extra only when listType is
     * 0. RC comes back to the caller's onActivityResult.
     */
    public static void start(Activity activity, int type, GoalsModel model, int RC) {
        Intent intent = new Intent(activity, EventGoalDetails.class);
        intent.putExtra(EXTRA_LIST_TYPE, type);
        intent.putExtra(EXTRA_GOAL_DETAIL, model);
        activity.startActivityForResult(intent, RC);
    }

    /**
     * Pass a nonzero type here; with 0, getData would look for the goal extra and leave
     * eventDetail null.
     */
    public static void start(Activity activity, int type, EventsModel eventModel, int RC) {
        Intent intent = new Intent(activity, EventGoalDetails.class);
        intent.putExtra(EXTRA_LIST_TYPE, type);
        intent.putExtra(EXTRA_EVENT_DETAIL, eventModel);
        activity.startActivityForResult(intent, RC);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag is set before setContentView, so the layout is shown full screen from
        // the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                             WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_event_goal_details);
        // initialize must run before getData, because setDataInViews writes straight into the
        // bound views.
        initialize();
        getData();
        implementListeners();
    }

    @SuppressLint("SetTextI18n")
    void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing type defaults to 0, so the extras are read as a goal.
            listType = bundle.getInt(EXTRA_LIST_TYPE, 0);
            if (listType == 0) {
                goalDetail = (GoalsModel) bundle.getSerializable(EXTRA_GOAL_DETAIL);
            } else {
                eventDetail = (EventsModel) bundle.getSerializable(EXTRA_EVENT_DETAIL);
            }
            setDataInViews();
        } else {
            // With no extras at all, no model is loaded, the views keep their layout contents and
            // only the dialog appears.
            showDefaultAlertDialog("Something went wrong. Please try again after some time.");
        }
    }

    void initialize() {
        loader = findViewById(R.id.loader);
        layout_buttons = findViewById(R.id.layout_buttons);
        imb_close = findViewById(R.id.imb_close);
        tv_name = findViewById(R.id.tv_name);
        tv_desc = findViewById(R.id.tv_desc);
        tv_people = findViewById(R.id.tv_people);
        tv_day = findViewById(R.id.tv_day);
        tv_location = findViewById(R.id.tv_location);
        tv_creator = findViewById(R.id.tv_creator);
        btn_action = findViewById(R.id.btn_action);
        btn_accept = findViewById(R.id.btn_accept);
        btn_decline = findViewById(R.id.btn_decline);
    }

    void implementListeners() {
        loader.setOnClickListener(this);
        imb_close.setOnClickListener(this);
        btn_action.setOnClickListener(this);
        btn_accept.setOnClickListener(this);
        btn_decline.setOnClickListener(this);
        tv_people.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    void setDataInViews() {
        Log.e("listType", listType + " ");

        // Goals carry no description or place, so they get empty strings here; those views are
        // hidden further down.
        String title = listType == 0 ? goalDetail.getTitle() : eventDetail.getEventTitle();
        String desc = listType == 0 ? "" : eventDetail.getEventComment();

        String startDate = listType == 0 ? goalDetail.getStart_date() : eventDetail.getStartDate();
        String endDate = listType == 0 ? goalDetail.getEnd_date() : eventDetail.getEndDate();
        String location = listType == 0 ? "" : eventDetail.getEventPlace();
        String members = listType == 0 ? goalDetail.getCount() : eventDetail.getCount();
        String status = listType == 0 ? goalDetail.getStatus() : eventDetail.getStatus();
        String createdBy = listType == 0 ? goalDetail.getUserId() : eventDetail.getUserId();
        // The creator is shown as "Me" when the creator id equals the signed-in user's id,
        // ignoring case. Otherwise the model's full name is used.
        String creatorName = !sp.getUserId().equalsIgnoreCase(createdBy) ?
                listType == 0 ? goalDetail.getFullname() : eventDetail.getFullname() : "Me";

        tv_name.setText(title);
        tv_desc.setText(desc);
        tv_location.setText(location);
        tv_people.setText(String.format(getString(R.string.count_people), members));
        SpannableString content = new SpannableString(
                String.format(getString(R.string.created_by_username), creatorName));
        // Italic covers only characters 0 to 9 of the formatted text, so it depends on the leading
        // words of the string resource.
        content.setSpan(new StyleSpan(Typeface.ITALIC), 0, 10, 0);
        tv_creator.setText(content);
        // Dates arrive as yyyy-MM-dd and are shown as a two-digit day and a short month name. When
        // the raw start and end strings are equal, one day is shown instead of a range.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat format = new SimpleDateFormat("dd MMM", Locale.getDefault());

        try {
            Date date = simpleDateFormat.parse(startDate);
            Date date1 = simpleDateFormat.parse(endDate);
            String strStartDate = format.format(Objects.requireNonNull(date));
            String strEndDate = format.format(Objects.requireNonNull(date1));
            if (startDate.equalsIgnoreCase(endDate)) {
                tv_day.setText(strEndDate);
            } else {
                tv_day.setText(String.format(getString(R.string.format_start_end_date), strStartDate,
                                             strEndDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (listType == 0) {
            tv_desc.setVisibility(View.GONE);
            tv_location.setVisibility(View.GONE);
        }

        // Only status "0" shows the accept and decline buttons. Any other value hides them, and
        // btn_action stays hidden in both cases.
        if (status.equalsIgnoreCase("0")) {
            showData();
        } else if (status.equalsIgnoreCase("1") || status.equalsIgnoreCase("2")) {
            showNoData();
        } else {
            showNoData();
        }
    }

    private void showData() {
        layout_buttons.setVisibility(View.VISIBLE);
        btn_action.setVisibility(View.GONE);
    }
    private void showNoData() {
        layout_buttons.setVisibility(View.GONE);
        btn_action.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Closing and pressing back both finish with the same slide-down animation.
            case R.id.imb_close:
                finish();
                overridePendingTransition(R.anim.slide_out_down, R.anim.stays);
                break;
            case R.id.btn_accept:
                // action is kept in a field, so the Snackbar retry in checkInternet sends the same
                // choice again.
                action = 1;
                checkInternet();
                break;
            case R.id.btn_decline:
                action = 2;
                checkInternet();
                break;
            case R.id.tv_people:
                // The member list opens only when the member count is not zero.
                if (!"0".equals(listType == 0 ? goalDetail.getCount() : eventDetail.getCount())) {
                    OneButtonDialog();
                }
        }
    }

    /**
     * Builds a list dialog of the members' full names from the chosen model. The items have no
     * click handler, so only Cancel does anything.
     */
    public void OneButtonDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_title_members));
        List<UserDetailModel> userDetailModels = new ArrayList<>();
        final ArrayAdapter<String> arrayAdapter =
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        if (listType == 0) {
            userDetailModels.addAll(goalDetail.getUserdetail());
        } else
            userDetailModels.addAll(eventDetail.getUserdetail());
        for (int i = 0; i < userDetailModels.size(); i++) {
            arrayAdapter.add(userDetailModels.get(i).getFullname());
        }
        builder.setAdapter(arrayAdapter, null);
        builder.setNegativeButton(getString(R.string.dialog_cancel),
                                  (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    void checkInternet() {
        if (NetworkUtil.checkInternetConnection()) {
            acceptDecline();
        } else {
            Snackbar snackbar;
            // The retry button calls checkInternet again, so every tap rechecks the connection and
            // sends the request only once a connection is found.
            snackbar = Snackbar.make(findViewById(R.id.main), "No Internet Connection",
                                     Snackbar.LENGTH_LONG).setAction(ACTION_RETRY, v -> checkInternet());
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    void acceptDecline() {
        showLoaderDialog();
        String id = listType == 0 ? goalDetail.getGoalEvent_id() : eventDetail.getGoalEvent_id();
        // The API gets 0 for a goal and 1 for an event, and the action as the text "1" or "2".
        int type = listType == 0 ? 0 : 1;
        // The request is stored in the inherited call field before it is queued.
        call = api.acceptEventGoalInviteAPI(sp.getUserId(), id, action + "", type);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                onEventGoalInviteManaged(response);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A network failure only logs and hides the loader. The screen stays open, so the
                // user can tap again.
                Log.e("apiError AcceptDecline", String.valueOf(t.getMessage()));
                hideLoaderDialog();
            }
        });
    }

    /**
     * Turns the reply into the outcome. A 200 reply whose parsed flag is true shows the server
     * message and finishes with a result. A 200 reply with a false flag shows the message and
     * stays. Any other code shows a generic server message. A read or parse exception shows a
     * fallback message.
     */
    private void onEventGoalInviteManaged(Response<ResponseBody> response) {
        try {
            if (response.code() == 200) {
                if (response.body() != null) {
                    // The body can be read only once, so its text is kept in one string for Gson.
                    String responseStr = response.body().string();
                    MainResponse acceptMainResponse = new Gson().fromJson(responseStr, MainResponse.class);
                    if (acceptMainResponse.isResponseCode()) {
                        showSnackBar(findViewById(R.id.main), acceptMainResponse.getMessageWhatHappen());
                        setIntent();
                    } else {
                        showSnackBar(findViewById(R.id.main), acceptMainResponse.getMessageWhatHappen());
                    }
                }
            } else {
                showSnackBar("Server isn't responding. Please try after some time.");
                // The early return still runs the finally block, so the loader is hidden on this
                // path too.
                return;
            }


        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        } finally {
            // This hides the loader on every path, including success, failure, early return and
            // exception.
            hideLoaderDialog();
        }
    }

    void setIntent() {
        Intent intent = new Intent();
        // -1 is Activity.RESULT_OK, which tells the caller that the invite was handled.
        setResult(-1, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The slide-in animation runs on every resume, not only on the first open.
        overridePendingTransition(R.anim.slide_in_up, R.anim.stays);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_out_down, R.anim.stays);
    }
}
