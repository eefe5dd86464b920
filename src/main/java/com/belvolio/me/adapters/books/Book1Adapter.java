/*
 * Shows books in rows that swipe to reveal edit and delete. Each row has a title, a description, a
 * relative creation date, a status badge, an optional shared-by line and a cover image. The type
 * field picks the mode: 0 lets edit and delete reach the listener, and 1 locks the swipe. Each
 * click target reports the row position and an action string, "edit", "delete" or "click", to
 * OnItemClickListener3.
 */
package com.belvolio.me.adapters.books;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belvolio.me.R;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.BookListModel;
import com.belvolio.me.utils.Func;

import java.util.ArrayList;

public class Book1Adapter extends RecyclerView.Adapter<Book1Adapter.MyViewHolder> {

    LayoutInflater mInflater = null;
    Context mContext;
    OnItemClickListener3 itemClickListener;
    ArrayList<BookListModel> books;
    String date;
    /**
     * Fixed for the life of the adapter. Only 0 sends edit and delete to the listener, and only 1
     * locks the swipe.
     */
    int type = 0;

    public Book1Adapter(Context mContext, ArrayList<BookListModel> books, int type) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.books = books;
        this.type = type;
    }

    public void OnItemClickListener3(OnItemClickListener3 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_adapter_books_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Any exception is printed and stops binding the rest of this row.
        try {

            holder.tv_name.setText(books.get(position).getTitle());
            holder.tv_desc.setText(books.get(position).getDescription());
            holder.tv_date.setText(Func.getDateDiffString(books.get(position).getDate_created(), 0));

            // A status of "0" gives a red "pending" badge and "1" gives a blue "completed" badge.
            // Any other value leaves the badge as the recycled view had it.
            if ("0".equalsIgnoreCase(books.get(position).getStatus())) {
                holder.tv_status.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_selector_red_stroke));
                holder.tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.redColor));
                holder.tv_status.setText("pending");
                holder.tv_status.setVisibility(View.VISIBLE);

            } else if ("1".equalsIgnoreCase(books.get(position).getStatus())) {
                holder.tv_status.setBackground(ContextCompat.getDrawable(mContext, R.drawable.button_selector_blue_stroke));
                holder.tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.blue_app));
                holder.tv_status.setText("completed");
                holder.tv_status.setVisibility(View.VISIBLE);

            }
            // A shared_status of "2" shows "Shared by: " and the sharer's name; other values hide
            // the line. A null status throws here, goes to the catch and skips the rest of the
            // row.
            if (books.get(position).getShared_status().equalsIgnoreCase("2")) {
                holder.booktype.setText("Shared by: "+ books.get(position).getShared_name());
                holder.booktype.setVisibility(View.VISIBLE);

            }else {
                holder.booktype.setVisibility(View.GONE);
            }

             String bookimg ;

            // A null or empty file becomes a fixed non-empty name before Func is called, and
            // ic_dummy_books is passed as its default image.
            if (books.get(position).getFile() == null || books.get(position).getFile().equalsIgnoreCase("")) {
                bookimg = "no_image";

            } else {
                bookimg = books.get(position).getFile();


            }
            Log.e("bookImage",bookimg);
            Func.setSquareImageViewResize(holder.img, bookimg, mContext, R.drawable.ic_dummy_books);

            // A reused row may have been left swiped open, so it is closed here before it shows
            // new data.
            if (holder.swipe_layout.isOpened())
                holder.swipe_layout.close(true);

            // Each click handler reads the position from its view's tag, which is the position
            // from the last bind.
            holder.edit.setTag(position);
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int pos = (int) v.getTag();
                    if (itemClickListener != null) {
                        // The row closes whenever a listener is set, even when type is not 0 and
                        // nothing is reported.
                        holder.swipe_layout.close(true);
                        if (type == 0) {
                            itemClickListener.onItemClick(pos, "edit");
                        }
                    }
                }
            });


            holder.delete.setTag(position);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int pos = (int) v.getTag();
                    if (itemClickListener != null) {
                        holder.swipe_layout.close(true);
                        if (type == 0) {
                            itemClickListener.onItemClick(pos, "delete");
                        }
                    }
                }
            });
            holder.ll_item.setTag(position);
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int pos = (int) v.getTag();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(pos, "click");
                    }
                }
            });

            // Nothing ever unlocks the swipe, but type never changes within one adapter, so all
            // its rows are either locked or free.
            if (type == 1) {
                holder.swipe_layout.setLockDrag(true);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return books.size();

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_desc, tv_date, tv_status, booktype,tv_shared_by;
        ImageView img;
        LinearLayout ll_item, edit, delete;
        SwipeRevealLayout swipe_layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_shared_by = itemView.findViewById(R.id.tv_shared_by);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_status = itemView.findViewById(R.id.tv_status);
            booktype = itemView.findViewById(R.id.booktype);
            ll_item = itemView.findViewById(R.id.ll_item);
            edit = itemView.findViewById(R.id.edit);
            delete = itemView.findViewById(R.id.delete);
            swipe_layout = itemView.findViewById(R.id.swipe_layout);
            // Stores the holder as the row view's tag, so code that has only the view can get its
            // holder back.
            itemView.setTag(this);
        }

    }
}
