/*
 * Data binding adapters for DonutProgress views. A done flag sets the ring full or empty, and
 * layout attributes set the stroke width and an equal margin on all four sides.
 */
package com.belvolio.me.adapters.category_progress;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.github.lzyzsd.circleprogress.DonutProgress;

public abstract class CategoryProgressBindingsAdapter {

    @BindingAdapter({"categoryDone"})
    public static void setCategoryDone(DonutProgress donutProgress, Boolean done) {
        // Progress is all or nothing, 100 when done and 0 otherwise; a null flag leaves the view
        // unchanged.
        if (donutProgress == null || done == null) return;

        donutProgress.setProgress(done ? 100 : 0);
    }

    @BindingAdapter({"strokeWidth"})
    public static void setWidth(DonutProgress donutProgress, float strokeWidth) {
        if (donutProgress == null) return;

        donutProgress.setFinishedStrokeWidth(strokeWidth);
        donutProgress.setUnfinishedStrokeWidth(strokeWidth);
    }

    @BindingAdapter({"margin"})
    public static void setMargin(DonutProgress donutProgress, float margin) {
        if (donutProgress == null) return;

        // The cast requires the view to sit in a ConstraintLayout. The margin is truncated, so
        // 12.7 becomes 12 pixels.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) donutProgress.getLayoutParams();
        int marginInt = (int) margin;
        layoutParams.setMargins(marginInt, marginInt, marginInt, marginInt);

        donutProgress.setLayoutParams(layoutParams);
    }

}
