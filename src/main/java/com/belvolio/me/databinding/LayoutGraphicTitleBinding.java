/*
 * Holds the two views of a graph title row, a title text view and a colour swatch view, plus three
 * bindable values: color, isCaps and title. The setters are abstract;
 * LayoutGraphicTitleBindingImpl stores each value, marks it dirty and schedules a rebind. The
 * getters return whatever was last stored. The static inflate and bind overloads resolve
 * R.layout.layout_graphic_title through ViewDataBinding, with the default component filled in when
 * none is given.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public abstract class LayoutGraphicTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvGraphTitle;

  @NonNull
  public final View vGraphColor;

  /**
   * The values are boxed so that they can hold null, which is what the getters return before any
   * setter has run.
   */
  @Bindable
  protected Integer mColor;

  @Bindable
  protected Boolean mIsCaps;

  @Bindable
  protected String mTitle;

  protected LayoutGraphicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvGraphTitle, View vGraphColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGraphTitle = tvGraphTitle;
    this.vGraphColor = vGraphColor;
  }

  /**
   * LayoutGraphicTitleBindingImpl pairs each setter with its own dirty bit and variable id, so
   * values set through here take effect only after the next executeBindings.
   */
  public abstract void setColor(@Nullable Integer color);

  public abstract void setIsCaps(@Nullable Boolean isCaps);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  @Nullable
  public Boolean getIsCaps() {
    return mIsCaps;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutGraphicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGraphicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the others route here with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<LayoutGraphicTitleBinding>inflateInternal(inflater, R.layout.layout_graphic_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGraphicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGraphicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGraphicTitleBinding>inflateInternal(inflater, R.layout.layout_graphic_title, null, false, component);
  }

  @NonNull
  public static LayoutGraphicTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGraphicTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGraphicTitleBinding)bind(component, view, R.layout.layout_graphic_title);
  }
}
