/*
 * Wraps a StrategyModel as a strategy row in the strategy list, with a flag for whether it is
 * past.
 */
package com.belvolio.me.adapters.calendar.item;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.activities.planning_journal.OnStrategyInteractionListener;
import com.belvolio.me.adapters.StrategyViewHolderFactory;
import com.belvolio.me.models.StrategyModel;

public class ItemStrategy implements StrategyRawTypeItem {

    private StrategyModel strategyModel;
    private boolean isPast;

    public ItemStrategy(StrategyModel strategyModel, boolean isPast) {
        this.strategyModel = strategyModel;
        this.isPast = isPast;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, OnStrategyInteractionListener listener) {
        // The cast relies on the factory creating a StrategyViewHolder for ITEM_STRATEGY, the type
        // this item reports; isPast is passed on to the holder's bind.
        StrategyViewHolderFactory.StrategyViewHolder castedViewHolder =
                (StrategyViewHolderFactory.StrategyViewHolder) holder;
        castedViewHolder.bind(this, listener, isPast);
    }

    public StrategyModel getStrategyModel() {
        return strategyModel;
    }

    @Override
    public int getItemViewType() {
        return ITEM_STRATEGY;
    }

}
