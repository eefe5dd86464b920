/*
 * Wraps the inflated fragment_task_update layout in typed, final fields: an update button, three
 * EditText fields, three TextView labels and a close TextView. The inflate and bind factories
 * delegate to ViewDataBinding with R.layout.fragment_task_update, and the runtime picks the
 * concrete subclass. Nothing is included or bound, so the constructor only stores the views.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public abstract class FragmentTaskUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btUpdate;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvClose;

  /**
   * Parameters come in a fixed order that callers must match: button, then editText2,
   * etDescription, etName, the three labels, then tvClose.
   */
  protected FragmentTaskUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btUpdate, EditText editText2, EditText etDescription, EditText etName, TextView textView,
      TextView textView2, TextView textView3, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.editText2 = editText2;
    this.etDescription = etDescription;
    this.etName = etName;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvClose = tvClose;
  }

  @NonNull
  public static FragmentTaskUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentTaskUpdateBinding>inflateInternal(inflater, R.layout.fragment_task_update, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach inflates the root standalone, without parent layout
    // parameters.
    return ViewDataBinding.<FragmentTaskUpdateBinding>inflateInternal(inflater, R.layout.fragment_task_update, null, false, component);
  }

  public static FragmentTaskUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_task_update.
    return (FragmentTaskUpdateBinding)bind(component, view, R.layout.fragment_task_update);
  }
}
