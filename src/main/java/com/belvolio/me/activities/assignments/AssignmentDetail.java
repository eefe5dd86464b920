/*
 * Shows one started assignment and the proofs submitted for it. The view is first filled from the
 * model in the intent, or from the local database, and is refreshed from the server each time the
 * screen resumes. getData must resolve cm and challengeId before any view is set, because
 * setDataInViews, the listeners and every request read them. The proofs field is the one list
 * behind the adapter. showProofs refills it from the cached copy, the detail response or a vote
 * result, and onItemClick reads from it by the position the adapter reports. Quitting returns
 * RESULT_OK to the opener, and so does an evidence result that matches SubmitEvidence's request
 * code.
 */
package com.belvolio.me.activities.assignments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.proof_detail.ProofDetailActivity;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.proof.ProofsAdapter;
import com.belvolio.me.databinding.ActivityAssignmentDetailBinding;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.models.ProofsModel;
import com.belvolio.me.network.response.ProofVoteResponse;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An assignment that has started: its details and the evidence (proofs) submitted for it. listType
 * 0 is a running assignment, where evidence can be added, voted for and the assignment quit;
 * listType 1 is a finished one, shown with its winner. Opened from a report ("report") it is
 * read-only.
 */
public class AssignmentDetail extends BaseActivity implements OnItemClickListener3 {

    private static final String TAG = "AssignmentDetail";
    /**
     * Extra keys written by newIntent and read back by getData; both sides must use the same keys.
     */
    private static final String EXTRA_CHALLENGE_ID = "challengeId";
    private static final String EXTRA_LIST_TYPE = "listType";
    private static final String EXTRA_INTENT_TYPE = "intent_type";
    private static final String EXTRA_CHALLENGE_DETAILS = "challengeDetails";
    private static final String INTENT_TYPE_REPORT = "report";
    private static final String ACTION_ADD = "add";
    private static final String ACTION_VOTE = "vote";
    private static final String ACTION_ITEM = "item";
    /**
     * Status sent to acceptChallenge to decline the assignment, which is how quitting is done.
     */
    private static final String STATUS_DECLINED = "2";
    private static final String UP_VOTE_VALUE = "1";
    /**
     * listType for a running assignment, and also the value getData uses when the extra is
     * missing.
     */
    private static final int LIST_TYPE_RUNNING = 0;

    private ActivityAssignmentDetailBinding mBinding;
    private ProofsAdapter proofsAdapter;
    /**
     * Final and refilled in place by showProofs, so onItemClick and vote always index the same
     * list object the adapter was given.
     */
    private final ArrayList<ProofsModel> proofs = new ArrayList<>();

    /**
     * The assignment shown. It comes from the intent or the database, and onDetailLoaded updates
     * its title, description and dates in place.
     */
    private ChallengesModel cm;
    private String challengeId;
    private int listType;
    private String intentType;

    /**
     * Opens the screen without a request code, so no result comes back to the caller.
     */
    public static void start(Activity activity, String challengeId, int listType, String intentType) {
        activity.startActivity(newIntent(activity, challengeId, listType, intentType, null));
    }

    /**
     * Uses startActivityForResult, so the opener receives RESULT_OK after a quit or a returned
     * evidence result.
     */
    public static void start(Activity activity, String challengeId, int listType, String intentType,
                             ChallengesModel challengesModel, int requestCode) {
        activity.startActivityForResult(
                newIntent(activity, challengeId, listType, intentType, challengesModel), requestCode);
    }

    public static void start(Activity activity, ChallengesModel challengesModel, int listType,
                             String intentType, int requestCode) {
        // The id is taken from the model, so the model must not be null here.
        activity.startActivityForResult(newIntent(activity, challengesModel.getChallengeId(), listType,
                intentType, challengesModel), requestCode);
    }

    private static Intent newIntent(Activity activity, String challengeId, int listType, String intentType,
                                    ChallengesModel challengesModel) {
        Intent intent = new Intent(activity, AssignmentDetail.class);
        intent.putExtra(EXTRA_CHALLENGE_ID, challengeId);
        intent.putExtra(EXTRA_LIST_TYPE, listType);
        intent.putExtra(EXTRA_INTENT_TYPE, intentType);
        // With no model the details extra is absent and getData loads the assignment from the
        // local database.
        if (challengesModel != null)
            intent.putExtra(EXTRA_CHALLENGE_DETAILS, challengesModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_assignment_detail);
        // Must run first: the toolbar, adapter, listeners and views all read challengeId,
        // listType, intentType or cm.
        getData();
        setToolbar();
        // Runs before showProofs below, which hands the list to proofsAdapter.
        setUpRecyclerView();
        implementListeners();
        setDataInViews();
        // Proofs kept on the device show until the server answers.
        showProofs(sqlDB.getproofs(challengeId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also reloads after a proof was submitted, voted on or commented.
        loadDetail();
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras fall back: listType to 0 (running) and intentType to "", which is not a
        // report.
        if (bundle != null) {
            challengeId = bundle.getString(EXTRA_CHALLENGE_ID);
            listType = bundle.getInt(EXTRA_LIST_TYPE, LIST_TYPE_RUNNING);
            intentType = bundle.getString(EXTRA_INTENT_TYPE, "");
            cm = (ChallengesModel) bundle.getSerializable(EXTRA_CHALLENGE_DETAILS);
        }
        // No serialized model, so the stored copy of this challengeId is used.
        if (cm == null)
            cm = sqlDB.getAssignmentDetail(challengeId);
        // When only a model was passed, its id becomes challengeId. When only an id was passed,
        // the model gets that id below, so both always agree.
        if (challengeId == null)
            challengeId = cm.getChallengeId();
        if (cm.getChallengeId() == null)
            cm.setChallengeId(challengeId);
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_assignment_detail), this,
                mBinding.containerToolbar.toolbar, true);
        // The bottom bar uses the base screen's section switching, which does not reopen the
        // section already shown.
        mBinding.containerBottomNav.homeBottomNavView
                .setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    private void setUpRecyclerView() {
        // The adapter is built with listType and reports item and vote clicks to onItemClick as an
        // action string.
        proofsAdapter = new ProofsAdapter(listType);
        proofsAdapter.OnItemClickListener3(this);
        mBinding.rvProofs.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvProofs.setNestedScrollingEnabled(false);
        mBinding.rvProofs.setAdapter(proofsAdapter);
    }

    private void implementListeners() {
        mBinding.btnSubmit.setOnClickListener(v -> SubmitEvidence.start(this, ACTION_ADD, cm));
        mBinding.btnQuit.setOnClickListener(v -> quitDialog());
        mBinding.btnInvite.setOnClickListener(v -> InviteFriendsActivity.start(this,
                InviteFriendsActivity.ItemType.ASSIGNMENT, challengeId));
        mBinding.btnMembers.setOnClickListener(v -> AssignmentMembersActivity.start(this, challengeId));
        mBinding.tvPeopleJoined.setOnClickListener(v -> AssignmentMembersActivity.start(this, challengeId));
    }

    private boolean isOwner() {
        // A null creator id counts as not owned. The id comparison ignores case.
        return cm.getDetail().getUserId() != null
                && cm.getDetail().getUserId().equalsIgnoreCase(sp.getUserId());
    }

    private void setDataInViews() {
        // Running needs both listType 0 and an opener other than a report. For example, listType 0
        // with intentType "report" shows the finished message and hides the buttons.
        boolean running = listType == LIST_TYPE_RUNNING && !INTENT_TYPE_REPORT.equalsIgnoreCase(intentType);

        mBinding.tvTitle.setText(cm.getDetail().getTitle());
        mBinding.tvDescription.setText(cm.getDetail().getDescription());
        mBinding.tvPeopleJoined.setText(String.format(getString(R.string.count_people),
                cm.getTotal() == null ? "0" : cm.getTotal()));
        mBinding.tvCreator.setText(isOwner() ? "Me" : cm.getDetail().getFullName());
        mBinding.tvDate.setText(getDateRange(cm.getStartDate(), cm.getEndDate()));
        mBinding.tvMsg.setText(running ? R.string.your_assignment_is_in_progress
                : R.string.this_assignment_is_finished);

        // Evidence is added, friends invited and the assignment quit only while it runs; the owner
        // can't quit.
        mBinding.layoutButtons.setVisibility(running ? View.VISIBLE : View.GONE);
        // Depends only on ownership, so the creator never sees Quit, whatever the list type.
        mBinding.btnQuit.setVisibility(isOwner() ? View.GONE : View.VISIBLE);
        mBinding.btnInvite.setVisibility(running ? View.VISIBLE : View.GONE);
    }

    /**
     * Dates come as yyyy-MM-dd and show as "05 Mar - 12 Mar 2020"; one day shows once.
     */
    private String getDateRange(String start, String end) {
        if (start == null || end == null)
            return "";
        // The formatters are created on each call, and month names follow the device locale.
        SimpleDateFormat entireDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat dayMonth = new SimpleDateFormat("dd MMM", Locale.getDefault());
        SimpleDateFormat dayMonthYear = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        try {
            Date from = entireDate.parse(start);
            Date to = entireDate.parse(end);
            // A null from parse gives an empty range rather than half a range.
            if (from == null || to == null)
                return "";
            // Compares the raw strings. Two identical strings give a single "dd MMM yyyy" date
            // with no dash.
            if (start.equalsIgnoreCase(end))
                return dayMonthYear.format(to);
            return String.format("%s - %s", dayMonth.format(from), dayMonthYear.format(to));
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that fails to parse is shown as given, joined by " - ".
            return String.format("%s - %s", start, end);
        }
    }

    private void showProofs(ArrayList<ProofsModel> list) {
        // Copies into the kept list instead of replacing it. An empty list shows tvNoData and
        // hides the recycler.
        proofs.clear();
        proofs.addAll(list);
        proofsAdapter.updateDataList(proofs);
        mBinding.tvNoData.setVisibility(proofs.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.rvProofs.setVisibility(proofs.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * challengeDetail answers the assignment under "chalengeDetailResponse", with its evidence in
     * that object's "proofs" array.
     */
    private void loadDetail() {
        // Offline, the reload is skipped with no message, and the cached proofs stay on screen.
        if (!NetworkUtil.checkInternetConnection())
            return;
        showLoaderDialog();
        // Kept in the base call field, so onDestroy cancels it if the screen closes first.
        call = api.challengeDetailAPI(sp.getUserId(), challengeId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                onDetailLoaded(response);
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e(TAG, "apiError challengeDetail " + t.getMessage());
                hideLoaderDialog();
            }
        });
    }

    private void onDetailLoaded(Response<ResponseBody> response) {
        try {
            if (response.isSuccessful() && response.body() != null) {
                JSONObject jsonObject = new JSONObject(response.body().string());
                // getBoolean throws if the flag is missing. That falls to the catch below and its
                // generic snackbar.
                if (jsonObject.getBoolean(MainResponse.RESPONSE_CODE)) {
                    JSONObject detail = jsonObject.getJSONObject("chalengeDetailResponse");
                    // Each optString falls back to the current value, so a key missing from the
                    // response keeps what is already shown.
                    cm.getDetail().setTitle(detail.optString("title", cm.getDetail().getTitle()));
                    cm.getDetail().setDescription(detail.optString("description", cm.getDetail().getDescription()));
                    cm.setStartDate(detail.optString("startDate", cm.getStartDate()));
                    cm.setEndDate(detail.optString("endDate", cm.getEndDate()));
                    // Redraws the header with the merged fields before the proof list is replaced.
                    setDataInViews();

                    // A missing "proofs" array becomes an empty list, which shows the no-data
                    // text.
                    JSONArray array = detail.optJSONArray("proofs");
                    ArrayList<ProofsModel> list = new ArrayList<>();
                    if (array != null)
                        list.addAll(Arrays.asList(new Gson().fromJson(array.toString(), ProofsModel[].class)));
                    showProofs(list);
                } else
                    showSnackBar(jsonObject.optString(MainResponse.MESSAGE_WHAT_HAPPEN));
            } else
                showSnackBar("Server isn't responding. Please try after some time.");
        } catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        }
        // Runs on every path, including after the catch, so the loader never stays open after a
        // response.
        hideLoaderDialog();
    }

    @Override
    public void onItemClick(int position, String action) {
        // The position comes from the adapter, which was last given this same list.
        ProofsModel proof = proofs.get(position);
        if (ACTION_VOTE.equalsIgnoreCase(action)) {
            // Opened from a report, vote taps are ignored. Item taps still open the proof.
            if (!INTENT_TYPE_REPORT.equalsIgnoreCase(intentType))
                vote(proof);
        }
        else if (ACTION_ITEM.equalsIgnoreCase(action))
            ProofDetailActivity.start(this, proof, cm.getStatus(), cm.getEndDate());
    }

    private void vote(ProofsModel proof) {
        // Unlike loadDetail, a vote tap made offline tells the user why nothing happened.
        if (!NetworkUtil.checkInternetConnection()) {
            showSnackBar(getString(R.string.no_internet_connection));
            return;
        }
        showLoaderDialog();
        // Sends the up-vote value "1" for this proof's id. The reply carries the updated proof and
        // an optional message.
        api.proofUpVoteAPI(sp.getUserId(), proof.getId(), UP_VOTE_VALUE).enqueue(new Callback<ProofVoteResponse>() {
            @Override
            public void onResponse(@NonNull Call<ProofVoteResponse> call, @NonNull Response<ProofVoteResponse> response) {
                hideLoaderDialog();
                ProofVoteResponse body = response.body();
                if (!response.isSuccessful() || body == null) {
                    showSnackBar("Server isn't responding. Please try after some time.");
                    return;
                }
                if (body.getProofsModel() != null) {
                    // Looks up the clicked proof by equality. If the list was refilled while the
                    // vote was in flight and the proof is not found, the update is skipped.
                    int index = proofs.indexOf(proof);
                    if (index >= 0) {
                        proofs.set(index, body.getProofsModel());
                        // Passes a copy because showProofs first clears proofs. Passing proofs
                        // itself would clear the list it is about to add back.
                        showProofs(new ArrayList<>(proofs));
                    }
                }
                if (body.getMessage() != null)
                    showSnackBar(body.getMessage());
            }

            @Override
            public void onFailure(@NonNull Call<ProofVoteResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "apiError challengeVote " + t.getMessage());
                hideLoaderDialog();
            }
        });
    }

    private void quitDialog() {
        TwoButtonDialog twoButtonDialog = TwoButtonDialog
                .newInstance(getString(R.string.dialog_message_quit_assignment));
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                twoButtonDialog.dismiss();
                // Connectivity is checked when the user confirms, not when the dialog opens.
                if (NetworkUtil.checkInternetConnection())
                    quitAssignment();
                else
                    showSnackBar(getString(R.string.no_internet_connection));
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.show(getSupportFragmentManager(), "TwoButtonDialog");
    }

    /**
     * Quitting declines the assignment on the server, like declining its invitation.
     */
    private void quitAssignment() {
        showLoaderDialog();
        // Sends status "2" for this challenge. It is stored in call so onDestroy can cancel it.
        call = api.acceptChallengeAPI(sp.getUserId(), STATUS_DECLINED, challengeId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                hideLoaderDialog();
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        MainResponse res = new Gson().fromJson(response.body().string(), MainResponse.class);
                        // On success the screen closes with RESULT_OK. Otherwise it stays open and
                        // shows the server's message.
                        if (res.isResponseCode()) {
                            setResult(RESULT_OK, new Intent());
                            finish();
                        } else
                            showSnackBar(res.getMessageWhatHappen());
                    } else
                        showSnackBar("Server isn't responding. Please try after some time.");
                } catch (Exception e) {
                    e.printStackTrace();
                    showSnackBar("Something went wrong. Please try again after some time.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Log.e(TAG, "apiError acceptChallenge " + t.getMessage());
                hideLoaderDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A submitted proof is picked up by the reload in onResume; the opener reloads its list.
        if (requestCode == SubmitEvidence.REQUEST_CODE_SUBMIT_EVIDENCE && resultCode == RESULT_OK)
            setResult(RESULT_OK, new Intent());
    }
}
