/*
 * Exposes the views of the team dashboard layout as final fields, with no bindable variables.
 * Static inflate and bind entry points resolve to the concrete binding for
 * R.layout.activity_team_dashboard. The subclass supplies the views through the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public abstract class ActivityTeamDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout contentList;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * The implementation passes 0 local fields, since nothing in this layout is observed.
   */
  protected ActivityTeamDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentContainer, LinearLayout contentList,
      Guideline guideline5, ConstraintLayout header, ImageButton ibBack, TextView textView4,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.contentList = contentList;
    this.guideline5 = guideline5;
    this.header = header;
    this.ibBack = ibBack;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public static ActivityTeamDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<ActivityTeamDashboardBinding>inflateInternal(inflater, R.layout.activity_team_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamDashboardBinding>inflateInternal(inflater, R.layout.activity_team_dashboard, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_team_dashboard; a view from another layout will
   * not match the layout id used for lookup.
   */
  @NonNull
  public static ActivityTeamDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeamDashboardBinding)bind(component, view, R.layout.activity_team_dashboard);
  }
}
