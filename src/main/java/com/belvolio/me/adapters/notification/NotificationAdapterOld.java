/*
 * Binds NotifModel items into rows by hand, through views found by id, instead of through data
 * binding. It keeps the caller's list and fills each row with a title, a relative time from
 * Func.getDateDiffString and a type icon. Taps go to an optional OnItemClickListener as the row's
 * position captured at bind time.
 */
package com.belvolio.me.adapters.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.interfaces.OnItemClickListener;
import com.belvolio.me.models.NotifModel;
import com.belvolio.me.utils.Func;

import java.util.ArrayList;

public class NotificationAdapterOld extends RecyclerView.Adapter<NotificationAdapterOld.MyViewHolder> {
	/**
	 * Optional; while it is null, row taps are ignored.
	 */
	OnItemClickListener itemClickListener;

	public void setOnItemClickListener(OnItemClickListener itemClickListener){
		this.itemClickListener = itemClickListener;
	}

    Context mContext;
    /**
     * The caller's list itself, not a copy, so changes to it show only after the adapter is
     * notified.
     */
    ArrayList<NotifModel> Data;

    public NotificationAdapterOld(Context mContext, ArrayList<NotifModel> Data) {
        this.mContext = mContext;
        this.Data = Data;
    }

    @Override
    public NotificationAdapterOld.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_adapter_notif_items, parent, false);
        NotificationAdapterOld.MyViewHolder myViewHolder = new NotificationAdapterOld.MyViewHolder(itemLayoutView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final NotificationAdapterOld.MyViewHolder holder, final int position) {
        try {
            // Only the first row hides lineView. Every other row sets it visible again, since a
            // recycled view may still have it hidden.
            if(position==0){
                holder.lineView.setVisibility(View.GONE);
            }else{
                holder.lineView.setVisibility(View.VISIBLE);
            }
            // Every field is read through Data.get(position) again, so the list must not change
            // while a row is being bound.
            holder.tv_title.setText(Data.get(position).getMessage());
            String dateDifference = Func.getDateDiffString(Data.get(position).getDateCreated(), 0);
            holder.tv_time.setText(dateDifference);
            // Types 1 and 2 share the friend icon. A null or unknown type clears the icon. Any exception in
            // this block is printed and the row keeps whatever was already set.
            if (Data.get(position).getType() == null){
                holder.img_type.setBackgroundResource(0);
            }else if (Data.get(position).getType().equalsIgnoreCase("1")){
                holder.img_type.setBackgroundResource(R.drawable.ic_notif_friend);
            }else if (Data.get(position).getType().equalsIgnoreCase("2")){
                holder.img_type.setBackgroundResource(R.drawable.ic_notif_friend);
            }else if (Data.get(position).getType().equalsIgnoreCase("3")){
                holder.img_type.setBackgroundResource(R.drawable.ic_notify_challenge_start);
            }else if (Data.get(position).getType().equalsIgnoreCase("4")){
                holder.img_type.setBackgroundResource(R.drawable.ic_notif_goals);
            }else if (Data.get(position).getType().equalsIgnoreCase("5")){
                holder.img_type.setBackgroundResource(R.drawable.ic_notif_event);
            }else if (Data.get(position).getType().equalsIgnoreCase("6")){
                holder.img_type.setBackgroundResource(R.drawable.ic_notif_book);
            }else {
                holder.img_type.setBackgroundResource(0);
            }

            // The position is stored as a boxed Integer, and onClick unboxes it with the int cast.
            // It is set again on every bind because a recycled view still carries the tag of its
            // previous item.
            holder.ll_item.setTag(Integer.valueOf(position));
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int poshis = (int) view.getTag();
                    // The listener is read at click time, so one set after binding still receives
                    // taps.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(poshis);
                    }

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return Data.size();
    }

    /**
     * Holds the row's views, looked up once when the view is created so that binding does not
     * search the view tree each time.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_item;
        RelativeLayout lineView;
        TextView tv_title;
        TextView tv_time;
        ImageView img_type;

        public MyViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ll_item = itemLayoutView.findViewById(R.id.ll_item);
            lineView = itemLayoutView.findViewById(R.id.lineView);
            tv_title = itemLayoutView.findViewById(R.id.tv_title);
            tv_time = itemLayoutView.findViewById(R.id.tv_time);
            img_type = itemLayoutView.findViewById(R.id.img_type);
        }
    }
}
