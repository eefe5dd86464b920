/*
 * Abstract binding for the item_chat_video layout that exposes the bubble container and the
 * preview image and stores the nullable isMinne flag. The subclass implements setIsMinne, which
 * writes the field and triggers a rebind, and getIsMinne returns the stored value. The inflate and
 * bind overloads use DataBindingUtil's default component when none is given and pass the
 * item_chat_video layout id to ViewDataBinding.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

/**
 * Binding for one video row of the chat: its preview, and isMinne, which places the row at the
 * end and gives it the own-message background.
 */
public abstract class ItemChatVideoBinding extends ViewDataBinding {
  /**
   * The bubble whose background and setChatAuthor call the subclass derives from isMinne.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * No binding expression sets the preview, so its image is left to the calling code.
   */
  @NonNull
  public final ImageView ivPreview;

  /**
   * Null is allowed; the background choice reads it as false, while setChatAuthor receives the raw
   * value.
   */
  @Bindable
  protected Boolean mIsMinne;

  protected ItemChatVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivPreview) {
    // _localFieldCount is passed straight through; the subclass uses 0 because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPreview = ivPreview;
  }

  public abstract void setIsMinne(@Nullable Boolean isMinne);

  @Nullable
  public Boolean getIsMinne() {
    return mIsMinne;
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the returned
    // view itself.
    return ViewDataBinding.<ItemChatVideoBinding>inflateInternal(inflater, R.layout.item_chat_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved until the view is
    // attached.
    return ViewDataBinding.<ItemChatVideoBinding>inflateInternal(inflater, R.layout.item_chat_video, null, false, component);
  }

  public static ItemChatVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_chat_video layout, because that layout id picks the binding
    // to build.
    return (ItemChatVideoBinding)bind(component, view, R.layout.item_chat_video);
  }
}
