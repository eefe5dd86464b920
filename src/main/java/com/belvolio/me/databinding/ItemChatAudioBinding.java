/*
 * Binding type for item_chat_audio. It holds the container and play views and the boxed isMinne
 * variable. The implementation subclass defines setIsMinne and applies the value to the container
 * when its bindings run. The inflate overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins, and these call ViewDataBinding.inflateInternal with this
 * layout id. bind wraps an already inflated root.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

/**
 * Binding for one audio row of the chat: its play button, and isMinne, which places the row at
 * the end and gives it the own-message background.
 */
public abstract class ItemChatAudioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Boxed, so the value may be null. Only the subclass setter writes it, and the binding pass
   * reads it.
   */
  @Bindable
  protected Boolean mIsMinne;

  protected ItemChatAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView ivPlay) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPlay = ivPlay;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * only at the next binding pass.
   */
  public abstract void setIsMinne(@Nullable Boolean isMinne);

  @Nullable
  public Boolean getIsMinne() {
    // Returns the last value given to setIsMinne, or null if it was never set.
    return mIsMinne;
  }

  @NonNull
  public static ItemChatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the chat audio row, optionally attaching it to root, and returns its binding
    // already typed.
    return ViewDataBinding.<ItemChatAudioBinding>inflateInternal(inflater, R.layout.item_chat_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the view.
    return ViewDataBinding.<ItemChatAudioBinding>inflateInternal(inflater, R.layout.item_chat_audio, null, false, component);
  }

  public static ItemChatAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_chat_audio for the cast to succeed.
    return (ItemChatAudioBinding)bind(component, view, R.layout.item_chat_audio);
  }
}
