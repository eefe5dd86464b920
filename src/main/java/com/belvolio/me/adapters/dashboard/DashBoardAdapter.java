/*
 * Lays out dashboard tiles in a RecyclerView from a mixed list. Each CategoryModel becomes a
 * coloured category tile, and any other entry becomes a progress tile with five donut gauges.
 * Every tile gets one fixed size, worked out once in the constructor from the screen size, header
 * height and item count; both view holders read that size when created. setToDone expects the
 * progress entry to be last in the list: it flags one gauge by tile name, redraws that row and
 * returns the model. Clicks go to the OnDashboardClickListener set through setOnItemClickListener.
 */
package com.belvolio.me.adapters.dashboard;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quickblox.sample.core.utils.SharedPrefsHelper;
import com.belvolio.me.R;
import com.belvolio.me.databinding.CustomAdapterDashboardItemsBinding;
import com.belvolio.me.databinding.ViewCategoriesProgressDashboardBinding;
import com.belvolio.me.fragments.OnDashboardClickListener;
import com.belvolio.me.models.CategoryModel;
import com.belvolio.me.models.CategoryProgressModel;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.MyApplication;

import java.util.ArrayList;

public class DashBoardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int DASHBOARD_VIEW_TYPE = 0;
    private static final int PROGRESS_VIEW_TYPE = 1;

    /**
     * A separate list filled from the constructor's argument, so later adds or removes on the
     * caller's list don't reach the adapter.
     */
    private ArrayList<Object> dataSet = new ArrayList<>();
    private int cell_width, cell_height;
    private OnDashboardClickListener onDashboardClickListener;

    public DashBoardAdapter(ArrayList<Object> dataSet, int topHeaderHeight) {
        this.dataSet.addAll(dataSet);
        final int screenWidth = Func.getWidth(MyApplication.getAppContext());
        final int screenHeight = Func.getHeight(MyApplication.getAppContext());

        // Half the screen width minus two small margins, so two tiles with margins on both sides
        // fit across. Example: a width of 1080 and a margin of 15px give 540 - 30 = 510.
        cell_width = (int) (screenWidth / 2 - (MyApplication.getAppContext().getResources().
                getDimension(R.dimen.margin_small_5dp) * 2));
        // The height below the header is split by the item count minus one, using integer
        // division. Example: height 1920, header 320 and 7 items give 1600 / 6 = 266 per tile.
        cell_height = (screenHeight - topHeaderHeight) / (dataSet.size() + 1 - 2);
    }


    public void setOnItemClickListener(OnDashboardClickListener onItemClickListener) {
        this.onDashboardClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a CategoryModel maps to the progress type, matching the else branch
        // in onCreateViewHolder.
        if (dataSet.get(position) instanceof CategoryModel) {
            return DASHBOARD_VIEW_TYPE;
        } else {
            return PROGRESS_VIEW_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == DASHBOARD_VIEW_TYPE) {
            CustomAdapterDashboardItemsBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.custom_adapter_dashboard_items, parent, false);
            return new MyViewHolder(mBinding);
        } else {
            ViewCategoriesProgressDashboardBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.view_categories_progress_dashboard, parent, false);
            return new ProgressViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the item's class rather than on the holder's type. An entry that is
        // neither class gets a progress holder but is left unbound.
        if (dataSet.get(position) instanceof CategoryModel) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.bind((CategoryModel) dataSet.get(position), onDashboardClickListener);
        } else if (dataSet.get(position) instanceof CategoryProgressModel) {
            ProgressViewHolder viewHolder = (ProgressViewHolder) holder;
            viewHolder.bind((CategoryProgressModel) dataSet.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    public ArrayList<CategoryModel> getDataList() {
        // The capacity assumes one non-category entry. The loop keeps only CategoryModel items, in
        // list order.
        ArrayList<CategoryModel> dashboardList = new ArrayList<>(dataSet.size() - 1);
        for (Object obj : dataSet) {
            if (obj instanceof CategoryModel) {
                dashboardList.add((CategoryModel) obj);
            }
        }
        return dashboardList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private CustomAdapterDashboardItemsBinding mBinding;

        public MyViewHolder(CustomAdapterDashboardItemsBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            // Every tile gets the size computed in the constructor, with the small margin on all
            // four sides.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cell_width, cell_height);
            final int margin = (int) MyApplication.getAppContext().getResources().getDimension(R.dimen.margin_small_5dp);
            layoutParams.setMargins(margin, margin, margin, margin);
            itemView.setLayoutParams(layoutParams);
        }

        /**
         * Recolours the background in place for shape, gradient and plain colour drawables. Any
         * other kind, or a missing background, is set back unchanged.
         */
        private void setColor(View view, int color) {
            // mutate: drawables of one resource share their state, so each tile gets its own copy.
            Drawable drawable = view.getBackground() == null ? null : view.getBackground().mutate();
            if (drawable instanceof ShapeDrawable) {
                ShapeDrawable colorDrawable = (ShapeDrawable) drawable;
                colorDrawable.getPaint().setColor(color);
            } else if (drawable instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) drawable;
                gradientDrawable.setColor(color);
            } else if (drawable instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) drawable;
                colorDrawable.setColor(color);
            }
            view.setBackground(drawable);
        }

        void bind(CategoryModel item, OnDashboardClickListener listener) {
            // The tile colour comes from a hex string saved under the category's colour key.
            // Color.parseColor throws on a string it cannot parse.
            String colorHex = SharedPrefsHelper.getInstance().getColor(item.getColorKey());
            setColor(mBinding.tvCounter, Color.parseColor(colorHex));
            // Returning false leaves the long press unconsumed, so a click may also fire when the
            // finger lifts.
            mBinding.counterViewGroup.setOnLongClickListener(view -> {
                listener.onDashBoardLongClick(item.getColorKey());
                return false;
            });
            mBinding.setCategoryModel(item);
            mBinding.setListener(listener);
            setColor(mBinding.progressColor, item.getProgressColor());
            // Applies the bindings now, so a recycled tile shows the new item without waiting for
            // the next frame.
            mBinding.executePendingBindings();
        }
    }


    class ProgressViewHolder extends RecyclerView.ViewHolder {
        ViewCategoriesProgressDashboardBinding binding;

        public ProgressViewHolder(ViewCategoriesProgressDashboardBinding mBinding) {
            super(mBinding.getRoot());

            this.binding = mBinding;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(cell_width, cell_height);
            final int margin = (int) MyApplication.getAppContext().getResources().getDimension(R.dimen.margin_small_5dp);
            layoutParams.setMargins(margin, margin, margin, margin);
            itemView.setLayoutParams(layoutParams);

            // The listener field is read at click time, so it must be set before a progress tile
            // is tapped.
            itemView.setOnClickListener(v -> {

                onDashboardClickListener.onCategoryProgressClick();
            });

        }

        void bind(CategoryProgressModel model) {

            // Each gauge is either full or empty: 100 when its section is done and 0 otherwise.
            binding.donutProgress1.setProgress(model.getChecklistIsDone() ? 100 : 0);
            binding.donutProgress2.setProgress(model.getJournalIsDone() ? 100 : 0);
            binding.donutProgress3.setProgress(model.getMyMediaIsDone() ? 100 : 0);
            binding.donutProgress4.setProgress(model.getAssignmentsIsDone() ? 100 : 0);
            binding.donutProgress5.setProgress(model.getBooksResourcesIsDone() ? 100 : 0);
        }
    }


    /**
     * Matches tileName exactly and case-sensitively against five tile names. An unknown name
     * changes nothing but still redraws the progress row. The last entry in dataSet must be a
     * CategoryProgressModel, or the cast throws.
     */
    public CategoryProgressModel setToDone(String tileName) {

        CategoryProgressModel progressModel = (CategoryProgressModel) dataSet.get(dataSet.size() - 1);

        if (TextUtils.equals("Checklist", tileName)) {
            progressModel.setChecklistIsDone(true);

        } else if (TextUtils.equals("Planning Journal", tileName)) {
            progressModel.setJournalIsDone(true);
        } else if (TextUtils.equals("My Media", tileName)) {
            progressModel.setMyMediaIsDone(true);
        } else if (TextUtils.equals("Assignments", tileName)) {
            progressModel.setAssignmentsIsDone(true);
        } else if (TextUtils.equals("Books & Resources", tileName)) {
            progressModel.setBooksResourcesIsDone(true);
        }
        notifyItemChanged(dataSet.size() - 1);
        return progressModel;
    }
}
