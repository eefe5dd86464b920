/*
 * Declares the typed handle for the profile screen and the static factories that produce it from
 * R.layout.fragment_profile. The shared white toolbar is included as appBarLayout. The subclass
 * selected for that layout maps the views and calls the protected constructor, which stores them
 * and registers the toolbar binding as contained. The layout declares no variables, so this type
 * has no setters.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

/**
 * Binding for fragment_profile: the toolbar, the user's picture, name and email, and the profile actions.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarWhiteBinding appBarLayout;

  @NonNull
  public final ImageView imgProfile;

  /**
   * The root view; the subclass passes slot 0 of its mapped array here.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CustomTextView tvChangePassword;

  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvName;

  @NonNull
  public final CustomTextView tvReports;

  @NonNull
  public final CustomTextView tvResume;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarWhiteBinding appBarLayout,
      ImageView imgProfile,
      RelativeLayout main,
      CustomTextView tvChangePassword,
      CustomTextView tvEmail,
      CustomTextView tvName,
      CustomTextView tvReports,
      CustomTextView tvResume) {
    // _localFieldCount comes from the subclass, which passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    // The toolbar is the only field that is a binding, so it alone is registered. Its rebind
    // requests then go through this binding.
    setContainedBinding(this.appBarLayout);
    this.imgProfile = imgProfile;
    this.main = main;
    this.tvChangePassword = tvChangePassword;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvReports = tvReports;
    this.tvResume = tvResume;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot works as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached and without LayoutParams.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_profile; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a FragmentProfileBinding subclass.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
