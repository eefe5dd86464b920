/*
 * Lists the user's declined assignments with pull-to-refresh, opening an assignment's info on tap
 * and deleting one after confirmation. AssignmentViewModel loads the list, publishes it through
 * LiveData and reports loads and deletes through the OnAssignmentInteractionListener calls this
 * activity implements; the adapter sends taps and delete requests through the same interface. A
 * finished delete removes the item locally and then reloads the list. An empty list swaps the list
 * view for a no-data view.
 */
package com.belvolio.me.activities.assignments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.assignment.AssignmentAdapter;
import com.belvolio.me.databinding.ActivityInvitationsBinding;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.LinearLayoutManagerWithSmoothScroller;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public class DeclinedAssignmentsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnAssignmentInteractionListener {

    /**
     * Used both as this screen's request code and for the assignment info opened from it.
     */
    private static final int RC_DECLINED_ASSIGNMENT = 111;
    private static final String EXTRA_CHALLENGE_TYPE = "challengeType";
    private ActivityInvitationsBinding mBinding;
    private AssignmentViewModel assignmentViewModel;
    private AssignmentAdapter assignmentAdapter;

    public static void start(Activity activity, int challengeType) {
        Intent intent = new Intent(activity, DeclinedAssignmentsActivity.class);
        intent.putExtra(EXTRA_CHALLENGE_TYPE, challengeType);
        activity.startActivityForResult(intent, RC_DECLINED_ASSIGNMENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_invitations);

        // initViewModel must run before setUpRecyclerView, which starts the first load through
        // assignmentViewModel. The observer uses the adapter only when a value arrives, and
        // LiveData delivers values once the activity is started, after onCreate has created the
        // adapter.
        setToolbar();
        initialize();
        initViewModel();
        setUpRecyclerView();
        setUpSwipeLayout();
    }

    private void initialize() {
        BottomNavigationView navView = findViewById(R.id.home_bottom_nav_view);
        navView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    private void initViewModel() {
        assignmentViewModel = new AssignmentViewModel(getApplication());
        assignmentViewModel.setOnAssignmentInteractionListener(this);
        // Each emitted list replaces the adapter's data; an empty list only shows the no-data view
        // and leaves the adapter as it was.
        assignmentViewModel.getDeclinedInvitations().observe(this, (values) -> {
            if (values.size() == 0) {
                showNoData();
            } else {
                showContent();
                assignmentAdapter.updateData(values);
            }
        });
    }

    private void setUpSwipeLayout() {
        Func.setSwipeRefreshLayout(mBinding.swipeRefreshLayout, this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(
                getString(R.string.screen_declined_assignments),
                this,
                mBinding.whitetoolbar.toolbar,
                true);
    }

    private void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.invitationList.setLayoutManager(linearLayoutManager);

        assignmentAdapter = new AssignmentAdapter();
        assignmentAdapter.setOnAssignmentInteractionListener(this);
        mBinding.invitationList.setAdapter(assignmentAdapter);

        assignmentViewModel.loadDeclinedAssignments();
    }

    private void deleteDialog(ChallengesModel challenge) {
        TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(getString(R.string.dialog_message_delete_assignment));
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                // Without a connection the dialog stays open behind a toast, so the user can retry
                // or cancel.
                if (NetworkUtil.checkInternetConnection()) {
                    twoButtonDialog.dismiss();
                    assignmentViewModel.delete(challenge);
                } else {
                    Toast.makeText(DeclinedAssignmentsActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.show(getSupportFragmentManager(), "TwoButtonDialog");
    }

    private void showContent() {
        mBinding.invitationList.setVisibility(View.VISIBLE);
        mBinding.noData.getRoot().setVisibility(View.GONE);
    }

    private void showNoData() {
        mBinding.invitationList.setVisibility(View.GONE);
        mBinding.noData.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * This function is to handle back-press of Titlebar.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        assignmentViewModel.loadDeclinedAssignments();
        // The refresh spinner stops at once instead of waiting for the load, whose end comes back
        // through onAssignmentsLoaded.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onAssignmentClick(ChallengesModel assignment) {
        // Passes this screen's request code to the info screen.
        showAssignmentInfo(assignment, RC_DECLINED_ASSIGNMENT);
    }

    @Override
    public void onAssignmentDelete(ChallengesModel assignment) {
        deleteDialog(assignment);
    }

    @Override
    public void onAssignmentEdit(ChallengesModel assignment) {
    }

    @Override
    public void onAssignmentsLoaded() {
        // Hides the loader once the view model reports a finished load.
        hideLoaderDialog();
    }

    @Override
    public void onAssignmentDeleted(ChallengesModel assignment, String message) {
        // The item is removed from the adapter's list at once; the reload below brings it back
        // if the delete failed on the server.
        assignmentAdapter.getDataSet().remove(assignment);
        assignmentAdapter.notifyDataSetChanged();
        // Shows the no-data view as soon as the last item goes, before the reload answers.
        if (assignmentAdapter.getDataSet().isEmpty()) {
            showNoData();
        }
        showSnackBar(message);
        assignmentViewModel.loadDeclinedAssignments();
    }
}
