/*
 * Binds the resume_header layout to an add label and a section title that uses the project's
 * CustomTextView. The static overloads either inflate the layout or wrap an inflated root, and all
 * of them end in ViewDataBinding with this layout's id. The class exposes no bindable variables,
 * so callers set text and click handling on the two view fields directly.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

public abstract class ResumeHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final CustomTextView tvResumeItem;

  /**
   * Subclasses supply the two located views. The fields are final, so a binding always refers to
   * the same view instances.
   */
  protected ResumeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdd, CustomTextView tvResumeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdd = tvAdd;
    this.tvResumeItem = tvResumeItem;
  }

  @NonNull
  public static ResumeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view to a parent itself.
    return ViewDataBinding.<ResumeHeaderBinding>inflateInternal(inflater, R.layout.resume_header, root, attachToRoot, component);
  }

  @NonNull
  public static ResumeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout parameters until it is
    // attached.
    return ViewDataBinding.<ResumeHeaderBinding>inflateInternal(inflater, R.layout.resume_header, null, false, component);
  }

  @NonNull
  public static ResumeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResumeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the resume_header layout, because the library
    // chooses the binding by the layout id.
    return (ResumeHeaderBinding)bind(component, view, R.layout.resume_header);
  }
}
