/*
 * Shows the user's assignments in a list with two tabs, a search filter, pull-to-refresh and a
 * floating action menu for creating an assignment or opening declined ones. onCreate wires the
 * views and starts the first load through AssignmentViewModel, whose filtered LiveData feeds the
 * adapter or switches to the no-data view. The view model and the adapter both report back through
 * OnAssignmentInteractionListener: a finished load hides the loader, and a delete updates the list
 * and reloads. The isFabOpen flag is shared state that blocks item clicks, edits, deletes and back
 * navigation while the menu overlay is showing.
 */
package com.belvolio.me.activities.assignments;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.BaseActivity;
import com.belvolio.me.activities.notification.NotificationViewModel;
import com.belvolio.me.activities.notification.NotificationsActivity;
import com.belvolio.me.adapters.assignment.AssignmentAdapter;
import com.belvolio.me.databinding.ActivityAssignmentBinding;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.utils.ViewUtil;

public class AssignmentActivity extends BaseActivity implements OnAssignmentInteractionListener {
    /**
     * Request code for the detail and edit screens; when either returns, onActivityResult reloads
     * the list.
     */
    private static final int RC_DETAIL = 111;
    private ActivityAssignmentBinding mBinding;
    private Animation fab_open, fab_close, rotate_forward, rotate_backward, left_slide;
    /**
     * Starts false; only fabMenuOpen sets it true and fabMenuClose sets it false again.
     */
    private boolean isFabOpen;
    private NotificationViewModel notificationViewModel;
    private AssignmentViewModel viewModel;
    private AssignmentAdapter assignmentAdapter;


    public static void start(Context context) {
        Intent starter = new Intent(context, AssignmentActivity.class);
        context.startActivity(starter);
    }

    public static void start(Context context, int flag) {
        Intent starter = new Intent(context, AssignmentActivity.class);
        starter.setFlags(flag);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_assignment);
        // Order matters: the animations must exist before the menu can toggle, and initViewModel
        // must run before setUpRecyclerView, which calls viewModel.loadData.
        initialize();
        initViewModel();
        setUpToolbar();
        setUpBottomNavigationView();
        setUpTabLayout();
        setUpRecyclerView();
        setUpSwipeRefreshLayout();
        implementListeners();

        // Marks challenge notifications as read only when online, passing the enum's ordinal as a
        // string.
        if (NetworkUtil.checkInternetConnection())
            notificationViewModel.readNotifications(String.valueOf(NotificationsActivity.NotificationIndex.CHALLENGE.ordinal()));

    }


    private void initialize() {
        fab_open = AnimationUtils.loadAnimation(this, R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(this, R.anim.fab_close);
        rotate_forward = AnimationUtils.loadAnimation(this, R.anim.rotate_forward);
        rotate_backward = AnimationUtils.loadAnimation(this, R.anim.rotate_backward);
        left_slide = AnimationUtils.loadAnimation(this, R.anim.left_slide);
    }

    private void initViewModel() {
        notificationViewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
        // Built with new rather than through ViewModelProviders, so each activity instance gets
        // its own view model and its listener is this activity.
        viewModel =new AssignmentViewModel(getApplication());
        viewModel.setOnAssignmentInteractionListener(this);
        // An empty list shows the no-data view, and the adapter keeps its old rows; any other list
        // shows the content and replaces the adapter's data. The loader is hidden in
        // onAssignmentsLoaded, not here.
        viewModel.getFilteredLiveData().observe(this, challengesModels -> {
            if(challengesModels.isEmpty()){
                showNoData();
            }else {
                showContent();
                assignmentAdapter.updateData(challengesModels);
            }
        });
    }

    private void setUpToolbar() {
        Func.set_title_to_actionbar(getString(R.string.assignments), this, mBinding.containerToolbar.toolbar, false);

    }

    private void setUpBottomNavigationView() {
        mBinding.containerBottomNav.homeBottomNavView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());
    }

    private void setUpSwipeRefreshLayout() {
        Func.setSwipeRefreshLayout(mBinding.swipeRefreshLayout, this);
        // The swipe spinner is cleared at once and the loader dialog shows progress instead, until
        // onAssignmentsLoaded hides it.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            showLoaderDialog();
            viewModel.loadData();
            mBinding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    private void setUpTabLayout() {
        ViewUtil.setTabsCapsFalse(mBinding.containerTabs);
        mBinding.containerTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps straight to the list type (tab 0 gives type 0, tab 1 gives
                // type 1); the loader is shown first so the view model's reload has a visible wait
                // state.
                showLoaderDialog();
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        viewModel.setAssignmentListType(0);
                        break;

                    case 1:
                        viewModel.setAssignmentListType(1);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void implementListeners() {
        // One button both opens and closes the menu, choosing by isFabOpen.
        mBinding.fabMenu.setOnClickListener(v -> {
            if (isFabOpen) {
                fabMenuClose();
            } else {
                fabMenuOpen();
            }
        });

        // The icon and its label run the same action, so either can be tapped.
        mBinding.layoutFabMenu.fabCreateChallenges.setOnClickListener(v -> createAssignment());
        mBinding.layoutFabMenu.tvFabCreateChallenges.setOnClickListener(v -> createAssignment());

        mBinding.layoutFabMenu.fabInvitations.setOnClickListener(v -> openDeclinedInvitations());
        mBinding.layoutFabMenu.tvFabInvitations.setOnClickListener(v -> openDeclinedInvitations());
    }

    private void setUpRecyclerView() {
        mBinding.rvChallenges.setLayoutManager(new LinearLayoutManager(this));
        assignmentAdapter = new AssignmentAdapter();
        assignmentAdapter.setOnAssignmentInteractionListener(this);
        mBinding.rvChallenges.setAdapter(assignmentAdapter);
        showLoaderDialog();
        viewModel.loadData();
    }

    private void createAssignment() {
        fabMenuClose();
        isFabOpen = false;
        // Opening another screen closes the menu first, so the list is usable when the user comes
        // back.
        CreateAssignmentActivity.start(this, 1);
    }

    private void openDeclinedInvitations() {
        fabMenuClose();
        isFabOpen = false;
        DeclinedAssignmentsActivity.start(this, 1);
    }


    /**
     * Restores the white "more" icon on the blue button, clears the dimmed overlay and turns
     * pull-to-refresh back on.
     */
    private void fabMenuClose() {
        setFabParent(R.drawable.ic_more_white, getResources().getColor(R.color.blue_app), R.color.transparent, getResources().getColor(R.color.white));
        animateFABMenu(rotate_backward, fab_close);
        mBinding.layoutFabMenu.containerFabMenu.setVisibility(View.GONE);
        mBinding.swipeRefreshLayout.setEnabled(true);
        isFabOpen = false;
    }

    private void fabMenuOpen() {
        // Swaps to a plus icon on a white button over a dark translucent overlay; pull-to-refresh
        // is disabled so a drag on the overlay cannot start a reload.
        setFabParent(R.drawable.ic_green_plus, getResources().getColor(R.color.white), R.color.trans_black1, getResources().getColor(R.color.black));
        animateFABMenu(rotate_forward, fab_open);
        mBinding.layoutFabMenu.containerFabMenu.setVisibility(View.VISIBLE);
        mBinding.swipeRefreshLayout.setEnabled(false);
        isFabOpen = true;
    }

    /**
     * The two tint arguments are already resolved colour ints, while layoutBackgroundColor is a
     * colour resource id that is resolved here with ContextCompat.
     */
    private void setFabParent(int fabImage, int backgroundTintColor, int layoutBackgroundColor, int fabTint) {
        mBinding.fabMenu.setImageResource(fabImage);
        mBinding.fabMenu.setImageTintList(ColorStateList.valueOf(fabTint));
        mBinding.fabMenu.setBackgroundTintList(ColorStateList.valueOf(backgroundTintColor));
        mBinding.layoutFabParent.setBackgroundColor(ContextCompat.getColor(this, layoutBackgroundColor));
    }

    /**
     * Both small buttons share one Animation object, and both labels slide with left_slide whether
     * the menu opens or closes.
     */
    private void animateFABMenu(Animation rotateAnimation, Animation fabAnimation) {
        mBinding.fabMenu.startAnimation(rotateAnimation);

        mBinding.layoutFabMenu.fabCreateChallenges.startAnimation(fabAnimation);
        mBinding.layoutFabMenu.fabInvitations.startAnimation(fabAnimation);

        mBinding.layoutFabMenu.tvFabCreateChallenges.startAnimation(left_slide);
        mBinding.layoutFabMenu.tvFabInvitations.startAnimation(left_slide);
    }

    /**
     * Deletion needs confirmation. On yes, the dialog is dismissed, the progress manager marks
     * assignments done and the view model deletes; the outcome comes back through
     * onAssignmentDeleted. No only dismisses.
     */
    private void deleteDialog(ChallengesModel challenge) {
        TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(getString(R.string.dialog_message_delete_assignment));
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                twoButtonDialog.dismiss();
                CategoryProgressManager.getInstance().setAssignmentsToDone();
                viewModel.delete(challenge);
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.show(getSupportFragmentManager(), "TwoButtonDialog");
    }

    private void setUpSearchView(SearchView searchView) {
        // Styles the SearchView's inner text field, found by its platform id, so its text and hint
        // use the app's text colour.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.textColor));
        searchEditText.setHint(getString(R.string.search_view_hint));
        searchEditText.setHintTextColor(getResources().getColor(R.color.textColor));


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the SearchView to do its default submit handling after
                // filtering.
                viewModel.filterList(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke, so clearing the text resets the list to its
                // unfiltered state.
                viewModel.filterList(newText);
                return true;
            }
        });
    }

    private void showContent() {
        mBinding.rvChallenges.setVisibility(View.VISIBLE);
        mBinding.noInternet.getRoot().setVisibility(View.GONE);
        mBinding.noData.setVisibility(View.GONE);
    }

    private void showNoData() {
        mBinding.rvChallenges.setVisibility(View.GONE);
        mBinding.noInternet.getRoot().setVisibility(View.GONE);
        mBinding.noData.setVisibility(View.VISIBLE);
    }


    // Click Events
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        TextView searchText = searchView.findViewById(R.id.search_src_text);
        // The close button is overridden to clear only the text; the text change reaches
        // onQueryTextChange, which re-filters with an empty query.
        searchView.findViewById(R.id.search_close_btn).setOnClickListener(v -> searchText.setText(""));
        setUpSearchView(searchView);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home arrow goes through onBackPressed, so an open menu is closed before
        // the screen is left.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from a RC_DETAIL screen reloads, whatever its resultCode, but only when
        // online, so offline the current list stays.
        switch (requestCode) {
            case RC_DETAIL:
                if (NetworkUtil.checkInternetConnection()) {
                    showLoaderDialog();
                    viewModel.loadData();
                }
                break;
        }
    }

    // interaction listener
    @Override
    public void onAssignmentClick(ChallengesModel assignment) {
        // Item taps are ignored while the menu overlay is open; the same guard applies to delete
        // and edit.
        if (!isFabOpen)
            showAssignmentInfo(assignment, RC_DETAIL);
    }

    @Override
    public void onAssignmentDelete(ChallengesModel assignment) {
        if (!isFabOpen)
            deleteDialog(assignment);
    }

    @Override
    public void onAssignmentEdit(ChallengesModel assignment) {
        if (!isFabOpen) {
            // Only the assignment's owner may edit: its user id must match the stored user id,
            // ignoring case. Otherwise a snackbar explains that shared assignments can't be
            // edited.
            if (assignment.getDetail().getUserId().equalsIgnoreCase(sp.getUserId())) {
                CreateAssignmentActivity.start(this, assignment.getChallengeId(), 0, RC_DETAIL);
            } else {
                showSnackBar(mBinding.getRoot(), getString(R.string.snack_bar_message_cant_edit_shared_assignment));
            }
        }
    }

    @Override
    public void onAssignmentsLoaded() {
        // Closes the loader opened by the first load, a refresh, a tab change or a return from
        // detail.
        hideLoaderDialog();
    }

    @Override
    public void onAssignmentDeleted(ChallengesModel assignment, String message) {
        // The row is removed locally at once; the reload below brings it back if the delete
        // failed on the server. List.remove(Object) matches by equals, so the model must equal
        // the adapter's instance. If that was the last row, the no-data view is shown.
        assignmentAdapter.getDataSet().remove(assignment);
        assignmentAdapter.notifyDataSetChanged();
        if (assignmentAdapter.getItemCount() == 0)
            showNoData();
        showSnackBar(message);
        viewModel.loadData();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open menu first; a second back then leaves the screen.
        if (isFabOpen) {
            fabMenuClose();
        } else
            super.onBackPressed();
    }
}
