/*
 * Binding type for intro_dashboard_1, which has no fields beyond the root. The inflate overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins, and
 * these call ViewDataBinding.inflateInternal with this layout id. bind follows the same route
 * through ViewDataBinding.bind.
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
 * Binding for intro_dashboard_1, the dashboard intro overlay. The layout has no ids and no variables.
 */
public abstract class IntroDashboard1Binding extends ViewDataBinding {
  protected IntroDashboard1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count through. IntroDashboard1BindingImpl passes 0, since nothing in
    // this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IntroDashboard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A shorthand that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroDashboard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type directly, so no cast is
    // written here.
    return ViewDataBinding.<IntroDashboard1Binding>inflateInternal(inflater, R.layout.intro_dashboard_1, root, attachToRoot, component);
  }

  @NonNull
  public static IntroDashboard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroDashboard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view.
    return ViewDataBinding.<IntroDashboard1Binding>inflateInternal(inflater, R.layout.intro_dashboard_1, null, false, component);
  }

  @NonNull
  public static IntroDashboard1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroDashboard1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated intro_dashboard_1 for the cast to succeed.
    return (IntroDashboard1Binding)bind(component, view, R.layout.intro_dashboard_1);
  }
}
