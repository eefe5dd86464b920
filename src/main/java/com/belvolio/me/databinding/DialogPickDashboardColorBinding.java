/*
 * Holds the recyclerList of the colour-pick dialog and supplies factories that inflate
 * R.layout.dialog_pick_dashboard_color or wrap a view already built from it. The three-argument
 * and one-argument inflate overloads and bind(view) take DataBindingUtil's default component and
 * delegate. The deprecated forms accept any component object and call into ViewDataBinding.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;

/**
 * Binding for dialog_pick_dashboard_color: the list of colours to pick from.
 */
public abstract class DialogPickDashboardColorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * recyclerList is stored as given; filling it with items is left to callers, who reach it
   * through this field.
   */
  protected DialogPickDashboardColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
  }

  @NonNull
  public static DialogPickDashboardColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickDashboardColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, so the caller gets the binding for this layout;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<DialogPickDashboardColorBinding>inflateInternal(inflater, R.layout.dialog_pick_dashboard_color, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickDashboardColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickDashboardColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached view that the caller must add itself.
    return ViewDataBinding.<DialogPickDashboardColorBinding>inflateInternal(inflater, R.layout.dialog_pick_dashboard_color, null, false, component);
  }

  @NonNull
  public static DialogPickDashboardColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickDashboardColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind; the view must have been inflated from
    // dialog_pick_dashboard_color for the cast to fit.
    return (DialogPickDashboardColorBinding)bind(component, view, R.layout.dialog_pick_dashboard_color);
  }
}
