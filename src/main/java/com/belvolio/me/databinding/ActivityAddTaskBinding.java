/*
 * Holds typed references to the views of the add-task layout and offers static factories that
 * create an instance, either by inflating R.layout.activity_add_task or by wrapping a view tree
 * that already holds it. Each inflate overload ends in ViewDataBinding.inflateInternal, and each
 * bind overload ends in the base class bind; both fill in the default component when none is
 * given. The toolbar and bottom-nav fields are nested bindings rather than views. The constructor
 * registers both as contained, so the parent can pass lifecycle owners and rebinds down to them.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belvolio.me.R;
import com.belvolio.me.views.CustomCheckBox;

public abstract class ActivityAddTaskBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddTask;

  @NonNull
  public final CustomCheckBox cbPersonalTask;

  @NonNull
  public final CustomCheckBox cbWorkTask;

  @NonNull
  public final View centralView;

  @NonNull
  public final BottomNavViewBinding containerBottomNav;

  @NonNull
  public final EditText etTaskName;

  @NonNull
  public final ToolbarWhiteBinding whiteToolbar;

  /**
   * The views arrive already resolved, and _localFieldCount tells the base class how many observed
   * slots to track.
   */
  protected ActivityAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddTask, CustomCheckBox cbPersonalTask, CustomCheckBox cbWorkTask,
      View centralView, BottomNavViewBinding containerBottomNav, EditText etTaskName,
      ToolbarWhiteBinding whiteToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTask = btnAddTask;
    this.cbPersonalTask = cbPersonalTask;
    this.cbWorkTask = cbWorkTask;
    this.centralView = centralView;
    this.containerBottomNav = containerBottomNav;
    // Registers the included binding as a child of this one. It runs after the assignment because
    // it is handed the field itself.
    setContainedBinding(this.containerBottomNav);
    this.etTaskName = etTaskName;
    this.whiteToolbar = whiteToolbar;
    setContainedBinding(this.whiteToolbar);
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddTaskBinding>inflateInternal(inflater, R.layout.activity_add_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<ActivityAddTaskBinding>inflateInternal(inflater, R.layout.activity_add_task, null, false, component);
  }

  public static ActivityAddTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_add_task tree, because the result of the base bind
    // is cast to this type.
    return (ActivityAddTaskBinding)bind(component, view, R.layout.activity_add_task);
  }
}
