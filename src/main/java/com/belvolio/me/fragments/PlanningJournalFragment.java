/*
 * Shows the user's strategies and pending invitations in one list, reloaded from a view model each
 * time the screen resumes or is pulled to refresh. The adapter, view model observers and FAB
 * animations are set up in onCreate, before any view exists, and both observers feed the same
 * adapter and switch between the list and the no-data view. The view model reports deletions and
 * invitation replies back through the listener methods, which update the adapter and the loader. A
 * floating button toggles a small menu for creating a strategy or opening past strategies, tracked
 * by isFabOpen.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvolio.me.R;
import com.belvolio.me.activities.planning_journal.AddStrategyActivity;
import com.belvolio.me.activities.planning_journal.OnStrategyInteractionListener;
import com.belvolio.me.activities.planning_journal.PastStrategiesActivity;
import com.belvolio.me.activities.planning_journal.StrategiesViewModel;
import com.belvolio.me.adapters.calendar.StrategyAdapter;
import com.belvolio.me.adapters.calendar.item.ItemInvitation;
import com.belvolio.me.adapters.calendar.item.ItemStrategy;
import com.belvolio.me.databinding.FragmentPlanningJournalBinding;
import com.belvolio.me.utils.Func;

public class PlanningJournalFragment extends BaseFragment implements View.OnClickListener, OnStrategyInteractionListener, SwipeRefreshLayout.OnRefreshListener {
    private FragmentPlanningJournalBinding mBinding;
    private StrategyAdapter mAdapter;
    private StrategiesViewModel mViewModel;

    private Animation fab_open, fab_close, rotate_forward, rotate_backward, left_slide;
    /**
     * True while the FAB menu is shown; strategy deletion is also blocked while it is true.
     */
    private boolean isFabOpen;

    public static PlanningJournalFragment newInstance() {
        return new PlanningJournalFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_planning_journal, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it outlives the view; setUpRecyclerView attaches it again each
        // time a view is made.
        mAdapter = new StrategyAdapter(this);
        initViewModel();
        initAnimations();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        implementListeners();
        setUpRecyclerView();
        Func.setSwipeRefreshLayout(mBinding.swipeRefreshLayout, requireActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshData starts both loads; the loader is hidden by the strategies observer or by
        // onStrategiesLoaded.
        showLoaderDialog();
        refreshData();
    }

    @Override
    public void onClick(View v) {

    }

    private void initViewModel() {
        mViewModel = new StrategiesViewModel(requireActivity().getApplication());
        mViewModel.setOnStrategyInteractionListener(this);
        // Observers use the fragment, not its view, as lifecycle owner, so they stay registered
        // across view recreation and go away when the fragment is destroyed.
        mViewModel.getStrategiesLiveData().observe(this, modelList -> {
            // An empty result adds nothing, and the no-data view shows only if the adapter is
            // still empty; for example, no strategies but two invitations keeps the list visible.
            if (!modelList.isEmpty()) {
                mAdapter.addStrategies(modelList);
                showData();
            }
            if (mAdapter.getItemCount() == 0) {
                showNoData();
            }
            // Only the strategies reply hides the loader; the invitations observer leaves it
            // alone.
            hideLoaderDialog();
        });
        mViewModel.getInvitationsLiveData().observe(this, modelList -> {
            if (!modelList.isEmpty()) {
                mAdapter.addInvitations(modelList);
                showData();
            }
            if (mAdapter.getItemCount() == 0) {
                showNoData();
            }
        });
    }

    private void implementListeners() {
        addOnFabClickListeners();
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void setUpRecyclerView() {
        mBinding.rvStrategies.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mBinding.rvStrategies.setAdapter(mAdapter);
    }

    private void initAnimations() {
        fab_open = AnimationUtils.loadAnimation(requireActivity(), R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(requireActivity(), R.anim.fab_close);
        rotate_forward = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_forward);
        rotate_backward = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_backward);
        left_slide = AnimationUtils.loadAnimation(requireActivity(), R.anim.left_slide);
    }

    private void addOnFabClickListeners() {
        mBinding.fabMenu.setOnClickListener(v -> {
            if (isFabOpen)
                fabMenuClose();
            else
                fabMenuOpen();
        });
        mBinding.layoutFabMenu.fabCreateStrategy.setOnClickListener(v -> createNewStrategy());
        mBinding.layoutFabMenu.tvCreateStrategy.setOnClickListener(v -> createNewStrategy());
        mBinding.layoutFabMenu.fabPastStrategies.setOnClickListener(v -> openPastStrategies());
        mBinding.layoutFabMenu.tvPastStrategies.setOnClickListener(v -> openPastStrategies());
    }

    private void createNewStrategy() {
        fabMenuClose();
        isFabOpen = false;
        AddStrategyActivity.start(requireActivity());
    }

    private void openPastStrategies() {
        fabMenuClose();
        isFabOpen = false;
        PastStrategiesActivity.start(requireActivity());
    }

    private void fabMenuClose() {
        // Closed state: more icon in white on a blue button, with a transparent backdrop.
        setFabParent(R.drawable.ic_more_white, getResources().getColor(R.color.blue_app), R.color.transparent, getResources().getColor(R.color.white));
        animateFABMenu(rotate_backward, fab_close);
        mBinding.layoutFabMenu.containerFabMenu.setVisibility(View.GONE);
        isFabOpen = false;
    }

    private void fabMenuOpen() {
        // Open state: green plus in black on a white button, with a dimmed backdrop behind the
        // menu.
        setFabParent(R.drawable.ic_green_plus, getResources().getColor(R.color.white), R.color.trans_black1, getResources().getColor(R.color.black));
        animateFABMenu(rotate_forward, fab_open);
        mBinding.layoutFabMenu.containerFabMenu.setVisibility(View.VISIBLE);
        isFabOpen = true;
    }

    /**
     * tintColor and imageColor must already be color ints, while bgColor is a color resource id
     * resolved here; tintColor becomes the button's background tint.
     */
    private void setFabParent(int drawable, int tintColor, int bgColor, int imageColor) {
        mBinding.fabMenu.setImageResource(drawable);
        mBinding.fabMenu.setImageTintList(ColorStateList.valueOf(imageColor));
        mBinding.fabMenu.setBackgroundTintList(ColorStateList.valueOf(tintColor));
        mBinding.layoutFabParent.setBackgroundColor(ContextCompat.getColor(requireActivity(), bgColor));
    }

    /**
     * The main button rotates, both small buttons play the given open or close animation, and both
     * labels play the left slide in either case.
     */
    private void animateFABMenu(Animation rotate, Animation fab) {
        mBinding.fabMenu.startAnimation(rotate);
        mBinding.layoutFabMenu.fabCreateStrategy.startAnimation(fab);
        mBinding.layoutFabMenu.fabPastStrategies.startAnimation(fab);
        mBinding.layoutFabMenu.tvCreateStrategy.startAnimation(left_slide);
        mBinding.layoutFabMenu.tvPastStrategies.startAnimation(left_slide);
    }

    private void showData() {
        mBinding.rvStrategies.setVisibility(View.VISIBLE);
        mBinding.containerNoData.getRoot().setVisibility(View.GONE);
    }

    private void showNoData() {
        mBinding.rvStrategies.setVisibility(View.GONE);
        mBinding.containerNoData.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onDeleteClick(ItemStrategy item) {
        // Delete taps are ignored while the FAB menu is open.
        if (!isFabOpen)
            mViewModel.deleteStrategy(item);
    }

    @Override
    public void onStrategyClick(ItemStrategy item) {
        AddStrategyActivity.start(requireActivity(), item.getStrategyModel().getIds(), "", 999);
    }

    @Override
    public void onStrategiesLoaded() {
        hideLoaderDialog();
    }

    @Override
    public void onStrategyDeleted(ItemStrategy item) {
        mAdapter.removeItem(item);
        if (mAdapter.getItemCount() == 0) {
            showNoData();
        }
    }

    @Override
    public void acceptInvitation(ItemInvitation item) {
        showLoaderDialog();
        // The loader stays up until the view model calls onInvitationAccepted or
        // onInvitationDeclined.
        mViewModel.manageInvitation(item, "1");
    }

    @Override
    public void declineInvitation(ItemInvitation item) {
        showLoaderDialog();
        mViewModel.manageInvitation(item, "2");
    }

    @Override
    public void onInvitationAccepted(ItemInvitation item) {
        // An accepted invitation is not removed here; refreshData clears the adapter and loads
        // both lists again from 0.
        refreshData();
        hideLoaderDialog();
    }

    @Override
    public void onInvitationDeclined(ItemInvitation item) {
        hideLoaderDialog();
        // A declined invitation is only dropped from the adapter, with no reload.
        mAdapter.removeItem(item);
        if (mAdapter.getItemCount() == 0) {
            showNoData();
        }
    }

    private void refreshData() {
        // Cleared first because the observers only append; without this each resume would add
        // every row again.
        mAdapter.clearDataList();
        // Both loads start here; their observers append to the adapter as each reply arrives, in
        // either order.
        mViewModel.loadStrategies(0);
        mViewModel.loadInvitations(0);
    }

    @Override
    public void onRefresh() {
        refreshData();
        // The spinner is stopped at once; the loads go on and refill the list when their observers
        // fire.
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }
}
