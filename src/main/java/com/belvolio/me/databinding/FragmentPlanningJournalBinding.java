/*
 * Declares the typed handle for the planning journal screen, with static factories that resolve
 * R.layout.fragment_planning_journal through ViewDataBinding. The subclass selected for that
 * layout maps the views and passes them to the protected constructor. Two of the fields are
 * bindings of included layouts rather than views. The constructor registers both as contained, so
 * their updates run as part of this binding's passes.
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
 * Base type for fragment_planning_journal bindings: the strategy and invitation list, its no-strategies view, and the FAB with
 * its included menu.
 */
public abstract class FragmentPlanningJournalBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNoStrategiesBinding containerNoData;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final LayoutFabStrategiesBinding layoutFabMenu;

  @NonNull
  public final FrameLayout layoutFabParent;

  @NonNull
  public final RecyclerView rvStrategies;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentPlanningJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoStrategiesBinding containerNoData, FloatingActionButton fabMenu,
      LayoutFabStrategiesBinding layoutFabMenu, FrameLayout layoutFabParent, RecyclerView rvStrategies,
      SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount comes from the subclass, which passes 2, one for each include.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNoData = containerNoData;
    // Registering an include as contained makes it send its rebind requests to this binding.
    setContainedBinding(this.containerNoData);
    this.fabMenu = fabMenu;
    this.layoutFabMenu = layoutFabMenu;
    setContainedBinding(this.layoutFabMenu);
    this.layoutFabParent = layoutFabParent;
    // fabMenu, layoutFabParent, rvStrategies and swipeRefreshLayout are plain views, so none of
    // them is registered.
    this.rvStrategies = rvStrategies;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentPlanningJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanningJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding attached to it; attachToRoot works as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentPlanningJournalBinding>inflateInternal(inflater, R.layout.fragment_planning_journal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanningJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanningJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached and has no LayoutParams yet.
    return ViewDataBinding.<FragmentPlanningJournalBinding>inflateInternal(inflater, R.layout.fragment_planning_journal, null, false, component);
  }

  public static FragmentPlanningJournalBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_planning_journal instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanningJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a FragmentPlanningJournalBinding subclass.
    return (FragmentPlanningJournalBinding)bind(component, view, R.layout.fragment_planning_journal);
  }
}
