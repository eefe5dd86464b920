/*
 * Abstract binding for the item_chat_day layout that exposes its date label and nested message
 * list to callers. Each inflate overload that takes no component fills in DataBindingUtil's
 * default component and passes the layout id to ViewDataBinding.inflateInternal. bind does the
 * same for a view that is already inflated and casts the result. The concrete subclass finds the
 * two views and hands them to the protected constructor.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;

/**
 * Binding for a day of the chat: its header and, in the day list, its messages. It declares no
 * variables.
 */
public abstract class ItemChatDayBinding extends ViewDataBinding {
  /**
   * The list of the day's messages; no binding expression sets anything on it, so its adapter and
   * contents are left to the caller.
   */
  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvDate;

  protected ItemChatDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMessages, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessages = rvMessages;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemChatDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatDayBinding>inflateInternal(inflater, R.layout.item_chat_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // until the view is added somewhere.
    return ViewDataBinding.<ItemChatDayBinding>inflateInternal(inflater, R.layout.item_chat_day, null, false, component);
  }

  public static ItemChatDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatDayBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root inflated from item_chat_day, since the base bind is asked
    // for that layout id.
    return (ItemChatDayBinding)bind(component, view, R.layout.item_chat_day);
  }
}
