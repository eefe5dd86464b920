/*
 * Declares the typed handle for the More screen: the notification checkbox, the body container,
 * the root RelativeLayout, nine text rows and the included white toolbar. The subclass maps the
 * inflated views and passes them to the protected constructor, which stores them as final fields.
 * The static inflate and bind methods resolve R.layout.fragment_more through ViewDataBinding to
 * produce an instance. The only child binding is the toolbar, which the constructor registers as
 * contained.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomCheckBox;
import com.belvolio.me.views.CustomTextView;

/**
 * Binding for fragment_more: the toolbar and the rows of the More menu. It declares no variables.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckBox cbNotification;

  @NonNull
  public final LinearLayout containerBody;

  /**
   * The root view of the layout; the subclass passes slot 0 of its mapped array here.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final CustomTextView tvHowAppWorks;

  @NonNull
  public final CustomTextView tvInviteFriends;

  @NonNull
  public final CustomTextView tvJournal;

  @NonNull
  public final CustomTextView tvLogout;

  @NonNull
  public final CustomTextView tvMyMedia;

  @NonNull
  public final CustomTextView tvPrivacyPolicy;

  @NonNull
  public final CustomTextView tvProfile;

  @NonNull
  public final CustomTextView tvTermsConditions;

  @NonNull
  public final CustomTextView tvUserGuide;

  /**
   * An included layout, exposed as its own binding rather than as a view.
   */
  @NonNull
  public final ToolbarWhiteBinding whiteToolbar;

  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCheckBox cbNotification,
      LinearLayout containerBody,
      RelativeLayout main,
      CustomTextView tvHowAppWorks,
      CustomTextView tvInviteFriends,
      CustomTextView tvJournal,
      CustomTextView tvLogout,
      CustomTextView tvMyMedia,
      CustomTextView tvPrivacyPolicy,
      CustomTextView tvProfile,
      CustomTextView tvTermsConditions,
      CustomTextView tvUserGuide,
      ToolbarWhiteBinding whiteToolbar) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNotification = cbNotification;
    this.containerBody = containerBody;
    this.main = main;
    this.tvHowAppWorks = tvHowAppWorks;
    this.tvInviteFriends = tvInviteFriends;
    this.tvJournal = tvJournal;
    this.tvLogout = tvLogout;
    this.tvMyMedia = tvMyMedia;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProfile = tvProfile;
    this.tvTermsConditions = tvTermsConditions;
    this.tvUserGuide = tvUserGuide;
    this.whiteToolbar = whiteToolbar;
    // The toolbar is the only field that is itself a binding, so it alone is registered. Its
    // rebind requests then go through this binding.
    setContainedBinding(this.whiteToolbar);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_more and returns the binding attached to it. attachToRoot works
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and its root has no LayoutParams yet.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View view) {
    // For a view that is already inflated from fragment_more; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing a FragmentMoreBinding subclass.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
