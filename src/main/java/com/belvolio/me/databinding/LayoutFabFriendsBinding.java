/*
 * Declares final typed fields for the friends floating menu: a root container and two rows,
 * blocked friends and add friends, each with a container, a label and a button. Static factories
 * inflate layout_fab_friends or bind an existing view. The variants without a component supply
 * DataBindingUtil's default component and call the deprecated variants. All of them pass this one
 * layout id to ViewDataBinding.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed handles to the views of layout_fab_friends: the blocked-friends and add-friends
 * rows of the floating menu. The layout declares no bindable variables.
 */
public abstract class LayoutFabFriendsBinding extends ViewDataBinding {
  /**
   * The layout's root container, which holds both rows.
   */
  @NonNull
  public final LinearLayout containerFabMenu;

  @NonNull
  public final FloatingActionButton fabAddFriends;

  @NonNull
  public final FloatingActionButton fabBlockedFriends;

  @NonNull
  public final LinearLayout layoutAddFriends;

  @NonNull
  public final LinearLayout layoutBlockedFriends;

  @NonNull
  public final CustomTextView tvAddFriends;

  @NonNull
  public final CustomTextView tvBlockedFriends;

  protected LayoutFabFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerFabMenu, FloatingActionButton fabAddFriends,
      FloatingActionButton fabBlockedFriends, LinearLayout layoutAddFriends,
      LinearLayout layoutBlockedFriends, CustomTextView tvAddFriends,
      CustomTextView tvBlockedFriends) {
    // The local field count is passed straight to the base class, and the seven view fields are
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFabMenu = containerFabMenu;
    this.fabAddFriends = fabAddFriends;
    this.fabBlockedFriends = fabBlockedFriends;
    this.layoutAddFriends = layoutAddFriends;
    this.layoutBlockedFriends = layoutBlockedFriends;
    this.tvAddFriends = tvAddFriends;
    this.tvBlockedFriends = tvBlockedFriends;
  }

  @NonNull
  public static LayoutFabFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated menu is added to root. When it is false, root only
    // contributes layout params.
    return ViewDataBinding.<LayoutFabFriendsBinding>inflateInternal(inflater, R.layout.layout_fab_friends, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFabFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML layout attributes on the inflated root are ignored, and the view
    // is returned unattached.
    return ViewDataBinding.<LayoutFabFriendsBinding>inflateInternal(inflater, R.layout.layout_fab_friends, null, false, component);
  }

  @NonNull
  public static LayoutFabFriendsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The concrete binding is looked up by layout id. The cast therefore requires a view that was
    // inflated from layout_fab_friends.
    return (LayoutFabFriendsBinding)bind(component, view, R.layout.layout_fab_friends);
  }
}
