/*
 * Declares the typed view holder for the custom_two_linear_graph layout. It holds public final
 * references to that layout's views and to two nested layout_graphic_title bindings, and static
 * factories that inflate the layout or attach to a view that is already inflated. The protected
 * constructor receives every reference already resolved, so a concrete subclass does the view
 * lookup and passes the results in parameter order. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.custom_two_linear_graph,
 * and the library builds the concrete binding registered for that layout.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public abstract class CustomTwoLinearGraphBinding extends ViewDataBinding {
    /**
     * This is the binding of an included layout, not a plain View, so its inner views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final LayoutGraphicTitleBinding firstGraph;
    @NonNull
    public final ConstraintLayout graphContainer;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final View leftLine;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LayoutGraphicTitleBinding secondGraph;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvLayoutTitle;

    protected CustomTwoLinearGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutGraphicTitleBinding firstGraph, ConstraintLayout graphContainer, Guideline guideline1,
            View leftLine, LinearLayout linearLayout, LayoutGraphicTitleBinding secondGraph, TextView tv1,
            TextView tv2, TextView tvLayoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstGraph = firstGraph;
        // Registers the included binding as a child of this one, so rebind requests can travel
        // between parent and child. secondGraph gets the same call below.
        setContainedBinding(this.firstGraph);
        this.graphContainer = graphContainer;
        this.guideline1 = guideline1;
        this.leftLine = leftLine;
        this.linearLayout = linearLayout;
        this.secondGraph = secondGraph;
        setContainedBinding(this.secondGraph);
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvLayoutTitle = tvLayoutTitle;
    }

    @NonNull
    public static CustomTwoLinearGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomTwoLinearGraphBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<CustomTwoLinearGraphBinding>inflateInternal(inflater, R.layout.custom_two_linear_graph, root, attachToRoot, component);
    }

    @NonNull
    public static CustomTwoLinearGraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomTwoLinearGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<CustomTwoLinearGraphBinding>inflateInternal(inflater, R.layout.custom_two_linear_graph, null, false, component);
    }

    public static CustomTwoLinearGraphBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTwoLinearGraphBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an inflated custom_two_linear_graph layout.
        return (CustomTwoLinearGraphBinding)bind(component, view, R.layout.custom_two_linear_graph);
    }
}
