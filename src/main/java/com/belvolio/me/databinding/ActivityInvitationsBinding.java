/*
 * Holds typed references to the invitations layout's list, refresh layout and main RelativeLayout,
 * plus four included layouts: toolbar, loader, no-data, no-internet and bottom nav. Its static
 * inflate and bind factories all resolve to R.layout.activity_invitations. A subclass supplies the
 * mapped views to the protected constructor, which stores each one and registers every included
 * binding as a child.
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

public abstract class ActivityInvitationsBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final RecyclerView invitationList;

  @NonNull
  public final LayoutCustomLoaderBinding loader;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarWhiteBinding whitetoolbar;

  /**
   * _localFieldCount goes to the superclass, which sizes its observed-field tracking with it. The
   * view arguments are stored in the order given.
   */
  protected ActivityInvitationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavViewBinding containerBottomNav, RecyclerView invitationList,
      LayoutCustomLoaderBinding loader, RelativeLayout main, LayoutNoDataBinding noData,
      LayoutNoInternetBinding noInternet, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarWhiteBinding whitetoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottomNav = containerBottomNav;
    // Every included binding is registered right after it is stored, so invalidations and rebinds
    // of this binding reach it.
    setContainedBinding(this.containerBottomNav);
    this.invitationList = invitationList;
    this.loader = loader;
    setContainedBinding(this.loader);
    // main, invitationList and swipeRefreshLayout are plain views, so they are stored without
    // registration.
    this.main = main;
    this.noData = noData;
    setContainedBinding(this.noData);
    this.noInternet = noInternet;
    setContainedBinding(this.noInternet);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.whitetoolbar = whitetoolbar;
    setContainedBinding(this.whitetoolbar);
  }

  @NonNull
  public static ActivityInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and leaves the inflating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationsBinding>inflateInternal(inflater, R.layout.activity_invitations, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot set to false, so the returned root is not yet in any
    // view hierarchy.
    return ViewDataBinding.<ActivityInvitationsBinding>inflateInternal(inflater, R.layout.activity_invitations, null, false, component);
  }

  public static ActivityInvitationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for activity_invitations on the view and narrows it to this
    // type.
    return (ActivityInvitationsBinding)bind(component, view, R.layout.activity_invitations);
  }
}
