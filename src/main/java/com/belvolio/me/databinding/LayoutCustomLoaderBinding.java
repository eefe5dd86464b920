/*
 * Gives typed access to the layout_custom_loader layout: its root LinearLayout and the
 * AVLoadingIndicatorView inside it, with no bindable variables. The static inflate overloads
 * inflate R.layout.layout_custom_loader via ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.wang.avi.AVLoadingIndicatorView;

public abstract class LayoutCustomLoaderBinding extends ViewDataBinding {
  /**
   * Loading indicator from the com.wang.avi library, which the subclass finds by its id.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * Root of the layout, filled from slot 0, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout loaderHolder;

  protected LayoutCustomLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, LinearLayout loaderHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.loaderHolder = loaderHolder;
  }

  @NonNull
  public static LayoutCustomLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomLoaderBinding>inflateInternal(inflater, R.layout.layout_custom_loader, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout_ attributes on the root are not resolved against a container until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static LayoutCustomLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomLoaderBinding>inflateInternal(inflater, R.layout.layout_custom_loader, null, false, component);
  }

  public static LayoutCustomLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomLoaderBinding)bind(component, view, R.layout.layout_custom_loader);
  }
}
