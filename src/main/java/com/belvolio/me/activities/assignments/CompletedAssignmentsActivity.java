/*
 * Shows the completed challenges: it builds an AssignmentViewModel for the completed tab, observes
 * its list and switches between the list and an empty view. Each resume shows a loader and
 * reloads, and the view model's onAssignmentsLoaded callback hides it. Adapter clicks route back
 * here for detail, edit or a confirmed delete. After a delete the row is removed locally, a
 * message is shown and the list reloads.
 */
package com.belvolio.me.activities.assignments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.adapters.assignment.AssignmentAdapter;
import com.belvolio.me.databinding.ActivityCompletedAssignmentsBinding;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.LinearLayoutManagerWithSmoothScroller;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public class CompletedAssignmentsActivity extends BaseActivity
        implements OnAssignmentInteractionListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code passed both to the detail screen and to the edit screen.
     */
    private static final int RC_DETAIL = 111;

    private AssignmentViewModel assignmentViewModel;
    private AssignmentAdapter assignmentAdapter;

    private ActivityCompletedAssignmentsBinding mBinding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CompletedAssignmentsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_completed_assignments);

        setToolbar();
        initialize();
        // The observer uses assignmentAdapter, created a line later. This works because data
        // arrives through an enqueued callback after onCreate returns.
        initViewModel();
        setUpRecyclerView();
        setUpSwipeLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Hidden only through onAssignmentsLoaded. With the load started by setAssignmentListType
        // in onCreate, the first start issues two requests.
        showLoaderDialog();

        assignmentViewModel.loadData();
    }

    private void initialize() {
        BottomNavigationView bottomNav = findViewById(R.id.home_bottom_nav_view);
        bottomNav.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    private void initViewModel() {
        // Built directly rather than through a ViewModelProvider, so each activity instance gets a
        // fresh one that does not outlive it.
        assignmentViewModel = new AssignmentViewModel(getApplication());
        // Set before the list type, because setAssignmentListType starts a load whose callback
        // calls the listener.
        assignmentViewModel.setOnAssignmentInteractionListener(this);
        assignmentViewModel.setAssignmentListType(AssignmentViewModel.ASSIGNMENT_LIST_TYPE_COMPLETED);

        assignmentViewModel.getFilteredLiveData().observe(this, data -> {
            // An empty list only swaps views; the adapter keeps its old rows hidden behind the
            // no-data view.
            if (data.size() == 0) {
                showNoData();
            } else {
                showContent();
                assignmentAdapter.updateData(data);
            }
        });
    }

    /**
     * its use to set up swipe layout
     */
    private void setUpSwipeLayout() {
        Func.setSwipeRefreshLayout(mBinding.swipeRefreshLayout, this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(getString(R.string.screen_completed_assignments),
                this, mBinding.whitetoolbar.toolbar, true);
    }

    /**
     * its use to set up the recyclerview and its adapter
     */
    private void setUpRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManagerWithSmoothScroller(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvCompletedAssignments.setLayoutManager(layoutManager);
        assignmentAdapter = new AssignmentAdapter();
        assignmentAdapter.setOnAssignmentInteractionListener(this);
        mBinding.rvCompletedAssignments.setAdapter(assignmentAdapter);
    }

    /**
     * its use to confirm and then delete the assignment through the api
     */
    private void deleteDialog(ChallengesModel challenge) {
        TwoButtonDialog twoButtonDialog = TwoButtonDialog
                .newInstance(getString(R.string.dialog_message_delete_assignment));
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                // Without a connection the dialog stays open and only a toast is shown.
                if (NetworkUtil.checkInternetConnection()) {
                    twoButtonDialog.dismiss();
                    assignmentViewModel.delete(challenge);
                } else Toast.makeText(CompletedAssignmentsActivity.this,
                        "No Internet Connection", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.show(getSupportFragmentManager(), "TwoButtonDialog");
    }

    private void showContent() {
        mBinding.rvCompletedAssignments.setVisibility(View.VISIBLE);
        mBinding.noData.getRoot().setVisibility(View.GONE);
    }

    private void showNoData() {
        mBinding.rvCompletedAssignments.setVisibility(View.GONE);
        mBinding.noData.getRoot().setVisibility(View.VISIBLE);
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
    public void onRefresh() {
        assignmentViewModel.loadData();

        // The spinner stops at once; the reload is not awaited, and no loader dialog is shown for
        // it.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onAssignmentClick(ChallengesModel assignment) {
        showAssignmentInfo(assignment, RC_DETAIL);
    }

    @Override
    public void onAssignmentDelete(ChallengesModel assignment) {
        deleteDialog(assignment);
    }

    @Override
    public void onAssignmentEdit(ChallengesModel assignment) {
        // Only the creator may edit. The creator's id is compared with the stored user id,
        // ignoring case, and shared assignments get a snackbar instead.
        if (assignment.getDetail().getUserId().equalsIgnoreCase(sp.getUserId())) {
            CreateAssignmentActivity.start(this, assignment.getChallengeId(), 0, RC_DETAIL);
        } else {
            showSnackBar(mBinding.getRoot(), getString(
                    R.string.snack_bar_message_cant_edit_shared_assignment));
        }
    }

    @Override
    public void onAssignmentsLoaded() {
        hideLoaderDialog();
    }

    @Override
    public void onAssignmentDeleted(ChallengesModel model, String message) {
        // The row is removed by object equality whatever the message says, and a full notify
        // redraws the list.
        assignmentAdapter.getDataSet().remove(model);
        assignmentAdapter.notifyDataSetChanged();
        showSnackBar(message);
        // Reload so the list matches the server whether or not the delete succeeded.
        assignmentViewModel.loadData();
    }
}
