/*
 * Contract for rows in the strategy list: each item names its view type and binds itself onto a
 * holder of that type.
 */
package com.belvolio.me.adapters.calendar.item;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.activities.planning_journal.OnStrategyInteractionListener;

public interface StrategyRawTypeItem {

    int ITEM_INVITATION = 0;
    int ITEM_STRATEGY = 1;

    int getItemViewType();
    void onBindViewHolder(RecyclerView.ViewHolder holder, OnStrategyInteractionListener listener);

}
