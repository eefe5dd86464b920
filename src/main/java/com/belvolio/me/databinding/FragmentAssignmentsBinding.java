/*
 * Exposes the assignments screen's list, swipe-to-refresh container, menu button and two nested
 * bindings as final fields, and supplies factories that inflate R.layout.fragment_assignments or
 * wrap a view built from it. The constructor marks each nested binding as contained in this one,
 * so a rebind that a nested binding requests goes through this binding. The factories without a
 * component argument forward DataBindingUtil's default component to the deprecated versions.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.belvolio.me.R;

/**
 * Typed handles to the views of fragment_assignments. layoutFabParent carries a binding tag because
 * it holds the layout_fab_assignments include; containerNoData and layoutFabMenu are the bindings of
 * the included layouts.
 */
public abstract class FragmentAssignmentsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoDataBinding containerNoData;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final LayoutFabAssignmentsBinding layoutFabMenu;

  @NonNull
  public final LinearLayout layoutFabParent;

  @NonNull
  public final RecyclerView rvAssignments;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass passes views and nested bindings taken from mapBindings. It passes 2 for
   * _localFieldCount, one field for each nested binding.
   */
  protected FragmentAssignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding containerNoData, FloatingActionButton fabMenu, LayoutFabAssignmentsBinding layoutFabMenu, LinearLayout layoutFabParent, RecyclerView rvAssignments, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNoData = containerNoData;
    // Must follow the field assignment; it gives the nested no-data binding this binding as its
    // container.
    setContainedBinding(this.containerNoData);
    this.fabMenu = fabMenu;
    this.layoutFabMenu = layoutFabMenu;
    // Registers the FAB menu in the same way. Without it, that binding would schedule rebinds on
    // its own instead of through this one.
    setContainedBinding(this.layoutFabMenu);
    this.layoutFabParent = layoutFabParent;
    this.rvAssignments = rvAssignments;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_assignments and returns its binding; with attachToRoot
    // true it also adds the view to root.
    return ViewDataBinding.<FragmentAssignmentsBinding>inflateInternal(inflater, R.layout.fragment_assignments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's root view gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentAssignmentsBinding>inflateInternal(inflater, R.layout.fragment_assignments, null, false, component);
  }

  @NonNull
  public static FragmentAssignmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAssignmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_assignments.
    return (FragmentAssignmentsBinding)bind(component, view, R.layout.fragment_assignments);
  }
}
