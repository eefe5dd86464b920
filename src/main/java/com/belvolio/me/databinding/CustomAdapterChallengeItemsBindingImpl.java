/*
 * Binds one challenge row of a list. It looks up the row's views and fills the title, description,
 * creator and info panel from a ChallengesModel. It shows the edit control for only one detail
 * type, and it sends taps on edit, delete and the row to an OnAssignmentInteractionListener. Each
 * setter stores its variable, raises a dirty bit under the object's lock and asks for a rebind;
 * executeBindings later takes and clears those bits and writes only the views they cover. Click
 * listeners are attached on a full pass, and they read the current challenge and listener at tap
 * time, so replacing either needs no re-attach.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolio.me.R;

public class CustomAdapterChallengeItemsBindingImpl extends CustomAdapterChallengeItemsBinding implements com.belvolio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_layout, 8);
        sViewsWithIds.put(R.id.img_category, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each callback field wraps this object with a source id: mCallback11 carries 2 (delete), this
     * one carries 3 (the row) and mCallback10 carries 1 (edit). _internalCallbackOnClick switches
     * on that id, so the pairing set in the constructor decides which listener method a tap
     * reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the view tree under root and fills an 11-slot array, indices 0 to 10. Slot
     * 0 is the root LinearLayout, views listed in sViewsWithIds are found by id, and the rest are
     * found through their binding tags.
     */
    public CustomAdapterChallengeItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CustomAdapterChallengeItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the base class's field order, with a localFieldCount of 0,
        // because no observable fields are tracked; this is also why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[8]
            , (com.belvolio.me.views.CustomTextView) bindings[6]
            , (com.belvolio.me.views.CustomTextView) bindings[5]
            , (com.belvolio.me.views.CustomTextView) bindings[7]
            , (com.belvolio.me.views.CustomTextView) bindings[4]
            , (com.belvolio.me.views.CustomTextView) bindings[10]
            );
        // The tags mapBindings used to locate these views are cleared so they don't stay on the
        // views once lookup is done.
        this.delete.setTag(null);
        this.edit.setTag(null);
        this.llItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreator.setTag(null);
        this.tvDesc.setTag(null);
        this.tvMisc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.belvolio.me.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.belvolio.me.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.belvolio.me.generated.callback.OnClickListener(this, 1);
        // The first pass must attach the click listeners, and these depend on bit 0x4, which this
        // call sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x4 is set, but the challenge block tests mask 0x5, so this one bit reruns both the
        // listener attachment and every challenge-driven view. For example, right after
        // construction with no challenge set, the edit control becomes GONE and the texts are set
        // to null.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 maps to the challenge and 26 to the listener. Any other id leaves the
        // binding unchanged and returns false, which tells the caller this layout has no such
        // variable.
        if (6 == variableId) {
            setChallenge((com.belvolio.me.models.ChallengesModel) variable);
        }
        else if (26 == variableId) {
            setListener((com.belvolio.me.activities.assignments.OnAssignmentInteractionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChallenge(@Nullable com.belvolio.me.models.ChallengesModel Challenge) {
        this.mChallenge = Challenge;
        synchronized(this) {
            // Bit 0x1 makes the next pass redo the edit visibility and all four text views;
            // notifyPropertyChanged(6) reports the change to observers of this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setListener(@Nullable com.belvolio.me.activities.assignments.OnAssignmentInteractionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches no mask that executeBindings tests, so no view is rewritten. The new
            // listener still takes effect because _internalCallbackOnClick reads mListener on
            // every tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a setter that runs during the pass sets
        // its bit in the fresh field and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String challengeDetailTypeString = null;
        int challengeDetailTypeEqualsStringValueOf1ViewVISIBLEViewGONE = 0;
        com.belvolio.me.models.ChallengesModel challenge = mChallenge;
        com.belvolio.me.activities.assignments.OnAssignmentInteractionListener listener = mListener;
        java.lang.String challengeDetailTypeGetDescription = null;
        com.belvolio.me.models.ChallengeDetailModel challengeDetail = null;
        java.lang.String challengeDetailTypeGetTitle = null;
        boolean challengeDetailTypeEqualsStringValueOf1 = false;
        java.lang.String challengeDetailTypeEquivalentStringValueOf = null;

        // Mask 0x5 means the challenge changed (0x1) or there was a full invalidate (0x4). A null
        // challenge or detail leaves the strings null and the type check false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (challenge != null) {
                    // read challenge.detail
                    challengeDetail = challenge.getDetail();
                }


                if (challengeDetail != null) {
                    // read challenge.detail.description
                    challengeDetailTypeGetDescription = challengeDetail.getDescription();
                    // read challenge.detail.type
                    challengeDetailTypeEquivalentStringValueOf = challengeDetail.getType();
                    // read challenge.detail.title
                    challengeDetailTypeGetTitle = challengeDetail.getTitle();
                }


                // The edit control is shown only when the detail type equals String.valueOf(1). A
                // type of "1" gives VISIBLE, while "2", any other value or null gives GONE.
                if (challengeDetailTypeEquivalentStringValueOf != null) {
                    // read challenge.detail.type.equals(String.valueOf(1))
                    challengeDetailTypeEqualsStringValueOf1 = challengeDetailTypeEquivalentStringValueOf.equals(java.lang.String.valueOf(1));
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(challengeDetailTypeEqualsStringValueOf1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read challenge.detail.type.equals(String.valueOf(1)) ? View.VISIBLE : View.GONE
                challengeDetailTypeEqualsStringValueOf1ViewVISIBLEViewGONE = ((challengeDetailTypeEqualsStringValueOf1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                challengeDetailTypeString = challengeDetailTypeGetTitle;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only when 0x4 is set, that is after invalidateAll. They then
            // stay on the views, since later passes neither remove nor replace them.
            this.delete.setOnClickListener(mCallback11);
            this.edit.setOnClickListener(mCallback10);
            this.llItem.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.edit.setVisibility(challengeDetailTypeEqualsStringValueOf1ViewVISIBLEViewGONE);
            // The creator and info panel views get the whole challenge, which may be null. What
            // they show is decided in AssignmentBindingAdapter.
            com.belvolio.me.adapters.assignment.AssignmentBindingAdapter.setCreator(this.tvCreator, challenge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, challengeDetailTypeGetDescription);
            com.belvolio.me.adapters.assignment.AssignmentBindingAdapter.setInfoPanel(this.tvMisc, challenge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, challengeDetailTypeString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // challenge
        com.belvolio.me.models.ChallengesModel challenge = mChallenge;
        // listener
        com.belvolio.me.activities.assignments.OnAssignmentInteractionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId comes from the wrapper that received the tap. If the listener is null the tap
        // is ignored, and the challenge passed to the listener may itself be null.
        switch(sourceId) {
            case 1: {
                // Complete condition and invoke method call.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAssignmentEdit(challenge);
                }
                break;
            }
            case 2: {
                // Complete condition and invoke method call.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAssignmentDelete(challenge);
                }
                break;
            }
            case 3: {
                // Complete condition and invoke method call.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onAssignmentClick(challenge);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challenge
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): challenge.detail.type.equals(String.valueOf(1)) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): challenge.detail.type.equals(String.valueOf(1)) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
