/*
 * Gives typed access to the info text of the congratulation dialog and offers static factories
 * that either inflate R.layout.dialog_congratulation or wrap a view already inflated from it. The
 * shorter overloads pass DataBindingUtil's default component to the deprecated ones. Those do the
 * work through inflateInternal or the library bind, so every path ends in a binding of this type.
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

/**
 * Binding for dialog_congratulation: the text that tells how many tasks were completed.
 */
public abstract class DialogCongratulationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvInfo;

  /**
   * Called by the concrete subclass with views it has already found; _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected DialogCongratulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached; with true it is added to root at once.
    return ViewDataBinding.<DialogCongratulationBinding>inflateInternal(inflater, R.layout.dialog_congratulation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCongratulationBinding>inflateInternal(inflater, R.layout.dialog_congratulation, null, false, component);
  }

  @NonNull
  public static DialogCongratulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCongratulationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_congratulation.
    return (DialogCongratulationBinding)bind(component, view, R.layout.dialog_congratulation);
  }
}
