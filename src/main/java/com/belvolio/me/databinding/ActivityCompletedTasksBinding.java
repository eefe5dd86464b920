/*
 * Declares the typed fields of the completed-tasks layout (three plain views and five included
 * layout bindings), with static ways to get them by inflating R.layout.activity_completed_tasks or
 * by binding an existing view of it. The concrete subclass fills the fields through the protected
 * constructor. The overloads without a component delegate to those taking DataBindingUtil's
 * default component.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvolio.me.R;

public abstract class ActivityCompletedTasksBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final LayoutCustomLoaderBinding loader;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LayoutNoDataBinding noData;

  /**
   * This is a fifth include, of type LayoutNoInternetBinding, registered as contained like the
   * other four.
   */
  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvCompletedTasks;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarWhiteBinding whitetoolbar;

  protected ActivityCompletedTasksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavViewBinding containerBottomNav, LayoutCustomLoaderBinding loader,
      RelativeLayout main, LayoutNoDataBinding noData, LayoutNoInternetBinding noInternet,
      RecyclerView rvCompletedTasks, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarWhiteBinding whitetoolbar) {
    // The subclass chooses _localFieldCount; this class passes it on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottomNav = containerBottomNav;
    // containerBottomNav, loader, noData, noInternet and whitetoolbar are registered as contained,
    // so their rebind requests are routed through this binding. main, rvCompletedTasks and
    // swipeRefreshLayout are plain views and are only stored.
    setContainedBinding(this.containerBottomNav);
    this.loader = loader;
    setContainedBinding(this.loader);
    this.main = main;
    this.noData = noData;
    setContainedBinding(this.noData);
    this.noInternet = noInternet;
    setContainedBinding(this.noInternet);
    this.rvCompletedTasks = rvCompletedTasks;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.whitetoolbar = whitetoolbar;
    setContainedBinding(this.whitetoolbar);
  }

  @NonNull
  public static ActivityCompletedTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletedTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attach false, so the root starts detached.
    return ViewDataBinding.<ActivityCompletedTasksBinding>inflateInternal(inflater, R.layout.activity_completed_tasks, null, false, component);
  }

  @NonNull
  public static ActivityCompletedTasksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletedTasksBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent or only given layout params from
    // it.
    return ViewDataBinding.<ActivityCompletedTasksBinding>inflateInternal(inflater, R.layout.activity_completed_tasks, parent, attachToParent, component);
  }

  public static ActivityCompletedTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompletedTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_completed_tasks.
    return (ActivityCompletedTasksBinding)bind(component, view, R.layout.activity_completed_tasks);
  }
}
