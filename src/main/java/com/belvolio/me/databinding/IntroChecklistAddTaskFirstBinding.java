/*
 * Declares the view fields for the first add-task intro screen: an editable task name, a status
 * bar spacer, a text view, an action button and the included white toolbar binding. Static inflate
 * and bind methods create or attach an instance for layout intro_checklist_add_task_first. The
 * concrete subclass supplies the field values through the protected constructor.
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
import com.belvolio.me.views.StatusBarSizeView;

public abstract class IntroChecklistAddTaskFirstBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTaskName;
    @NonNull
    public final StatusBarSizeView fooBarSizeView;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final Button viewAction;
    @NonNull
    public final ToolbarWhiteBinding whiteToolbar;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
     * already resolved from the mapped binding array.
     */
    protected IntroChecklistAddTaskFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etTaskName, StatusBarSizeView fooBarSizeView, TextView textView23, Button viewAction, ToolbarWhiteBinding whiteToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etTaskName = etTaskName;
        this.fooBarSizeView = fooBarSizeView;
        this.textView23 = textView23;
        this.viewAction = viewAction;
        this.whiteToolbar = whiteToolbar;
        // Registers this binding as the container of the toolbar binding, after the field is
        // assigned, so rebind requests from the toolbar are routed through this binding.
        setContainedBinding(this.whiteToolbar);
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static IntroChecklistAddTaskFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntroChecklistAddTaskFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IntroChecklistAddTaskFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intro_checklist_add_task_first, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static IntroChecklistAddTaskFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntroChecklistAddTaskFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IntroChecklistAddTaskFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intro_checklist_add_task_first, null, false, component);
    }

    /**
     * Expects a view already inflated from this layout; the cast assumes the library returns this
     * binding type.
     */
    public static IntroChecklistAddTaskFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntroChecklistAddTaskFirstBinding bind(@NonNull View view, @Nullable Object component) {
        return (IntroChecklistAddTaskFirstBinding) ViewDataBinding.bind(component, view, R.layout.intro_checklist_add_task_first);
    }
}
