/*
 * Wraps one blocked user together with the row-action listener, and reports ITEM_BLOCKED_USER so
 * the adapter can create the matching holder and then hand binding back to this item.
 */
package com.belvolio.me.adapters.friends.item;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.adapters.friends.FriendsViewHolderFactory;
import com.belvolio.me.adapters.friends.OnFriendItemInteractionListener;
import com.belvolio.me.models.BlockedUser;

public class ItemBlockedUser implements FriendRawItem {

    private BlockedUser blockedUser;
    private OnFriendItemInteractionListener listener;

    public ItemBlockedUser(BlockedUser blockedUser, OnFriendItemInteractionListener listener) {
        this.blockedUser = blockedUser;
        this.listener = listener;
    }

    /**
     * The cast only works when the adapter created a BlockedUserViewHolder for ITEM_BLOCKED_USER.
     * Any other holder throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        ((FriendsViewHolderFactory.BlockedUserViewHolder) holder).bind(this,listener);
    }

    public BlockedUser getBlockedUser() {
        return blockedUser;
    }

    @Override
    public int getItemViewType() {
        return ITEM_BLOCKED_USER;
    }
}
