/*
 * Binds one resume row. The constructor wires the row's views and two click callbacks. The two
 * setters store a listener or a resume item and set bits in a shared dirty mask. executeBindings
 * later reads and clears that mask, then pushes the item's description, date and time visibility
 * into the views. Clicks on the edit and delete views come back through _internalCallbackOnClick,
 * which hands the item held at click time to the listener. Every read and write of the mask
 * happens while synchronized on the instance.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.belvolio.me.R;
import com.belvolio.me.activities.user_profile.resume.OnResumeInteractionListener;
import com.belvolio.me.adapters.resume.ResumeBindingAdapter;
import com.belvolio.me.generated.callback.OnClickListener;
import com.belvolio.me.models.resume.ResumeRowType;
import com.belvolio.me.models.resume.ResumeRowTypeItem;
import com.belvolio.me.views.CustomTextView;

public class ResumeItemBindingImpl extends ResumeItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no bound expression, mapped to their slots (5 to 7) in the
        // array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.imageView4, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback37;
    /**
     * Bit 1 marks a new listener, bit 2 a new resume item and bit 4 a full invalidation. The mask
     * starts with every bit set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public ResumeItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects the layout's views into eight slots. Id-only views land at the
        // indexes given in sViewsWithIds, and the others are placed by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ResumeItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[6],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[1],
                (ImageView) bindings[7],
                (SwipeRevealLayout) bindings[5],
                (TextView) bindings[3],
                (CustomTextView) bindings[4]
        );

        // The tags only served to locate views during mapBindings, so they are cleared once the
        // bindings array is built.
        this.delete.setTag(null);
        this.edit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);

        this.setRootTag(root);
        // Source ids 2 and 1 are what _internalCallbackOnClick switches on to tell a delete click
        // from an edit click.
        this.mCallback38 = new OnClickListener(this, 2);
        this.mCallback37 = new OnClickListener(this, 1);

        this.invalidateAll();
    }

    /**
     * Assigning 4 rather than OR-ing drops any pending bits 1 and 2. Bit 4 alone still passes both
     * checks in executeBindings, since 4 & 6 and 4 & 4 are both nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Routes a variable by numeric id: 26 goes to setListener and 36 to setResumeItem. Any other
     * id returns false, telling the caller this layout does not take it. A known id paired with an
     * object of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object data) {
        boolean variableSet = true;
        if (26 == variableId) {
            setListener((OnResumeInteractionListener) data);
        } else if (36 == variableId) {
            setResumeItem((ResumeRowTypeItem) data);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 1, and 1 & 6 and 1 & 4 are both 0, so no view is rewritten. A new listener
     * takes effect on the next click, because the callbacks read mListener when clicked.
     */
    @Override
    public void setListener(@Nullable final OnResumeInteractionListener Listener) {
        mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 2 passes the 6 mask, so the next binding pass redraws the description, the date and the
     * time visibility.
     */
    @Override
    public void setResumeItem(@Nullable final ResumeRowTypeItem ResumeItem) {
        mResumeItem = ResumeItem;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count passed up is 0), so a field change
     * never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock. A setter that runs during the pass therefore
     * sets fresh bits and requests another pass, and its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final OnResumeInteractionListener Listener = mListener;
        final ResumeRowTypeItem ResumeItem = mResumeItem;
        ResumeRowType.ResumeItemType resumeItemType = null;

        int visibilityTvTimeAndroidViewViewGONE = 0;
        String stringUtilsAndroidStringTrimMResumeItemDescription0 = null;

        // Entered when the item changed (bit 2) or on full invalidation (bit 4). A null item
        // leaves both the description and the type null.
        if ((dirtyFlags & 6L) != 0) {
            if (ResumeItem != null) {
                stringUtilsAndroidStringTrimMResumeItemDescription0 = ResumeItem.getDescription();
                resumeItemType = ResumeItem.getType();
            }

            // A missing type counts as the first type
            final int androidxDatabindingViewDataBindingSafeUnboxMResumeItemTypeInt0Cast2Int =
                    (resumeItemType != null ? resumeItemType.ordinal() : 0) == 0 ? 1 : 0;

            if (androidxDatabindingViewDataBindingSafeUnboxMResumeItemTypeInt0Cast2Int != 0)
                dirtyFlags |= 16L;
            else
                dirtyFlags |= 8L;

            // A type with ordinal 0, or no type at all, hides tvTime. For example, ordinal 0 gives
            // GONE and ordinal 2 gives VISIBLE.
            visibilityTvTimeAndroidViewViewGONE = androidxDatabindingViewDataBindingSafeUnboxMResumeItemTypeInt0Cast2Int != 0 ? View.GONE : View.VISIBLE;
        }

        // Click listeners are attached only on full invalidation, which the constructor guarantees
        // once. They need no resetting because they read the listener and item at click time.
        if ((dirtyFlags & 4) != 0) {
            this.delete.setOnClickListener(mCallback38);
            this.edit.setOnClickListener(mCallback37);
        }

        if ((dirtyFlags & 6) != 0) {
            this.tvTime.setVisibility(visibilityTvTimeAndroidViewViewGONE);
            ResumeBindingAdapter.setDate(this.tvTime, ResumeItem);
            TextViewBindingAdapter.setText(this.tvTitle, stringUtilsAndroidStringTrimMResumeItemDescription0);
        }

    }

    /**
     * Source id 1 (edit) calls onUpdateResumeItemClick and source id 2 (delete) calls
     * onRemoveResumeItemClick. Each passes the current item, which may be null. With no listener
     * set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1: {
                final OnResumeInteractionListener Listener = mListener;
                final ResumeRowTypeItem ResumeItem = mResumeItem;
                final boolean mListenerNull = Listener != null;
                if (mListenerNull) {
                    Listener.onUpdateResumeItemClick(ResumeItem);
                }
                break;
            }
            case 2: {
                final OnResumeInteractionListener Listener = mListener;
                final ResumeRowTypeItem ResumeItem = mResumeItem;
                final boolean mListenerNull = Listener != null;
                if (mListenerNull) {
                    Listener.onRemoveResumeItemClick(ResumeItem);
                }
                break;
            }
        }
    }
}
