/*
 * Full-screen detail view of one assignment, launched for a result with a serialized
 * ChallengesModel and a list type. onCreate reads the extras, binds the views, and then
 * setDataInViews chooses which button group and status text to show from the list type and the
 * model's status. It also fills in the title, description, member count, creator and date range.
 * Accept and decline set the status field and go through checkInternet to acceptChallenge, which
 * sends that status to the server and, on a successful reply, returns RESULT_OK and finishes.
 * Close and back also return RESULT_OK, while the members and invite controls open other screens
 * with the challenge id.
 */
package com.belvolio.me.activities.assignments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssignmentStatusActivity extends BaseActivity implements View.OnClickListener {

    private static final String EXTRA_CHALLENGE_DETAILS = "challengeDetails";
    private static final String EXTRA_LIST_TYPE = "listType";
    /**
     * Request code passed to startActivityForResult, so the caller can match the result to this
     * screen.
     */
    private static final int REQUEST_CODE_ASSIGNMENT_STATUS = 111;
    /**
     * Label of the snackbar action that reruns checkInternet.
     */
    private static final String ACTION_RETRY = "RETRY";
    /**
     * Value sent to the server: onClick sets 1 for accept and 2 for decline before the request
     * starts.
     */
    private int status = 1;
    private Button btn_invite, btn_accept, btn_decline, btn_members;
    private ImageView img_close;
    private LinearLayout loader, layoutMembersButtons, layoutActionButtons;
    private TextView tv_title, tv_people, tv_desc, tv_day, tv_creator, tv_challengeStatus;

    /**
     * Compared with Func.getTimeLeftString's result in setStatus to tell whether the assignment
     * has already started.
     */
    private static final String IN_PROGRESS = "In Progress";
    private ChallengesModel cm;
    /**
     * Picks the layout in setDataInViews and the text in setStatus; the values 0, 1 and 2 are
     * handled, and any other value hides every control.
     */
    private int listType = 0;

    /**
     * Takes an Activity because startActivityForResult is defined on Activity, not on Context.
     */
    public static void start(Activity context, ChallengesModel challengesModel, int listType) {
        Intent starter = new Intent(context, AssignmentStatusActivity.class);
        starter.putExtra(EXTRA_CHALLENGE_DETAILS, challengesModel);
        starter.putExtra(EXTRA_LIST_TYPE, listType);
        context.startActivityForResult(starter, REQUEST_CODE_ASSIGNMENT_STATUS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is drawn without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_challenge_status);

        // getData must come first because setDataInViews reads cm and listType, and initialize
        // must precede implementListeners, which attaches to the views it finds.
        getData();
        initialize();
        implementListeners();
        setDataInViews();
    }

    void getData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The model travels as a Serializable extra, matching putExtra in start.
            cm = (ChallengesModel) extras.getSerializable(EXTRA_CHALLENGE_DETAILS);
            // Defaults to 0 when the extra is absent.
            listType = extras.getInt(EXTRA_LIST_TYPE, 0);
        } else
            Toast.makeText(this, "Something went wrong. Please try again after some time.", Toast.LENGTH_SHORT).show();
    }


    void initialize() {
        loader = findViewById(R.id.loader);
        tv_day = findViewById(R.id.tv_day);
        tv_desc = findViewById(R.id.tv_desc);
        tv_title = findViewById(R.id.tv_title);
        img_close = findViewById(R.id.img_close);
        tv_people = findViewById(R.id.tv_people);
        btn_accept = findViewById(R.id.btn_accept);
        tv_creator = findViewById(R.id.tv_creator);
        btn_invite = findViewById(R.id.btn_invite);
        btn_members = findViewById(R.id.btn_members);
        btn_decline = findViewById(R.id.btn_decline);
        layoutMembersButtons = findViewById(R.id.layout_members_buttons);
        layoutActionButtons = findViewById(R.id.layout_action_buttons);
        tv_challengeStatus = findViewById(R.id.tv_challengeStatus);
    }

    void implementListeners() {
        // loader and layoutMembersButtons have no case in onClick; registering a listener makes
        // them clickable, so they take the taps instead of the views behind them.
        loader.setOnClickListener(this);
        tv_desc.setOnClickListener(this);
        img_close.setOnClickListener(this);
        tv_people.setOnClickListener(this);
        btn_invite.setOnClickListener(this);
        btn_accept.setOnClickListener(this);
        btn_decline.setOnClickListener(this);
        btn_members.setOnClickListener(this);
        layoutMembersButtons.setOnClickListener(this);
    }

    private void showMemberButtonsWithStatus() {
        layoutActionButtons.setVisibility(View.GONE);
        layoutMembersButtons.setVisibility(View.VISIBLE);
        tv_challengeStatus.setVisibility(View.VISIBLE);
    }

    private void showStatus() {
        layoutActionButtons.setVisibility(View.GONE);
        layoutMembersButtons.setVisibility(View.GONE);
        tv_challengeStatus.setVisibility(View.VISIBLE);
    }

    private void showNoData() {
        layoutActionButtons.setVisibility(View.GONE);
        layoutMembersButtons.setVisibility(View.GONE);
        tv_challengeStatus.setVisibility(View.GONE);
    }


    /**
     * The status text is INVISIBLE rather than GONE, so it still takes up its space in the layout.
     */
    private void showMemberButtons() {
        layoutActionButtons.setVisibility(View.VISIBLE);
        layoutMembersButtons.setVisibility(View.GONE);
        tv_challengeStatus.setVisibility(View.INVISIBLE);
    }

    private void setDataInViews() {
        // Choice of controls: listType 0 with status "1" shows the member buttons and the status;
        // listType 1 shows only the status; listType 2 with status "0" shows accept and decline.
        // Everything else hides all three, for example listType 2 with status "1".
        if (listType == 0 && cm.getStatus().equalsIgnoreCase("1")) {
            showMemberButtonsWithStatus();
        } else if (listType == 1) {
            showStatus();
        } else if (listType == 2 && cm.getStatus().equalsIgnoreCase("0")) {
            showMemberButtons();
        } else {
            showNoData();
        }

        // setStatus sets the text in every case, but it is only seen where one of the show methods
        // made it visible.
        setStatus();
        if (cm != null) {
            tv_title.setText(cm.getDetail().getTitle());
            tv_desc.setText(cm.getDetail().getDescription());
            tv_people.setText(String.format(getString(R.string.count_people), cm.getTotal()));

            String whoCreated = "";
            // The creator is shown as "Me" when their user id matches the signed-in user, compared
            // without regard to case.
            if (!sp.getUserId().equalsIgnoreCase(cm.getDetail().getUserId()))
                whoCreated = cm.getDetail().getFullName();
            else
                whoCreated = "Me";
            SpannableString toShow = new SpannableString(String.format(getString(R.string.created_by_username), whoCreated));
            // Italicizes characters 0 to 9 of the formatted text, a fixed range not derived from
            // the resource.
            toShow.setSpan(new StyleSpan(Typeface.ITALIC), 0, 10, 0);
            tv_creator.setText(toShow);


            // Start and end dates are parsed as yyyy-MM-dd; the start is shown as its day of
            // month, the end as day plus abbreviated month, joined by " - ".
            SimpleDateFormat entireDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat onlyDay = new SimpleDateFormat("dd", Locale.getDefault());
            SimpleDateFormat newDate = new SimpleDateFormat("dd MMM", Locale.getDefault());
            try {
                Date from = entireDate.parse(cm.getStartDate());
                Date to = entireDate.parse(cm.getEndDate());
                String fromDate = "";
                String toDate = "";
                if (from != null && to != null) {
                    fromDate = onlyDay.format(from);
                    toDate = newDate.format(to);
                }
                // Compares the raw date strings; when they are equal, only the end date is shown.
                if (cm.getStartDate().equalsIgnoreCase(cm.getEndDate())) {
                    tv_day.setText(toDate);
                } else {
                    tv_day.setText(String.format("%s - %s", fromDate, toDate));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * The snackbar's retry action calls back into this method, so the check repeats for as long as
     * the user keeps tapping retry.
     */
    private void checkInternet() {
        if (NetworkUtil.checkInternetConnection())
            acceptChallenge();
        else
            showSnack();
    }

    private void showSnack() {
        Snackbar sb = Snackbar.make(findViewById(R.id.main), "No Internet Connection",
                Snackbar.LENGTH_LONG)
                .setAction(ACTION_RETRY, view -> checkInternet());
        sb.setActionTextColor(Color.WHITE);
        sb.show();
    }

    /**
     * Buttons are disabled while the request is in flight so accept or decline can't be sent
     * twice; the failure and response paths re-enable them.
     */
    private void acceptChallenge() {
        enableButtons(false);
        showLoaderDialog();
        // The status int is sent as a string, "1" or "2".
        call = api.acceptChallengeAPI(sp.getUserId(), status + "", cm.getChallengeId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                onChallengeAccepted(response);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e("apiError Accept", String.valueOf(t.getMessage()));
                hideLoaderDialog();
                enableButtons(true);
            }
        });
    }

    private void onChallengeAccepted(Response<ResponseBody> response) {
        try {
            if (response.code() == 200) {
                Gson gson = new Gson();
                if (response.body() == null)
                    return;

                // The reply is parsed with Gson; a true response code finishes the screen with
                // RESULT_OK, and a false one shows the server's message.
                MainResponse res = gson.fromJson(response.body().string(), MainResponse.class);
                boolean result = res.isResponseCode();
                if (result)
                    setIntent();
                else
                    showSnackBar(res.getMessageWhatHappen());
            } else
                showSnackBar("Server isn't responding. Please try after some time.");
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        }
        hideLoaderDialog();
        enableButtons(true);
    }

    /**
     * Returns RESULT_OK with an empty intent and finishes; success, close and back all come here,
     * so the caller gets the same result code from each.
     */
    private void setIntent() {
        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void setStatus() {
        if (listType == 0) {
            // This local variable shadows the status field, which keeps the value last sent to the
            // server.
            String status = Func.getTimeLeftString(cm.getStartDate());
            // Any time-left text other than IN_PROGRESS is inserted into the "will start in"
            // template.
            if (!status.equalsIgnoreCase(IN_PROGRESS)) {
                status = String.format(getString(R.string.your_assignment_will_starts_in), status);
            } else {
                status = getString(R.string.your_assignment_is_in_progress);
            }
            tv_challengeStatus.setText(status);
        } else if (listType == 1) {
            tv_challengeStatus.setText(getString(R.string.this_assignment_is_finished));
        } else if (listType == 2) {
            tv_challengeStatus.setText(getString(R.string.you_have_declined_this_assignment));
        }
    }

    private void enableButtons(boolean enable) {
        btn_accept.setEnabled(enable);
        btn_decline.setEnabled(enable);
    }

    // Shows the full description in a dialog when the displayed text is truncated
    private void checkEllipsize() {
        // The dialog opens only when the text held by the view's layout differs from the full
        // description, which is how truncation is detected here.
        String lineEndIndex = tv_desc.getLayout().getText().toString();
        if (!lineEndIndex.equalsIgnoreCase(tv_desc.getText().toString()))
        {
            OneButtonDialog(this, tv_desc.getText().toString());
        }
    }

    public void OneButtonDialog(Context context, String msg) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the dialog layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_desc);
        // The dialog closes on back, on a tap outside it, or through either of its two buttons.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        TextView txt_message = dialog.findViewById(R.id.txt_message);
        // The message is rendered as HTML, so tags in the description are interpreted rather than
        // shown.
        txt_message.setText(Html.fromHtml(msg));
        dialog.findViewById(R.id.btn_submit).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.img_close).setOnClickListener(view -> dialog.dismiss());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                setIntent();
                break;
            case R.id.btn_accept:
                // status is set before checkInternet so the request carries it, and a snackbar
                // retry reuses the last value set.
                status = 1;
                checkInternet();
                break;
            case R.id.btn_decline:
                status = 2;
                checkInternet();
                break;
            case R.id.tv_desc:
                checkEllipsize();
                break;
            case R.id.tv_people:
            case R.id.btn_members:
                // The member count text and the members button both open the member list for this
                // challenge.
                AssignmentMembersActivity.start(this, cm.getChallengeId());
                break;
            case R.id.btn_invite:
                InviteFriendsActivity.start(this, InviteFriendsActivity.ItemType.ASSIGNMENT, cm.getChallengeId());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the slide-up transition also applies when returning from the
        // members or invite screens.
        overridePendingTransition(R.anim.slide_in_up, R.anim.stays);
    }

    @Override
    public void onBackPressed() {
        // Does not call super; back goes through setIntent, which sets RESULT_OK before finishing.
        setIntent();
    }
}
