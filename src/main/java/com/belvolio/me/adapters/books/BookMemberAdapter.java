/*
 * Shows a list of book members in a RecyclerView, one row per BookmemberModel with the member's
 * full name and a circular profile picture. The adapter keeps the list it was given instead of
 * copying it. Each bind and getItemCount read the caller's list as it is at that moment, so
 * changes made to it show only after the caller sends a notify call.
 */
package com.belvolio.me.adapters.books;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.interfaces.OnItemClickListener;
import com.belvolio.me.models.BookmemberModel;
import com.belvolio.me.utils.Func;

import java.util.ArrayList;

public class BookMemberAdapter extends RecyclerView.Adapter<BookMemberAdapter.MyViewHolder> {
    ArrayList<BookmemberModel> books;
    Context mContext;
    LayoutInflater mInflater = null;
    OnItemClickListener itemClickListener;



    public void OnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView image;

        public MyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            tv_name = view.findViewById(R.id.tv_name);

            // Stores the holder on its row view, so code that holds only the view can get back to
            // its cached child views.
            view.setTag(MyViewHolder.this);
        }

    }

    public BookMemberAdapter(Context context, ArrayList<BookmemberModel> data) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.books = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_booksmembers_item,
                parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any exception while filling a row is printed and swallowed, so that row may keep text or
        // an image from the item it showed before.
        try {
            holder.tv_name.setText(books.get(position).getFullname());
            Func.setCircularImageView(holder.image,books.get(position).getProfile_pic(),mContext,R.drawable.ic_profile_big);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

}
