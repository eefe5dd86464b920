/*
 * Data-binding adapter for Friend rows. Each holder hands its Friend, the shared interaction
 * listener and an adapter-type string to the generated binding, and the layout decides from them
 * what to show. The adapter owns its own list and refreshes it wholesale through updateDataList.
 */
package com.belvolio.me.adapters.friends;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.databinding.CustomAdapterFriendItemsBinding;
import com.belvolio.me.fragments.friends.OnFriendInteractionListener;
import com.belvolio.me.models.Friend;

import java.util.ArrayList;
import java.util.List;

public class FriendsAdapterNew extends RecyclerView.Adapter<FriendsAdapterNew.FriendsViewHolder> {
    /**
     * These are the expected values for setAdapterType; the adapter only passes the string through
     * to the layout.
     */
    public static final String FRIENDS_ADAPTER_TYPE_WITH_CHOICE = "choice";
    public static final String FRIENDS_ADAPTER_TYPE_FRIEND = "friend";
    public static final String FRIENDS_ADAPTER_TYPE_SEARCH = "search";
    private List<Friend> dataList = new ArrayList<>();
    private OnFriendInteractionListener listener;
    private String adapterType;

    /**
     * Copies the given items into the adapter's own list. Passing the list returned by getDataList
     * would clear it before copying and leave the adapter empty.
     */
    public void updateDataList(List<Friend> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setOnFriendInteractionListener(OnFriendInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This setter does not notify, so set the type before data arrives; otherwise rows already
     * bound keep the old type until they are rebound.
     */
    public void setAdapterType(String adapterType) {
        this.adapterType = adapterType;
    }

    /**
     * Returns the live list, so edits to it need a notify call before they appear.
     */
    public List<Friend> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public FriendsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CustomAdapterFriendItemsBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.custom_adapter_friend_items, parent, false);
        return new FriendsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendsViewHolder holder, int position) {
        holder.bind(dataList.get(position), listener, adapterType);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class FriendsViewHolder extends RecyclerView.ViewHolder {
        private CustomAdapterFriendItemsBinding mBinding;

        FriendsViewHolder(CustomAdapterFriendItemsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(Friend friend, OnFriendInteractionListener listener, String adapterType) {
            mBinding.setFriend(friend);
            mBinding.setListener(listener);
            mBinding.setAdapterType(adapterType);
            // Forces the bindings to apply now rather than on the next frame, so a recycled row
            // never measures or draws with the previous Friend's values.
            mBinding.executePendingBindings();
        }
    }
}
