/*
 * Lists blocked users, each with a name, a circular avatar loaded by Picasso and an unblock
 * button. A tap on unblock reports the row position to OnItemClickListener, and the caller decides
 * what unblocking does. The divider is hidden on the first row, so lines appear only between rows.
 */
package com.belvolio.me.adapters.books;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.belvolio.me.R;
import com.belvolio.me.interfaces.OnItemClickListener;
import com.belvolio.me.models.BlockedUser;
import com.belvolio.me.utils.CircleTransform;

import java.util.ArrayList;

public class BlockAdapter extends RecyclerView.Adapter<BlockAdapter.MyViewHolder> {
    /**
     * Scratch field shared by all rows; each bind overwrites it, so it only holds the most
     * recently bound row's URL.
     */
    String pic;
    Context mContext;
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    ArrayList<BlockedUser> Data;

    public BlockAdapter(Context mContext, ArrayList<BlockedUser> Data) {
        this.mContext = mContext;
        this.Data = Data;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_adapter_blocklist, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            // Hides the divider on the first row only, so rows reused at other positions show it
            // again.
            if (position == 0) {
                holder.lineView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
            }

            holder.tv_title.setText(Data.get(position).getName());

            // Picasso does not accept an empty path, so a null or empty URL becomes a fixed
            // non-empty name. Both the placeholder and the error image are the profile drawable,
            // so rows without a picture show that drawable.
            if (Data.get(position).getIconUrl() == null || Data.get(position).getIconUrl().equalsIgnoreCase("")) {
                pic = "no_img";
            } else {
                pic = Data.get(position).getIconUrl();
            }

            Picasso.with(mContext).load(pic)
                    .placeholder(R.drawable.ic_profile)
                    .transform(new CircleTransform())
                    .error(R.drawable.ic_profile)
                    .into(holder.img_type);
            // The click handler reads the position from this tag, so the position reported is the
            // one from the last bind.
            holder.unblock.setTag(position);

            holder.unblock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = (int) v.getTag();
                    // A tap made before a listener is set does nothing.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(pos);

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return Data.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title, unblock;
        ImageView img_type;
        RelativeLayout lineView;
        LinearLayout ll_item;

        public MyViewHolder(View itemView) {
            super(itemView);

            ll_item = itemView.findViewById(R.id.ll_item);
            lineView = itemView.findViewById(R.id.lineView);
            tv_title = itemView.findViewById(R.id.tv_title);
            unblock = itemView.findViewById(R.id.unblock);
            img_type = itemView.findViewById(R.id.img_type);
        }

    }
}
