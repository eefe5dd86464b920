/*
 * Provides static entry points that inflate layout_no_strategies, or wrap an existing view from
 * it, and return its binding. The shorter overloads pass DataBindingUtil's default component to
 * the deprecated ones. Those hand the layout id to ViewDataBinding to build the binding. The class
 * exposes no child views, only what its parent keeps.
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

/**
 * Binding for layout_no_strategies. Nothing in it is looked up, so only the root is used.
 */
public abstract class LayoutNoStrategiesBinding extends ViewDataBinding {
  /**
   * The implementation passes zero for _localFieldCount because it watches no observables.
   */
  protected LayoutNoStrategiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNoStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoStrategiesBinding>inflateInternal(inflater, R.layout.layout_no_strategies, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoStrategiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied.
    return ViewDataBinding.<LayoutNoStrategiesBinding>inflateInternal(inflater, R.layout.layout_no_strategies, null, false, component);
  }

  @NonNull
  public static LayoutNoStrategiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoStrategiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from layout_no_strategies for the returned binding to cast to this
    // type.
    return (LayoutNoStrategiesBinding)bind(component, view, R.layout.layout_no_strategies);
  }
}
