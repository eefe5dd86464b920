/*
 * Declares the fields of the third add-task intro screen: the included bottom navigation binding,
 * a guideline, a text view and a MaterialButton action. The static inflate and bind methods
 * resolve layout intro_checklist_add_task_third through the library and cast the result to this
 * type.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belvolio.me.R;

public abstract class IntroChecklistAddTaskThirdBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavViewBinding containerBottomNav;
    @NonNull
    public final Guideline guideline14;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final MaterialButton viewAction;

    /**
     * Registers the included binding as contained right after its field is set, before the plain
     * views are assigned. Those later assignments do not depend on that registration.
     */
    protected IntroChecklistAddTaskThirdBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavViewBinding containerBottomNav, Guideline guideline14, TextView textView23, MaterialButton viewAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerBottomNav = containerBottomNav;
        setContainedBinding(this.containerBottomNav);
        this.guideline14 = guideline14;
        this.textView23 = textView23;
        this.viewAction = viewAction;
    }

    /**
     * Uses the default component; the single-argument form below inflates detached.
     */
    @NonNull
    public static IntroChecklistAddTaskThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntroChecklistAddTaskThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (IntroChecklistAddTaskThirdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intro_checklist_add_task_third, root, attachToRoot, component);
    }

    @NonNull
    public static IntroChecklistAddTaskThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component and inflates without a parent.
     */
    @Deprecated
    @NonNull
    public static IntroChecklistAddTaskThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (IntroChecklistAddTaskThirdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intro_checklist_add_task_third, null, false, component);
    }

    public static IntroChecklistAddTaskThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. ViewDataBinding.bind looks up the binding for the given view and layout id, and
     * the cast assumes the view came from this layout.
     */
    @Deprecated
    public static IntroChecklistAddTaskThirdBinding bind(@NonNull View view, @Nullable Object component) {
        return (IntroChecklistAddTaskThirdBinding) ViewDataBinding.bind(component, view, R.layout.intro_checklist_add_task_third);
    }
}
