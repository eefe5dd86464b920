/*
 * Builds and binds the three row kinds of the multi-type friends list. create maps a view type to
 * a data-binding layout and a matching holder. Each holder's bind puts the name in tvName and
 * loads the icon URL with Glide as a circle-cropped image with a gray profile placeholder. It then
 * sets click lambdas that pass the row's item to an OnFriendItemInteractionListener.
 */
package com.belvolio.me.adapters.friends;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvolio.me.R;
import com.belvolio.me.adapters.friends.item.ItemBlockedUser;
import com.belvolio.me.adapters.friends.item.ItemFriend;
import com.belvolio.me.adapters.friends.item.ItemFriendInvitation;
import com.belvolio.me.databinding.ItemBlockedUserBinding;
import com.belvolio.me.databinding.ItemFriendBinding;
import com.belvolio.me.databinding.ItemFriendInvitationBinding;

public class FriendsViewHolderFactory {
    public static RecyclerView.ViewHolder create(ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // 0: friend, 1: friend invitation, 2: blocked user
        switch (type) {
            case 0:
                ItemFriendBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.item_friend, parent, false);
                return new FriendViewHolder(binding);
            case 1:
                ItemFriendInvitationBinding invitationBinding = DataBindingUtil.inflate(inflater,
                        R.layout.item_friend_invitation, parent, false);
                return new FriendInvitationViewHolder(invitationBinding);
            case 2:
                ItemBlockedUserBinding blockedUserBinding = DataBindingUtil.inflate(inflater,
                        R.layout.item_blocked_user, parent, false);
                return new BlockedUserViewHolder(blockedUserBinding);
            default:
                // Any other view type fails here at creation, so a FriendRawItem that returns an
                // unknown type throws as soon as a holder for it has to be created.
                throw new ClassCastException("ViewHolder type mismatching");
        }

    }

    public static class FriendViewHolder extends RecyclerView.ViewHolder {
        private ItemFriendBinding mBinding;

        public FriendViewHolder(ItemFriendBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(ItemFriend item, OnFriendItemInteractionListener listener) {
            mBinding.tvName.setText(item.getFriend().getFullName());
            // Glide ties each request to its target view, so a recycled row's new load replaces
            // any earlier one into imgFriends; the placeholder shows until the image arrives.
            Glide.with(mBinding.getRoot().getContext())
                    .load(item.getFriend().getIconUrl())
                    .circleCrop()
                    .placeholder(mBinding.getRoot().getContext().getDrawable(R.drawable.ic_profile_gray))
                    .into(mBinding.imgFriends);
            // The lambdas capture item and listener at bind time and use the listener only when
            // tapped, so a null listener fails on the click, not on the bind. Rebinding replaces
            // the lambdas for recycled rows.
            mBinding.imbUnFriend.setOnClickListener(v -> listener.onRemoveFriendButtonClick(item));
            // Only this holder makes the whole row clickable; invitation and blocked-user rows
            // respond only to their buttons.
            mBinding.getRoot().setOnClickListener(v -> listener.onFriendItemClick(item));
        }
    }

    public static class FriendInvitationViewHolder extends RecyclerView.ViewHolder {
        private ItemFriendInvitationBinding mBinding;

        FriendInvitationViewHolder(ItemFriendInvitationBinding invitationBinding) {
            super(invitationBinding.getRoot());
            mBinding = invitationBinding;
        }

        public void bind(ItemFriendInvitation item, OnFriendItemInteractionListener listener) {
            mBinding.tvName.setText(item.getFriend().getFullName());
            Glide.with(mBinding.getRoot().getContext())
                    .load(item.getFriend().getIconUrl())
                    .circleCrop()
                    .placeholder(mBinding.getRoot().getContext().getDrawable(R.drawable.ic_profile_gray))
                    .into(mBinding.imgFriends);
            // Accept and decline only report the tap, and the item stays in the list until the
            // adapter's remove is called for it.
            mBinding.imbAccept.setOnClickListener(v -> listener.onAcceptInvitationButtonClick(item));
            mBinding.imbDecline.setOnClickListener(v -> listener.onDeclineInvitationButtonClick(item));
        }
    }

    public static class BlockedUserViewHolder extends RecyclerView.ViewHolder {
        private ItemBlockedUserBinding mBinding;

        public BlockedUserViewHolder(ItemBlockedUserBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(ItemBlockedUser item, OnFriendItemInteractionListener listener) {
            // Blocked users take their label from getBlockedUser().getName(), unlike the full name
            // used by the other two row kinds.
            mBinding.tvName.setText(item.getBlockedUser().getName());
            Glide.with(mBinding.getRoot().getContext())
                    .load(item.getBlockedUser().getIconUrl())
                    .circleCrop()
                    .placeholder(mBinding.getRoot().getContext().getDrawable(R.drawable.ic_profile_gray))
                    .into(mBinding.imgFriends);
            mBinding.unblock.setOnClickListener(v -> listener.onUnblockButtonClick(item));
        }
    }
}
