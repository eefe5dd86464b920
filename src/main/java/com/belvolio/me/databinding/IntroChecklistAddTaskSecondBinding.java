/*
 * Declares the view fields of the second add-task intro screen. These are a status bar spacer,
 * three guidelines, a text view, two plain views, two FrameLayout action areas and the included
 * white toolbar binding. The protected constructor takes every reference from the concrete
 * subclass and then registers the toolbar as a contained binding. The static inflate and bind
 * methods resolve layout intro_checklist_add_task_second through the library and cast the result
 * to this type.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;
import com.belvolio.me.views.StatusBarSizeView;

public abstract class IntroChecklistAddTaskSecondBinding extends ViewDataBinding {
    @NonNull
    public final StatusBarSizeView fooBarSizeView;
    @NonNull
    public final Guideline guideline14;
    @NonNull
    public final Guideline guideline17;
    @NonNull
    public final Guideline guideline19;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final View view11;
    @NonNull
    public final View view22;
    @NonNull
    public final FrameLayout viewAction;
    @NonNull
    public final FrameLayout viewAction2;
    @NonNull
    public final ToolbarWhiteBinding whiteToolbar;

    /**
     * The parameters after _localFieldCount must be given in this order. The subclass passes them
     * straight from its slot array.
     */
    protected IntroChecklistAddTaskSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, StatusBarSizeView fooBarSizeView, Guideline guideline14, Guideline guideline17, Guideline guideline19, TextView textView23, View view11, View view22, FrameLayout viewAction, FrameLayout viewAction2, ToolbarWhiteBinding whiteToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fooBarSizeView = fooBarSizeView;
        this.guideline14 = guideline14;
        this.guideline17 = guideline17;
        this.guideline19 = guideline19;
        this.textView23 = textView23;
        this.view11 = view11;
        this.view22 = view22;
        this.viewAction = viewAction;
        this.viewAction2 = viewAction2;
        this.whiteToolbar = whiteToolbar;
        // Runs last, once whiteToolbar is set, so the toolbar's rebind requests reach this
        // binding.
        setContainedBinding(this.whiteToolbar);
    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated root is added to root.
     */
    @NonNull
    public static IntroChecklistAddTaskSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntroChecklistAddTaskSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IntroChecklistAddTaskSecondBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intro_checklist_add_task_second, root, attachToRoot, component);
    }

    /**
     * Inflates detached with the default component.
     */
    @NonNull
    public static IntroChecklistAddTaskSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that lets a caller choose the component; it inflates without a parent.
     */
    @Deprecated
    @NonNull
    public static IntroChecklistAddTaskSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IntroChecklistAddTaskSecondBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intro_checklist_add_task_second, null, false, component);
    }

    /**
     * The view must be the root of an inflated intro_checklist_add_task_second layout.
     */
    public static IntroChecklistAddTaskSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntroChecklistAddTaskSecondBinding bind(@NonNull View view, @Nullable Object component) {
        return (IntroChecklistAddTaskSecondBinding) ViewDataBinding.bind(component, view, R.layout.intro_checklist_add_task_second);
    }
}
