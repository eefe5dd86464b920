/*
 * Abstract binding for the item_chat_message layout that exposes the bubble container and its text
 * view and stores two nullable bindable values, message and isMinne. The subclass implements the
 * setters that write these fields and trigger a rebind, and the getters return the last stored
 * values. The inflate and bind overloads use DataBindingUtil's default component when none is
 * given and pass the item_chat_message layout id to ViewDataBinding.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

/**
 * Binding for one text row of the chat. message is the text shown; isMinne places the bubble at
 * the end and gives it the own-message background.
 */
public abstract class ItemChatMessageBinding extends ViewDataBinding {
  /**
   * The subclass sets this bubble's background and calls setChatAuthor on it from isMinne.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The subclass writes message into this view through TextViewBindingAdapter.setText.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * Null is allowed and is passed to setText as it is.
   */
  @Bindable
  protected String mMessage;

  /**
   * Null is allowed; the background choice treats it as false, while setChatAuthor receives the
   * raw value.
   */
  @Bindable
  protected Boolean mIsMinne;

  protected ItemChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvMessage = tvMessage;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setIsMinne(@Nullable Boolean isMinne);

  @Nullable
  public Boolean getIsMinne() {
    return mIsMinne;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return ViewDataBinding.<ItemChatMessageBinding>inflateInternal(inflater, R.layout.item_chat_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params stay unresolved until the view is attached.
    return ViewDataBinding.<ItemChatMessageBinding>inflateInternal(inflater, R.layout.item_chat_message, null, false, component);
  }

  public static ItemChatMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_chat_message layout, since that layout id selects the
    // binding built for it.
    return (ItemChatMessageBinding)bind(component, view, R.layout.item_chat_message);
  }
}
