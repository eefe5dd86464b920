/*
 * Abstract binding for the item_chat_image layout, holding the bubble container, the preview
 * image, the progress bar and the isMinne flag. The subclass writes isMinne through setIsMinne,
 * and getIsMinne returns whatever was last stored, including null. The inflate and bind overloads
 * use DataBindingUtil's default component when none is given and pass the layout id to
 * ViewDataBinding.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

/**
 * Binding for one image row of the chat: the picture, its load progress, and isMinne, which
 * places the row at the end and gives it the own-message background.
 */
public abstract class ItemChatImageBinding extends ViewDataBinding {
  /**
   * Bubble view; the subclass sets its background and calls setChatAuthor on it whenever isMinne
   * changes or the binding is invalidated.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivPreview;

  /**
   * No binding expression touches this bar, so its visibility stays whatever the layout or the
   * calling code sets.
   */
  @NonNull
  public final ProgressBar loadProgress;

  /**
   * Null is allowed: the subclass unboxes it to false when it picks the background, but passes the
   * raw value on to setChatAuthor.
   */
  @Bindable
  protected Boolean mIsMinne;

  protected ItemChatImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivPreview, ProgressBar loadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPreview = ivPreview;
    this.loadProgress = loadProgress;
  }

  public abstract void setIsMinne(@Nullable Boolean isMinne);

  @Nullable
  public Boolean getIsMinne() {
    return mIsMinne;
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view itself.
    return ViewDataBinding.<ItemChatImageBinding>inflateInternal(inflater, R.layout.item_chat_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved until the view is
    // attached somewhere.
    return ViewDataBinding.<ItemChatImageBinding>inflateInternal(inflater, R.layout.item_chat_image, null, false, component);
  }

  public static ItemChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_chat_image layout, since that layout id selects the binding
    // built for it.
    return (ItemChatImageBinding)bind(component, view, R.layout.item_chat_image);
  }
}
