/*
 * Shows a list of members as RecyclerView rows, each with a full name and a circular profile
 * picture that Func loads from the model's picture value, with ic_profile_big passed as the
 * fallback drawable. The adapter keeps the caller's list object itself, so a caller that changes
 * that list must also call a notify method for the rows to update.
 */
package com.belvolio.me.adapters.assignment_member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.interfaces.OnItemClickListener;
import com.belvolio.me.models.Chall_memberModel;
import com.belvolio.me.utils.Func;

import java.util.ArrayList;

public class Chall_memberAdapter extends RecyclerView.Adapter<Chall_memberAdapter.MyViewHolder> {

    LayoutInflater mInflater = null;
    Context mContext;
    OnItemClickListener itemClickListener;
    /**
     * Same list object the caller passed in; getItemCount and onBindViewHolder read it directly.
     */
    ArrayList<Chall_memberModel> list;

    public Chall_memberAdapter(Context mContext, ArrayList<Chall_memberModel> list) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.list = list;
    }

    public void OnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_booksmembers_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // An exception here is printed, and the recycled row keeps whatever name or picture it
        // showed before.
        try {
            holder.tv_name.setText(list.get(position).getFullname());
            Func.setCircularImageView(holder.image, list.get(position).getProfile_pic(), mContext, R.drawable.ic_profile_big);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView image;

        public MyViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            tv_name = itemView.findViewById(R.id.tv_name);
            // Stores the holder as the row view's tag, so code that has only the view can get its
            // holder back.
            itemView.setTag(this);
        }

    }
}
