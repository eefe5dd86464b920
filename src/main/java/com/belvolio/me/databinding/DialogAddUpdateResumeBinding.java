/*
 * Holds references to the views of the dialog_add_update_resume layout: the close icon, the title,
 * the start and end date fields inside the duration row, the ongoing checkbox, the description
 * editor and the action button. Callers reach these views through the fields instead of looking
 * them up. No bindable variables are declared, so the binding only exposes views. The static
 * inflate and bind overloads return a binding for that layout, and those without a component
 * argument supply DataBindingUtil's default.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomButton;
import com.belvolio.me.views.CustomCheckBox;
import com.belvolio.me.views.CustomEditText;
import com.belvolio.me.views.CustomTextView;

public abstract class DialogAddUpdateResumeBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnAction;

  @NonNull
  public final CustomCheckBox cbOngoing;

  @NonNull
  public final LinearLayout duration;

  @NonNull
  public final CustomEditText etDescription;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomTextView tvEndDate;

  @NonNull
  public final CustomTextView tvStartDate;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Each view is assigned once from the array the subclass builds, so the final fields point at
   * the views inside this binding's root.
   */
  protected DialogAddUpdateResumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnAction, CustomCheckBox cbOngoing,
      LinearLayout duration, CustomEditText etDescription, ImageView ivClose,
      CustomTextView tvEndDate, CustomTextView tvStartDate, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.cbOngoing = cbOngoing;
    this.duration = duration;
    this.etDescription = etDescription;
    this.ivClose = ivClose;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates to the component overload with the default component; with attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static DialogAddUpdateResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddUpdateResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_add_update_resume and casts the resulting binding to this type.
    return ViewDataBinding.<DialogAddUpdateResumeBinding>inflateInternal(inflater, R.layout.dialog_add_update_resume, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddUpdateResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddUpdateResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the dialog view is returned detached and without parent layout parameters.
    return ViewDataBinding.<DialogAddUpdateResumeBinding>inflateInternal(inflater, R.layout.dialog_add_update_resume, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_add_update_resume instead of inflating a new one.
   */
  public static DialogAddUpdateResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddUpdateResumeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddUpdateResumeBinding)bind(component, view, R.layout.dialog_add_update_resume);
  }
}
