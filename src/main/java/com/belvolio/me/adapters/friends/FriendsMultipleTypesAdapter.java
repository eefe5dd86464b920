/*
 * Shows friends, friend invitations and blocked users in one list of FriendRawItem entries. Each
 * entry supplies its own view type and binds itself into the holder that FriendsViewHolderFactory
 * built for that type.
 */
package com.belvolio.me.adapters.friends;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.adapters.friends.item.FriendRawItem;
import com.belvolio.me.adapters.friends.item.ItemBlockedUser;
import com.belvolio.me.adapters.friends.item.ItemFriend;
import com.belvolio.me.adapters.friends.item.ItemFriendInvitation;

import java.util.ArrayList;
import java.util.List;

public class FriendsMultipleTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FriendRawItem> dataList = new ArrayList<>();

    public void addFriends(List<ItemFriend> dataList) {
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void addFriendInvitations(List<ItemFriendInvitation> dataList) {
        // Invitations are inserted at index 0, so they appear above friends and blocked users
        // whatever the call order. A later batch of invitations goes above an earlier one.
        this.dataList.addAll(0, dataList);
        notifyDataSetChanged();
    }

    public void addBlockedUsers(List<ItemBlockedUser> dataList) {
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void remove(FriendRawItem item) {
        // indexOf matches by equals. An item not in the list gives -1, and remove(-1) throws
        // IndexOutOfBoundsException.
        int position = dataList.indexOf(item);
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return FriendsViewHolderFactory.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        dataList.get(position).onBindViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type must be 0, 1 or 2 to match the factory's cases.
        return dataList.get(position).getItemViewType();
    }
}
