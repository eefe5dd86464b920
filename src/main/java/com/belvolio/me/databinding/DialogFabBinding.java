/*
 * Exposes the create floating action button of dialog_fab, along with static entry points that
 * build the binding either by inflating the layout or by wrapping a view already inflated from it.
 * The overloads that are not deprecated supply DataBindingUtil's default component and forward to
 * the deprecated ones, which call into ViewDataBinding.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvolio.me.R;

/**
 * Binding for dialog_fab, the FAB menu of the recent chats. It declares no variables.
 */
public abstract class DialogFabBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton create;

  /**
   * Keeps the button supplied by the subclass; the field is final, so it cannot be swapped after
   * construction.
   */
  protected DialogFabBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton create) {
    super(_bindingComponent, _root, _localFieldCount);
    this.create = create;
  }

  @NonNull
  public static DialogFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fab and returns the binding made for it, not the
    // bare view; attachToRoot true also adds the new view to root.
    return ViewDataBinding.<DialogFabBinding>inflateInternal(inflater, R.layout.dialog_fab, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root of dialog_fab are not turned into layout
    // parameters until the view is added somewhere.
    return ViewDataBinding.<DialogFabBinding>inflateInternal(inflater, R.layout.dialog_fab, null, false, component);
  }

  public static DialogFabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFabBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFabBinding)bind(component, view, R.layout.dialog_fab);
  }
}
