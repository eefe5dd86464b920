/*
 * Exposes the views of the dashboard_team_member_summary layout, a RecyclerView among them, as
 * public final fields, together with static factories that inflate the layout or bind a view
 * already inflated from it. A subclass resolves the views and passes them to the protected
 * constructor. That constructor only stores them, after the parent constructor has run. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dashboard_team_member_summary.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolio.me.R;

public abstract class DashboardTeamMemberSummaryBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final Guideline guideline11;
    @NonNull
    public final Guideline guideline12;
    @NonNull
    public final Guideline guideline13;
    @NonNull
    public final Guideline guideline9;
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * Only the view reference is held. No adapter or layout manager is set on the RecyclerView
     * here.
     */
    @NonNull
    public final RecyclerView teamSummaryRecyclerView;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are bound by position. The eight TextViews and the five Guidelines share types, so
     * a misordered call still compiles but binds the wrong views.
     */
    protected DashboardTeamMemberSummaryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline guideline10, Guideline guideline11, Guideline guideline12,
            Guideline guideline13, Guideline guideline9, LinearLayout linearLayout2,
            RecyclerView teamSummaryRecyclerView, TextView textView10, TextView textView6,
            TextView textView7, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvTitle) {
        // The parent records the root and sizes its table of observed fields from _localFieldCount
        // before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.guideline12 = guideline12;
        this.guideline13 = guideline13;
        this.guideline9 = guideline9;
        this.linearLayout2 = linearLayout2;
        this.teamSummaryRecyclerView = teamSummaryRecyclerView;
        this.textView10 = textView10;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DashboardTeamMemberSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardTeamMemberSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. With false, root is used
        // only for layout params.
        return ViewDataBinding.<DashboardTeamMemberSummaryBinding>inflateInternal(inflater, R.layout.dashboard_team_member_summary, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardTeamMemberSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DashboardTeamMemberSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must add the returned root view to a hierarchy.
        return ViewDataBinding.<DashboardTeamMemberSummaryBinding>inflateInternal(inflater, R.layout.dashboard_team_member_summary, null, false, component);
    }

    public static DashboardTeamMemberSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardTeamMemberSummaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from dashboard_team_member_summary.
        return (DashboardTeamMemberSummaryBinding)bind(component, view, R.layout.dashboard_team_member_summary);
    }
}
