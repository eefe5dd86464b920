/*
 * Binding type for item_blocked_user. It holds the picture, name and unblock views, with no
 * variables. The inflate overloads without a component pass DataBindingUtil's default component to
 * their deprecated twins, and these call ViewDataBinding.inflateInternal with this layout id. bind
 * wraps an already inflated root through ViewDataBinding.bind. The implementation subclass fills
 * the three fields through the protected constructor.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

/**
 * Binding for item_blocked_user: a blocked user's picture and name with the unblock button.
 */
public abstract class ItemBlockedUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFriends;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView unblock;

  /**
   * The parameter order must match the casts by slot in ItemBlockedUserBindingImpl, which are slot
   * 1 for the image, slot 2 for the name and slot 3 for the unblock view.
   */
  protected ItemBlockedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFriends,
      CustomTextView tvName,
      CustomTextView unblock) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFriends = imgFriends;
    this.tvName = tvName;
    this.unblock = unblock;
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A shorthand that uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_blocked_user, optionally attaching it to root, and returns its
    // binding already typed.
    return ViewDataBinding.<ItemBlockedUserBinding>inflateInternal(inflater, R.layout.item_blocked_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemBlockedUserBinding>inflateInternal(inflater, R.layout.item_blocked_user, null, false, component);
  }

  @NonNull
  public static ItemBlockedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_blocked_user for the cast to succeed.
    return (ItemBlockedUserBinding)bind(component, view, R.layout.item_blocked_user);
  }
}
