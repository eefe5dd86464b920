/*
 * Lists notes or rules as swipeable rows with a text, a relative date, an added-by line and a
 * checkbox that writes straight into its NotesModel. The type passed in picks which text is shown.
 * An int_type of "report" makes the list read-only: edit and delete taps still close the swipe but
 * send nothing, and dragging is locked. Edit and delete taps reach the OnItemClickListener3 with
 * the row position, taken from a view tag, and an action string.
 */
package com.belvolio.me.adapters.checklist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belvolio.me.R;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.NotesModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.MyApplication;
import com.belvolio.me.utils.SharedPref;

import java.util.ArrayList;

public class TAsksNotesNewAdapter extends RecyclerView.Adapter<TAsksNotesNewAdapter.MyViewHolder> {
    private ArrayList<NotesModel> listItem;
    Context mContext;
    OnItemClickListener3 itemClickListener;
    /**
     * 0 shows the note description; any other value shows the rule name.
     */
    private int type;
    /**
     * Compared case-insensitively with "report"; the tap handlers treat a null value as not
     * report.
     */
    private String int_type;
    private SharedPref sp;

    public void OnItemClickListener3(OnItemClickListener3 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_notes;
        TextView tv_date;
        RelativeLayout lineView;
        LinearLayout parent;
        LinearLayout edit;
        LinearLayout delete;
        private CheckBox checkBox;
        SwipeRevealLayout swipe_layout;
        TextView tvAddedBy;

        public MyViewHolder(View view) {
            super(view);
            tv_notes = view.findViewById(R.id.tv_notes);
            tv_date = view.findViewById(R.id.tv_date);
            lineView = view.findViewById(R.id.lineView);
            parent = view.findViewById(R.id.parent);
            edit = view.findViewById(R.id.edit);
            delete = view.findViewById(R.id.delete);
            swipe_layout = view.findViewById(R.id.swipe_layout);
            checkBox = view.findViewById(R.id.cb_step);
            tvAddedBy = view.findViewById(R.id.tv_added_by);

            view.setTag(MyViewHolder.this);
        }
    }

    public TAsksNotesNewAdapter(Context context, ArrayList<NotesModel> data, int type, String int_type) {
        this.listItem = data;
        this.mContext = context;
        this.type = type;
        this.int_type = int_type;
        sp = new SharedPref(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_adapter_notes_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed. The author text is cleared, tags
        // set and the check listener dropped first, so a failed bind never shows or acts on a
        // recycled item's data.
        holder.tvAddedBy.setText("");
        holder.edit.setTag(position);
        holder.delete.setTag(position);
        holder.checkBox.setOnCheckedChangeListener(null);
        try {
            // The divider above the row is hidden for the first row only.
            holder.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            String title = type == 0 ? listItem.get(position).getNote_description() : listItem.get(position).getRule_name();
            holder.tv_notes.setText(title);
            holder.tv_date.setText(Func.getDateDiffString(listItem.get(position).getDate_created(), 0));
            // Rows whose user id matches the one in SharedPref read "Me"; other rows show the
            // item's full name in the same added_by format.
            holder.tvAddedBy.setText(listItem.get(position).getUserId().equals(sp.getUserId())
                    ? String.format(MyApplication.getAppContext().getString(R.string.added_by), "Me")
                    : String.format(MyApplication.getAppContext().getString(R.string.added_by), listItem.get(position).getFullname()));

            holder.edit.setTag(position);
            holder.edit.setOnClickListener(view -> {
                int position1 = (int) view.getTag();
                if (itemClickListener != null) {
                    holder.swipe_layout.close(true);
                    // In report mode the swipe still closes, but no edit is reported.
                    if (int_type == null || !int_type.equalsIgnoreCase("report"))
                        itemClickListener.onItemClick(position1, "edit");
                }

            });
            holder.delete.setTag(position);
            // Delete mirrors edit: with a listener set the swipe closes, and outside report mode
            // the tagged position is sent with "delete".
            holder.delete.setOnClickListener(view -> {
                int position1 = (int) view.getTag();
                if (itemClickListener != null) {
                    holder.swipe_layout.close(true);
                    if (int_type == null || !int_type.equalsIgnoreCase("report"))
                        itemClickListener.onItemClick(position1, "delete");
                }
            });

            // Taps on the row body get an empty handler, so they do nothing.
            holder.parent.setOnClickListener(view -> {
            });
            // The checked state is set while no listener is attached, so restoring it cannot write
            // into the model. The listener added next updates the NotesModel at the bound position
            // each time the user toggles the box.
            holder.checkBox.setChecked(listItem.get(position).isChecklistTask());
            holder.checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> listItem.get(position).setChecklistTask(isChecked));

            // Report mode locks swiping, so the edit and delete controls cannot be revealed.
            if (int_type.equalsIgnoreCase("report")) {
                holder.swipe_layout.setLockDrag(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return listItem.size();
    }

}
