/*
 * Gives typed access to item_proof_comment: a profile ImageView and three CustomTextViews, each
 * final and non-null. Every inflate and bind overload resolves R.layout.item_proof_comment. The
 * overloads without a component pass DataBindingUtil's default one into the deprecated forms,
 * which call ViewDataBinding. A subclass supplies the views to the constructor in its declared
 * order.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;

/**
 * Typed handles to the views of item_proof_comment, one comment on a proof. The layout declares
 * no bindable variables.
 */
public abstract class ItemProofCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvSubmittedAt;

  @NonNull
  public final CustomTextView tvUserName;

  /**
   * _localFieldCount counts observed fields. The argument order decides which field each view is
   * stored in: profile, description, submitted-at, then user name.
   */
  protected ItemProofCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfile, CustomTextView tvDescription, CustomTextView tvSubmittedAt, CustomTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.tvDescription = tvDescription;
    this.tvSubmittedAt = tvSubmittedAt;
    this.tvUserName = tvUserName;
  }

  /**
   * attachToRoot true adds the row to root. root with false lends only layout params, the usual
   * choice when a list adapter attaches the row.
   */
  @NonNull
  public static ItemProofCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProofCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML and the binding class data binding constructs for it.
    return ViewDataBinding.<ItemProofCommentBinding>inflateInternal(inflater, R.layout.item_proof_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProofCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row stays unattached and its layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProofCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProofCommentBinding>inflateInternal(inflater, R.layout.item_proof_comment, null, false, component);
  }

  @NonNull
  public static ItemProofCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProofCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_proof_comment layout.
    return (ItemProofCommentBinding)bind(component, view, R.layout.item_proof_comment);
  }
}
