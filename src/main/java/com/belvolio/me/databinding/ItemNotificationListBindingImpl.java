/*
 * Binds one notification row. Setting the notification or listener raises a dirty bit and
 * schedules executeBindings. That pass copies and clears the bits under the lock, then pushes the
 * model into the icon, time and title views. A row click goes through mCallback1 to
 * _internalCallbackOnClick, which reads the current listener and notification at that moment.
 * Three flags are used: 0x1 notification, 0x2 listener, and 0x4, which invalidateAll sets for the
 * first full pass.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

/**
 * Binds one notification row. Icon and time go through NotificationBindingAdapter, the title is
 * the message, and a row click reports the notification to the listener.
 */
public class ItemNotificationListBindingImpl extends ItemNotificationListBinding implements com.belvolio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four slots come from the layout's tags: root, icon, title and time.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The icon; it has no public handle and is reached only through slot 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ItemNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, icon 1, title 2, time 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is time then title, so slot 3 comes before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Each of the four views was found by its layout tag; clearing the tags leaves them free
        // for other uses once the slots are filled.
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // The callback id 1 reaches _internalCallbackOnClick as sourceId; this row has only one
        // callback, so that id is never checked.
        setRootTag(root);
        // listeners
        mCallback1 = new com.belvolio.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set. In the first executeBindings, 0x4 attaches the click listener,
                // and 0x4 & 0x5 is non-zero, so the model views bind too once a notification
                // exists.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids come from BR. A value of the wrong type throws ClassCastException in the
        // cast.
        if (com.belvolio.me.BR.notification == variableId) {
            setNotification((com.belvolio.me.models.NotificationResponseModel) variable);
        }
        else if (com.belvolio.me.BR.listener == variableId) {
            setListener((com.belvolio.me.activities.notification.OnNotificationInteractionListener) variable);
        }
        else {
            // Any other id is refused with false, and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.belvolio.me.models.NotificationResponseModel Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // 0x1 alone reaches only the 0x5 branch. The next pass rebinds the model views but
            // leaves the click listener untouched, because 0x4 is not set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belvolio.me.BR.notification);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.belvolio.me.activities.notification.OnNotificationInteractionListener Listener) {
        // Read when a click happens, so nothing is rebound.
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 matches neither 0x5 nor 0x4, so a listener-only change leaves the views as they
            // are once the flags clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belvolio.me.BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass raises
            // fresh bits, which get their own next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so every step below uses the same model even if the field
        // changes meanwhile.
        com.belvolio.me.models.NotificationResponseModel notification = mNotification;
        java.lang.String notificationMessage = null;

        // 0x5 means either the notification changed (0x1) or a full pass was requested (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (notification != null) {
                    // read notification.message
                    notificationMessage = notification.getMessage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full pass; the same callback object keeps serving later changes
            // of listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The binding adapters read the model's fields, so they run only once a notification is
        // set; a row bound by hand (NotificationListAdapter) keeps the texts it was given.
        if ((dirtyFlags & 0x5L) != 0 && notification != null) {
            // Example: with flags 0x1 and a non-null model, the icon, time and message are all
            // set; with a null model, none of them are.
            com.belvolio.me.adapters.notification.NotificationBindingAdapter.setNotificationImage(this.mboundView1, notification);
            com.belvolio.me.adapters.notification.NotificationBindingAdapter.setNotificationTime(this.tvTime, notification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, notificationMessage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so a click always uses the latest listener and
        // notification.
        com.belvolio.me.activities.notification.OnNotificationInteractionListener listener = mListener;
        com.belvolio.me.models.NotificationResponseModel notification = mNotification;
        // With no listener set, the click does nothing. A null notification is passed on
        // unchanged.
        if (listener != null) {
            listener.onNotificationClick(notification);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
