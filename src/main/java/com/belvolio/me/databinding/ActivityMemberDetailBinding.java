/*
 * Exposes typed, final references to the views of the activity_member_detail layout, with the
 * transparent toolbar held as a nested binding. Static inflate and bind factories all funnel into
 * the base class's inflateInternal or bind with that one layout id. A subclass supplies the views
 * through the protected constructor.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

public abstract class ActivityMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarTransparentBinding containerToolbar;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CustomTextView tvUsername;

  /**
   * _localFieldCount is how many child objects the subclass observes. containerToolbar is passed
   * to setContainedBinding, which marks this binding as its container, while the image, root and
   * text view are plain views.
   */
  protected ActivityMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarTransparentBinding containerToolbar, ImageView ivUserImage, RelativeLayout main,
      CustomTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerToolbar = containerToolbar;
    setContainedBinding(this.containerToolbar);
    this.ivUserImage = ivUserImage;
    this.main = main;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberDetailBinding>inflateInternal(inflater, R.layout.activity_member_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: inflates with no parent and no attach, so the caller must add the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberDetailBinding>inflateInternal(inflater, R.layout.activity_member_detail, null, false, component);
  }

  /**
   * Uses the default component. The cast in the two-argument form assumes the view's root came
   * from activity_member_detail.
   */
  public static ActivityMemberDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberDetailBinding)bind(component, view, R.layout.activity_member_detail);
  }
}
