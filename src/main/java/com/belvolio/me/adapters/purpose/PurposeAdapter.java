/*
 * Lists purpose entries in a RecyclerView. Each row shows a title, a description and a time string
 * from Func, with swipe-revealed edit and delete buttons. Every row stores its position in view
 * tags and reports taps to a single OnItemClickListener3 with the action string "edit", "delete"
 * or "itemclick". Edit and delete close the swipe layout first. Taps are ignored until a listener
 * is set through OnItemClickListener.
 */
package com.belvolio.me.adapters.purpose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belvolio.me.R;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.purposeModel;
import com.belvolio.me.utils.Func;

import java.util.ArrayList;

public class PurposeAdapter extends RecyclerView.Adapter<PurposeAdapter.MyViewHolder> {
    Context mContext;
    /**
     * The adapter holds the caller's list itself rather than a copy, so changes the caller makes
     * show on screen only after a notify call.
     */
    ArrayList<purposeModel> list;
    LayoutInflater mInflater = null;
    OnItemClickListener3 itemClickListener;

    public PurposeAdapter(Context context, ArrayList<purposeModel> modelArrayList) {
        this.mInflater = LayoutInflater.from(context);
        this.list = modelArrayList;
        this.mContext = context;
    }

    /**
     * Replaces any previous listener; only one receives the clicks.
     */
    public void OnItemClickListener(OnItemClickListener3 onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public PurposeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the parent's context rather than the stored mInflater.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_adapter_purpose_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PurposeAdapter.MyViewHolder holder, int position) {
        try {
            // Only the top row hides its divider. Both branches set visibility because holders are
            // recycled and could keep the other state.
            if (position == 0) {
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }
            holder.tv_title.setText(list.get(position).getTitle());
            holder.tv_desc.setText(list.get(position).getDescription());

            String time_ = Func.getDateDiffString(list.get(position).getDate_created(), 0);
            holder.tv_time.setText(time_);
            // The time is shown in red when the string contains "Today " (with the trailing space)
            // or "Just Now", and in the tab text color otherwise.
            holder.tv_time.setTextColor(ContextCompat.getColor(mContext, (time_.contains("Today ") || time_.contains("Just Now")) ? R.color.redColor : R.color.tabTextColor));

            //click listener
            holder.edit.setTag(position);
            // The position is kept as a tag and parsed back here, so a recycled row reports the
            // position it was last bound to.
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = Integer.parseInt(v.getTag().toString());
                    if (itemClickListener != null) {
                        // The swipe layout closes with animation before the listener is notified,
                        // so the row snaps shut whichever action follows.
                        holder.swipe_layout.close(true);
                        itemClickListener.onItemClick(i, "edit");
                    }
                }
            });
            holder.delete.setTag(position);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = Integer.parseInt(v.getTag().toString());
                    if (itemClickListener != null) {
                        // The delete action closes the row the same way before passing the
                        // "delete" action string.
                        holder.swipe_layout.close(true);
                        itemClickListener.onItemClick(i, "delete");
                    }
                }
            });
            holder.ll_item.setTag(position);
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A plain row tap leaves the swipe layout as it is and reports "itemclick".
                    int i = Integer.parseInt(v.getTag().toString());
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(i, "itemclick");
                    }
                }
            });
        } catch (Exception e) {
            // Any exception thrown while binding is printed and swallowed, so the row may stay
            // partly bound.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up each row's views by id once, when the holder is created, so binding reuses them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time, tv_title, tv_desc;
        RelativeLayout lineView;
        LinearLayout edit, delete, ll_item;
        FrameLayout delete_layout;
        SwipeRevealLayout swipe_layout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            lineView = itemView.findViewById(R.id.lineView);
            ll_item = itemView.findViewById(R.id.ll_item);
            edit = itemView.findViewById(R.id.edit);
            delete = itemView.findViewById(R.id.delete);
            swipe_layout = itemView.findViewById(R.id.swipe_layout);
        }
    }
}
