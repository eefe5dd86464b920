/*
 * Describes the list_item_dialog row: an icon, a container and three text views, plus two bindable
 * inputs, a QBChatDialog and an OnChatItemInteractionListener. Callers set the dialog and listener
 * through the abstract setters. The concrete subclass implements them to record the change and
 * schedule a rebind. The getters only return the stored fields. The static inflate and bind
 * overloads create or attach a binding for list_item_dialog, and the forms without a component
 * supply DataBindingUtil's default one.
 */
package com.belvolio.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quickblox.chat.model.QBChatDialog;
import com.belvolio.me.R;
import com.belvolio.me.activities.chat.quickblox.OnChatItemInteractionListener;

public abstract class ListItemDialogBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read here by getDialog, and also when the views are bound
     * and the row is clicked.
     */
    @Bindable
    protected QBChatDialog mDialog;
    /**
     * Read when the row is clicked rather than when binding, so replacing it takes effect on the
     * next click.
     */
    @Bindable
    protected OnChatItemInteractionListener mListener;
    @NonNull
    public final ImageView imageDialogIcon;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView textDialogLastMessage;
    @NonNull
    public final TextView textDialogName;
    @NonNull
    public final TextView textDialogUnreadCount;

    /**
     * The five views arrive in the order the subclass maps them; the row container is stored in
     * the field named root.
     */
    protected ListItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageDialogIcon, LinearLayout root, TextView textDialogLastMessage,
            TextView textDialogName, TextView textDialogUnreadCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDialogIcon = imageDialogIcon;
        this.root = root;
        this.textDialogLastMessage = textDialogLastMessage;
        this.textDialogName = textDialogName;
        this.textDialogUnreadCount = textDialogUnreadCount;
    }

    /**
     * The implementation stores the dialog and requests a rebind, so the views change on the next
     * binding pass, not during this call.
     */
    public abstract void setDialog(@Nullable QBChatDialog dialog);

    @Nullable
    public QBChatDialog getDialog() {
        return mDialog;
    }

    /**
     * Setting null is allowed; clicks on the row are then ignored.
     */
    public abstract void setListener(@Nullable OnChatItemInteractionListener listener);

    @Nullable
    public OnChatItemInteractionListener getListener() {
        return mListener;
    }

    @NonNull
    public static ListItemDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates list_item_dialog; root and attachToRoot decide the parent and whether the row
        // is added to it at once.
        return ViewDataBinding.<ListItemDialogBinding>inflateInternal(inflater, R.layout.list_item_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ListItemDialogBinding>inflateInternal(inflater, R.layout.list_item_dialog, null, false, component);
    }

    public static ListItemDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build; the cast holds only for a
        // view inflated from list_item_dialog.
        return (ListItemDialogBinding)bind(component, view, R.layout.list_item_dialog);
    }
}
