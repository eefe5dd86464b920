/*
 * Provides static entry points that inflate toolbar_transparent, or bind a view already inflated
 * from it, and return its binding with titleTv and toolbar exposed. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated ones. Those
 * give ViewDataBinding the layout id, and the implementation then fills both fields from views
 * found by id.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for toolbar_transparent: a see-through app bar with its toolbar and title. There
 * are no bindable variables.
 */
public abstract class ToolbarTransparentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleTv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The subclass passes zero local fields and the two looked-up views, title first.
   */
  protected ToolbarTransparentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleTv, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarTransparentBinding>inflateInternal(inflater, R.layout.toolbar_transparent, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and the view stays detached.
    return ViewDataBinding.<ToolbarTransparentBinding>inflateInternal(inflater, R.layout.toolbar_transparent, null, false, component);
  }

  @NonNull
  public static ToolbarTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarTransparentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from toolbar_transparent for the returned binding to be cast to this
    // type.
    return (ToolbarTransparentBinding)bind(component, view, R.layout.toolbar_transparent);
  }
}
