/*
 * Gives typed access to the views of the layout_fab_assignments layout: a container LinearLayout
 * plus three FloatingActionButtons, three LinearLayouts and three CustomTextViews. By their names
 * these form completed-assignments, create-challenges and invitations sets. It declares no
 * bindable variables and registers no nested bindings, so the constructor only stores the ten view
 * references a subclass hands in. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.layout_fab_assignments, bind wraps an already
 * inflated view, and the shorter overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

public abstract class LayoutFabAssignmentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerFabMenu;

  /**
   * Each button shares its name suffix with a layout field and a label field, so a set added or
   * removed in the XML changes three fields together.
   */
  @NonNull
  public final FloatingActionButton fabCompletedAssignments;

  @NonNull
  public final FloatingActionButton fabCreateChallenges;

  @NonNull
  public final FloatingActionButton fabInvitations;

  @NonNull
  public final LinearLayout layoutCompletedAssignments;

  @NonNull
  public final LinearLayout layoutCreateChallenges;

  @NonNull
  public final LinearLayout layoutInvitations;

  @NonNull
  public final CustomTextView tvCompletedAssignments;

  @NonNull
  public final CustomTextView tvFabCreateChallenges;

  @NonNull
  public final CustomTextView tvFabInvitations;

  /**
   * Parameters follow the field order above, alphabetical by name. A subclass must pass views in
   * exactly this sequence, because several share a type and a swapped pair would still compile.
   */
  protected LayoutFabAssignmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerFabMenu, FloatingActionButton fabCompletedAssignments,
      FloatingActionButton fabCreateChallenges, FloatingActionButton fabInvitations,
      LinearLayout layoutCompletedAssignments, LinearLayout layoutCreateChallenges,
      LinearLayout layoutInvitations, CustomTextView tvCompletedAssignments,
      CustomTextView tvFabCreateChallenges, CustomTextView tvFabInvitations) {
    // The local field count is forwarded as given; this class registers no observable fields
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFabMenu = containerFabMenu;
    this.fabCompletedAssignments = fabCompletedAssignments;
    this.fabCreateChallenges = fabCreateChallenges;
    this.fabInvitations = fabInvitations;
    this.layoutCompletedAssignments = layoutCompletedAssignments;
    this.layoutCreateChallenges = layoutCreateChallenges;
    this.layoutInvitations = layoutInvitations;
    this.tvCompletedAssignments = tvCompletedAssignments;
    this.tvFabCreateChallenges = tvFabCreateChallenges;
    this.tvFabInvitations = tvFabInvitations;
  }

  @NonNull
  public static LayoutFabAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFabAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFabAssignmentsBinding>inflateInternal(inflater, R.layout.layout_fab_assignments, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFabAssignmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFabAssignmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutFabAssignmentsBinding>inflateInternal(inflater, R.layout.layout_fab_assignments, null, false, component);
  }

  public static LayoutFabAssignmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFabAssignmentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFabAssignmentsBinding)bind(component, view, R.layout.layout_fab_assignments);
  }
}
