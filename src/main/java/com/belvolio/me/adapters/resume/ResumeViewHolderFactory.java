/*
 * Turns a RecyclerView view type into a holder with its inflated data-binding layout: a section
 * header, a resume item, or a placeholder for a section with no data. The adapter calls create
 * when it needs a new row. Later it calls bind on the header or item holder with the row model and
 * the shared interaction listener. The no-data holder keeps no binding and has no bind.
 */
package com.belvolio.me.adapters.resume;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.activities.user_profile.resume.OnResumeInteractionListener;
import com.belvolio.me.databinding.ResumeHeaderBinding;
import com.belvolio.me.databinding.ResumeItemBinding;
import com.belvolio.me.databinding.ResumeItemNoDataBinding;
import com.belvolio.me.models.resume.ResumeRowType;
import com.belvolio.me.models.resume.ResumeRowTypeHeader;
import com.belvolio.me.models.resume.ResumeRowTypeItem;

/**
 * View types are the ResumeRowType constants.
 */
public class ResumeViewHolderFactory {

    /**
     * Inflates with attachToParent false because RecyclerView adds the row view itself. The parent
     * is still passed so the layout's params resolve against it.
     */
    public static RecyclerView.ViewHolder create(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ResumeRowType.RESUME_HEADER_ROW_TYPE:
                ResumeHeaderBinding headerBinding = DataBindingUtil.inflate(inflater,
                        R.layout.resume_header, parent, false);
                return new ResumeHeaderViewHolder(headerBinding);
            case ResumeRowType.RESUME_ITEM_ROW_TYPE:
                ResumeItemBinding itemBinding = DataBindingUtil.inflate(inflater,
                        R.layout.resume_item, parent, false);
                return new ResumeItemViewHolder(itemBinding);
            case ResumeRowType.RESUME_NO_DATA_ITEM_ROW_TYPE:
                ResumeItemNoDataBinding noDataBinding = DataBindingUtil.inflate(inflater,
                        R.layout.resume_item_no_data, parent, false);
                return new ResumeNoDataViewHolder(noDataBinding);
            // A view type outside the three row constants throws, so the adapter's view types must
            // come only from those constants.
            default:
                throw new ClassCastException("ViewHolder type mismatching");
        }
    }

    public static class ResumeHeaderViewHolder extends RecyclerView.ViewHolder {
        private final ResumeHeaderBinding mBinding;

        ResumeHeaderViewHolder(ResumeHeaderBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Sets the section title and sends an add tap to the listener with the header's item type.
         * The null check runs at tap time, so a null listener makes the tap do nothing.
         */
        public void bind(ResumeRowTypeHeader header, OnResumeInteractionListener listener) {
            mBinding.tvResumeItem.setText(header.getTitle());
            mBinding.tvAdd.setOnClickListener(v -> {
                if (listener != null)
                    listener.onAddResumeItemClick(header.getItemType());
            });
        }
    }

    public static class ResumeItemViewHolder extends RecyclerView.ViewHolder {
        private final ResumeItemBinding mBinding;

        ResumeItemViewHolder(ResumeItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Hands the model and listener to the layout. executePendingBindings applies them now
         * rather than on the next frame, so a recycled row does not briefly show its previous
         * item.
         */
        public void bind(ResumeRowTypeItem item, OnResumeInteractionListener listener) {
            mBinding.setResumeItem(item);
            mBinding.setListener(listener);
            mBinding.executePendingBindings();
        }
    }

    public static class ResumeNoDataViewHolder extends RecyclerView.ViewHolder {
        ResumeNoDataViewHolder(ResumeItemNoDataBinding binding) {
            super(binding.getRoot());
        }
    }
}
