/*
 * Typed view references for the blocked users screen: a RecyclerView list, a bottom navigation
 * widget and three included layouts (a white toolbar, a no-data placeholder and a custom loader).
 * Static factories inflate or bind activity_blocked_users. The concrete subclass maps the view
 * tree and supplies the entries to the protected constructor.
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
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

/**
 * Abstract so the subclass can supply flag tracking and binding execution for the three includes.
 */
public abstract class ActivityBlockedUsersBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView homeBottomNavView;

  @NonNull
  public final LayoutCustomLoaderBinding loader;

  @NonNull
  public final RelativeLayout navContainer;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView rvBlockedUsers;

  @NonNull
  public final View view;

  @NonNull
  public final ToolbarWhiteBinding whitetoolbar;

  /**
   * Fields are passed in alphabetical order, not layout order. The subclass counts three observed
   * local fields, one per include.
   */
  protected ActivityBlockedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView homeBottomNavView, LayoutCustomLoaderBinding loader,
      RelativeLayout navContainer, LayoutNoDataBinding noData, RecyclerView rvBlockedUsers,
      View view, ToolbarWhiteBinding whitetoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBottomNavView = homeBottomNavView;
    this.loader = loader;
    // Each include is registered as contained right after its field is set, so its rebind requests
    // are routed through this binding.
    setContainedBinding(this.loader);
    this.navContainer = navContainer;
    this.noData = noData;
    setContainedBinding(this.noData);
    this.rvBlockedUsers = rvBlockedUsers;
    this.view = view;
    this.whitetoolbar = whitetoolbar;
    setContainedBinding(this.whitetoolbar);
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<ActivityBlockedUsersBinding>inflateInternal(inflater, R.layout.activity_blocked_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityBlockedUsersBinding>inflateInternal(inflater, R.layout.activity_blocked_users, null, false, component);
  }

  public static ActivityBlockedUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockedUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast matches that class.
    return (ActivityBlockedUsersBinding)bind(component, view, R.layout.activity_blocked_users);
  }
}
