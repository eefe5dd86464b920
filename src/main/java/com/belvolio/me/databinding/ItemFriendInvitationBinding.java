/*
 * Gives typed access to the item_friend_invitation row and the static ways to obtain it. Each
 * inflate and bind overload resolves to the same layout id. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones, which do the work through
 * ViewDataBinding. A subclass supplies the four views through the constructor, which keeps them in
 * final fields that never change afterwards.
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
 * Binding for item_friend_invitation: an invitation row with picture, name and accept and decline buttons.
 */
public abstract class ItemFriendInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imbAccept;

  @NonNull
  public final ImageButton imbDecline;

  @NonNull
  public final ImageView imgFriends;

  @NonNull
  public final CustomTextView tvName;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * passes 0. The views must arrive in this parameter order, since the subclass casts its slots to
   * match it.
   */
  protected ItemFriendInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imbAccept,
      ImageButton imbDecline,
      ImageView imgFriends,
      CustomTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imbAccept = imbAccept;
    this.imbDecline = imbDecline;
    this.imgFriends = imgFriends;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true, the row is added to root. With root given and attachToRoot false, root
   * only supplies the layout params, which suits list adapters that attach the row themselves.
   */
  @NonNull
  public static ItemFriendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_friend_invitation and returns the binding data binding maps to that
    // layout id.
    return ViewDataBinding.<ItemFriendInvitationBinding>inflateInternal(inflater, R.layout.item_friend_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row's layout_ attributes are not resolved against a container
    // and the row is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFriendInvitationBinding>inflateInternal(inflater, R.layout.item_friend_invitation, null, false, component);
  }

  @NonNull
  public static ItemFriendInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_friend_invitation layout.
    return (ItemFriendInvitationBinding)bind(component, view, R.layout.item_friend_invitation);
  }
}
