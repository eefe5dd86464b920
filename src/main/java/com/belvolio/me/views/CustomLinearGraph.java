/*
 * Builds a horizontal bar of two or three parts from a layout chosen by GraphType, inflated into
 * this FrameLayout, and sizes the parts by moving ConstraintLayout guidelines to the running share
 * of each value in the total. The constructor gathers the binding's legends, bar texts and
 * guidelines into parallel arrays indexed by item. That lets setItem update item i's legend, bar
 * colour, text and stored value together, then recompute every guideline. A graph of N parts has
 * N-1 guidelines, one per inner boundary.
 */
package com.belvolio.me.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.belvolio.me.databinding.CustomThreeLinearGraphBinding;
import com.belvolio.me.databinding.CustomTwoLinearGraphBinding;
import com.belvolio.me.databinding.LayoutGraphicTitleBinding;

/**
 * A titled horizontal bar split into two or three coloured parts in proportion to their values,
 * each showing its value, with a legend of label and colour per part.
 */
public class CustomLinearGraph extends FrameLayout {

    public enum GraphType {
        TWO, THREE
    }

    private final LayoutGraphicTitleBinding[] legends;
    private final TextView[] bars;
    private final Guideline[] guidelines;
    private final TextView title;
    private final int[] values;

    public CustomLinearGraph(Context context, GraphType type) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Any type other than TWO, null included, gets the three-part layout.
        if (type == GraphType.TWO) {
            CustomTwoLinearGraphBinding binding = CustomTwoLinearGraphBinding.inflate(inflater, this, true);
            legends = new LayoutGraphicTitleBinding[]{binding.firstGraph, binding.secondGraph};
            bars = new TextView[]{binding.tv1, binding.tv2};
            guidelines = new Guideline[]{binding.guideline1};
            title = binding.tvLayoutTitle;
        } else {
            CustomThreeLinearGraphBinding binding = CustomThreeLinearGraphBinding.inflate(inflater, this, true);
            legends = new LayoutGraphicTitleBinding[]{binding.firstGraph, binding.secondGraph, binding.thirdGraph};
            bars = new TextView[]{binding.tv1, binding.tv2, binding.tv3};
            guidelines = new Guideline[]{binding.guideline1, binding.guideline2};
            title = binding.tvLayoutTitle;
        }
        // Values start at zero, so the first updateProportions splits the bar into equal parts.
        values = new int[bars.length];
        updateProportions();
    }

    public void setLayoutTitle(String text) {
        title.setText(text);
    }

    public void setFirstItem(String label, int color, int value) {
        setItem(0, label, color, value);
    }

    public void setSecondItem(String label, int color, int value) {
        setItem(1, label, color, value);
    }

    /**
     * Only for a graph of type THREE.
     */
    public void setThirdItem(String label, int color, int value) {
        // On a TWO graph the arrays hold two elements, so index 2 throws
        // ArrayIndexOutOfBoundsException.
        setItem(2, label, color, value);
    }

    private void setItem(int index, String label, int color, int value) {
        legends[index].setTitle(label);
        legends[index].setColor(color);
        bars[index].setBackgroundColor(color);
        // The bar shows the value as given, negatives included, but a negative value counts as
        // zero toward the proportions.
        bars[index].setText(String.valueOf(value));
        values[index] = Math.max(0, value);
        updateProportions();
    }

    /**
     * Puts each boundary guideline at the running share of the total; with a total of zero the
     * parts are equal.
     */
    private void updateProportions() {
        int total = 0;
        for (int value : values) total += value;
        float sum = 0;
        for (int i = 0; i < guidelines.length; i++) {
            // Values 2, 1, 1 give a total of 4, so guideline 0 sits at 0.5 and guideline 1 at
            // 0.75, and the parts take 50%, 25% and 25%; with all zero, each step adds 1/3.
            sum += total == 0 ? 1f / values.length : (float) values[i] / total;
            guidelines[i].setGuidelinePercent(sum);
        }
    }
}
