/*
 * Typed view references for the assignments and reports screen: a tab row, a fragment container, a
 * bottom navigation widget and an included white toolbar. Static factories inflate or bind
 * activity_assignments_reports. The concrete subclass maps the view tree and passes the entries to
 * the protected constructor.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.belvolio.me.R;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

/**
 * Here the bottom navigation is a plain view field, not an included binding; only the toolbar is
 * an include.
 */
public abstract class ActivityAssignmentsReportsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout containerTabs;

  @NonNull
  public final ToolbarWhiteBinding containerToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BottomNavigationView homeBottomNavView;

  /**
   * main is the layout's root view itself, so no separate root field is kept.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout navContainer;

  @NonNull
  public final View view;

  /**
   * Arguments arrive in the base class's field order, and the subclass passes 1 as the local field
   * count, one for the single include.
   */
  protected ActivityAssignmentsReportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout containerTabs, ToolbarWhiteBinding containerToolbar,
      FrameLayout fragmentContainer, BottomNavigationView homeBottomNavView, RelativeLayout main,
      RelativeLayout navContainer, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTabs = containerTabs;
    this.containerToolbar = containerToolbar;
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // go through here.
    setContainedBinding(this.containerToolbar);
    this.fragmentContainer = fragmentContainer;
    this.homeBottomNavView = homeBottomNavView;
    this.main = main;
    this.navContainer = navContainer;
    this.view = view;
  }

  @NonNull
  public static ActivityAssignmentsReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignmentsReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding made for its root view.
    return ViewDataBinding.<ActivityAssignmentsReportsBinding>inflateInternal(inflater, R.layout.activity_assignments_reports, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignmentsReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignmentsReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityAssignmentsReportsBinding>inflateInternal(inflater, R.layout.activity_assignments_reports, null, false, component);
  }

  public static ActivityAssignmentsReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssignmentsReportsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the base class creates for the given view.
    return (ActivityAssignmentsReportsBinding)bind(component, view, R.layout.activity_assignments_reports);
  }
}
