/*
 * Binds one row of the proof image list. It loads the URL into the preview with corners rounded by
 * the offset_8 dimension and forwards taps on the remove icon to the listener, passing the
 * holder's current adapter position.
 */
package com.belvolio.me.adapters.proof_edit;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.databinding.ItemProofEditImageBinding;
import com.belvolio.me.utils.ImageUtils;

public class ProofEditImageViewHolder extends RecyclerView.ViewHolder {
    private ItemProofEditImageBinding mBinding;
    private OnItemEventListener mListener;

    public ProofEditImageViewHolder(ItemProofEditImageBinding binding, OnItemEventListener listener) {
        super(binding.getRoot());
        mBinding = binding;
        mListener = listener;
    }

    public void bind(String strImgUrl) {
        ImageUtils.displayCornerImageFromUrl(strImgUrl, mBinding.ivPreview,
                mBinding.ivPreview.getContext().getResources().getDimensionPixelSize(R.dimen.offset_8));
        mBinding.ivRemove.setOnClickListener(v -> {
            // The position is read at click time, not bind time, so earlier removals are
            // reflected; NO_POSITION during a pending layout change is ignored.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                mListener.onRemoveClicked(position);
            }
        });
    }

    public interface OnItemEventListener {
        void onRemoveClicked(int position);
    }
}
