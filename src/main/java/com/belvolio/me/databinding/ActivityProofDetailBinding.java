/*
 * Base binding type for the proof detail layout. It holds a final reference to each view, to an
 * included loader binding and to a bindable ProofDetailsViewModel. The static inflate and bind
 * factories create instances through ViewDataBinding for R.layout.activity_proof_detail, and a
 * subclass supplies setViewModel and the actual binding work.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.belvolio.me.R;
import com.belvolio.me.activities.assignments.proof_detail.ProofDetailsViewModel;
import com.belvolio.me.views.CustomEditText;
import com.belvolio.me.views.CustomTextView;
import com.belvolio.me.views.circle_indicator.CirclePageIndicator;

/**
 * Views are exposed as public final fields that are set once in the constructor, so callers reach
 * them directly instead of looking them up.
 */
public abstract class ActivityProofDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addCommentViewGroup;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CirclePageIndicator circlePageIndicator;

  @NonNull
  public final AppBarLayout containerToolbar;

  @NonNull
  public final CustomEditText etComment;

  @NonNull
  public final ImageButton ibAddComment;

  @NonNull
  public final ImageButton ibDisLike;

  @NonNull
  public final ImageButton ibLike;

  @NonNull
  public final View line;

  /**
   * This field is the binding of an included layout, not a plain View.
   */
  @NonNull
  public final LayoutCustomLoaderBinding loader;

  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomTextView textView13;

  @NonNull
  public final CustomTextView textView15;

  @NonNull
  public final CustomTextView titleTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CustomTextView tvComments;

  @NonNull
  public final CustomTextView tvCompletedAt;

  @NonNull
  public final CustomTextView tvCurrentPhoto;

  @NonNull
  public final TextView tvDislikes;

  @NonNull
  public final CustomTextView tvEdit;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final CustomTextView tvShortDescription;

  @NonNull
  public final CustomTextView tvSubmittedBy;

  @NonNull
  public final ConstraintLayout writeCommentViewGroup;

  @Bindable
  protected ProofDetailsViewModel mViewModel;

  protected ActivityProofDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addCommentViewGroup, CardView cardView, CirclePageIndicator circlePageIndicator,
      AppBarLayout containerToolbar, CustomEditText etComment, ImageButton ibAddComment,
      ImageButton ibDisLike, ImageButton ibLike, View line, LayoutCustomLoaderBinding loader,
      ViewPager photoViewPager, RecyclerView rvComments, SwipeRefreshLayout swipeRefreshLayout,
      CustomTextView textView13, CustomTextView textView15, CustomTextView titleTv,
      MaterialToolbar toolbar, CustomTextView tvComments, CustomTextView tvCompletedAt,
      CustomTextView tvCurrentPhoto, TextView tvDislikes, CustomTextView tvEdit, TextView tvLikes,
      CustomTextView tvShortDescription, CustomTextView tvSubmittedBy,
      ConstraintLayout writeCommentViewGroup) {
    // _localFieldCount is passed to the base class, which sizes its slots for observed fields from
    // it. The arguments are then stored one by one in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentViewGroup = addCommentViewGroup;
    this.cardView = cardView;
    this.circlePageIndicator = circlePageIndicator;
    this.containerToolbar = containerToolbar;
    this.etComment = etComment;
    this.ibAddComment = ibAddComment;
    this.ibDisLike = ibDisLike;
    this.ibLike = ibLike;
    this.line = line;
    this.loader = loader;
    // Registers loader as a child of this binding, so the child's pending bindings are handled
    // through this one.
    setContainedBinding(this.loader);
    this.photoViewPager = photoViewPager;
    this.rvComments = rvComments;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvComments = tvComments;
    this.tvCompletedAt = tvCompletedAt;
    this.tvCurrentPhoto = tvCurrentPhoto;
    this.tvDislikes = tvDislikes;
    this.tvEdit = tvEdit;
    this.tvLikes = tvLikes;
    this.tvShortDescription = tvShortDescription;
    this.tvSubmittedBy = tvSubmittedBy;
    this.writeCommentViewGroup = writeCommentViewGroup;
  }

  public abstract void setViewModel(@Nullable ProofDetailsViewModel viewModel);

  @Nullable
  public ProofDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProofDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProofDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_proof_detail and returns it typed as this
    // binding.
    return ViewDataBinding.<ActivityProofDetailBinding>inflateInternal(inflater, R.layout.activity_proof_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProofDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and no parent layout parameters
    // are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProofDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProofDetailBinding>inflateInternal(inflater, R.layout.activity_proof_detail, null, false, component);
  }

  public static ActivityProofDetailBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProofDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is cast to this type for R.layout.activity_proof_detail.
    return (ActivityProofDetailBinding)bind(component, view, R.layout.activity_proof_detail);
  }
}
