/*
 * Abstract binding for the item_chat_loading layout, which exposes no views or variables beyond
 * the root. Its only role is to give callers typed inflate and bind entry points, which use
 * DataBindingUtil's default component when none is passed and hand the layout id to
 * ViewDataBinding. The concrete subclass finds the root and runs an empty rebind cycle.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

/**
 * Binding for the loading row at the top of the chat. It declares no variables and has no
 * views with ids.
 */
public abstract class ItemChatLoadingBinding extends ViewDataBinding {
  protected ItemChatLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is passed straight through; the subclass passes 0 because nothing here is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller must add the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLoadingBinding>inflateInternal(inflater, R.layout.item_chat_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params stay unresolved until the view is attached
    // somewhere.
    return ViewDataBinding.<ItemChatLoadingBinding>inflateInternal(inflater, R.layout.item_chat_loading, null, false, component);
  }

  public static ItemChatLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_chat_loading layout, because that layout id picks the
    // binding to build.
    return (ItemChatLoadingBinding)bind(component, view, R.layout.item_chat_loading);
  }
}
