/*
 * Adapter for a list of GanChallengesModel rows, each with a title, a collapsible description, a
 * checkbox and a divider line. The given list is held by reference, not copied, and the slide
 * animations are loaded once and shared by all rows. Checkbox clicks report the row position to
 * the listener set through OnItemClickListener, while taps on the row only expand or collapse its
 * description.
 */
package com.belvolio.me.adapters.assignment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.interfaces.OnItemClickListener;
import com.belvolio.me.models.GanChallengesModel;

import java.util.ArrayList;

public class GanChallengeAdapter extends RecyclerView.Adapter<GanChallengeAdapter.MyViewHolder> {

    ArrayList<GanChallengesModel> dataList;
    Context mContext;
    Animation animationUp, animationDown;
    OnItemClickListener itemClickListener;

    /**
     * Despite its name, this only stores the listener; a null value silences checkbox clicks.
     */
    public void OnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public GanChallengeAdapter(Context context, ArrayList<GanChallengesModel> dataList) {
        this.dataList = dataList;
        this.mContext = context;
        animationUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        animationDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_adapter_gan_challenges, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            holder.tv_title.setText(dataList.get(position).getTitle());
            holder.tv_desc.setText(dataList.get(position).getDescription());
            // Rows are recycled, so each bind resets the description to shown even if the reused
            // view had it collapsed.
            holder.tv_desc.setVisibility(View.VISIBLE);
            // The checked state comes only from the model and this adapter never writes it back,
            // so the listener has to update isSelected for the state to survive a rebind.
            holder.cb_check.setChecked(dataList.get(position).isSelected());
            // The position is stored as a tag and read back in the click handler, so one listener
            // body serves whatever row this view is showing.
            holder.cb_check.setTag(position);
            holder.cb_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(pos);
                    }
                }
            });

            holder.rl_items.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hiding happens at once; only showing plays the slide_down animation.
                    if (holder.tv_desc.getVisibility() == View.VISIBLE) {
                        holder.tv_desc.setVisibility(View.GONE);
                    } else {
                        holder.tv_desc.setVisibility(View.VISIBLE);
                        holder.tv_desc.startAnimation(animationDown);
                    }
                }
            });
            // The first row hides lineView and every later row shows it, which also resets
            // recycled views either way.
            if (position == 0) {
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            // Any failure while binding is only logged, and the row keeps whatever was set before
            // the exception.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * layout each time.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_desc;
        CheckBox cb_check;
        RelativeLayout lineView, rl_items;

        public MyViewHolder(View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.lineView);
            rl_items = itemView.findViewById(R.id.rl_items);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            cb_check = itemView.findViewById(R.id.cb_check);
        }
    }


}
