/*
 * Holds final typed references to the views of fragment_friends and its two included bindings, the
 * no-data panel and the friends FAB menu, assigned once by the subclass. Every inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.fragment_friends. The overloads
 * without a component pass DataBindingUtil's default.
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

/**
 * Binding for fragment_friends: the friends list with its refresh layout, the no-data panel and the floating menu.
 */
public abstract class FragmentFriendsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final LayoutFabFriendsBinding layoutFabMenu;

  /**
   * The RelativeLayout around the FAB; the subclass finds it by its id, not through an include.
   */
  @NonNull
  public final RelativeLayout layoutFabParent;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabMenu,
      LayoutFabFriendsBinding layoutFabMenu,
      RelativeLayout layoutFabParent,
      LayoutNoDataBinding noData,
      RecyclerView rvFriends,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The local field count from the subclass sizes the table of watched fields; here it is 2, one
    // per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabMenu = fabMenu;
    this.layoutFabMenu = layoutFabMenu;
    // Registered as contained so a rebind request from the FAB menu include is handed up to this
    // binding; noData below is handled the same way.
    setContainedBinding(this.layoutFabMenu);
    this.layoutFabParent = layoutFabParent;
    this.noData = noData;
    setContainedBinding(this.noData);
    this.rvFriends = rvFriends;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding so the matching subclass is created; attachToRoot
    // has effect only with a non-null root.
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, null, false, component);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this base type; the layout id chooses the subclass.
    return (FragmentFriendsBinding)bind(component, view, R.layout.fragment_friends);
  }
}
