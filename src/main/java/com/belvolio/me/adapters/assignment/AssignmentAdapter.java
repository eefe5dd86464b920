/*
 * RecyclerView adapter that shows ChallengesModel rows through data binding. updateData replaces
 * the whole list and redraws it, and each bind gives the row its model and the current interaction
 * listener.
 */
package com.belvolio.me.adapters.assignment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.OnAssignmentInteractionListener;
import com.belvolio.me.databinding.CustomAdapterChallengeItemsBinding;
import com.belvolio.me.models.ChallengesModel;

import java.util.ArrayList;
import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.AssignmentViewHolder> {

    /**
     * Owned by the adapter; updateData copies elements into it rather than keeping the caller's
     * list.
     */
    private List<ChallengesModel> dataSet;
    private OnAssignmentInteractionListener listener;

    public AssignmentAdapter() {
        dataSet = new ArrayList<>();
    }

    /**
     * The list is cleared first and then refilled, and notifyDataSetChanged rebinds every visible
     * row; dataUpdate must not be null.
     */
    public void updateData(List<ChallengesModel> dataUpdate) {
        dataSet.clear();
        dataSet.addAll(dataUpdate);
        notifyDataSetChanged();
    }

    /**
     * Rows get the listener at bind time, so rows already bound keep the old one until they are
     * bound again.
     */
    public void setOnAssignmentInteractionListener(OnAssignmentInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list; changes made through it show only after a notify call.
     */
    public List<ChallengesModel> getDataSet() {
        return dataSet;
    }

    @NonNull
    @Override
    public AssignmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomAdapterChallengeItemsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.custom_adapter_challenge_items, parent, false);
        return new AssignmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AssignmentViewHolder holder, int position) {
        holder.bind(dataSet.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    static class AssignmentViewHolder extends RecyclerView.ViewHolder {

        private CustomAdapterChallengeItemsBinding mBinding;

        AssignmentViewHolder(CustomAdapterChallengeItemsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(ChallengesModel challengesModel, OnAssignmentInteractionListener listener) {
            mBinding.setChallenge(challengesModel);
            mBinding.setListener(listener);
            // A recycled row may have been left swiped open; closing it resets the swipe state for
            // the new item.
            mBinding.swipeLayout.close(true);
            // Applies the new variables now rather than on the next frame, so the row is laid out
            // with this item's content.
            mBinding.executePendingBindings();

        }
    }
}
