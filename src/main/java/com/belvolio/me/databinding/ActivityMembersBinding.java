/*
 * Holds typed references to the members screen: four included sub-layouts (bottom navigation,
 * white toolbar, no-data and no-internet panels) as nested bindings, plus the member RecyclerView
 * and its SwipeRefreshLayout. The static inflate and bind overloads all resolve to the
 * activity_members layout through the base class. A subclass fills the final fields through the
 * protected constructor, and the root view gets no field here.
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

public abstract class ActivityMembersBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final ToolbarWhiteBinding containerToolbar;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected ActivityMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavViewBinding containerBottomNav, ToolbarWhiteBinding containerToolbar,
      LayoutNoDataBinding noData, LayoutNoInternetBinding noInternet, RecyclerView rvMembers,
      SwipeRefreshLayout swipeRefreshLayout) {
    // Each include is passed to setContainedBinding right after its field is set, making this
    // binding its container. The RecyclerView and SwipeRefreshLayout are plain views and need no
    // such call.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottomNav = containerBottomNav;
    setContainedBinding(this.containerBottomNav);
    this.containerToolbar = containerToolbar;
    setContainedBinding(this.containerToolbar);
    this.noData = noData;
    setContainedBinding(this.noData);
    this.noInternet = noInternet;
    setContainedBinding(this.noInternet);
    this.rvMembers = rvMembers;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMembersBinding>inflateInternal(inflater, R.layout.activity_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root, and the inflater applies no parent
    // layout params to it.
    return ViewDataBinding.<ActivityMembersBinding>inflateInternal(inflater, R.layout.activity_members, null, false, component);
  }

  public static ActivityMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the default or the given component. The cast assumes view is the root of an
    // activity_members layout.
    return (ActivityMembersBinding)bind(component, view, R.layout.activity_members);
  }
}
