/*
 * Typed handle for the activity_resume layout, exposing the resume list and two included layouts,
 * the white toolbar and the bottom navigation, as their own bindings. The inflate and bind
 * overloads all resolve through the library with that layout id, the shorter ones supplying the
 * default component.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;

public abstract class ActivityResumeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final RecyclerView rvResume;

  @NonNull
  public final ToolbarWhiteBinding whitetoolbar;

  protected ActivityResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavViewBinding containerBottomNav, RecyclerView rvResume,
      ToolbarWhiteBinding whitetoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottomNav = containerBottomNav;
    // Each included binding is registered as a child so rebinds, pending checks and lifecycle
    // owners propagate to it.
    setContainedBinding(this.containerBottomNav);
    this.rvResume = rvResume;
    this.whitetoolbar = whitetoolbar;
    setContainedBinding(this.whitetoolbar);
  }

  @NonNull
  public static ActivityResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityResumeBinding>inflateInternal(inflater, R.layout.activity_resume, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityResumeBinding>inflateInternal(inflater, R.layout.activity_resume, null, false, component);
  }

  public static ActivityResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_resume, using the given component.
    return (ActivityResumeBinding)bind(component, view, R.layout.activity_resume);
  }
}
