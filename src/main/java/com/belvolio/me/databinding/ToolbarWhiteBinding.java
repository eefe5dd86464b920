/*
 * Provides static entry points that inflate toolbar_white, or wrap a view already inflated from
 * it, and return its binding with titleTv and toolbar exposed. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the deprecated ones. Those pass the
 * layout id to ViewDataBinding, which builds the binding and fills both fields through the
 * constructor.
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
 * Binding for toolbar_white: the white app bar with its toolbar and title. There are no
 * bindable variables; callers set the title and the toolbar directly.
 */
public abstract class ToolbarWhiteBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleTv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount is the number of observable objects tracked. The title comes before the
   * toolbar in the parameter list.
   */
  protected ToolbarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleTv, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarWhiteBinding>inflateInternal(inflater, R.layout.toolbar_white, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ToolbarWhiteBinding>inflateInternal(inflater, R.layout.toolbar_white, null, false, component);
  }

  @NonNull
  public static ToolbarWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from toolbar_white for this cast to succeed.
    return (ToolbarWhiteBinding)bind(component, view, R.layout.toolbar_white);
  }
}
