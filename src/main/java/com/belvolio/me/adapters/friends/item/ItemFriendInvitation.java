/*
 * Wraps a Friend as an invitation row, reporting ITEM_FRIEND_INVITATION so the same model type as
 * ItemFriend is shown with the invitation holder and its actions.
 */
package com.belvolio.me.adapters.friends.item;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.adapters.friends.FriendsViewHolderFactory;
import com.belvolio.me.adapters.friends.OnFriendItemInteractionListener;
import com.belvolio.me.models.Friend;

public class ItemFriendInvitation implements FriendRawItem {
    private Friend friend;
    private OnFriendItemInteractionListener listener;

    public ItemFriendInvitation(Friend friend, OnFriendItemInteractionListener listener) {
        this.friend = friend;
        this.listener = listener;
    }

    /**
     * The cast depends on the adapter having made a FriendInvitationViewHolder for
     * ITEM_FRIEND_INVITATION; otherwise it throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        ((FriendsViewHolderFactory.FriendInvitationViewHolder) holder).bind(this,listener);
    }

    public Friend getFriend() {
        return friend;
    }

    @Override
    public int getItemViewType() {
        return ITEM_FRIEND_INVITATION;
    }
}
