/*
 * Lists calendar event goals as swipeable rows showing title, place and a formatted creation date,
 * and reports taps through an OnItemClickListener3 with the row position and an action string.
 * Each row has two tap targets: the delete area revealed by swiping, which reports "delete", and
 * the main item area, which reports "items". The position is stored as a view tag at bind time and
 * read back in the click handler, so the value reported is the one from that row's last bind.
 */
package com.belvolio.me.adapters.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belvolio.me.R;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.EventGoalModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.MyApplication;

import java.util.ArrayList;
import java.util.Calendar;

public class CalenderAdapter extends RecyclerView.Adapter<CalenderAdapter.MyViewHolder> {
    private ArrayList<EventGoalModel> goalList;
    private OnItemClickListener3 itemClickListener;

    /**
     * Sets the listener used by both tap handlers; it may be left unset.
     */
    public void OnItemClickListener3(OnItemClickListener3 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_place, tv_date;
        RelativeLayout lineColor;
        FrameLayout delete_layout;
        LinearLayout layout_items;
        SwipeRevealLayout swipe_layout;

        public MyViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_place = view.findViewById(R.id.tv_place);
            tv_date = view.findViewById(R.id.tv_date);
            lineColor = view.findViewById(R.id.lineColor);
            delete_layout = view.findViewById(R.id.delete_layout);
            layout_items = view.findViewById(R.id.layout_items);
            swipe_layout = view.findViewById(R.id.swipe_layout);
            view.setTag(MyViewHolder.this);
        }
    }

    public CalenderAdapter(ArrayList<EventGoalModel> goalList) {
        this.goalList = goalList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_adapter_calendar_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            EventGoalModel item = goalList.get(position);
            holder.tv_title.setText(item.getTitle());
            Calendar calendar = Func.getDateWithTimeZoneOffset(item.getDateCreated());
            // A null result from the date conversion shows the app's undefined string in place of
            // a date.
            if (calendar == null){
                holder.tv_date.setText(MyApplication.getAppContext().getString(R.string.undefined));
            } else{
                holder.tv_date.setText(Func.getDateFormatted(calendar));
            }
            holder.tv_place.setText(item.getEventPlace());
            // Every row gets the same blue line drawable, whatever the item.
            holder.lineColor.setBackground(ContextCompat.getDrawable(MyApplication.getAppContext(), R.drawable.custom_layout_blue_line));

            holder.delete_layout.setTag(position);
            holder.delete_layout.setOnClickListener(view -> {
                int position1 = (int) view.getTag();
                // The swipe closes with animation before the listener runs, so the row is not left
                // open if the item is then removed.
                holder.swipe_layout.close(true);
                // With no listener set, a tap only closes the swipe.
                if (itemClickListener != null) itemClickListener.onItemClick(position1, "delete");
            });
            holder.layout_items.setTag(position);
            // A tap on the row body reports "items" with the tagged position and leaves the swipe
            // state alone.
            holder.layout_items.setOnClickListener(view -> {
                int pos = (int) view.getTag();
                if (itemClickListener != null) itemClickListener.onItemClick(pos, "items");
            });

        } catch (Exception exNull) {
            exNull.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return goalList.size();
    }

}
