/*
 * Exposes the views of the activity_chats_friends layout, including whitetoolbar, which is itself
 * a binding for the included toolbar_white layout and not a plain view. The static inflate and
 * bind methods pass that layout id to the base library calls, and these return the implementing
 * subclass. The constructor registers the toolbar binding as contained in this one, so the two are
 * invalidated, rebound and given a lifecycle owner together.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.belvolio.me.R;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

@SuppressWarnings("unchecked")
public abstract class ActivityChatsFriendsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BottomNavigationView homeBottomNavView;

  @NonNull
  public final RelativeLayout navContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view;

  /**
   * A child binding; the toolbar's views are reached through its own fields, not through this
   * class.
   */
  @NonNull
  public final ToolbarWhiteBinding whitetoolbar;

  /**
   * Every argument comes from the subclass's slot array. _localFieldCount is 1, which reserves
   * room for the one observed child.
   */
  protected ActivityChatsFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, BottomNavigationView homeBottomNavView,
      RelativeLayout navContainer, TabLayout tabLayout, View view, ToolbarWhiteBinding whitetoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.homeBottomNavView = homeBottomNavView;
    this.navContainer = navContainer;
    this.tabLayout = tabLayout;
    this.view = view;
    this.whitetoolbar = whitetoolbar;
    // Makes this binding the container of the toolbar binding, so rebind requests raised by the
    // toolbar are routed through this parent.
    setContainedBinding(this.whitetoolbar);
  }

  /**
   * Fills in the default binding component and delegates.
   */
  @NonNull
  public static ActivityChatsFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatsFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the subclass that matches activity_chats_friends, with the toolbar child already
    // created.
    return ViewDataBinding.<ActivityChatsFriendsBinding>inflateInternal(inflater, R.layout.activity_chats_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatsFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters stay unapplied until the view is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatsFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatsFriendsBinding>inflateInternal(inflater, R.layout.activity_chats_friends, null, false, component);
  }

  /**
   * view must be the root of an activity_chats_friends tree.
   */
  public static ActivityChatsFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatsFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatsFriendsBinding)bind(component, view, R.layout.activity_chats_friends);
  }
}
