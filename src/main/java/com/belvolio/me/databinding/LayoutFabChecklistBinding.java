/*
 * Provides final typed fields for the checklist floating menu's seven views. These are a root
 * container plus completed-tasks and create-task rows, each with a container, a label and a
 * button. Static factories inflate layout_fab_checklist or bind an existing hierarchy. Those
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads. Every path passes this layout id to ViewDataBinding.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed handles to the views of layout_fab_checklist: the completed-tasks and create-task
 * rows of the floating menu. The layout declares no bindable variables.
 */
public abstract class LayoutFabChecklistBinding extends ViewDataBinding {
  /**
   * The root container; the subclass passes bindings[0].
   */
  @NonNull
  public final LinearLayout containerFabMenu;

  /**
   * The completed-tasks button, found at slot 3 of the subclass's id map.
   */
  @NonNull
  public final FloatingActionButton fabCompletedTasks;

  /**
   * The create-task button, found at slot 6 of the subclass's id map.
   */
  @NonNull
  public final FloatingActionButton fabCreateTask;

  @NonNull
  public final LinearLayout layoutCompletedTasks;

  @NonNull
  public final LinearLayout layoutCreateTask;

  @NonNull
  public final CustomTextView tvFabCompletedTasks;

  @NonNull
  public final CustomTextView tvFabCreateTask;

  protected LayoutFabChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerFabMenu, FloatingActionButton fabCompletedTasks,
      FloatingActionButton fabCreateTask, LinearLayout layoutCompletedTasks,
      LinearLayout layoutCreateTask, CustomTextView tvFabCompletedTasks,
      CustomTextView tvFabCreateTask) {
    // The count comes from the subclass as 0, because the layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFabMenu = containerFabMenu;
    this.fabCompletedTasks = fabCompletedTasks;
    this.fabCreateTask = fabCreateTask;
    this.layoutCompletedTasks = layoutCompletedTasks;
    this.layoutCreateTask = layoutCreateTask;
    this.tvFabCompletedTasks = tvFabCompletedTasks;
    this.tvFabCreateTask = tvFabCreateTask;
  }

  @NonNull
  public static LayoutFabChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then goes to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated menu to root. false leaves it detached, with root used
    // only for layout params.
    return ViewDataBinding.<LayoutFabChecklistBinding>inflateInternal(inflater, R.layout.layout_fab_checklist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFabChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML layout attributes of the inflated root are ignored, and the view
    // comes back unattached.
    return ViewDataBinding.<LayoutFabChecklistBinding>inflateInternal(inflater, R.layout.layout_fab_checklist, null, false, component);
  }

  @NonNull
  public static LayoutFabChecklistBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFabChecklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding, so the view must come from layout_fab_checklist
    // for the cast to succeed.
    return (LayoutFabChecklistBinding)bind(component, view, R.layout.layout_fab_checklist);
  }
}
