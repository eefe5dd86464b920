/*
 * Gives typed access to the item_goal_invitation row: two buttons, a RelativeLayout and three text
 * views, each final and non-null. The static inflate and bind methods all resolve
 * R.layout.item_goal_invitation. The component-free overloads pass DataBindingUtil's default
 * component into the deprecated overloads, which call ViewDataBinding. The concrete subclass
 * builds an instance and hands the views to the constructor in its declared order.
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

import com.google.android.material.button.MaterialButton;
import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

/**
 * Typed handles to the views of item_goal_invitation. The layout declares no bindable variables.
 */
public abstract class ItemGoalInvitationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final RelativeLayout lineColor;

  @NonNull
  public final CustomTextView tvCreatedBy;

  @NonNull
  public final CustomTextView tvDeclined;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount counts observed fields; the subclass passes 0. The six views must come in
   * exactly this order, since each argument is stored into the field of the same position.
   */
  protected ItemGoalInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAccept, MaterialButton btnDecline, RelativeLayout lineColor,
      CustomTextView tvCreatedBy, CustomTextView tvDeclined, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.lineColor = lineColor;
    this.tvCreatedBy = tvCreatedBy;
    this.tvDeclined = tvDeclined;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the row to root. Passing root with false only borrows its layout
   * params, the usual choice when a list adapter attaches rows itself.
   */
  @NonNull
  public static ItemGoalInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoalInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and the binding class data binding constructs
    // for it.
    return ViewDataBinding.<ItemGoalInvitationBinding>inflateInternal(inflater, R.layout.item_goal_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoalInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the row is unattached and its layout_
    // attributes have no container to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoalInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoalInvitationBinding>inflateInternal(inflater, R.layout.item_goal_invitation, null, false, component);
  }

  @NonNull
  public static ItemGoalInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoalInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_goal_invitation layout.
    return (ItemGoalInvitationBinding)bind(component, view, R.layout.item_goal_invitation);
  }
}
