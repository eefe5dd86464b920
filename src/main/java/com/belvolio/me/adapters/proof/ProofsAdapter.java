/*
 * Shows proof entries with author name, relative creation date, like and dislike counts, proof
 * type, description, profile picture, a winner badge and a divider. The listType given at
 * construction picks the mode: 0 makes the vote count tappable, and 1 allows the winner badge.
 * Taps report the row position together with "vote" or "item" to a single OnItemClickListener3.
 * New data replaces the adapter's own copy of the list.
 */
package com.belvolio.me.adapters.proof;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.databinding.CustomAdapterProofsItemsBinding;
import com.belvolio.me.interfaces.OnItemClickListener3;
import com.belvolio.me.models.ProofsModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.ImageUtils;
import com.belvolio.me.utils.MyApplication;

import java.util.ArrayList;

public class ProofsAdapter extends RecyclerView.Adapter<ProofsAdapter.ProofsViewHolder> {

    private ArrayList<ProofsModel> dataList = new ArrayList<>();
    /**
     * Compared only against 0 (vote taps) and 1 (winner badge); any other value gives neither.
     */
    private int listType;

    public ProofsAdapter(int listType) {
        this.listType = listType;
    }

     OnItemClickListener3 itemClickListener;

    /**
     * Despite its name, this method is the listener setter. While no listener is set, taps are
     * ignored.
     */
    public void OnItemClickListener3(OnItemClickListener3 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void updateDataList(ArrayList<ProofsModel> dataList) {

        // Copies the entries instead of keeping the caller's list, so later edits to that list
        // have no effect until this is called again.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProofsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomAdapterProofsItemsBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_adapter_proofs_items, parent, false);
        return new ProofsViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProofsViewHolder holder, int position) {

        holder.mBinding.tvName.setText(dataList.get(position).getFullname());
        holder.mBinding.tvDate.setText(Func.getDateDiffString(dataList.get(position).getDateCreated(),0));

        int total = dataList.get(position).getTotalVote();

        holder.mBinding.tvVotes.setText( total + (total == 1 ? " vote" : " votes") );



        holder.mBinding.tvVotes.setText(dataList.get(position).getLikedCount().toString());
        holder.mBinding.tvUnVotes.setText(dataList.get(position).getDislikedCount().toString());
        holder.mBinding.tvAssignedAs.setText(dataList.get(position).getProofType());
        holder.mBinding.tvDescription.setText(dataList.get(position).getDescription());

        String url = dataList.get(position).getProfilePic();
        // A null or empty URL is replaced by the literal "no_image" before it reaches ImageUtils.
        if (url == null || url.equalsIgnoreCase("")) url = "no_image";

        ImageUtils.displayProfileImageFromUrl(url,holder.mBinding.imgProfile);

        // Example: with listType 1 and winnerDeclare 1 the badge shows. With listType 0, or any
        // other winnerDeclare value, it is hidden.
        holder.mBinding.imgWinner.setVisibility((listType == 1 && dataList.get(position).getWinnerDeclare() == 1) ? View.VISIBLE : View.GONE);

        // Hides the divider only above the first row, so lines appear only between entries.
        holder.mBinding.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        if(listType == 0){
            // The position is stored in the view's tag, and the click handler reads the tag, so a
            // tap reports the position from the most recent bind.
            holder.mBinding.tvVotes.setTag( (Integer)position);
            holder.mBinding.tvVotes.setOnClickListener(view -> {
                int p = (Integer)view.getTag();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(p, "vote");
                }
            });

        }

        // The whole-row click is attached in every mode, unlike the vote click.
        holder.mBinding.llItem.setTag( (Integer)position);
        holder.mBinding.llItem.setOnClickListener(view -> {
            int p = (Integer)view.getTag();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(p, "item");
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    static class ProofsViewHolder extends RecyclerView.ViewHolder {

        private CustomAdapterProofsItemsBinding mBinding;

        ProofsViewHolder(CustomAdapterProofsItemsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        void bind(){

        }


    }


    private void setVotesView(TextView textView, int icon, int color) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        textView.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), color));
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


}
