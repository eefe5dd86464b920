/*
 * Exposes the list footer LinearLayout and its ProgressBar from the load-more layout. The static
 * inflate and bind entries resolve R.layout.layout_load_more through ViewDataBinding and fill in
 * the default component when none is given. No bindable variables are declared, so these two view
 * references are all a caller gets.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public abstract class LayoutLoadMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listfooter;

  @NonNull
  public final ProgressBar moreProgress;

  /**
   * The subclass finds both views in the inflated tree and passes them in; this constructor only
   * stores them.
   */
  protected LayoutLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listfooter, ProgressBar moreProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listfooter = listfooter;
    this.moreProgress = moreProgress;
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In LayoutLoadMoreBindingImpl, listfooter is the layout's root, so it is the view to add to a
    // list when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadMoreBinding>inflateInternal(inflater, R.layout.layout_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the footer gets no layout parameters until the caller adds it to a container.
    return ViewDataBinding.<LayoutLoadMoreBinding>inflateInternal(inflater, R.layout.layout_load_more, null, false, component);
  }

  @NonNull
  public static LayoutLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_load_more.
    return (LayoutLoadMoreBinding)bind(component, view, R.layout.layout_load_more);
  }
}
