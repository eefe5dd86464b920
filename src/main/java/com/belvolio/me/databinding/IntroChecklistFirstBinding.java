/*
 * Declares the typed view fields of intro_checklist_first and the static factories that inflate or
 * bind it. Each inflate overload without a component passes DataBindingUtil's default component to
 * its deprecated twin, which calls ViewDataBinding.inflateInternal with this layout id. bind
 * likewise goes through ViewDataBinding.bind. The implementation subclass fills the fields through
 * the protected constructor, and its casts by slot must follow this parameter order.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belvolio.me.R;

/**
 * Base binding for intro_checklist_first. It exposes the included white toolbar and bottom
 * navigation bindings, the hint text and the highlighted action button.
 */
public abstract class IntroChecklistFirstBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavViewBinding containerBottomNav;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final FloatingActionButton viewAction;
    @NonNull
    public final ToolbarWhiteBinding whiteToolbar;

    /**
     * Parameter order must match the implementation's super call.
     */
    protected IntroChecklistFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavViewBinding containerBottomNav, TextView textView23, FloatingActionButton viewAction, ToolbarWhiteBinding whiteToolbar) {
        // _localFieldCount is the number of observable fields that the subclass tracks.
        // IntroChecklistFirstBindingImpl passes 2, one for each included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerBottomNav = containerBottomNav;
        // Registers the included bottom navigation binding as a child of this binding, so the two
        // are handled as one tree.
        setContainedBinding(this.containerBottomNav);
        this.textView23 = textView23;
        this.viewAction = viewAction;
        this.whiteToolbar = whiteToolbar;
        // The toolbar include is registered the same way. The text and the button are plain views
        // and need no registration.
        setContainedBinding(this.whiteToolbar);
    }

    @NonNull
    public static IntroChecklistFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A shorthand that uses the default component and keeps the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntroChecklistFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.intro_checklist_first under root and returns the
        // binding made for it. The cast relies on that binding belonging to this layout.
        return (IntroChecklistFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intro_checklist_first, root, attachToRoot, component);
    }

    @NonNull
    public static IntroChecklistFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntroChecklistFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a container itself.
        return (IntroChecklistFirstBinding) ViewDataBinding.inflateInternal(inflater, R.layout.intro_checklist_first, null, false, component);
    }

    public static IntroChecklistFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IntroChecklistFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The view must be the root of an
        // intro_checklist_first layout for the cast to hold.
        return (IntroChecklistFirstBinding) ViewDataBinding.bind(component, view, R.layout.intro_checklist_first);
    }
}
