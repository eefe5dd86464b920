/*
 * Data-binding adapter for group member rows. Each holder passes its Friend, the creator's id and
 * the member listener to the generated binding, which decides what the row shows.
 */
package com.belvolio.me.adapters.friends;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.activities.members.OnMemberInteractionListener;
import com.belvolio.me.databinding.MemberItemBinding;
import com.belvolio.me.models.Friend;

import java.util.ArrayList;
import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {
    private List<Friend> dataList = new ArrayList<>();
    private OnMemberInteractionListener onMemberInteractionListener;
    private String creatorId;

    /**
     * Keeps the caller's list by reference instead of copying it. Passing a different list first
     * clears the previous one, which is the list the caller handed in last time. Passing the same
     * list again skips the clear and just refreshes, for example after the caller edited it in
     * place.
     */
    public void updateDataList(List<Friend> dataList) {
        if (this.dataList != dataList) {
            this.dataList.clear();
        }
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * This setter does not notify, so set the id before updateDataList; otherwise rows already
     * bound keep the old id until they are rebound.
     */
    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setOnMemberInteractionListener(OnMemberInteractionListener onMemberInteractionListener) {
        this.onMemberInteractionListener = onMemberInteractionListener;
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MemberItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.member_item, parent, false);
        return new MemberViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        holder.bind(dataList.get(position), onMemberInteractionListener, creatorId);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class MemberViewHolder extends RecyclerView.ViewHolder {
        private MemberItemBinding mBinding;

        MemberViewHolder(MemberItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(Friend member, OnMemberInteractionListener onMemberInteractionListener, String creatorId) {
            mBinding.setMember(member);
            mBinding.setCreatorId(creatorId);
            mBinding.setListener(onMemberInteractionListener);
            // Applies the three variables immediately, so a recycled row never shows the previous
            // member.
            mBinding.executePendingBindings();
        }
    }
}
