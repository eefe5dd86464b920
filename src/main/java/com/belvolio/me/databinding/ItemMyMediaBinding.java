/*
 * Gives typed access to one row of item_my_media: a FrameLayout, an ImageButton, two ImageViews
 * and a CustomTextView, each final and non-null. Every inflate and bind overload resolves
 * R.layout.item_my_media. The overloads without a component pass DataBindingUtil's default
 * component into the deprecated ones, which call ViewDataBinding. A subclass passes the views to
 * the constructor in its declared order.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

/**
 * Typed handles to the views of item_my_media, one row of the media journal. The layout declares
 * no bindable variables.
 */
public abstract class ItemMyMediaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout completeViewGroup;

  @NonNull
  public final ImageButton ibMenu;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * _localFieldCount counts observable fields the binding watches; the subclass passes 0. The
   * argument order decides which field each view lands in.
   */
  protected ItemMyMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout completeViewGroup, ImageButton ibMenu, ImageView ivComplete, ImageView ivIcon, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeViewGroup = completeViewGroup;
    this.ibMenu = ibMenu;
    this.ivComplete = ivComplete;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the row to root. root with false lends only layout params, which lets a
   * RecyclerView adapter attach the row later.
   */
  @NonNull
  public static ItemMyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id; data binding returns the binding class registered for that id.
    return ViewDataBinding.<ItemMyMediaBinding>inflateInternal(inflater, R.layout.item_my_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is not attached, and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyMediaBinding>inflateInternal(inflater, R.layout.item_my_media, null, false, component);
  }

  @NonNull
  public static ItemMyMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_my_media layout.
    return (ItemMyMediaBinding)bind(component, view, R.layout.item_my_media);
  }
}
