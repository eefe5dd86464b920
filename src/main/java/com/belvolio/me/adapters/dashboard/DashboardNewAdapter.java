/*
 * Shows a fixed two-row dashboard. Row 0 summarises counts of tasks, books and assignments read
 * from the category list, and row 1 shows a team summary chart in a nested RecyclerView. The view
 * type equals the position, so onCreateViewHolder picks the layout by row and onBindViewHolder
 * picks the bind call by holder class. Tapping the summary row calls openTeamDashboard on the
 * listener from setAdapterListener, if one is set. The static setChatAuthor serves layouts that
 * use the setChatAuthor binding attribute.
 */
package com.belvolio.me.adapters.dashboard;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.databinding.DashboardTaskRemainingBinding;
import com.belvolio.me.databinding.DashboardTeamMemberSummaryBinding;
import com.belvolio.me.models.CategoryModel;

import java.util.ArrayList;
import java.util.List;

public class DashboardNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CategoryModel> categories;
    private DashboardAdapterListener adapterListener;

    public DashboardNewAdapter(List<CategoryModel> categories) {
        // Copies the list, so later changes to the caller's list don't show here.
        this.categories = new ArrayList<>(categories);
    }

    @BindingAdapter("setChatAuthor")
    public static void setChatAuthor(TextView textView, Boolean isBold) {
        // A null view or a null value leaves the text unchanged. true turns all-caps on and false
        // turns it off.
        if (textView != null && isBold != null) {
            textView.setAllCaps(isBold);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With exactly two rows, the position serves as the view type: 0 is the tasks summary and
        // anything else is the team summary.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            DashboardTaskRemainingBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.dashboard_task_remaining, parent, false);
            return new TasksRemainingViewHolder(binding);
        } else {
            DashboardTeamMemberSummaryBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.dashboard_team_member_summary, parent, false);
            return new TeamSummaryViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TasksRemainingViewHolder) {
            TasksRemainingViewHolder viewHolder = (TasksRemainingViewHolder) holder;
            viewHolder.bind(categories);
        } else {
            TeamSummaryViewHolder viewHolder = (TeamSummaryViewHolder) holder;
            viewHolder.bind();
        }
    }

    public void setAdapterListener(DashboardAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed and does not follow the size of the category list.
        return 2;
    }

    private class TeamSummaryViewHolder extends RecyclerView.ViewHolder {
        private DashboardTeamMemberSummaryBinding binding;
        /**
         * On a move, the parent is told not to intercept touches, so a drag inside the nested list
         * scrolls that list instead of the outer one. Returning false leaves every event to the
         * nested list itself.
         */
        RecyclerView.OnItemTouchListener mScrollTouchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView v, MotionEvent event) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        };

        public TeamSummaryViewHolder(DashboardTeamMemberSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind() {
            // The nested adapter reports its largest value from its constructor, so the axis
            // labels are filled before setAdapter runs. The labels mark quarters using integer
            // division: a maximum of 123 gives 30, 60, 90 and 123.
            DashboardTeamSummaryAdapter adapter = new DashboardTeamSummaryAdapter(maxValue -> {
                int qt = maxValue / 4;
                binding.tv1.setText(String.valueOf(qt));
                binding.tv2.setText(String.valueOf(qt * 2));
                binding.tv3.setText(String.valueOf(qt * 3));
                binding.tv4.setText(String.valueOf(maxValue));
            });
            // A new layout manager and a new adapter, with newly generated rows, are set each time
            // this row is bound.
            binding.teamSummaryRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            binding.teamSummaryRecyclerView.setAdapter(adapter);
            // Removing the listener before adding it keeps a single copy when the holder is bound
            // again.
            binding.teamSummaryRecyclerView.removeOnItemTouchListener(mScrollTouchListener);
            binding.teamSummaryRecyclerView.addOnItemTouchListener(mScrollTouchListener);
        }
    }


    private class TasksRemainingViewHolder extends RecyclerView.ViewHolder {
        private DashboardTaskRemainingBinding binding;

        public TasksRemainingViewHolder(DashboardTaskRemainingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                if (adapterListener != null) {
                    adapterListener.openTeamDashboard();
                }
            });
        }

        public void bind(List<CategoryModel> categories) {
            // Reads categories at the fixed indexes 0, 4 and 3, so the list needs at least five
            // entries in that order.
            binding.tvTasksCount.setText(String.valueOf(categories.get(0).getCount()));
            binding.tvBooksCount.setText(String.valueOf(categories.get(4).getCount()));
            binding.tvAssignmentsCount.setText(String.valueOf(categories.get(3).getCount()));
        }
    }

    public interface DashboardAdapterListener {
        void openTeamDashboard();
    }
}
