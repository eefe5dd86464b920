/*
 * Gives typed, final access to the seven views of the challenges floating menu: a root container
 * and two rows (invitations and create challenges), each with a container, a label and a button.
 * The static factories inflate layout_fab_challenges or attach to an already inflated view. The
 * component-less forms pass DataBindingUtil's default component on to the deprecated forms. All of
 * them end in ViewDataBinding with this one layout id.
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

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed handles to the views of layout_fab_challenges: the invitations and create rows of
 * the floating menu. The layout declares no bindable variables.
 */
public abstract class LayoutFabChallengesBinding extends ViewDataBinding {
  /**
   * The root container; the subclass hands in bindings[0].
   */
  @NonNull
  public final LinearLayout containerFabMenu;

  /**
   * The create-challenges button, found at slot 6, the last slot in the subclass's id map.
   */
  @NonNull
  public final FloatingActionButton fabCreateChallenges;

  /**
   * The invitations button, found at slot 3 of the subclass's id map.
   */
  @NonNull
  public final FloatingActionButton fabInvitations;

  @NonNull
  public final LinearLayout layoutCreateChallenges;

  @NonNull
  public final LinearLayout layoutInvitations;

  @NonNull
  public final CustomTextView tvFabCreateChallenges;

  @NonNull
  public final CustomTextView tvFabInvitations;

  protected LayoutFabChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerFabMenu, FloatingActionButton fabCreateChallenges,
      FloatingActionButton fabInvitations, LinearLayout layoutCreateChallenges,
      LinearLayout layoutInvitations, CustomTextView tvFabCreateChallenges,
      CustomTextView tvFabInvitations) {
    // The subclass passes 0 local fields, so the base has no observed fields to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFabMenu = containerFabMenu;
    this.fabCreateChallenges = fabCreateChallenges;
    this.fabInvitations = fabInvitations;
    this.layoutCreateChallenges = layoutCreateChallenges;
    this.layoutInvitations = layoutInvitations;
    this.tvFabCreateChallenges = tvFabCreateChallenges;
    this.tvFabInvitations = tvFabInvitations;
  }

  @NonNull
  public static LayoutFabChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then continues in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated menu is added to root. If it is false, root only
    // provides the layout params.
    return ViewDataBinding.<LayoutFabChallengesBinding>inflateInternal(inflater, R.layout.layout_fab_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFabChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the XML layout attributes on the inflated root are ignored, and the view is
    // returned unattached.
    return ViewDataBinding.<LayoutFabChallengesBinding>inflateInternal(inflater, R.layout.layout_fab_challenges, null, false, component);
  }

  @NonNull
  public static LayoutFabChallengesBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // The concrete binding is chosen by layout id. The cast holds only for views that come from
    // layout_fab_challenges.
    return (LayoutFabChallengesBinding)bind(component, view, R.layout.layout_fab_challenges);
  }
}
