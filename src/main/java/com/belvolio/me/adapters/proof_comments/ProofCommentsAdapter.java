/*
 * Holds comment rows for a RecyclerView. setItems replaces the whole list, and addItem appends one
 * comment with an insert animation and reports the new size to the listener given at construction.
 */
package com.belvolio.me.adapters.proof_comments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.databinding.ItemProofCommentBinding;
import com.belvolio.me.models.ProofComment;

import java.util.ArrayList;
import java.util.List;

public class ProofCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ProofComment> items = new ArrayList<>();
    private final OnEventListener mListener;

    public interface OnEventListener {
        /**
         * Called only from addItem, with the count after the insert, never from setItems.
         */
        void sizeChanged(int size);
    }

    public ProofCommentsAdapter(OnEventListener listener) {
        mListener = listener;
    }

    public void setItems(List<ProofComment> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProofCommentBinding mBinding = ItemProofCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProofCommentViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The guard makes binding skip any holder that is not a comment row.
        if (holder instanceof ProofCommentViewHolder) {
            ((ProofCommentViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    public void addItem(ProofComment item) {
        items.add(item);
        // Inserts at the new last index. For example, with 3 comments the new one goes to index 3
        // and sizeChanged receives 4.
        notifyItemInserted(items.size()-1);
        mListener.sizeChanged(items.size());
    }
}
