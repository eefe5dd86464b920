/*
 * Binds the views of the navigation_bottom_sheet_layout resource to typed fields: a header
 * container, a title label, a cancel button and a button container. Every inflate and bind
 * overload ends in a ViewDataBinding call that either inflates the layout or wraps a view already
 * inflated, and returns the binding that the library picks for this layout id. The overloads
 * without a component pass DataBindingUtil's default component. The class exposes no bindable
 * variables, so callers work only with the view fields.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public abstract class NavigationBottomSheetLayoutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they located. The fields are final, so a binding keeps the same
   * view instances for its whole lifetime.
   */
  protected NavigationBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonContainer, ConstraintLayout header,
      ImageButton ibCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.header = header;
    this.ibCancel = ibCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NavigationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<NavigationBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.navigation_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters from a container until it
    // is added somewhere.
    return ViewDataBinding.<NavigationBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.navigation_bottom_sheet_layout, null, false, component);
  }

  @NonNull
  public static NavigationBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because bind chooses the binding
    // class by the layout id passed here.
    return (NavigationBottomSheetLayoutBinding)bind(component, view, R.layout.navigation_bottom_sheet_layout);
  }
}
