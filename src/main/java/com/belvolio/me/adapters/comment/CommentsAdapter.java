/*
 * Feeds a swipeable list of comments, one row per CommentsModel, through BaseSwipeListAdapter's
 * getViewAndReusable hook. A row view is inflated only when no convertView is passed in for
 * recycling, and its ViewHolder is kept in the view tag. Each bind sets the comment text and a
 * date string that Func.getDateDiffString builds from the creation date.
 */
package com.belvolio.me.adapters.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvolio.me.R;
import com.belvolio.me.models.CommentsModel;
import com.belvolio.me.swipe_list_view.BaseSwipeListAdapter;
import com.belvolio.me.swipe_list_view.ContentViewWrapper;
import com.belvolio.me.utils.Func;

import java.util.ArrayList;

public class CommentsAdapter extends BaseSwipeListAdapter {

    LayoutInflater mInflater = null;
    ArrayList<CommentsModel> listItem = new ArrayList<>();
    Context mContext;


    public CommentsAdapter(Context ctx, ArrayList<CommentsModel> list) {
        mInflater = LayoutInflater.from(ctx);
        this.listItem = list;
        this.mContext = ctx;

    }

    @Override
    public int getCount() {
        return listItem.size();
    }

    @Override
    public CommentsModel getItem(int position) {
        return listItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when the list changes.
        return position;
    }

    @Override
    public ContentViewWrapper getViewAndReusable(final int position, View convertView, ViewGroup parent) {
        // reusable is false only for a freshly inflated view, and the returned wrapper reports
        // whether convertView was recycled.
        boolean reusable = true;
        if (convertView == null) {
            reusable = false;
            convertView = View.inflate(mContext, R.layout.custom_adapter_comment_items, null);
            convertView.setTag(new ViewHolder(convertView));

        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        CommentsModel calObj = getItem(position);

        // There is no divider above the first row.
        if (position == 0) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        holder.tv_comments.setText(calObj.getComment());
        holder.tv_date.setText(Func.getDateDiffString(calObj.getDateCreated(), 0));

        return new ContentViewWrapper(convertView, reusable);
    }


    class ViewHolder {
        TextView tv_comments, tv_date;
        RelativeLayout lineView;

        public ViewHolder(View view) {
            tv_comments = view.findViewById(R.id.tv_comments);
            tv_date = view.findViewById(R.id.tv_date);
            lineView = view.findViewById(R.id.lineView);
            // Stores the holder in the view's tag, where getViewAndReusable reads it back when the
            // view is reused.
            view.setTag(this);
        }
    }

}
