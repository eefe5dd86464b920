/*
 * Gives typed access to the views of the item_team_member layout and declares no bindable
 * variables. Four of the fields are bindings of included custom_linear_progress layouts, which the
 * constructor registers as contained bindings so they run under this one. The guidelines, the
 * TextView and the plain Views are stored as they are. The static inflate and bind overloads all
 * resolve against R.layout.item_team_member, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public abstract class ItemTeamMemberBinding extends ViewDataBinding {
  /**
   * Nested binding for an included progress layout; the subclass hands it a drawable through its
   * setBackground method on a full invalidate.
   */
  @NonNull
  public final CustomLinearProgressBinding assignmentsProgress;

  @NonNull
  public final CustomLinearProgressBinding booksProgress;

  @NonNull
  public final CustomLinearProgressBinding eventsProgress;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final CustomLinearProgressBinding tasksProgress;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view10;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * The count is forwarded to ViewDataBinding, which sizes its table of observed local fields with
   * it; the subclass passes 4, one per nested progress binding.
   */
  protected ItemTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLinearProgressBinding assignmentsProgress,
      CustomLinearProgressBinding booksProgress,
      CustomLinearProgressBinding eventsProgress, Guideline guideline6, Guideline guideline7,
      Guideline guideline8, CustomLinearProgressBinding tasksProgress, TextView textView8,
      View view10, View view6, View view7, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignmentsProgress = assignmentsProgress;
    // setContainedBinding makes the nested binding route its rebind requests through this parent
    // instead of scheduling its own pass.
    setContainedBinding(this.assignmentsProgress);
    this.booksProgress = booksProgress;
    setContainedBinding(this.booksProgress);
    this.eventsProgress = eventsProgress;
    setContainedBinding(this.eventsProgress);
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.tasksProgress = tasksProgress;
    setContainedBinding(this.tasksProgress);
    this.textView8 = textView8;
    this.view10 = view10;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamMemberBinding>inflateInternal(inflater, R.layout.item_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeamMemberBinding>inflateInternal(inflater, R.layout.item_team_member, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere; its children are mapped into the same slots that inflation
   * would give.
   */
  public static ItemTeamMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeamMemberBinding)bind(component, view, R.layout.item_team_member);
  }
}
