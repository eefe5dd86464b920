/*
 * Binds challenge records to swipe-to-reveal rows whose text, status line and allowed actions
 * depend on a fixed adapter mode. Mode 2 shows a coloured pending or declined status, hides edit
 * and allows delete. Mode 1 shows the completion date and locks swiping. Any other mode shows a
 * countdown or "In Progress" and allows edit (only in mode 0) and delete. Row taps, edits and
 * deletes are reported to one OnItemClickListener3 with the position and a string action, and the
 * position is read from the tapped view's tag.
 */
package com.belvolio.me.adapters.reports;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belvolio.me.R;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.SharedPref;

import java.util.ArrayList;

public class ChallengesAdapter extends RecyclerView.Adapter<ChallengesAdapter.MyViewHolder> {
    Context mContext;
    /**
     * Mode chosen at construction and never changed, so every row gets the same status format,
     * swipe lock and edit visibility.
     */
    int type;
    ArrayList<ChallengesModel> dataList;
    OnItemClickListener3 itemClickListener;

    /**
     * Used only to compare the logged-in user's id with each challenge's sender, in order to show
     * "Me" as the creator.
     */
    SharedPref sp;

    public ChallengesAdapter(Context mContext, ArrayList<ChallengesModel> dataList, int type) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.type = type;
        sp = new SharedPref(mContext);
    }

    public void OnItemClickListener(OnItemClickListener3 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_adapter_challenge_items, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed. Texts are cleared and tags set
        // first, so a failed bind never shows or acts on a recycled item's data.
        holder.tv_title.setText("");
        holder.tv_desc.setText("");
        holder.tv_type.setText("");
        holder.tv_creator.setText("");
        holder.tv_misc.setText("");
        holder.ll_item.setTag(position);
        holder.edit.setTag(position);
        holder.delete.setTag(position);
        try {
            holder.tv_title.setText(dataList.get(position).getDetail().getTitle());
            holder.tv_desc.setText(dataList.get(position).getDetail().getDescription());

            String type1 = dataList.get(position).getDetail().getType();

            // Maps "0" to Billable and "1" to Non-Billable, and any other value, including other
            // digits, to Admin Challenge. A null type throws and is caught below.
            holder.tv_type.setText(type1.equalsIgnoreCase("0") ? "Billable" : type1.equalsIgnoreCase("1") ? "Non-Billable" : "Admin Challenge");


            String creatorName = !(sp.getUserId().equalsIgnoreCase(dataList.get(position).getFromId())) ? dataList.get(position).getDetail().getFullName()
                    : "Me";

            SpannableString str = new SpannableString("Created by : " + creatorName);
            StyleSpan boldSpan = new StyleSpan(Typeface.ITALIC);
            // The span is applied to characters 0 to 10, which is exactly "Created by". For
            // "Created by : Me", only those words are italic.
            str.setSpan(boldSpan, 0, 10, 0);

            holder.tv_creator.setText(str);

            if (type == 2) {

                String status = dataList.get(position).getStatus();
                // A status of "0" gives " Pending " in the red colour, and any other value gives
                // "Declined " in the text colour. Both strings are 9 characters, so the spans on 0
                // to 9 cover the whole label.
                int clr = ContextCompat.getColor(mContext, !status.equalsIgnoreCase("0") ? R.color.textColor : R.color.redColor);
                SpannableString str3 = new SpannableString(status.equalsIgnoreCase("0") ? " Pending " : "Declined ");
                StyleSpan boldSpan3 = new StyleSpan(Typeface.ITALIC);
                ForegroundColorSpan foregroundSpan3 = new ForegroundColorSpan(clr);

                str3.setSpan(boldSpan3, 0, 9, 0);
                str3.setSpan(foregroundSpan3, 0, 9, 0);
                holder.tv_misc.setText(str3);
            } else if (type == 1) {

                String tillTime2 = "Completed on " + Func.convertDateFormat(dataList.get(position).getEndDate(), 5);
                SpannableString str2 = new SpannableString(tillTime2);
                int clr = ContextCompat.getColor(mContext, R.color.blue_app);
                ForegroundColorSpan foregroundSpan2 = new ForegroundColorSpan(clr);
                // "Completed on " is 13 characters long, so only the formatted date after it is
                // coloured.
                str2.setSpan(foregroundSpan2, 13, tillTime2.length(), 0);

                holder.tv_misc.setText(str2);
            } else {
                String timeLeft = Func.getTimeLeftString(dataList.get(position).getStartDate());
                String tillTime1 = timeLeft.equalsIgnoreCase("In Progress") ? "In Progress" : "Starts in " + timeLeft;
                SpannableString str1 = new SpannableString(tillTime1);
                ForegroundColorSpan foregroundSpan1 = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.redColor));
                // colour only the time part after "Starts in "
                str1.setSpan(foregroundSpan1, timeLeft.equalsIgnoreCase("In Progress") ? 0 : 10, tillTime1.length(), 0);
                holder.tv_misc.setText(str1);
            }

            holder.ll_item.setTag(position);
            // The position is read from the view's tag at click time rather than from the bound
            // parameter.
            holder.ll_item.setOnClickListener(view -> {
                int tag = (int) view.getTag();

                if (itemClickListener != null) {
                    itemClickListener.onItemClick(tag, "click");
                }
            });

            holder.edit.setTag(position);
            holder.edit.setOnClickListener(view -> {
                int tag = (int) view.getTag();

                if (itemClickListener != null) {
                    // The revealed row is closed with animation on every edit or delete tap that
                    // has a listener, even in modes where no event is then sent.
                    holder.swipe_layout.close(true);
                    if (type == 0)
                        itemClickListener.onItemClick(tag, "edit");

                }
            });

            holder.delete.setTag(position);
            holder.delete.setOnClickListener(view -> {
                int tag = (int) view.getTag();

                if (itemClickListener != null) {
                    holder.swipe_layout.close(true);
                    if (type == 0 || type == 2)
                        itemClickListener.onItemClick(tag, "delete");
                }
            });

            // The lock is only ever set here to true, and in mode 1 both the edit and delete
            // listeners send nothing, so completed challenges have no swipe actions.
            if (type == 1)
                holder.swipe_layout.setLockDrag(true);

            if (type == 2)
                holder.edit.setVisibility(View.GONE);
            else
                holder.edit.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_desc, tv_type, tv_misc, tv_creator;
        SwipeRevealLayout swipe_layout;
        LinearLayout ll_item, edit, delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ll_item = itemView.findViewById(R.id.ll_item);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_misc = itemView.findViewById(R.id.tv_misc);
            tv_creator = itemView.findViewById(R.id.tv_creator);
            edit = itemView.findViewById(R.id.edit);
            delete = itemView.findViewById(R.id.delete);
            swipe_layout = itemView.findViewById(R.id.swipe_layout);
        }
    }
}
