/*
 * Lists the user's friends and pending friend invitations in one RecyclerView, and handles
 * accepting, declining and removing them through FriendsFragmentViewModel. Each resume or swipe
 * refresh clears the adapter and asks the view model for both lists; two LiveData observers append
 * whatever comes back and switch between the list and the no-data view. A single listener handed
 * to the view model handles item taps as well as the results of finished actions. A floating
 * action menu opens the add-friend and blocked-users screens, and while it is open, list taps and
 * swipe refresh are turned off.
 */
package com.belvolio.me.fragments.friends;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.belvolio.me.R;
import com.belvolio.me.activities.chat.quickblox.ChatDetail;
import com.belvolio.me.activities.friends.BlockedUsersActivity;
import com.belvolio.me.activities.user_profile.SearchFriendsActivity;
import com.belvolio.me.adapters.friends.FriendsMultipleTypesAdapter;
import com.belvolio.me.adapters.friends.OnFriendItemInteractionListener;
import com.belvolio.me.adapters.friends.item.ItemBlockedUser;
import com.belvolio.me.adapters.friends.item.ItemFriend;
import com.belvolio.me.adapters.friends.item.ItemFriendInvitation;
import com.belvolio.me.databinding.FragmentFriendsBinding;
import com.belvolio.me.dialogs.OnDialogButtonsClickListener;
import com.belvolio.me.dialogs.TwoButtonDialog;
import com.belvolio.me.fragments.BaseFragment;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.util.Objects;

public class FriendsFragment extends BaseFragment {

    /*Request Codes*/
    private static final int RC_CHAT_DETAIL = 105;

    private FragmentFriendsBinding mBinding;
    private FriendsMultipleTypesAdapter mAdapter;
    private FriendsFragmentViewModel mViewModel;
    private Animation fab_open, fab_close, rotate_forward, rotate_backward, left_slide;
    /**
     * True while the FAB menu overlay is shown; the listener ignores every list action while it is
     * set.
     */
    private boolean isFabOpen;

    /**
     * Given to the view model in initViewModel. Item taps pass through the isFabOpen guard, accept
     * and decline are silently skipped when offline, and the past-tense callbacks report server
     * actions that have finished.
     */
    private OnFriendItemInteractionListener listener = new OnFriendItemInteractionListener() {

        @Override
        public void onFriendItemClick(ItemFriend item) {
            if (!isFabOpen)
                ChatDetail.start(getActivity(),
                        item.getFriend().getId(),
                        item.getFriend().getFullName(),
                        item.getFriend().getIconUrl(),
                        ChatDetail.FriendType.FRIEND,
                        RC_CHAT_DETAIL
                );
        }

        @Override
        public void onRemoveFriendButtonClick(ItemFriend item) {
            if (!isFabOpen)
                showRemoveFriendDialog(item);
        }

        @Override
        public void onAcceptInvitationButtonClick(ItemFriendInvitation item) {
            if (!isFabOpen) {
                if (NetworkUtil.checkInternetConnection()) {
                    mViewModel.acceptFriendInvitation(item);
                }
            }
        }

        @Override
        public void onDeclineInvitationButtonClick(ItemFriendInvitation item) {
            if (!isFabOpen) {
                if (NetworkUtil.checkInternetConnection()) {
                    mViewModel.declineFriendInvitation(item);
                }
            }
        }

        @Override
        public void onUnblockButtonClick(ItemBlockedUser item) {
        }

        @Override
        public void onInvitationAccepted(ItemFriendInvitation item) {
            Snackbar.make(mBinding.getRoot(), getString(R.string.invitation_accepted), Snackbar.LENGTH_SHORT).show();
            // An accepted invitation changes both lists, so everything is reloaded instead of
            // patching the adapter.
            loadData();
        }

        @Override
        public void onInvitationDeclined(ItemFriendInvitation item) {
            Snackbar.make(mBinding.getRoot(), getString(R.string.invitation_declined), Snackbar.LENGTH_SHORT).show();
            // Declining only drops the one row from the adapter, with no reload.
            mAdapter.remove(item);
        }

        @Override
        public void onFriendRemoved(ItemFriend item) {
            Snackbar.make(mBinding.getRoot(), getString(R.string.friend_removed), Snackbar.LENGTH_SHORT).show();
            // Removing a friend likewise drops just that row.
            mAdapter.remove(item);
        }

        @Override
        public void onUserUnblocked(ItemBlockedUser item) {
        }
    };

    public FriendsFragment() {
    }

    public static FriendsFragment newInstance() {
        return new FriendsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model and adapter are created once per fragment rather than per view, so the
        // adapter outlives view recreation; loadData empties it before each load.
        mViewModel = new FriendsFragmentViewModel(Objects.requireNonNull(getActivity()).getApplication());
        mAdapter = new FriendsMultipleTypesAdapter();
        // Animations are loaded once here and reused for every open and close.
        initAnimations();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        setUpSwipeLayout();
        implementFabListeners();
        setUpRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from chat, search or blocked users.
        loadData();
    }

    private void loadData() {
        // The loader shown here is hidden only by the friends observer, not by the invitations
        // observer.
        showLoaderDialog();
        // Clearing first stops the two observers from appending onto old rows.
        mAdapter.clearData();
        mViewModel.loadFriendsData();
        mViewModel.loadFriendsInvitations();
    }

    private void initAnimations() {
        fab_open = AnimationUtils.loadAnimation(requireActivity(), R.anim.fab_open);
        fab_close = AnimationUtils.loadAnimation(requireActivity(), R.anim.fab_close);
        rotate_forward = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_forward);
        rotate_backward = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate_backward);
        left_slide = AnimationUtils.loadAnimation(requireActivity(), R.anim.left_slide);
    }

    private void setUpSwipeLayout() {
        Func.setSwipeRefreshLayout(mBinding.swipeRefreshLayout, getActivity());
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            loadData();
            // The refresh spinner stops at once; the loader dialog from loadData shows progress
            // instead.
            mBinding.swipeRefreshLayout.setRefreshing(false);
        });
    }

    private void implementFabListeners() {
        mBinding.fabMenu.setOnClickListener(view1 -> {
            if (isFabOpen) {
                fabMenuClose();
            } else {
                fabMenuOpen();
            }
        });

        mBinding.layoutFabMenu.fabAddFriends.setOnClickListener(view -> addFriends());
        mBinding.layoutFabMenu.tvAddFriends.setOnClickListener(view -> addFriends());

        mBinding.layoutFabMenu.fabBlockedFriends.setOnClickListener(view -> openBlockedFriends());
        mBinding.layoutFabMenu.tvBlockedFriends.setOnClickListener(view -> openBlockedFriends());
    }

    private void addFriends() {
        fabMenuClose();
        isFabOpen = false;
        SearchFriendsActivity.startFromScreen(requireActivity(), BottomNavigationView.MenuItems.CHAT.label);
    }

    private void openBlockedFriends() {
        fabMenuClose();
        isFabOpen = false;
        BlockedUsersActivity.startFromScreen(requireActivity(), BottomNavigationView.MenuItems.CHAT.label);
    }

    /**
     * Restores the closed look: more icon, blue FAB, transparent overlay, hidden menu, and swipe
     * refresh enabled again.
     */
    private void fabMenuClose() {
        setFabParent(R.drawable.ic_more_white,
                getResources().getColor(R.color.blue_app),
                R.color.transparent,
                getResources().getColor(R.color.white)
        );
        animateFABMenu(rotate_backward, fab_close);
        mBinding.layoutFabMenu.containerFabMenu.setVisibility(View.GONE);
        mBinding.swipeRefreshLayout.setEnabled(true);
        isFabOpen = false;
    }

    private void fabMenuOpen() {
        setFabParent(R.drawable.ic_green_plus,
                getResources().getColor(R.color.white),
                R.color.trans_black1,
                getResources().getColor(R.color.black)
        );
        animateFABMenu(rotate_forward, fab_open);
        mBinding.layoutFabMenu.containerFabMenu.setVisibility(View.VISIBLE);
        // Swipe refresh is off while the menu is open, so a pull cannot reload the list behind the
        // overlay.
        mBinding.swipeRefreshLayout.setEnabled(false);
        isFabOpen = true;
    }

    /**
     * icon is a drawable id and bgColor and iconColor are already resolved colour ints, but
     * parentBgColor is a colour resource id that is resolved here; passing the wrong kind gives
     * wrong colours.
     */
    private void setFabParent(int icon, int bgColor, int parentBgColor, int iconColor) {
        mBinding.fabMenu.setImageResource(icon);
        mBinding.fabMenu.setImageTintList(ColorStateList.valueOf(iconColor));
        mBinding.fabMenu.setBackgroundTintList(ColorStateList.valueOf(bgColor));
        mBinding.layoutFabParent.setBackgroundColor(ContextCompat.getColor(requireActivity(), parentBgColor));
    }

    /**
     * The first animation runs on the main FAB and the second on both child FABs; the two labels
     * always get left_slide, whether opening or closing.
     */
    private void animateFABMenu(Animation animationForward, Animation animationBackward) {
        mBinding.fabMenu.startAnimation(animationForward);
        mBinding.layoutFabMenu.fabAddFriends.startAnimation(animationBackward);
        mBinding.layoutFabMenu.fabBlockedFriends.startAnimation(animationBackward);
        mBinding.layoutFabMenu.tvAddFriends.startAnimation(left_slide);
        mBinding.layoutFabMenu.tvBlockedFriends.startAnimation(left_slide);
    }

    private void initViewModel() {
        mViewModel.setOnFriendInteractionListener(listener);
        // Observers are bound to the view's lifecycle, so an answer after the tab is left touches nothing.
        mViewModel.getFriendsRawData().observe(getViewLifecycleOwner(), friendItems -> {
            // Friends are appended only when the list is non-empty, and the no-data view appears
            // only if the adapter is still empty. For example, with zero friends and two
            // invitations already added, the count is 2, so the list stays visible.
            if (friendItems.size() > 0) {
                showData();
                mAdapter.addFriends(friendItems);
            }
            if (mAdapter.getItemCount() == 0) {
                showNoData();
            }
            hideLoaderDialog();
        });

        // Same rule for invitations, but this observer leaves the loader alone.
        mViewModel.getFriendsInvitationsRawData().observe(getViewLifecycleOwner(), friendInvitationItems -> {
            if (friendInvitationItems.size() > 0) {
                showData();
                mAdapter.addFriendInvitations(friendInvitationItems);
            }
            if (mAdapter.getItemCount() == 0) {
                showNoData();
            }
        });
    }

    private void setUpRecyclerView() {
        mBinding.rvFriends.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvFriends.setAdapter(mAdapter);
    }

    private void showData() {
        mBinding.rvFriends.setVisibility(View.VISIBLE);
        mBinding.noData.getRoot().setVisibility(View.GONE);
    }

    private void showNoData() {
        mBinding.noData.tvNodata.setText(getString(R.string.no_friends));
        mBinding.rvFriends.setVisibility(View.GONE);
        mBinding.noData.getRoot().setVisibility(View.VISIBLE);
    }

    private void showRemoveFriendDialog(final ItemFriend itemFriend) {
        TwoButtonDialog twoButtonDialog = TwoButtonDialog.newInstance(
                String.format(getString(R.string.dialog_message_remove_friend), itemFriend.getFriend().getFullName())
        );
        twoButtonDialog.setOnDialogButtonsClickListener(new OnDialogButtonsClickListener() {
            @Override
            public void onPositiveButtonClick() {
                // The dialog closes first; removal is requested only when online, otherwise a
                // toast reports it and nothing is sent.
                twoButtonDialog.dismiss();
                if (NetworkUtil.checkInternetConnection()) {
                    mViewModel.removeFriend(itemFriend);
                } else
                    Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onNegativeButtonClick() {
                twoButtonDialog.dismiss();
            }
        });
        // Shown on the activity's fragment manager, not this fragment's child manager.
        twoButtonDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "TwoButtonDialog");
    }
}
