/*
 * Provides static entry points that inflate layout_no_assignments, or wrap a view already inflated
 * from it, and return the binding for that layout. The short overloads pass DataBindingUtil's
 * default component on to the deprecated ones. Those hand the layout id to ViewDataBinding, which
 * builds the binding. The class holds no views of its own beyond the root kept by its parent.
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
 * Binding for layout_no_assignments. Nothing in it is looked up, so only the root is used.
 */
public abstract class LayoutNoAssignmentsBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable objects the subclass tracks; the implementation passes
   * zero.
   */
  protected LayoutNoAssignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNoAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoAssignmentsBinding>inflateInternal(inflater, R.layout.layout_no_assignments, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is inflated detached and without a parent's layout params.
    return ViewDataBinding.<LayoutNoAssignmentsBinding>inflateInternal(inflater, R.layout.layout_no_assignments, null, false, component);
  }

  @NonNull
  public static LayoutNoAssignmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoAssignmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_no_assignments for the returned binding to be cast to this
    // type.
    return (LayoutNoAssignmentsBinding)bind(component, view, R.layout.layout_no_assignments);
  }
}
