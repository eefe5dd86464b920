/*
 * Row contract: each item reports a view-type code and binds its own holder.
 */
package com.belvolio.me.adapters.friends.item;

import androidx.recyclerview.widget.RecyclerView;

public interface FriendRawItem {

    int ITEM_FRIEND = 0, ITEM_FRIEND_INVITATION = 1, ITEM_BLOCKED_USER = 2;

    void onBindViewHolder(RecyclerView.ViewHolder holder);
    int getItemViewType();
}
