/*
 * Binds one FilesModel2 to a data-bound media row: a type icon, the file name, a completed icon
 * and three click targets. Each click handler reads getAdapterPosition() at the moment of the
 * click, not at bind time, so it still gives the right row after inserts or removals. setListener
 * must be called before the row can be clicked, because every handler calls mListener directly.
 */
package com.belvolio.me.adapters.audio_video_journal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.databinding.ItemMyMediaBinding;
import com.belvolio.me.models.FilesModel2;
import com.belvolio.me.models.MediaTypes;

public class MyMediaViewHolder extends RecyclerView.ViewHolder {

    private ItemMyMediaBinding mBinding;

    private OnItemEventsListener mListener;

    MyMediaViewHolder(@NonNull ItemMyMediaBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public void setListener(OnItemEventsListener listener) {
        mListener = listener;
    }

    public void bind(FilesModel2 item) {
        // A null item leaves the row's earlier content and click listeners in place.
        if (item != null) {
            setIcon(item.getMediaType());
            mBinding.tvTitle.setText(item.getFileName());
            mBinding.ibMenu.setOnClickListener(view -> mListener.onMenuClick(view, getAdapterPosition()));
            mBinding.completeViewGroup.setOnClickListener(v -> {
                // Only the icon flips here; the model's flag does not change, so the next bind
                // shows whatever isCompleted returns at that time.
                setCompletedIcon(!item.isCompleted());
                mListener.onCompleteClick(getAdapterPosition());
            });
            setCompletedIcon(item.isCompleted());
            mBinding.getRoot().setOnClickListener(v -> mListener.onItemClicked(getAdapterPosition()));
        }
    }

    /**
     * The Boolean is unboxed, so a null value throws NullPointerException.
     */
    private void setCompletedIcon(Boolean completed) {
        if (completed) {
            mBinding.ivComplete.setImageResource(R.drawable.ic_task_completed);
        } else {
            mBinding.ivComplete.setImageResource(R.drawable.ic_task_not_completed);
        }
    }

    private void setIcon(MediaTypes type) {
        // A null type throws NullPointerException in the switch; any other type leaves the icon
        // the recycled row already had.
        switch (type) {
            case AUDIO:
                mBinding.ivIcon.setImageResource(R.drawable.ic_audio_media);
                break;
            case VIDEO:
                mBinding.ivIcon.setImageResource(R.drawable.ic_video_media);
                break;
            case IMAGE:
                mBinding.ivIcon.setImageResource(R.drawable.ic_picture_media);
                break;
        }
    }

    public interface OnItemEventsListener {
        void onMenuClick(View view, int position);

        void onCompleteClick(int position);

        void onItemClicked(int position);
    }
}
