/*
 * Declares the typed handle for a layout with a title, three included graph-title sub-layouts, and
 * the lines, guidelines and labels around them. The constructor stores every view and registers
 * each of the three LayoutGraphicTitleBinding fields as a contained binding, so they take part in
 * this binding's rebind cycle. The static inflate and bind overloads fill in the default
 * component, delegate to ViewDataBinding and cast the result to this type.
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

public abstract class CustomThreeLinearGraphBinding extends ViewDataBinding {
  /**
   * This is the binding of the first included layout, not a plain view, and its own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutGraphicTitleBinding firstGraph;

  @NonNull
  public final ConstraintLayout graphContainer;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View leftLine2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LayoutGraphicTitleBinding secondGraph;

  @NonNull
  public final LayoutGraphicTitleBinding thirdGraph;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvLayoutTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to keep; the concrete
   * subclass passes 3, one per included binding.
   */
  protected CustomThreeLinearGraphBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutGraphicTitleBinding firstGraph, ConstraintLayout graphContainer,
      Guideline guideline1, Guideline guideline2, View leftLine, View leftLine2,
      LinearLayout linearLayout, LayoutGraphicTitleBinding secondGraph,
      LayoutGraphicTitleBinding thirdGraph, TextView tv1, TextView tv2, TextView tv3,
      TextView tvLayoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGraph = firstGraph;
    // Marks firstGraph as owned by this binding so its rebind requests go through this one. The
    // same is done below for the second and third graphs.
    setContainedBinding(this.firstGraph);
    this.graphContainer = graphContainer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.leftLine = leftLine;
    this.leftLine2 = leftLine2;
    this.linearLayout = linearLayout;
    this.secondGraph = secondGraph;
    setContainedBinding(this.secondGraph);
    this.thirdGraph = thirdGraph;
    setContainedBinding(this.thirdGraph);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvLayoutTitle = tvLayoutTitle;
  }

  @NonNull
  public static CustomThreeLinearGraphBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomThreeLinearGraphBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_three_linear_graph together with its three included sub-layouts.
    return ViewDataBinding.<CustomThreeLinearGraphBinding>inflateInternal(inflater, R.layout.custom_three_linear_graph, root, attachToRoot, component);
  }

  @NonNull
  public static CustomThreeLinearGraphBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomThreeLinearGraphBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root view, because there is no parent and attachToRoot is false.
    return ViewDataBinding.<CustomThreeLinearGraphBinding>inflateInternal(inflater, R.layout.custom_three_linear_graph, null, false, component);
  }

  public static CustomThreeLinearGraphBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomThreeLinearGraphBinding bind(View view, @Nullable Object component) {
    // The cast assumes view is the root of a custom_three_linear_graph layout.
    return (CustomThreeLinearGraphBinding)bind(component, view, R.layout.custom_three_linear_graph);
  }
}
