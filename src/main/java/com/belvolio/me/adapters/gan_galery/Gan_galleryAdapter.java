/*
 * Shows one image row per FilesModel2 entry in a RecyclerView. Each bind decodes a compressed
 * bitmap from the entry's file path through ImageUtils. A tap on the row reports the row position
 * to the OnItemClickListener given through setOnItemClickListener. That listener is read when the
 * click happens, so it can be set before or after rows are bound.
 */
package com.belvolio.me.adapters.gan_galery;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.interfaces.OnItemClickListener;
import com.belvolio.me.models.FilesModel2;
import com.belvolio.me.utils.ImageUtils;

import java.util.ArrayList;

public class Gan_galleryAdapter extends RecyclerView.Adapter<Gan_galleryAdapter.MyViewHolder> {

    LayoutInflater mInflater = null;
    Context mContext;
    /**
     * This is the list object the caller passed in, not a copy. getItemCount reads its size, so
     * the caller's changes appear once the adapter is notified.
     */
    ArrayList<FilesModel2> files;
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.itemClickListener = mItemClickListener;
    }

    public Gan_galleryAdapter(Context context, ArrayList<FilesModel2> files) {
        super();
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.files = files;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gan_gallery_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {

            // Decoding runs inside onBindViewHolder every time a row is bound, including recycled
            // rows that scroll back in; nothing here caches the bitmap.
            Bitmap bitmap = ImageUtils.getInstant().getCompressedBitmap(files.get(position).getFilePath());
            holder.gan_image.setImageBitmap(bitmap);

            // The position is saved as a tag at bind time and read back on click, so a row bound
            // at position 4 reports 4 until it is bound again.
            holder.parent_layout.setTag(position);
            holder.parent_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = (int) view.getTag();
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(pos);
                }
            });

        } catch (Exception e) {
            // Any failure, such as a failed decode or a position outside the list, is only printed
            // and not rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView gan_image;
        LinearLayout parent_layout;

        public MyViewHolder(View itemView) {
            super(itemView);

            gan_image = itemView.findViewById(R.id.gan_image);
            parent_layout = itemView.findViewById(R.id.parent_layout);
            itemView.setTag(this);
        }
    }
}
