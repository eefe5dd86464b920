/*
 * Holds typed, non-null references to every view with an id in the assignment detail screen's
 * layout, plus bindings for its two included layouts: a transparent toolbar and a bottom
 * navigation bar. The static inflate and bind methods create or attach an instance for that one
 * layout resource. The concrete subclass is the type actually built: it maps the view tree into an
 * array and passes the entries to the protected constructor. Callers read the public fields
 * directly instead of looking views up by id.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomButton;
import com.belvolio.me.views.CustomTextView;

/**
 * Abstract so that the subclass supplies dirty-flag tracking and binding execution; this class
 * only fixes the field set and the factory methods.
 */
public abstract class ActivityAssignmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomButton btnInvite;

  @NonNull
  public final CustomButton btnMembers;

  @NonNull
  public final CustomButton btnQuit;

  @NonNull
  public final CustomButton btnSubmit;

  /**
   * This is the binding of an included layout rather than a plain view, and its changes are
   * observed through this binding.
   */
  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final ToolbarTransparentBinding containerToolbar;

  @NonNull
  public final ImageView imgChallenges;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final RecyclerView rvProofs;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final CustomTextView tvMsg;

  @NonNull
  public final CustomTextView tvNoData;

  @NonNull
  public final TextView tvPeopleJoined;

  @NonNull
  public final TextView tvStartEndDate;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Arguments must arrive in this exact order and already cast. The local field count tells the
   * base class how many observed fields it must make listener slots for; here those fields are the
   * included bindings.
   */
  protected ActivityAssignmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, CustomButton btnInvite, CustomButton btnMembers, CustomButton btnQuit,
      CustomButton btnSubmit, BottomNavViewBinding containerBottomNav,
      ToolbarTransparentBinding containerToolbar, ImageView imgChallenges, LinearLayout layoutButtons,
      LinearLayout layoutList, RecyclerView rvProofs, NestedScrollView scroll, TextView tvCreatedBy,
      TextView tvCreator, TextView tvDate, CustomTextView tvDescription, TextView tvJoined,
      CustomTextView tvMsg, CustomTextView tvNoData, TextView tvPeopleJoined, TextView tvStartEndDate,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnInvite = btnInvite;
    this.btnMembers = btnMembers;
    this.btnQuit = btnQuit;
    this.btnSubmit = btnSubmit;
    this.containerBottomNav = containerBottomNav;
    // Registers this binding as the container of the include, so a rebind requested by the bottom
    // bar is routed up through this binding.
    setContainedBinding(this.containerBottomNav);
    this.containerToolbar = containerToolbar;
    // The toolbar include is registered the same way.
    setContainedBinding(this.containerToolbar);
    this.imgChallenges = imgChallenges;
    this.layoutButtons = layoutButtons;
    this.layoutList = layoutList;
    this.rvProofs = rvProofs;
    this.scroll = scroll;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCreator = tvCreator;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvJoined = tvJoined;
    this.tvMsg = tvMsg;
    this.tvNoData = tvNoData;
    this.tvPeopleJoined = tvPeopleJoined;
    this.tvStartEndDate = tvStartEndDate;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout params.
   */
  @NonNull
  public static ActivityAssignmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root
    // view.
    return ViewDataBinding.<ActivityAssignmentDetailBinding>inflateInternal(inflater, R.layout.activity_assignment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityAssignmentDetailBinding>inflateInternal(inflater, R.layout.activity_assignment_detail, null, false, component);
  }

  public static ActivityAssignmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssignmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class for the view, and the cast matches
    // that class.
    return (ActivityAssignmentDetailBinding)bind(component, view, R.layout.activity_assignment_detail);
  }
}
