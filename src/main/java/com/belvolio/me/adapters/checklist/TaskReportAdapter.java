/*
 * Binds report rows in a RecyclerView from one of two lists, picked by report_type: type 1 reads
 * tasklist, and every other type reads goallist, both for the row count and for each row. Each row
 * shows a title, a completion line and a creation date. Type 3 also adds a coloured side line
 * chosen by goal type. Clicking a row sends its position, stored as the view's tag at bind time,
 * to the listener set through setOnItemClickListener. That listener is read on each click, so it
 * can be set or replaced at any time.
 */
package com.belvolio.me.adapters.checklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.interfaces.OnItemClickListener;
import com.belvolio.me.models.GoalReportModel;
import com.belvolio.me.models.TasksReportModel;
import com.belvolio.me.utils.Func;

import java.util.ArrayList;

public class TaskReportAdapter
        extends RecyclerView.Adapter<TaskReportAdapter.MyViewHolder> {
    /**
     * Rows for report type 1. This list is read only when report_type is 1.
     */
    ArrayList<TasksReportModel> tasklist;
    /**
     * Rows for every report type other than 1.
     */
    ArrayList<GoalReportModel> goallist;
    /**
     * Chooses the source list and the row details: 1 means tasks, and 3 means goals with a
     * coloured line and dates.
     */
    int report_type;
    /**
     * These are fields rather than locals, so title keeps the last title bound. startDate and
     * endDate are not written in this class.
     */
    String title = "", startDate = "", endDate = "";
    Context mContext;
    OnItemClickListener itemClickListener;

    public TaskReportAdapter(Context context, ArrayList<TasksReportModel> tasklist, ArrayList<GoalReportModel> goallist
            , int report_type) {
        super();
        this.tasklist = tasklist;
        this.goallist = goallist;
        this.mContext = context;
        this.report_type = report_type;

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_adapter_task_report2, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewholderholder, int position) {
        // Any exception here, such as an index past the chosen list or a null type or status, is
        // printed; the row's dates are then cleared and its click tag set to this position.
        try {

            // The divider above a row is hidden only for the first row, so lines appear only
            // between rows.
            viewholderholder.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            if (report_type == 1) {
                title = tasklist.get(position).getTaskName();
            } else {
                title = goallist.get(position).getTaskName();
            }
            viewholderholder.tv_title.setText(title);
            if (report_type == 3) {
                viewholderholder.lineColor.setVisibility(View.VISIBLE);
                // Goal type "0" gets the red line and any other type gets the blue one. The
                // comparison ignores case.
                if (goallist.get(position).getType().equalsIgnoreCase("0")) {
                    viewholderholder.lineColor.setBackground(ContextCompat.getDrawable(mContext, R.drawable.custom_layout_redline));
                } else {
                    viewholderholder.lineColor.setBackground(ContextCompat.getDrawable(mContext, R.drawable.custom_layout_blue_line));
                }
            }
            // A type-1 task with status "1" shows its end date with time as its completion time. A
            // type-3 goal shows its end date when Func.checkBeforeTime accepts it. Every other
            // case, including all other report types, reads Pending.
            if (report_type == 1 && tasklist.get(position).getStatus().equalsIgnoreCase("1")) {
                viewholderholder.tv_startDate.setText("Completed On " + Func.convertDateFormatWithTime(tasklist.get(position).getEndDate()));

            } else if (report_type == 3 && Func.checkBeforeTime(goallist.get(position).getEndDate())) {
                viewholderholder.tv_startDate.setText("Completed On " + Func.convertDateFormat(goallist.get(position).getEndDate(), 0));
            } else {
                viewholderholder.tv_startDate.setText("Pending");
            }

            // The creation date with time fills the second date view, but only for types 1 and 3.
            if (report_type == 1) {

                viewholderholder.tv_endDate.setText(Func.convertDateFormatWithTime(tasklist.get(position).getDateCreated()));
            } else if (report_type == 3) {

                viewholderholder.tv_endDate.setText(Func.convertDateFormatWithTime(goallist.get(position).getDateCreated()));
            }

            // The tag carries the position this row had when it was last bound, and the click
            // listener reads it back from the view.
            viewholderholder.ll_item.setTag(position);
            viewholderholder.ll_item.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {

                    int pos = (int) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(pos);
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            viewholderholder.tv_startDate.setText("");
            viewholderholder.tv_endDate.setText("");
            viewholderholder.ll_item.setTag(position);
        }

    }

    @Override
    public int getItemCount() {

        // The row count uses the same list choice as onBindViewHolder, so the two must stay in
        // step.
        if (report_type == 1) {
            return tasklist.size();
        } else
            return goallist.size();

    }


    /**
     * Looks up the row's views once per inflated layout, so each bind reuses them instead of
     * searching the tree again.
     */
    class MyViewHolder extends
            RecyclerView.ViewHolder {
        TextView tv_title, tv_startDate, tv_endDate;
        RelativeLayout lineView;
        RelativeLayout lineColor;
        LinearLayout ll_item;

        public MyViewHolder(View itemView) {
            super(itemView);

            lineColor = itemView.findViewById(R.id.lineColor);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_startDate = itemView.findViewById(R.id.tv_startDate);
            tv_endDate = itemView.findViewById(R.id.tv_endDate);
            lineView = itemView.findViewById(R.id.lineView);
            ll_item = itemView.findViewById(R.id.ll_item);

        }

    }

}
