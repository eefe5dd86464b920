/*
 * Holds final typed references to the views and included bindings of fragment_checklist, assigned
 * once by the subclass constructor. Every inflate and bind factory ends in a ViewDataBinding call
 * keyed by R.layout.fragment_checklist. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvolio.me.R;

/**
 * Base type for fragment_checklist bindings: the task list, its no-tasks view, and the FAB with
 * its included menu.
 */
public abstract class FragmentChecklistBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoTasksBinding containerNoData;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final LayoutFabChecklistBinding layoutFabMenu;

  @NonNull
  public final FrameLayout layoutFabParent;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoTasksBinding containerNoData, FloatingActionButton fabMenu,
      LayoutFabChecklistBinding layoutFabMenu, FrameLayout layoutFabParent, RecyclerView rvTasks,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The field count comes from the subclass and sizes the table of watched local fields; for
    // this layout it is 2, one per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNoData = containerNoData;
    // Registering the include as contained makes this binding its parent, so rebind requests from
    // the include are routed through this one.
    setContainedBinding(this.containerNoData);
    this.fabMenu = fabMenu;
    this.layoutFabMenu = layoutFabMenu;
    setContainedBinding(this.layoutFabMenu);
    this.layoutFabParent = layoutFabParent;
    this.rvTasks = rvTasks;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root view is returned
    // unattached.
    return ViewDataBinding.<FragmentChecklistBinding>inflateInternal(inflater, R.layout.fragment_checklist, null, false, component);
  }

  public static FragmentChecklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching subclass for this view, and the result is
    // cast to this base type.
    return (FragmentChecklistBinding)bind(component, view, R.layout.fragment_checklist);
  }
}
