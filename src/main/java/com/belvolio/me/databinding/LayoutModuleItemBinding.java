/*
 * Holds the views of a module row and the four bindable inputs that feed them. The views are a
 * leading icon ImageView, a trailing ivNext ImageView, a CustomTextView title and the guideline20
 * Guideline. The inputs are hideLine, moduleIcon, moduleText and onClicked. The setters are
 * abstract for a concrete subclass to apply, and the getters return the last stored value. The
 * static inflate and bind overloads resolve R.layout.layout_module_item through ViewDataBinding,
 * using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.belvolio.me.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

public abstract class LayoutModuleItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final ImageView ivModuleIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The boxed and reference fields start as null, so every getter returns null until its setter
   * has run.
   */
  @Bindable
  protected Boolean mHideLine;

  @Bindable
  protected Drawable mModuleIcon;

  @Bindable
  protected String mModuleText;

  @Bindable
  protected View.OnClickListener mOnClicked;

  /**
   * The constructor only stores the four view references found by the subclass; none of the
   * bindable fields is set here.
   */
  protected LayoutModuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline20, ImageView ivModuleIcon, ImageView ivNext, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline20 = guideline20;
    this.ivModuleIcon = ivModuleIcon;
    this.ivNext = ivNext;
    this.tvTitle = tvTitle;
  }

  /**
   * Callers change the row only through these setters; how each value reaches the views is up to
   * the concrete subclass.
   */
  public abstract void setHideLine(@Nullable Boolean hideLine);

  public abstract void setModuleIcon(@Nullable Drawable moduleIcon);

  public abstract void setModuleText(@Nullable String moduleText);

  public abstract void setOnClicked(@Nullable View.OnClickListener onClicked);

  @Nullable
  public Boolean getHideLine() {
    return mHideLine;
  }

  @Nullable
  public Drawable getModuleIcon() {
    return mModuleIcon;
  }

  @Nullable
  public String getModuleText() {
    return mModuleText;
  }

  @Nullable
  public View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  @NonNull
  public static LayoutModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters, as a list adapter usually needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutModuleItemBinding>inflateInternal(inflater, R.layout.layout_module_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row gets no parent layout parameters until it
    // is added to a container.
    return ViewDataBinding.<LayoutModuleItemBinding>inflateInternal(inflater, R.layout.layout_module_item, null, false, component);
  }

  @NonNull
  public static LayoutModuleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModuleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_module_item, since that layout id
    // picks the binding class.
    return (LayoutModuleItemBinding)bind(component, view, R.layout.layout_module_item);
  }
}
