/*
 * Wraps one accepted friend with the row-action listener, and reports ITEM_FRIEND so the adapter
 * creates a FriendViewHolder that this item then binds.
 */
package com.belvolio.me.adapters.friends.item;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.adapters.friends.FriendsViewHolderFactory;
import com.belvolio.me.adapters.friends.OnFriendItemInteractionListener;
import com.belvolio.me.models.Friend;

public class ItemFriend implements FriendRawItem {

    private Friend friend;
    private OnFriendItemInteractionListener listener;

    public ItemFriend(Friend friend, OnFriendItemInteractionListener listener) {
        this.friend = friend;
        this.listener = listener;
    }

    /**
     * The holder must be a FriendViewHolder, so the adapter's holder creation has to follow the
     * ITEM_FRIEND code.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        ((FriendsViewHolderFactory.FriendViewHolder) holder).bind(this,listener);
    }


    public Friend getFriend() {
        return friend;
    }

    @Override
    public int getItemViewType() {
        return ITEM_FRIEND;
    }
}
