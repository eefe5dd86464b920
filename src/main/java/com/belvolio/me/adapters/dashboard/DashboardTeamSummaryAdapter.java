/*
 * Feeds a chart of 25 rows, each with four bars for tasks, events, assignments and books, whose
 * values are drawn at random when the adapter is built. The constructor finds the largest value
 * across all rows and fields and reports it once through DashboardTeamSummaryListener, so the
 * caller can label its axis. Each bar's length is its value as a fraction of that maximum.
 */
package com.belvolio.me.adapters.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.databinding.ItemTeamMemberBinding;
import com.belvolio.me.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class DashboardTeamSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GraphItem> items;
    private DashboardTeamSummaryListener listener;
    /**
     * The largest of all four values over every row. It stays 0 when all values are 0, and bind
     * then draws every bar empty.
     */
    private int maxValue = 0;

    public DashboardTeamSummaryAdapter(DashboardTeamSummaryListener listener) {
        this.items = new ArrayList<>();
        // A fixed 25 rows, and getItemCount follows the size of this list.
        for (int i = 0; i < 25; i++) {
            items.add(new GraphItem());
        }
        // The listener is assigned before initMaxValue, because that method calls it.
        this.listener = listener;
        initMaxValue();
    }

    private void initMaxValue() {
        // The search starts from 0, so the result is never negative. Example: rows whose highest
        // values are 40, 118 and 97 give 118.
        for (GraphItem gi : items) {
            if (gi.tasks > maxValue) {
                maxValue = gi.tasks;
            }
            if (gi.events > maxValue) {
                maxValue = gi.events;
            }
            if (gi.assignments > maxValue) {
                maxValue = gi.assignments;
            }
            if (gi.books > maxValue) {
                maxValue = gi.books;
            }
        }
        listener.setMaxValue(maxValue);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTeamMemberBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_team_member, parent, false);
        return new ItemTeamMemberViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GraphItem gi = items.get(position);
        ItemTeamMemberViewHolder viewHolder = (ItemTeamMemberViewHolder) holder;
        viewHolder.bind(gi);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemTeamMemberViewHolder extends RecyclerView.ViewHolder {
        private ItemTeamMemberBinding binding;

        public ItemTeamMemberViewHolder(ItemTeamMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(GraphItem gi) {
            // Each value is divided by maxValue to give its fraction of the largest value.
            // Example: 61 and 122 give 0.5. When maxValue is 0 every value is 0, so the
            // fraction is 0. Results are clamped to 1.
            float k = maxValue == 0 ? 0 : (float) gi.tasks / maxValue;
            // setGuidelinePercent takes a fraction from 0 to 1 of the parent's size, which places
            // the end of the bar.
            binding.tasksProgress.guideLine.setGuidelinePercent(k > 1 ? 1 : k);
            k = maxValue == 0 ? 0 : (float) gi.events / maxValue;
            binding.eventsProgress.guideLine.setGuidelinePercent(k > 1 ? 1 : k);
            k = maxValue == 0 ? 0 : (float) gi.assignments / maxValue;

            binding.assignmentsProgress.guideLine.setGuidelinePercent(k > 1 ? 1 : k);
            k = maxValue == 0 ? 0 : (float) gi.books / maxValue;

            binding.booksProgress.guideLine.setGuidelinePercent(k > 1 ? 1 : k);
        }
    }

    private class GraphItem {
        private int tasks;
        private int events;
        private int assignments;
        private int books;

        /**
         * Each of the four counts is drawn separately from Helper.randInt with the bounds 0 and
         * 124.
         */
        public GraphItem() {
            tasks = Helper.randInt(0, 124);
            events = Helper.randInt(0, 124);
            assignments = Helper.randInt(0, 124);
            books = Helper.randInt(0, 124);
        }
    }

    /**
     * Receives the maximum once, from the adapter's constructor.
     */
    public interface DashboardTeamSummaryListener {
        void setMaxValue(int value);
    }
}
