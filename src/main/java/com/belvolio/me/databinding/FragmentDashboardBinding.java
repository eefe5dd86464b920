/*
 * Keeps final typed references to the views and the three included bindings of fragment_dashboard,
 * set once by the subclass. The inflate and bind factories resolve through ViewDataBinding against
 * R.layout.fragment_dashboard. The overloads without a component use DataBindingUtil's default.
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

import com.belvolio.me.R;

/**
 * Binding for fragment_dashboard: the dashboard toolbar, the tile grid and the no-data and no-internet panels.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarDashboardBinding appBarLayout;

  /**
   * Root RelativeLayout of the layout itself; the subclass fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvDashboard;

  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarDashboardBinding appBarLayout,
      RelativeLayout main,
      LayoutNoDataBinding noData,
      LayoutNoInternetBinding noInternet,
      RecyclerView rvDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // Each include is registered as contained so its rebind requests go up to this binding; main
    // and rvDashboard are plain views and are not registered.
    setContainedBinding(this.appBarLayout);
    this.main = main;
    this.noData = noData;
    setContainedBinding(this.noData);
    this.noInternet = noInternet;
    setContainedBinding(this.noInternet);
    this.rvDashboard = rvDashboard;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and stays detached.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dashboard, since the layout id decides
    // which subclass is built.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
