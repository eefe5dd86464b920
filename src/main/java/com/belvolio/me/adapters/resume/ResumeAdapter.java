/*
 * Shows resume sections in a RecyclerView where each row object supplies its own view type and
 * binds its own holder. ResumeViewHolderFactory builds holders from those view types, and the
 * interaction listener is passed to every row when it binds.
 */
package com.belvolio.me.adapters.resume;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.activities.user_profile.resume.OnResumeInteractionListener;
import com.belvolio.me.models.resume.ResumeRowType;

import java.util.ArrayList;
import java.util.List;

/**
 * Resume sections as rows: each ResumeRowType gives its view type and binds its own holder.
 */
public class ResumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * updateData copies the given rows into this list, so later changes to the caller's list are
     * not shown until the next update.
     */
    private final List<ResumeRowType> dataList = new ArrayList<>();
    private OnResumeInteractionListener onResumeInteractionListener;

    public void setOnResumeInteractionListener(OnResumeInteractionListener onResumeInteractionListener) {
        this.onResumeInteractionListener = onResumeInteractionListener;
    }

    public void updateData(List<ResumeRowType> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The factory must handle every view type that a ResumeRowType returns from
        // getItemViewType.
        return ResumeViewHolderFactory.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listener is passed as it is, so rows bound before setOnResumeInteractionListener get
        // null.
        dataList.get(position).onBindViewHolder(holder, onResumeInteractionListener);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getItemViewType();
    }
}
