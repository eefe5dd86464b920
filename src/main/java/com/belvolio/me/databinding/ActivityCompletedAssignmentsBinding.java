/*
 * Exposes the views of the activity_completed_assignments layout: a RecyclerView, a
 * SwipeRefreshLayout, and four included layouts held as child bindings (bottom navigation, loader,
 * no-data placeholder and toolbar). The static factories pass
 * R.layout.activity_completed_assignments to the base library calls, which return the implementing
 * subclass for that id. The constructor registers each child as contained in this binding, so
 * invalidation and rebind requests from any of the four go through the parent.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvolio.me.R;

@SuppressWarnings("unchecked")
public abstract class ActivityCompletedAssignmentsBinding extends ViewDataBinding {
  /**
   * Child binding for an included bottom navigation layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final LayoutCustomLoaderBinding loader;

  /**
   * Child binding for the included no-data layout.
   */
  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView rvCompletedAssignments;

  /**
   * A plain view field, not a child binding, so nothing is registered for it in the constructor.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Spelled whitetoolbar here, as on the friends screen, while the checklist screen uses
   * whiteToolbar.
   */
  @NonNull
  public final ToolbarWhiteBinding whitetoolbar;

  /**
   * Holds four child bindings, each registered right after assignment; the view arguments are
   * positional, so the subclass must pass them in exactly this order.
   */
  protected ActivityCompletedAssignmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavViewBinding containerBottomNav,
      LayoutCustomLoaderBinding loader, LayoutNoDataBinding noData,
      RecyclerView rvCompletedAssignments, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarWhiteBinding whitetoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottomNav = containerBottomNav;
    setContainedBinding(this.containerBottomNav);
    this.loader = loader;
    setContainedBinding(this.loader);
    this.noData = noData;
    setContainedBinding(this.noData);
    this.rvCompletedAssignments = rvCompletedAssignments;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.whitetoolbar = whitetoolbar;
    setContainedBinding(this.whitetoolbar);
  }

  @NonNull
  public static ActivityCompletedAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompletedAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass for this layout, with all four children already created.
    return ViewDataBinding.<ActivityCompletedAssignmentsBinding>inflateInternal(inflater, R.layout.activity_completed_assignments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompletedAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters stay unapplied until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompletedAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompletedAssignmentsBinding>inflateInternal(inflater, R.layout.activity_completed_assignments, null, false, component);
  }

  /**
   * view must be the root of an activity_completed_assignments tree, since the layout id decides
   * which binding is built.
   */
  public static ActivityCompletedAssignmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompletedAssignmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed is activity_completed_assignments.
    return (ActivityCompletedAssignmentsBinding)bind(component, view, R.layout.activity_completed_assignments);
  }
}
