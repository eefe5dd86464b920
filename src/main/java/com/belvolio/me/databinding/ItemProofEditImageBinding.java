/*
 * Holds final references to a proof image's preview and remove ImageViews. Its static factories
 * either inflate item_proof_edit_image or attach to a view that was already inflated. Every
 * factory ends in ViewDataBinding with this one layout id. The overloads without a component fill
 * in DataBindingUtil's default component and forward to the deprecated overloads.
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

/**
 * Typed handles to the views of item_proof_edit_image, one proof image with its remove button.
 * The layout declares no bindable variables.
 */
public abstract class ItemProofEditImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivRemove;

  protected ItemProofEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreview, ImageView ivRemove) {
    // The local field count comes from the subclass constructor, which passes 0. The two view
    // references are set once here and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.ivRemove = ivRemove;
  }

  @NonNull
  public static ItemProofEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers that never configured one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProofEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached. With true, the inflated view is added to root.
    return ViewDataBinding.<ItemProofEditImageBinding>inflateInternal(inflater, R.layout.item_proof_edit_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProofEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProofEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML layout attributes on the inflated root are ignored, because
    // there is no parent to build LayoutParams from.
    return ViewDataBinding.<ItemProofEditImageBinding>inflateInternal(inflater, R.layout.item_proof_edit_image, null, false, component);
  }

  @NonNull
  public static ItemProofEditImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProofEditImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose hierarchy was inflated from item_proof_edit_image, since bind
    // looks up the concrete binding by that layout id.
    return (ItemProofEditImageBinding)bind(component, view, R.layout.item_proof_edit_image);
  }
}
