/*
 * Lists goal or event invitations in one RecyclerView, with listType choosing the source: 0 reads
 * goalList and any other value reads eventList. Each bind reads title, creator, dates and status
 * from the chosen model, plus comment and place for events, and styles the labels with coloured
 * italic spans. Status "0" shows accept and decline buttons, and any other status shows a Declined
 * or Pending label instead. Taps report the bound position and an action word to the
 * OnItemClickListener3.
 */
package com.belvolio.me.adapters.goal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.EventsModel;
import com.belvolio.me.models.GoalsModel;
import com.belvolio.me.utils.Func;

import java.util.ArrayList;

public class GoalEventInvitesAdapter extends RecyclerView.Adapter<GoalEventInvitesAdapter.MyViewHolder> {

    ArrayList<GoalsModel> goalList;
    ArrayList<EventsModel> eventList;
    OnItemClickListener3 itemClickListener;
    /**
     * 0 selects goalList and any other value selects eventList, both for binding and for
     * getItemCount, so only the chosen list has to be non-null.
     */
    int listType;
    Context mContext;

    /**
     * Sets the click listener. It is read at click time, so setting it after rows are bound still
     * takes effect.
     */
    public void OnItemClickListener(OnItemClickListener3 ic) {
        itemClickListener = ic;
    }

    public GoalEventInvitesAdapter(Context context, ArrayList<GoalsModel> data, ArrayList<EventsModel> data1, int listType) {
        goalList = data;
        eventList = data1;
        this.listType = listType;
        mContext = context;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title, tv_creator, tv_desc, tv_status, tv_startDate, tv_location, tv_endDate;
        ImageButton imb_accept, imb_decline;
        LinearLayout layout_items, layout_action, layout_line;

        public MyViewHolder(View view) {
            super(view);

            tv_title = view.findViewById(R.id.tv_title);
            tv_desc = view.findViewById(R.id.tv_desc);
            tv_creator = view.findViewById(R.id.tv_creator);
            tv_status = view.findViewById(R.id.tv_status);
            imb_accept = view.findViewById(R.id.imb_accept);
            imb_decline = view.findViewById(R.id.imb_decline);
            layout_items = view.findViewById(R.id.layout_items);
            layout_action = view.findViewById(R.id.layout_action);
            layout_line = view.findViewById(R.id.layout_line);
        }
    }

    @SuppressLint("Range")
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_adapter_invites_items2, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("UseCompatLoadingForColors")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // A failure in bind, such as a null date, is only logged. The row is then cleared so it
        // keeps no values from its previous use.
        try {
            // Each value uses the goal or event accessor chosen by listType. Goals have no comment
            // or place, so desc and location are empty strings for them.
            final String title = listType == 0 ? goalList.get(position).getTitle() : eventList.get(position).getEventTitle();
            final String desc = listType == 0 ? "" : eventList.get(position).getEventComment();
            final String start_date = listType == 0 ? goalList.get(position).getStart_date() : eventList.get(position).getStartDate();
            final String end_date = listType == 0 ? goalList.get(position).getEnd_date() : eventList.get(position).getEndDate();
            final String creator = listType == 0 ? goalList.get(position).getFullname() : eventList.get(position).getFullname();
            final String location = listType == 0 ? "" : eventList.get(position).getEventPlace();

            final String status = listType == 0 ? goalList.get(position).getStatus() : eventList.get(position).getStatus();
            String t1 = null, t3 = null;
            // The colour is resolved once per bind and shared by every label span below.
            final int color = ContextCompat.getColor(mContext, R.color.textColor);


            holder.tv_title.setText(title);

            // Span end 12 is the length of the label "Start Date :" (5 + 1 + 4 + 1 + 1), so only
            // the label is coloured and italic, not the date after it.
            t1 = "Start Date : " + Func.convertDateFormat(start_date, 0);
            SpannableString ss = new SpannableString(t1);
            ss.setSpan(new ForegroundColorSpan(color), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.ITALIC), 0, 12, 0);

            // 10 is the length of "End Date :".
            t1 = "End Date : " + Func.convertDateFormat(end_date, 0);
            ss = new SpannableString(t1);
            ss.setSpan(new ForegroundColorSpan(color), 0, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.ITALIC), 0, 10, 0);

            // "Created by :" is also 12 characters long, so the same span end fits it; this is the
            // text set on tv_creator.
            t1 = "Created by : " + creator;
            ss = new SpannableString(t1);
            ss.setSpan(new ForegroundColorSpan(color), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.ITALIC), 0, 12, 0);
            holder.tv_creator.setText(ss);

            holder.tv_desc.setText(desc);

            // 10 is the length of "Location :".
            t3 = "Location : " + location;
            ss = new SpannableString(t3);
            ss.setSpan(new ForegroundColorSpan(color), 0, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new StyleSpan(Typeface.ITALIC), 0, 10, 0);

            // Both labels are padded to 9 characters, so one span of 0 to 9 fits either. Status
            // "2" gives Declined, and any other value, null included, gives Pending.
            ss = new SpannableString("2".equalsIgnoreCase(status) ? "Declined " : "Pending  ");
            ss.setSpan(new StyleSpan(Typeface.ITALIC), 0, 9, 0);
            holder.tv_status.setText(ss);

            // The divider is hidden only on the first row, so no line appears above the top item.
            holder.layout_line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            holder.tv_desc.setVisibility(listType == 0 ? View.GONE : View.VISIBLE);
            // Status "0" is the only case that shows the accept and decline buttons, and the
            // status label is hidden then, so exactly one of the two is visible.
            holder.layout_action.setVisibility("0".equalsIgnoreCase(status) ? View.VISIBLE : View.GONE);
            holder.tv_status.setVisibility("0".equalsIgnoreCase(status) ? View.GONE : View.VISIBLE);

            // Each control stores its position as a tag and reads it back on click. The words
            // detail, accept or decline tell the caller which control was used.
            holder.layout_items.setTag(position);
            holder.layout_items.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) view.getTag();
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(pos, "detail");
                }
            });

            holder.imb_accept.setTag(position);
            holder.imb_accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) view.getTag();
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(pos, "accept");
                }
            });

            holder.imb_decline.setTag(position);
            holder.imb_decline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) view.getTag();
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(pos, "decline");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            holder.tv_title.setText("");
            holder.tv_creator.setText("");
            holder.tv_desc.setText("");
            holder.tv_status.setText("");
            holder.layout_action.setVisibility(View.GONE);
            holder.layout_items.setTag(null);
            holder.layout_items.setOnClickListener(null);
            holder.imb_accept.setTag(null);
            holder.imb_accept.setOnClickListener(null);
            holder.imb_decline.setTag(null);
            holder.imb_decline.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // Counts only the list chosen by listType, which is the same list that bind reads from.
        return listType == 0 ? goalList.size() : eventList.size();
    }
}
