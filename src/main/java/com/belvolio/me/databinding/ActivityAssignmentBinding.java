/*
 * Exposes the views of the assignment list layout as typed final fields. Among them are a tab
 * strip, a swipe-refresh wrapper around a RecyclerView, a group of no-data views, a floating
 * action button and the layout that holds the FAB menu. Static factories either inflate
 * R.layout.activity_assignment through ViewDataBinding.inflateInternal or wrap an existing tree
 * through the base class bind, supplying the default component when none is passed. Four fields
 * hold nested bindings: the bottom nav, the toolbar, the FAB menu and the no-internet layout. The
 * constructor registers each as contained, so the parent forwards its lifecycle owner and rebinds
 * to them.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

public abstract class ActivityAssignmentBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final TabLayout containerTabs;

  @NonNull
  public final ToolbarWhiteBinding containerToolbar;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final LayoutFabAssignmentsBinding layoutFabMenu;

  @NonNull
  public final LinearLayout layoutFabParent;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextView tvNodata;

  /**
   * Parameters come in name order. ActivityAssignmentBindingImpl maps each one from its slot; for
   * example, layoutFabParent comes from slot 1 and main, the root, from slot 0.
   */
  protected ActivityAssignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavViewBinding containerBottomNav, TabLayout containerTabs,
      ToolbarWhiteBinding containerToolbar, FloatingActionButton fabMenu, ImageView imgNoData,
      LayoutFabAssignmentsBinding layoutFabMenu, LinearLayout layoutFabParent,
      LinearLayout llNodata, RelativeLayout main, LinearLayout noData,
      LayoutNoInternetBinding noInternet, RecyclerView rvChallenges,
      SwipeRefreshLayout swipeRefreshLayout, CustomTextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottomNav = containerBottomNav;
    setContainedBinding(this.containerBottomNav);
    this.containerTabs = containerTabs;
    this.containerToolbar = containerToolbar;
    setContainedBinding(this.containerToolbar);
    this.fabMenu = fabMenu;
    this.imgNoData = imgNoData;
    this.layoutFabMenu = layoutFabMenu;
    // The FAB menu binding is nested inside layoutFabParent rather than directly under the root.
    // Even so, it is registered here as a child of this binding, like the other three.
    setContainedBinding(this.layoutFabMenu);
    this.layoutFabParent = layoutFabParent;
    this.llNodata = llNodata;
    this.main = main;
    this.noData = noData;
    this.noInternet = noInternet;
    setContainedBinding(this.noInternet);
    this.rvChallenges = rvChallenges;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static ActivityAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAssignmentBinding>inflateInternal(inflater, R.layout.activity_assignment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller adds the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityAssignmentBinding>inflateInternal(inflater, R.layout.activity_assignment, null, false, component);
  }

  public static ActivityAssignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssignmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_assignment tree, because the base bind result is
    // cast to this type.
    return (ActivityAssignmentBinding)bind(component, view, R.layout.activity_assignment);
  }
}
