/*
 * Wraps the inflated fragment_recentchats layout in typed, final fields: a swipe-refresh container
 * holding a RecyclerView, two floating action buttons, the root RelativeLayout and three included
 * sub-layouts. The static inflate and bind factories all end in ViewDataBinding's inflateInternal
 * or bind with R.layout.fragment_recentchats, so the data binding runtime decides which concrete
 * subclass is returned. The constructor stores each view and registers each included binding as
 * contained, which ties those children to this parent binding.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvolio.me.R;

public abstract class FragmentRecentchatsBinding extends ViewDataBinding {
  @NonNull
  public final DialogFabBinding dialogFab;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvDialogs;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutGroupChannelList;

  protected FragmentRecentchatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogFabBinding dialogFab, FloatingActionButton fabAdd, FloatingActionButton fabMenu,
      RelativeLayout main, LayoutNoDataBinding noData, LayoutNoInternetBinding noInternet,
      RecyclerView rvDialogs, SwipeRefreshLayout swipeLayoutGroupChannelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFab = dialogFab;
    // setContainedBinding records this binding as the container of the included dialog_fab
    // binding; the same is done for noData and noInternet, but not for plain views.
    setContainedBinding(this.dialogFab);
    this.fabAdd = fabAdd;
    this.fabMenu = fabMenu;
    this.main = main;
    this.noData = noData;
    setContainedBinding(this.noData);
    this.noInternet = noInternet;
    setContainedBinding(this.noInternet);
    this.rvDialogs = rvDialogs;
    this.swipeLayoutGroupChannelList = swipeLayoutGroupChannelList;
  }

  @NonNull
  public static FragmentRecentchatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands off to the four-argument overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentchatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentchatsBinding>inflateInternal(inflater, R.layout.fragment_recentchats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentchatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentchatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false inflates the root standalone, so no parent
    // layout parameters are applied to it.
    return ViewDataBinding.<FragmentRecentchatsBinding>inflateInternal(inflater, R.layout.fragment_recentchats, null, false, component);
  }

  public static FragmentRecentchatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentchatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_recentchats, so the runtime maps it to
    // a subclass of this type.
    return (FragmentRecentchatsBinding)bind(component, view, R.layout.fragment_recentchats);
  }
}
