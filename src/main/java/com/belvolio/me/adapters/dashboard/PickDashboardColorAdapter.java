/*
 * Shows a list of color strings as tappable swatches. Each row is painted with its own color, and
 * a tap passes that same string to the listener given at construction. The adapter keeps the
 * caller's list by reference, so later edits to that list need a notify call before they show.
 */
package com.belvolio.me.adapters.dashboard;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;

import java.util.List;

public class PickDashboardColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> list;
    private OnItemEventListener mListener;

    public PickDashboardColorAdapter(List<String> list, OnItemEventListener mListener) {
        this.list = list;
        this.mListener = mListener;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_color, parent, false);
        return new DashboardColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DashboardColorViewHolder) {
            ((DashboardColorViewHolder) holder).bind(mListener, list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemEventListener {
        void onColorSelected(String color);
    }

    public class DashboardColorViewHolder extends RecyclerView.ViewHolder {
        public DashboardColorViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public void bind(final OnItemEventListener mListener, final String color) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB; any string it cannot
            // parse throws IllegalArgumentException during binding.
            itemView.setBackgroundColor(Color.parseColor(color));
            // Rebinding replaces the click listener, so a recycled row reports its current color
            // rather than the one it showed before.
            itemView.setOnClickListener(v -> mListener.onColorSelected(color));
        }
    }
}
