/*
 * Shows the user's assignments in a list and offers a floating menu that leads to the create,
 * declined and completed screens. In onCreate the fragment builds its animations and view models,
 * registers a LiveData observer and, when online, marks challenge notifications as read. The list
 * itself is built in onViewCreated. Each resume and each swipe refresh shows the loader and calls
 * loadData. The view model answers through the filtered LiveData, which fills the adapter or shows
 * the no-data view, and through the listener callbacks, which hide the loader and apply deletes.
 * The isFabOpen flag ties the two halves together: while the menu is open, row clicks, edits and
 * deletes are ignored and swipe refresh is disabled.
 */
package com.belvolio.me.fragments;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.AssignmentViewModel;
import com.belvolio.me.activities.assignments.CompletedAssignmentsActivity;
import com.belvolio.me.activities.assignments.CreateAssignmentActivity;
import com.belvolio.me.activities.assignments.DeclinedAssignmentsActivity;
import com.belvolio.me.activities.assignments.OnAssignmentInteractionListener;
import com.belvolio.me.activities.notification.NotificationViewModel;
import com.belvolio.me.activities.notification.NotificationsActivity;
import com.belvolio.me.adapters.assignment.AssignmentAdapter;
import com.belvolio.me.databinding.FragmentAssignmentsBinding;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.utils.CategoryProgressManager;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;

public class AssignmentsFragment extends BaseFragment implements OnAssignmentInteractionListener {

    /**
     * Request code passed along when an assignment's detail or edit screen is opened.
     */
    private static final int RC_DETAIL = 111;

    private FragmentAssignmentsBinding mBinding;
    private AssignmentViewModel mViewModel;
    private AssignmentAdapter assignmentAdapter;
    private NotificationViewModel notificationViewModel;

    /**
     * Loaded once in initialize. left_slide is shared by all three menu labels, on opening and on
     * closing.
     */
    private Animation fab_open, fab_close, rotate_forward, rotate_backward, left_slide;
    /**
     * True while the floating menu is expanded; every row callback checks it and does nothing
     * while it is set.
     */
    private boolean isFabOpen;

    public static AssignmentsFragment newInstance() {
        return new AssignmentsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_assignments, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists, so it needs only the attached activity. The observer
        // registered here uses the adapter, which is made in onViewCreated; LiveData delivers only
        // once the fragment is started, so the adapter exists by then.
        initialize();
        initViewModel();
        // Skipped when offline. The category is sent as the ordinal of CHALLENGE, converted to a
        // string.
        if (NetworkUtil.checkInternetConnection())
            notificationViewModel.readNotifications(String.valueOf(NotificationsActivity.NotificationIndex.CHALLENGE.ordinal()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super must run first: BaseFragment creates sp, api and the loader dialog there, and
        // onResume's showLoaderDialog needs that dialog.
        super.onViewCreated(view, savedInstanceState);
        setUpRecyclerView();
        setUpSwipeRefreshLayout();
        implementListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from the create, edit or detail screens.
        // onAssignmentsLoaded hides the loader again.
        showLoaderDialog();
        mViewModel.loadData();
    }

    private void initialize() {
        fab_open = AnimationUtils.loadAnimation(requireActivity(), R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(requireActivity(), R.anim.fab_close);
        rotate_forward = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_forward);
        rotate_backward = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_backward);
        left_slide = AnimationUtils.loadAnimation(requireActivity(), R.anim.left_slide);
    }

    private void initViewModel() {
        // Built directly from the application, so each onCreate gets new view model instances.
        notificationViewModel = new NotificationViewModel(requireActivity().getApplication());
        mViewModel = new AssignmentViewModel(requireActivity().getApplication());
        // Makes this fragment receive the load and delete callbacks below.
        mViewModel.setOnAssignmentInteractionListener(this);
        mViewModel.getFilteredLiveData().observe(this, list -> {
            // An empty list only swaps in the no-data view; the adapter keeps its previous rows. A
            // non-empty list shows the list and replaces the adapter's data.
            if (list.isEmpty())
                showNoData();
            else {
                showContent();
                assignmentAdapter.updateData(list);
            }
        });
    }

    private void setUpSwipeRefreshLayout() {
        Func.setSwipeRefreshLayout(mBinding.swipeRefreshLayout, requireActivity());
        // The spinner is cleared at once; the loader dialog shows progress instead, until
        // onAssignmentsLoaded.
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            showLoaderDialog();
            mViewModel.loadData();
            mBinding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    private void implementListeners() {
        mBinding.fabMenu.setOnClickListener(view -> {
            if (isFabOpen)
                fabMenuClose();
            else
                fabMenuOpen();
        });
        // The icon and the label of each menu entry lead to the same action.
        mBinding.layoutFabMenu.fabCreateChallenges.setOnClickListener(view -> createAssignment());
        mBinding.layoutFabMenu.tvFabCreateChallenges.setOnClickListener(view -> createAssignment());
        mBinding.layoutFabMenu.fabInvitations.setOnClickListener(view -> openDeclinedInvitations());
        mBinding.layoutFabMenu.tvFabInvitations.setOnClickListener(view -> openDeclinedInvitations());
        mBinding.layoutFabMenu.fabCompletedAssignments.setOnClickListener(view -> openCompletedAssignments());
        mBinding.layoutFabMenu.tvCompletedAssignments.setOnClickListener(view -> openCompletedAssignments());
    }

    private void setUpRecyclerView() {
        mBinding.rvAssignments.setLayoutManager(new LinearLayoutManager(requireActivity()));
        assignmentAdapter = new AssignmentAdapter();
        assignmentAdapter.setOnAssignmentInteractionListener(this);
        mBinding.rvAssignments.setAdapter(assignmentAdapter);
    }

    private void createAssignment() {
        // Collapses the menu before leaving, so it is closed when the user comes back.
        fabMenuClose();
        isFabOpen = false;
        CreateAssignmentActivity.start(requireActivity(), 1);
    }

    private void openDeclinedInvitations() {
        fabMenuClose();
        isFabOpen = false;
        DeclinedAssignmentsActivity.start(requireActivity(), 1);
    }

    private void openCompletedAssignments() {
        fabMenuClose();
        isFabOpen = false;
        CompletedAssignmentsActivity.start(requireActivity());
    }

    private void fabMenuClose() {
        // Restores the closed look: more icon, blue button tint, transparent overlay and white
        // icon. The second and fourth arguments are resolved colors; the third is a color resource
        // id.
        setFabParent(
                R.drawable.ic_more_white,
                getResources().getColor(R.color.blue_app),
                R.color.transparent,
                getResources().getColor(R.color.white)
        );
        animateFABMenu(rotate_backward, fab_close);
        mBinding.layoutFabMenu.containerFabMenu.setVisibility(View.GONE);
        // Swipe refresh is disabled while the menu is open and re-enabled here.
        mBinding.swipeRefreshLayout.setEnabled(true);
        isFabOpen = false;
    }

    private void fabMenuOpen() {
        setFabParent(
                R.drawable.ic_green_plus,
                getResources().getColor(R.color.white),
                R.color.trans_black1,
                getResources().getColor(R.color.black)
        );
        animateFABMenu(rotate_forward, fab_open);
        mBinding.layoutFabMenu.containerFabMenu.setVisibility(View.VISIBLE);
        mBinding.swipeRefreshLayout.setEnabled(false);
        isFabOpen = true;
    }

    /**
     * fabBackgroundTint and fabImageTint are color values, while parentBackgroundColor is a
     * resource id that is resolved here through ContextCompat.
     */
    private void setFabParent(int fabImage, int fabBackgroundTint, int parentBackgroundColor, int fabImageTint) {
        mBinding.fabMenu.setImageResource(fabImage);
        mBinding.fabMenu.setImageTintList(ColorStateList.valueOf(fabImageTint));
        mBinding.fabMenu.setBackgroundTintList(ColorStateList.valueOf(fabBackgroundTint));
        mBinding.layoutFabParent.setBackgroundColor(ContextCompat.getColor(requireActivity(), parentBackgroundColor));
    }

    /**
     * Rotates the main button and plays the same show or hide animation on all three action
     * buttons; the labels always slide.
     */
    private void animateFABMenu(Animation rotateAnimation, Animation fabAnimation) {
        mBinding.fabMenu.startAnimation(rotateAnimation);
        mBinding.layoutFabMenu.fabCreateChallenges.startAnimation(fabAnimation);
        mBinding.layoutFabMenu.fabInvitations.startAnimation(fabAnimation);
        mBinding.layoutFabMenu.fabCompletedAssignments.startAnimation(fabAnimation);
        mBinding.layoutFabMenu.tvFabCreateChallenges.startAnimation(left_slide);
        mBinding.layoutFabMenu.tvFabInvitations.startAnimation(left_slide);
        mBinding.layoutFabMenu.tvCompletedAssignments.startAnimation(left_slide);
    }

    /**
     * Asks for confirmation. On yes it calls CategoryProgressManager's setAssignmentsToDone and
     * then asks the view model to delete; the result comes back through onAssignmentDeleted.
     */
    private void deleteDialog(ChallengesModel challenge) {
        TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(
                getString(R.string.dialog_message_delete_assignment));
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                twoButtonDialog.dismiss();
                CategoryProgressManager.getInstance().setAssignmentsToDone();
                mViewModel.delete(challenge);
            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });
        twoButtonDialog.show(getChildFragmentManager(), TwoButtonDialog.class.getSimpleName());
    }

    private void showContent() {
        mBinding.rvAssignments.setVisibility(View.VISIBLE);
        mBinding.containerNoData.getRoot().setVisibility(View.GONE);
    }

    private void showNoData() {
        mBinding.rvAssignments.setVisibility(View.GONE);
        mBinding.containerNoData.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onAssignmentClick(ChallengesModel assignment) {
        // When the menu is closed, opens the status or detail screen via showAssignmentInfo, with
        // RC_DETAIL as the request code.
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
            // Editing opens only when the assignment's user id matches the stored user id,
            // ignoring case; anyone else gets a snackbar. The call passes the challenge id, 0 and
            // RC_DETAIL.
            if (assignment.getDetail().getUserId().equalsIgnoreCase(sp.getUserId()))
                CreateAssignmentActivity.start(
                        requireActivity(),
                        assignment.getChallengeId(),
                        0,
                        RC_DETAIL
                );
            else
                showSnackBar(
                    mBinding.getRoot(),
                    getString(R.string.snack_bar_message_cant_edit_shared_assignment)
                );
        }
    }

    @Override
    public void onAssignmentsLoaded() {
        // Ends the loader that was started by onResume or by a swipe refresh.
        hideLoaderDialog();
    }

    @Override
    public void onAssignmentDeleted(ChallengesModel assignment, String message) {
        // Removes by equals() at once; the reload below brings the row back if the delete failed
        // on the server. If the list becomes empty, the no-data view replaces it.
        assignmentAdapter.getDataSet().remove(assignment);
        assignmentAdapter.notifyDataSetChanged();
        if (assignmentAdapter.getItemCount() == 0)
            showNoData();
        showSnackBar(mBinding.getRoot(), message);
        // No loader is shown for this reload. onAssignmentsLoaded still calls hideLoaderDialog,
        // whose check leaves a dialog that isn't showing alone.
        mViewModel.loadData();
    }
}
