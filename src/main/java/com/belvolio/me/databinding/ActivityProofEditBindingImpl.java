/*
 * Binds the proof-edit screen to a ProofEditViewModel in both directions: executeBindings pushes
 * the model's description, evidence type and other-type text into two edit fields and the spinner,
 * while three inverse listeners copy user edits back into the ProofDetailsModel held in
 * viewModel.model. A 64-bit dirty-flag word, guarded by synchronizing on this, records which
 * inputs changed; setViewModel, invalidateAll and the onChange handlers set bits, and
 * executeBindings takes and clears them, recomputing only the values whose masks match. The
 * ObservableField and the model it holds are observed through updateRegistration, so their change
 * notifications arrive in onFieldChange. The included loader binding is invalidated, checked and
 * executed alongside.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belvolio.me.R;

public class ActivityProofEditBindingImpl extends ActivityProofEditBinding  {

    /**
     * Slot 0, the root, includes layout_custom_loader, whose binding ends up at index 4 of the
     * 14-entry views array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_loader"},
            new int[] {4},
            new int[] {R.layout.layout_custom_loader});
        // Maps view ids to their positions in that array; indexes 1 to 3 hold the bound views
        // found by their binding tags instead, and index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_toolbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.tvSave, 8);
        sViewsWithIds.put(R.id.rvImages, 9);
        sViewsWithIds.put(R.id.addImageViewGroup, 10);
        sViewsWithIds.put(R.id.btAddImage, 11);
        sViewsWithIds.put(R.id.textView13, 12);
        sViewsWithIds.put(R.id.tvSubmittedAs, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etOtherTypeandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher on etOtherType: reads its current text and stores it as the
        // model's typeOther. If the view model, its model field or the field's value is null, the
        // edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.model.typeOther
            //         is viewModel.model.setTypeOther((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherType);
            // viewModel
            com.belvolio.me.activities.assignments.proof_edit.ProofEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model.get()
            com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel viewModelModel = null;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;
            // viewModel.model
            androidx.databinding.ObservableField<com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel> viewModelModelGet = null;



            // Each level of viewModel.model.get() is checked before use, so typing before
            // setViewModel, or while the field holds null, changes nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelGet = viewModel.model;

                viewModelModelJavaLangObjectNull = (viewModelModelGet) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModel = viewModelModelGet.get();

                    viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                    if (viewModelModelJavaLangObjectNull) {





                        viewModelModel.setTypeOther(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same chain as above for the spinner: the selection, as read by
     * ProofEditBindingAdapter.getSelectedProject, becomes the model's submittedAs. This listener
     * is handed to setSubmittingAs in executeBindings, so that adapter decides when it fires.
     */
    private InverseBindingListener spEvidenceTypesubmittedAsAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.model.submittedAs
            //         is viewModel.model.setSubmittedAs((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belvolio.me.adapters.proof_edit.ProofEditBindingAdapter.getSelectedProject(spEvidenceType);
            // viewModel
            com.belvolio.me.activities.assignments.proof_edit.ProofEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;
            // viewModel.model.get()
            com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel viewModelModel = null;
            // viewModel.model
            androidx.databinding.ObservableField<com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel> viewModelModelGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelGet = viewModel.model;

                viewModelModelJavaLangObjectNull = (viewModelModelGet) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModel = viewModelModelGet.get();

                    viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                    if (viewModelModelJavaLangObjectNull) {





                        viewModelModel.setSubmittedAs(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies tvShortDescription's text into the model's description, again only when the view
     * model, the model field and its value are all non-null.
     */
    private InverseBindingListener tvShortDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.model.description
            //         is viewModel.model.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvShortDescription);
            // viewModel.model.get()
            com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel viewModelModel = null;
            // viewModel
            com.belvolio.me.activities.assignments.proof_edit.ProofEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model
            androidx.databinding.ObservableField<com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel> viewModelModelGet = null;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelModelGet = viewModel.model;

                viewModelModelJavaLangObjectNull = (viewModelModelGet) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModel = viewModelModelGet.get();

                    viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                    if (viewModelModelJavaLangObjectNull) {





                        viewModelModel.setDescription(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // Local field ids
    private static final int FIELD_VIEWMODELMODEL = 0;
    /**
     * Local field ids passed to updateRegistration and switched on in onFieldChange; there are
     * three, matching the count of 3 given to the super constructor.
     */
    private static final int FIELD_VIEWMODELMODELGET = 1;
    private static final int FIELD_LOADER = 2;

    /**
     * mapBindings walks the root and fills a 14-slot array using the include and id tables; the
     * private constructor then casts the slots into typed fields.
     */
    public ActivityProofEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityProofEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] roots) {
        // Slot indexes must match the tables above, for example roots[4] is the included loader
        // binding and roots[1] the description field; a wrong index shows up as a
        // ClassCastException here.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) roots[10]
            , (com.belvolio.me.views.CustomButton) roots[11]
            , (com.google.android.material.appbar.AppBarLayout) roots[5]
            , (com.belvolio.me.views.CustomEditText) roots[3]
            , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) roots[4]
            , (androidx.recyclerview.widget.RecyclerView) roots[9]
            , (android.widget.Spinner) roots[2]
            , (com.belvolio.me.views.CustomTextView) roots[12]
            , (com.belvolio.me.views.CustomTextView) roots[7]
            , (com.google.android.material.appbar.MaterialToolbar) roots[6]
            , (com.belvolio.me.views.CustomTextView) roots[8]
            , (com.belvolio.me.views.CustomEditText) roots[1]
            , (com.belvolio.me.views.CustomTextView) roots[13]
            );
        // The binding tags used to locate these views are reset to null once mapping is done.
        this.etOtherType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) roots[0];
        this.mboundView0.setTag(null);
        this.spEvidenceType.setTag(null);
        this.tvShortDescription.setTag(null);
        setRootTag(root);
        // Sets the first-pass flag 0x80 and schedules the first executeBindings, which also
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone matches every mask in executeBindings (0xfb,
                // 0x9b, 0xab, 0xcb and 0x80), so all values are recomputed and the watchers
                // reattached.
                mDirtyFlags = 0x80L;
        }
        // The included loader is invalidated too, so a full refresh also reaches its views.
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any flag of this binding is set; otherwise the loader's own pending state
        // decides.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 44; any other id reports that this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 44: viewModel
        if (44 == variableId) {
            setViewModel((com.belvolio.me.activities.assignments.proof_edit.ProofEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belvolio.me.activities.assignments.proof_edit.ProofEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Flag 0x8 is in masks 0xfb, 0x9b, 0xab and 0xcb, so a new model re-reads submittedAs,
        // description and typeOther and moves the observer registrations to the new model's field
        // and value; it leaves the watcher flag 0x80 alone.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that property 44 changed, then schedules a rebind.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The loader gets the same owner so its lifecycle-aware bindings follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification to the handler for the registered object; returning true
        // makes the library request a rebind.
        switch (localFieldId) {
            case FIELD_VIEWMODELMODEL :
                return onChangeViewModelModel((androidx.databinding.ObservableField<com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel>) object, fieldId);
            case FIELD_VIEWMODELMODELGET :
                return onChangeViewModelModelGet((com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel) object, fieldId);
            case FIELD_LOADER :
                return onChangeLoader((com.belvolio.me.databinding.LayoutCustomLoaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Changes on the ObservableField itself: id 0 sets flag 0x1, which every view-model mask
     * contains, and id 39 sets only the submittedAs flag 0x10.
     */
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel> ViewModelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Changes on the ProofDetailsModel: per the flag map, id 11 marks description (0x20), id 39
     * submittedAs (0x10) and id 42 typeOther (0x40), while id 0 sets 0x2 and so refreshes all
     * three. For example an id 11 notification leaves flags 0x20, which of the view masks only
     * 0xab matches, so only the description text is rewritten.
     */
    private boolean onChangeViewModelModelGet(com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel ViewModelModelGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 on the loader sets 0x4, which no mask in executeBindings tests; the loader is still
     * rebound by executeBindingsOn at the end.
     */
    private boolean onChangeLoader(com.belvolio.me.databinding.LayoutCustomLoaderBinding Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelModelSubmittedAsEqualsOtherText = false;
        java.lang.String viewModelModelDescription = null;
        java.lang.String viewModelModelTypeOther = null;
        com.belvolio.me.activities.assignments.proof_edit.ProofEditViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel> viewModelModel = null;
        java.lang.String viewModelModelSubmittedAs = null;
        com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel viewModelModelGet = null;

        // Any change other than the loader alone re-reads viewModel.model and its value, because
        // all three properties are read through them.
        if ((dirtyFlags & 0xfbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                }
            // Moves observation to the current field, or drops it when null, so notifications from
            // a replaced model stop reaching this binding.
            updateRegistration(FIELD_VIEWMODELMODEL, viewModelModel);


            if (viewModelModel != null) {
                // read viewModel.model.get()
                viewModelModelGet = viewModelModel.get();
            }
            updateRegistration(FIELD_VIEWMODELMODELGET, viewModelModelGet);


            // Mask 0x9b adds submittedAs (0x10) to the shared bits.
            if ((dirtyFlags & 0x9bL) != 0) {


                    if (viewModelModelGet != null) {
                        // read viewModel.model.get().submittedAs
                        viewModelModelSubmittedAs = viewModelModelGet.getSubmittedAs();
                    }

                    // Compared with the other_text string resource; a null submittedAs leaves the
                    // result false, which is what updateOtherViewVisible then receives.
                    if (viewModelModelSubmittedAs != null) {
                        // read viewModel.model.get().submittedAs equals android:string/other_text
                        viewModelModelSubmittedAsEqualsOtherText = viewModelModelSubmittedAs
                                .equals(etOtherType.getResources().getString(R.string.other_text));
                    }
            }

            // Mask 0xab adds description (0x20); the mask 0xcb below adds typeOther (0x40).
            if ((dirtyFlags & 0xabL) != 0) {



                    if (viewModelModelGet != null) {
                        // read viewModel.model.get().description
                        viewModelModelDescription = viewModelModelGet.getDescription();
                    }
            }
            if ((dirtyFlags & 0xcbL) != 0) {



                    if (viewModelModelGet != null) {
                        // read viewModel.model.get().typeOther
                        viewModelModelTypeOther = viewModelModelGet.getTypeOther();
                    }
            }
        }
        // Each view update runs under the same mask as its read, so a value is written only in
        // passes that recomputed it, and values left null by a missing model are written as null.
        if ((0xcbL & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherType, viewModelModelTypeOther);
        }
        if ((dirtyFlags & 0x9bL) != 0) {

            com.belvolio.me.adapters.proof_edit.ProofEditBindingAdapter.updateOtherViewVisible(this.etOtherType, java.lang.Boolean.valueOf(viewModelModelSubmittedAsEqualsOtherText));
            // The spinner receives the inverse listener so the adapter can report selection
            // changes back into submittedAs.
            com.belvolio.me.adapters.proof_edit.ProofEditBindingAdapter.setSubmittingAs(this.spEvidenceType, viewModelModelSubmittedAs, this.spEvidenceTypesubmittedAsAttrChanged);
        }
        // Text watchers are attached only on the 0x80 pass set by invalidateAll, not on every
        // model change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvShortDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvShortDescriptionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xabL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortDescription, viewModelModelDescription);
        }
        // Runs the loader's own pending bindings after this layout's.
        executeBindingsOn(loader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel.model.get()
        flag 2 (0x4L): loader
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.model.get().submittedAs
        flag 5 (0x20L): viewModel.model.get().description
        flag 6 (0x40L): viewModel.model.get().typeOther
        flag 7 (0x80L): null
    flag mapping end*/
}
