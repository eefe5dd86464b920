/*
 * Wraps a GoalsModel as an invitation row in the strategy list, together with whether the
 * invitation was declined.
 */
package com.belvolio.me.adapters.calendar.item;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.activities.planning_journal.OnStrategyInteractionListener;
import com.belvolio.me.adapters.StrategyViewHolderFactory;
import com.belvolio.me.models.GoalsModel;

public class ItemInvitation implements StrategyRawTypeItem {

    private GoalsModel goalsModel;
    private boolean isDeclined;

    public ItemInvitation(GoalsModel goalsModel, boolean isDeclined) {
        this.goalsModel = goalsModel;
        this.isDeclined = isDeclined;
    }

    public GoalsModel getGoalsModel() {
        return goalsModel;
    }

    @Override
    public int getItemViewType() {
        return ITEM_INVITATION;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, OnStrategyInteractionListener listener) {
        // The cast holds because the adapter asks the factory for a holder of the type this item
        // returns, ITEM_INVITATION; the declined flag is passed on to the holder's bind.
        StrategyViewHolderFactory.StrategyInvitationViewHolder castedViewHolder =
                (StrategyViewHolderFactory.StrategyInvitationViewHolder) holder;
        castedViewHolder.bind(this, listener, isDeclined);
    }

}
