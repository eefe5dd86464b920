/*
 * Declares the typed fields of the completed-media layout, a list and four included layout
 * bindings, with static ways to get them by inflating R.layout.activity_completed_media or by
 * binding an existing view of it. The concrete subclass fills the fields through the protected
 * constructor. The overloads without a component delegate to those taking DataBindingUtil's
 * default component.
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

import com.belvolio.me.R;

public abstract class ActivityCompletedMediaBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  /**
   * The field is named containerNoData here, while the books and assignments bindings call the
   * same include type noData.
   */
  @NonNull
  public final LayoutNoDataBinding containerNoData;

  @NonNull
  public final LayoutCustomLoaderBinding loader;

  @NonNull
  public final RecyclerView rvCompletedMedia;

  @NonNull
  public final ToolbarWhiteBinding whitetoolbar;

  protected ActivityCompletedMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavViewBinding containerBottomNav, LayoutNoDataBinding containerNoData,
      LayoutCustomLoaderBinding loader, RecyclerView rvCompletedMedia,
      ToolbarWhiteBinding whitetoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottomNav = containerBottomNav;
    // Each of the four includes is registered as contained, so its rebind requests are routed
    // through this binding. rvCompletedMedia is a plain view and is only stored.
    setContainedBinding(this.containerBottomNav);
    this.containerNoData = containerNoData;
    setContainedBinding(this.containerNoData);
    this.loader = loader;
    setContainedBinding(this.loader);
    this.rvCompletedMedia = rvCompletedMedia;
    this.whitetoolbar = whitetoolbar;
    setContainedBinding(this.whitetoolbar);
  }

  @NonNull
  public static ActivityCompletedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is inflated standalone.
    return ViewDataBinding.<ActivityCompletedMediaBinding>inflateInternal(inflater, R.layout.activity_completed_media, null, false, component);
  }

  @NonNull
  public static ActivityCompletedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompletedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root is added to parent or only given layout params from
    // it.
    return ViewDataBinding.<ActivityCompletedMediaBinding>inflateInternal(inflater, R.layout.activity_completed_media, parent, attachToParent, component);
  }

  public static ActivityCompletedMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompletedMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_completed_media.
    return (ActivityCompletedMediaBinding)bind(component, view, R.layout.activity_completed_media);
  }
}
