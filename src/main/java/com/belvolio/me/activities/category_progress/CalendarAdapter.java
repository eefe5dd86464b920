/*
 * Shows a list of MyCalendar entries in a RecyclerView, one row per entry, with each entry's day
 * text in a single TextView of the category progress details row layout. The adapter keeps the
 * list it is given, not a copy, so later changes to that list reach the screen only after the
 * adapter is notified.
 */
package com.belvolio.me.activities.category_progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MyViewHolder> {

    private List<MyCalendar> mCalendar;

    public CalendarAdapter(List<MyCalendar> mCalendar) {
        this.mCalendar = mCalendar;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because RecyclerView attaches it to the
        // parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_progress_details, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MyCalendar myCalendar = mCalendar.get(position);
        holder.tb_day.setText(myCalendar.getDay());
    }

    @Override
    public int getItemCount() {
        return mCalendar.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tb_day;
        public MyViewHolder(@NonNull View view) {
            super(view);
            // The view is looked up once here and then reused on every bind.
            tb_day = view.findViewById(R.id.textView22);
        }

    }
}
