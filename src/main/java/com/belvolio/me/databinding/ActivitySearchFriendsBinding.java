/*
 * Typed handle for the activity_search_friends layout: the friends list, the main container, an
 * add-friends view, and five included layouts (bottom navigation, loader, no-data, no-internet and
 * white toolbar) exposed as their own bindings. The inflate and bind overloads resolve through the
 * library using that layout id, with the shorter overloads supplying the default component.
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

public abstract class ActivitySearchFriendsBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers needing a specific widget type must cast it.
   */
  @NonNull
  public final View addFriends;

  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final LayoutCustomLoaderBinding loader;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final ToolbarWhiteBinding whitetoolbar;

  protected ActivitySearchFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addFriends, BottomNavViewBinding containerBottomNav,
      LayoutCustomLoaderBinding loader, RelativeLayout main, LayoutNoDataBinding noData,
      LayoutNoInternetBinding noInternet, RecyclerView rvFriends,
      ToolbarWhiteBinding whitetoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriends = addFriends;
    this.containerBottomNav = containerBottomNav;
    // Each included binding is registered as a child so invalidation, pending checks and lifecycle
    // owners propagate to it; plain views such as main and rvFriends need no registration.
    setContainedBinding(this.containerBottomNav);
    this.loader = loader;
    setContainedBinding(this.loader);
    this.main = main;
    this.noData = noData;
    setContainedBinding(this.noData);
    this.noInternet = noInternet;
    setContainedBinding(this.noInternet);
    this.rvFriends = rvFriends;
    this.whitetoolbar = whitetoolbar;
    setContainedBinding(this.whitetoolbar);
  }

  @NonNull
  public static ActivitySearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySearchFriendsBinding>inflateInternal(inflater, R.layout.activity_search_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, leaving the caller to place the root view.
    return ViewDataBinding.<ActivitySearchFriendsBinding>inflateInternal(inflater, R.layout.activity_search_friends, null, false, component);
  }

  public static ActivitySearchFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_search_friends, using the given
    // component.
    return (ActivitySearchFriendsBinding)bind(component, view, R.layout.activity_search_friends);
  }
}
