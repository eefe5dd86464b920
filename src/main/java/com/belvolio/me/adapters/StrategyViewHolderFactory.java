package com.belvolio.me.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.activities.planning_journal.OnStrategyInteractionListener;
import com.belvolio.me.adapters.calendar.item.ItemInvitation;
import com.belvolio.me.adapters.calendar.item.ItemStrategy;
import com.belvolio.me.databinding.CustomAdapterCalendarItemsBinding;
import com.belvolio.me.databinding.ItemGoalInvitationBinding;
import com.belvolio.me.utils.DateUtils;

/**
 * View type 0 builds an invitation row and 1 builds a strategy row. The adapter must use the same
 * numbers and call the bind of the holder it gets back.
 */
public class StrategyViewHolderFactory {

    public static RecyclerView.ViewHolder create(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                ItemGoalInvitationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_goal_invitation, parent, false);
                return new StrategyInvitationViewHolder(binding);
            }
            case 1: {
                CustomAdapterCalendarItemsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.custom_adapter_calendar_items, parent, false);
                return new StrategyViewHolder(binding);
            }
            default: {
                // Any other view type throws, so a new row type needs its own case here.
                throw new ClassCastException("ViewHolder type mismatching");
            }
        }
    }

    public static class StrategyViewHolder extends RecyclerView.ViewHolder {

        private CustomAdapterCalendarItemsBinding mBinding;

        public StrategyViewHolder(CustomAdapterCalendarItemsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(ItemStrategy itemStrategy, OnStrategyInteractionListener listener, boolean declining) {
            mBinding.tvTitle.setText(itemStrategy.getStrategyModel().getTitle());
            // The creation time is parsed as "yyyy-MM-dd hh:mm:ss" and only the date part is
            // shown.
            mBinding.tvDate.setText(DateUtils.convertDateString(itemStrategy.getStrategyModel().getDateCreated(), "yyyy-MM-dd hh:mm:ss", "yyyy-MM-dd"));
            mBinding.deleteLayout.setOnClickListener(view -> {
                // Close the swipe panel before reporting the delete, so a reused holder does not
                // come back swiped open.
                mBinding.swipeLayout.close(true);
                listener.onDeleteClick(itemStrategy);
            });
            // Declining strategies keep the delete action but get no row click. The red line marks
            // that state.
            if (declining) {
                mBinding.lineColor.setBackground(mBinding.getRoot().getContext().getDrawable(R.drawable.custom_layout_redline));
            } else {
                mBinding.layoutItems.setOnClickListener(view -> listener.onStrategyClick(itemStrategy));
                mBinding.lineColor.setBackground(mBinding.getRoot().getContext().getDrawable(R.drawable.custom_layout_blue_line));
            }
        }
    }

    public static class StrategyInvitationViewHolder extends RecyclerView.ViewHolder {

        private ItemGoalInvitationBinding mBinding;

        StrategyInvitationViewHolder(ItemGoalInvitationBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(ItemInvitation invitation, OnStrategyInteractionListener listener, boolean declined) {
            mBinding.tvTitle.setText(invitation.getGoalsModel().getTitle());
            mBinding.tvCreatedBy.setText(invitation.getGoalsModel().getFullname());

            // Both branches set every visibility and the line colour, because a recycled holder
            // may last have shown the other state.
            if (declined) {
                mBinding.btnAccept.setVisibility(View.GONE);
                mBinding.btnDecline.setVisibility(View.GONE);
                mBinding.tvDeclined.setVisibility(View.VISIBLE);
                mBinding.lineColor.setBackground(mBinding.getRoot().getContext().getDrawable(R.drawable.custom_layout_redline));
            } else {
                mBinding.btnAccept.setVisibility(View.VISIBLE);
                mBinding.btnDecline.setVisibility(View.VISIBLE);
                mBinding.tvDeclined.setVisibility(View.GONE);
                // The listeners capture this bind's invitation, so they are set again on every
                // bind.
                mBinding.btnAccept.setOnClickListener(view -> {
                    listener.acceptInvitation(invitation);
                });
                mBinding.btnDecline.setOnClickListener(view -> {
                    listener.declineInvitation(invitation);
                });
                mBinding.lineColor.setBackground(mBinding.getRoot().getContext().getDrawable(R.drawable.custom_layout_blue_line));
            }
        }
    }
}
