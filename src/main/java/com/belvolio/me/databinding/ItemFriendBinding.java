/*
 * Abstract binding for the item_friend layout that exposes the unfriend button, the picture and
 * the name view to callers. It has no bindable variables, so nothing is set on these views through
 * the binding. The inflate and bind overloads use DataBindingUtil's default component when none is
 * given and pass the item_friend layout id to ViewDataBinding.inflateInternal or to the base bind.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

/**
 * Binding for item_friend: a friend row with picture, name and the unfriend button.
 */
public abstract class ItemFriendBinding extends ViewDataBinding {
  /**
   * The click handler for this button is left to the calling code; the binding sets none.
   */
  @NonNull
  public final ImageButton imbUnFriend;

  @NonNull
  public final ImageView imgFriends;

  /**
   * CustomTextView is the declared type, so the name view must be of that class or a subclass in
   * the layout.
   */
  @NonNull
  public final CustomTextView tvName;

  protected ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imbUnFriend,
      ImageView imgFriends,
      CustomTextView tvName) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imbUnFriend = imbUnFriend;
    this.imgFriends = imgFriends;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's XML layout params stay unresolved until the view is added
    // somewhere.
    return ViewDataBinding.<ItemFriendBinding>inflateInternal(inflater, R.layout.item_friend, null, false, component);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_friend layout, because that layout id selects the binding
    // built for it.
    return (ItemFriendBinding)bind(component, view, R.layout.item_friend);
  }
}
