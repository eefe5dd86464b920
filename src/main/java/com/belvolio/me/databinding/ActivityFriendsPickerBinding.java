/*
 * Holds typed references to the friends-picker layout's submit button, friend list and refresh
 * layout, plus its four included layouts. Its static inflate and bind factories all resolve to
 * R.layout.activity_friends_picker. A subclass maps the inflated views into a slot array and hands
 * them to the protected constructor, which stores them and registers the included bindings as
 * children.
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
import com.belvolio.me.views.CustomButton;

public abstract class ActivityFriendsPickerBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final LayoutCustomLoaderBinding loader;

  @NonNull
  public final LayoutNoDataBinding noData;

  @NonNull
  public final LayoutNoInternetBinding noInternet;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarWhiteBinding whiteToolbar;

  /**
   * _localFieldCount tells the superclass how many observed fields to track. The caller passes one
   * per included binding.
   */
  protected ActivityFriendsPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnSubmit, BottomNavViewBinding containerBottomNav,
      LayoutCustomLoaderBinding loader, LayoutNoDataBinding noData,
      LayoutNoInternetBinding noInternet, RecyclerView rvFriends,
      SwipeRefreshLayout swipeRefreshLayout, ToolbarWhiteBinding whiteToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.containerBottomNav = containerBottomNav;
    // Each included binding is registered as a child right after it is stored, so it follows this
    // binding's rebinds. Plain views such as the button and the list need no registration.
    setContainedBinding(this.containerBottomNav);
    this.loader = loader;
    setContainedBinding(this.loader);
    this.noData = noData;
    setContainedBinding(this.noData);
    this.noInternet = noInternet;
    setContainedBinding(this.noInternet);
    this.rvFriends = rvFriends;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.whiteToolbar = whiteToolbar;
    setContainedBinding(this.whiteToolbar);
  }

  @NonNull
  public static ActivityFriendsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and leaves the inflating to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsPickerBinding>inflateInternal(inflater, R.layout.activity_friends_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsPickerBinding>inflateInternal(inflater, R.layout.activity_friends_picker, null, false, component);
  }

  public static ActivityFriendsPickerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_friends_picker, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass finds or creates the binding for this layout id on the view, and the cast
    // narrows it to this type.
    return (ActivityFriendsPickerBinding)bind(component, view, R.layout.activity_friends_picker);
  }
}
