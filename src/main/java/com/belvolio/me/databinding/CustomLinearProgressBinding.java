/*
 * Declares the typed handle for the linear progress layout: three view fields and a bindable
 * background drawable. A subclass implements the abstract setBackground to store the drawable and
 * schedule a rebind, while getBackground just returns the stored field. The static inflate and
 * bind overloads pass the default component through to ViewDataBinding and cast the result to this
 * type.
 */
package com.belvolio.me.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public abstract class CustomLinearProgressBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout linearContainer;

  @Bindable
  protected Drawable mBackground;

  protected CustomLinearProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine, View lineView, ConstraintLayout linearContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.lineView = lineView;
    this.linearContainer = linearContainer;
  }

  /**
   * Implementations must store the value in mBackground, because getBackground reads only that
   * field.
   */
  public abstract void setBackground(@Nullable Drawable background);

  @Nullable
  public Drawable getBackground() {
    return mBackground;
  }

  @NonNull
  public static CustomLinearProgressBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLinearProgressBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which layout is inflated, and the cast in bind relies on
    // the same id.
    return ViewDataBinding.<CustomLinearProgressBinding>inflateInternal(inflater, R.layout.custom_linear_progress, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLinearProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomLinearProgressBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view is returned detached.
    return ViewDataBinding.<CustomLinearProgressBinding>inflateInternal(inflater, R.layout.custom_linear_progress, null, false, component);
  }

  public static CustomLinearProgressBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomLinearProgressBinding bind(View view, @Nullable Object component) {
    // The cast assumes view is the root of a custom_linear_progress layout.
    return (CustomLinearProgressBinding)bind(component, view, R.layout.custom_linear_progress);
  }
}
