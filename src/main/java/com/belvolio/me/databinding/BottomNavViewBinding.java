/*
 * Wraps the bottom navigation layout, exposing its BottomNavigationView as homeBottomNavView.
 * Static inflate and bind entry points are tied to R.layout.bottom_nav_view. Screens that include
 * this layout hold an instance as a child binding and forward invalidation, lifecycle owner and
 * rebind calls to it.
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
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

public abstract class BottomNavViewBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView homeBottomNavView;

  /**
   * _localFieldCount goes straight to the base class, which sizes its tracking of observed fields
   * with it.
   */
  protected BottomNavViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView homeBottomNavView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBottomNavView = homeBottomNavView;
  }

  @NonNull
  public static BottomNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bottom_nav_view and binds it, returning this type backed by its
    // concrete implementation.
    return ViewDataBinding.<BottomNavViewBinding>inflateInternal(inflater, R.layout.bottom_nav_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomNavViewBinding>inflateInternal(inflater, R.layout.bottom_nav_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_nav_view, looked up by that layout id, using the
   * default component.
   */
  @NonNull
  public static BottomNavViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomNavViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomNavViewBinding)bind(component, view, R.layout.bottom_nav_view);
  }
}
