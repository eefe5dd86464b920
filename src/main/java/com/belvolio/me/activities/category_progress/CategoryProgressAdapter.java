/*
 * Feeds a RecyclerView with rows built from the category progress details layout through data
 * binding. Each holder keeps its generated binding, so a bind writes to views without looking them
 * up. A row is filled from a MyCalendar entry, whose day text goes into the current-date field,
 * and a holder can also take a CategoryProgressModel for its progress view.
 */
package com.belvolio.me.activities.category_progress;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.databinding.ItemCategoryProgressDetailsBinding;
import com.belvolio.me.models.CategoryProgressModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MyCalendar> items = new ArrayList<>();

    public CategoryProgressAdapter(List<MyCalendar> items) {
        this.items = items;
    }

    public void setItems(List<CategoryProgressModel> items) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The generated binding is inflated without attaching to the parent, and its root becomes
        // the holder's item view.
        ItemCategoryProgressDetailsBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_category_progress_details, parent, false);

        return new CategoryProgressViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Only holders created by this adapter are bound, and any other holder type is left as it
        // is.
        if (holder instanceof CategoryProgressViewHolder) {
            CategoryProgressViewHolder categoryHolder = (CategoryProgressViewHolder) holder;
            categoryHolder.bind(items.get(0));
        }
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    public class CategoryProgressViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept for the holder's whole lifetime and reused across binds.
         */
        private ItemCategoryProgressDetailsBinding mBinding;

        public CategoryProgressViewHolder(@NonNull ItemCategoryProgressDetailsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(CategoryProgressModel item) {
            mBinding.progress.setModel(item);
        }

        public void bind(MyCalendar item) {
            MyCalendar mCalendar;
            mCalendar = item;
            mBinding.tvCurrentDate.setText(mCalendar.getDay());

        }
    }
}
