/*
 * Holds a mixed list of invitation and strategy items and hands both view creation and binding to
 * them. getItemViewType asks each item for its type, StrategyViewHolderFactory builds a matching
 * holder, and the item then binds itself with the shared listener. Invitations are always placed
 * ahead of whatever is already in the list.
 */
package com.belvolio.me.adapters.calendar;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.activities.planning_journal.OnStrategyInteractionListener;
import com.belvolio.me.adapters.StrategyViewHolderFactory;
import com.belvolio.me.adapters.calendar.item.ItemInvitation;
import com.belvolio.me.adapters.calendar.item.ItemStrategy;
import com.belvolio.me.adapters.calendar.item.StrategyRawTypeItem;

import java.util.ArrayList;
import java.util.List;

public class StrategyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<StrategyRawTypeItem> dataList = new ArrayList<>();
    private OnStrategyInteractionListener listener;

    public StrategyAdapter(OnStrategyInteractionListener listener) {
        this.listener = listener;
    }

    public void clearDataList() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void addStrategies(List<ItemStrategy> strategyModelList) {
        dataList.addAll(strategyModelList);
        notifyDataSetChanged();
    }

    public void addInvitations(List<ItemInvitation> invitationModelList) {
        // Inserting at index 0 puts the new invitations, in their given order, before all existing
        // rows.
        dataList.addAll(0, invitationModelList);
        notifyDataSetChanged();
    }

    public void removeItem(StrategyRawTypeItem item) {
        // The item must be in the list: for a missing item indexOf gives -1 and remove throws.
        int index = dataList.indexOf(item);
        dataList.remove(index);
        // Only the removed row is notified, so the rows below shift with an animation instead of a
        // full rebind.
        notifyItemRemoved(index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return StrategyViewHolderFactory.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dataList.get(position).onBindViewHolder(holder, listener);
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
