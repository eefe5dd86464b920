/*
 * Holds direct references to the views of the dashboard_task_remaining layout and offers static
 * ways to inflate that layout or bind a view already inflated from it. No variables or setters are
 * declared, only view fields and factories. A subclass supplies the resolved views through the
 * protected constructor. Each factory defers to ViewDataBinding with
 * R.layout.dashboard_task_remaining.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

/**
 * Declares twenty-two view fields, each non-null and fixed after construction. Callers read them
 * directly instead of looking views up by id at call time.
 */
public abstract class DashboardTaskRemainingBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final ConstraintLayout taskInfoContainer;
    @NonNull
    public final TextView tvAssignments;
    @NonNull
    public final TextView tvAssignmentsCount;
    @NonNull
    public final TextView tvBooks;
    @NonNull
    public final TextView tvBooksCount;
    @NonNull
    public final TextView tvEvent;
    @NonNull
    public final TextView tvEventCount;
    @NonNull
    public final TextView tvStrategy;
    @NonNull
    public final TextView tvStrategyCount;
    @NonNull
    public final TextView tvTasks;
    @NonNull
    public final TextView tvTasksCount;
    @NonNull
    public final TextView tvTasksRemains;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;

    /**
     * Arguments are matched by position. Many share the TextView type, so a subclass that swaps
     * two of them still compiles but wires the wrong view to the field.
     */
    protected DashboardTaskRemainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4,
            ImageButton imageButton, ConstraintLayout taskInfoContainer, TextView tvAssignments,
            TextView tvAssignmentsCount, TextView tvBooks, TextView tvBooksCount, TextView tvEvent,
            TextView tvEventCount, TextView tvStrategy, TextView tvStrategyCount, TextView tvTasks,
            TextView tvTasksCount, TextView tvTasksRemains, TextView tvTitle, View view2, View view3,
            View view4, View view5) {
        // _localFieldCount sets the size of the parent's table of observed objects. The subclass
        // passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.imageButton = imageButton;
        this.taskInfoContainer = taskInfoContainer;
        this.tvAssignments = tvAssignments;
        this.tvAssignmentsCount = tvAssignmentsCount;
        this.tvBooks = tvBooks;
        this.tvBooksCount = tvBooksCount;
        this.tvEvent = tvEvent;
        this.tvEventCount = tvEventCount;
        this.tvStrategy = tvStrategy;
        this.tvStrategyCount = tvStrategyCount;
        this.tvTasks = tvTasks;
        this.tvTasksCount = tvTasksCount;
        this.tvTasksRemains = tvTasksRemains;
        this.tvTitle = tvTitle;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    @NonNull
    public static DashboardTaskRemainingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This convenience form uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardTaskRemainingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new view is added to root. With false, root only lends its
        // layout params, and the caller must add the view.
        return ViewDataBinding.<DashboardTaskRemainingBinding>inflateInternal(inflater, R.layout.dashboard_task_remaining, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardTaskRemainingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardTaskRemainingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout attributes on the root element have nothing to resolve
        // against until the view is added somewhere.
        return ViewDataBinding.<DashboardTaskRemainingBinding>inflateInternal(inflater, R.layout.dashboard_task_remaining, null, false, component);
    }

    public static DashboardTaskRemainingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardTaskRemainingBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout. The cast assumes the
        // view came from dashboard_task_remaining.
        return (DashboardTaskRemainingBinding)bind(component, view, R.layout.dashboard_task_remaining);
    }
}
