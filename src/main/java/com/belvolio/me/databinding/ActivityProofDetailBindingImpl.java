/*
 * Connects the proof-detail screen's layout to a ProofDetailsViewModel. Views are captured once
 * from the inflated hierarchy, then kept in step with the view model's observable fields and with
 * the model object those fields hold. Changes reported through onFieldChange and setViewModel set
 * bits in a shared dirty mask under the instance lock and request a rebind. executeBindings takes
 * and clears that mask, re-registers the observables it reads, and updates only the views whose
 * mask bits are set. Text typed into the comment box flows back into newCommentText through an
 * inverse listener, and the included loader binding is invalidated, checked, given the lifecycle
 * owner and executed together with this one.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolio.me.R;

public class ActivityProofDetailBindingImpl extends ActivityProofDetailBinding  {

    /**
     * Inclusion table handed to mapBindings; it tells that call where the loader layout sits so
     * its binding can be created in slot 14 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views that have no binding expression but are still exposed as fields; each id maps
     * to the slot it fills in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array: slot 0 is the root, slots 1 to 13 are the views
        // updated below, 14 is the loader and 15 to 26 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Index 0 is the parent in which the include lives; the three arrays give the include's
        // layout name, its slot and its layout resource in matching order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_loader"},
            new int[] {14},
            new int[] {com.belvolio.me.R.layout.layout_custom_loader});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvolio.me.R.id.container_toolbar, 15);
        sViewsWithIds.put(com.belvolio.me.R.id.toolbar, 16);
        sViewsWithIds.put(com.belvolio.me.R.id.title_tv, 17);
        sViewsWithIds.put(com.belvolio.me.R.id.tvEdit, 18);
        sViewsWithIds.put(com.belvolio.me.R.id.swipeRefreshLayout, 19);
        sViewsWithIds.put(com.belvolio.me.R.id.cardView, 20);
        sViewsWithIds.put(com.belvolio.me.R.id.photoViewPager, 21);
        sViewsWithIds.put(com.belvolio.me.R.id.textView13, 22);
        sViewsWithIds.put(com.belvolio.me.R.id.rvComments, 23);
        sViewsWithIds.put(com.belvolio.me.R.id.writeCommentViewGroup, 24);
        sViewsWithIds.put(com.belvolio.me.R.id.line, 25);
        sViewsWithIds.put(com.belvolio.me.R.id.addCommentViewGroup, 26);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Writes the edited comment text back into viewModel.newCommentText
    private androidx.databinding.InverseBindingListener etCommentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of etComment. If no view model is bound or its newCommentText is
            // null, the typed text is dropped. Otherwise setting the field can notify this binding
            // through local id 4, marking bit 0x10 and scheduling a rebind of the comment box and
            // send button.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etComment);
            com.belvolio.me.activities.assignments.proof_detail.ProofDetailsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNewCommentText = viewModel.newCommentText;
                if (viewModelNewCommentText != null) {
                    viewModelNewCommentText.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 27-slot array using the include and id
     * tables; the private constructor then unpacks that array.
     */
    public ActivityProofDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityProofDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding tracks, matching local ids 0 to 5 in
        // onFieldChange. Each cast relies on the slot holding that view class, so changing a
        // view's class in the layout fails here with ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.belvolio.me.views.circle_indicator.CirclePageIndicator) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.belvolio.me.views.CustomEditText) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[25]
            , (com.belvolio.me.databinding.LayoutCustomLoaderBinding) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (com.belvolio.me.views.CustomTextView) bindings[22]
            , (com.belvolio.me.views.CustomTextView) bindings[4]
            , (com.belvolio.me.views.CustomTextView) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
            , (com.belvolio.me.views.CustomTextView) bindings[11]
            , (com.belvolio.me.views.CustomTextView) bindings[6]
            , (com.belvolio.me.views.CustomTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.belvolio.me.views.CustomTextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (com.belvolio.me.views.CustomTextView) bindings[3]
            , (com.belvolio.me.views.CustomTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            );
        // Tags on the views that receive bindings are reset to null once the views are held in
        // fields.
        this.circlePageIndicator.setTag(null);
        this.etComment.setTag(null);
        this.ibAddComment.setTag(null);
        this.ibDisLike.setTag(null);
        this.ibLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView15.setTag(null);
        this.tvComments.setTag(null);
        this.tvCompletedAt.setTag(null);
        this.tvCurrentPhoto.setTag(null);
        this.tvDislikes.setTag(null);
        this.tvLikes.setTag(null);
        this.tvShortDescription.setTag(null);
        this.tvSubmittedBy.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Queues the first full bind; nothing from the view model is shown until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x10000 rather than OR-ing it in. Every update mask in
     * executeBindings includes that bit, so all views are refreshed and the comment text watcher
     * is installed. The loader is invalidated too, so both layouts rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        loader.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when any bit is set in this binding's mask or when the loader has work of its own;
     * the lock covers only the read of this mask.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Accepts only variable id 44, the same id notified in setViewModel; any other id is ignored
     * and reported with false. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.belvolio.me.activities.assignments.proof_detail.ProofDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before marking bit 0x40, so the rebind that follows reads the new
     * instance. 0x40 is in every update mask except the watcher's, so the whole screen is
     * recomputed and all observables are re-registered. A null view model is allowed: the next
     * pass then leaves texts null, hides the optional views and shows the disabled button states.
     */
    @Override
    public void setViewModel(@Nullable com.belvolio.me.activities.assignments.proof_detail.ProofDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included loader so its bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from one of the six registered observables, identified by the local id
     * passed to updateRegistration, to the handler for that slot. Returning true makes the caller
     * request a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentImagePage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelModel((androidx.databinding.ObservableField<com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel>) object, fieldId);
            case 2 :
                return onChangeViewModelModelGet((com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel) object, fieldId);
            case 3 :
                return onChangeViewModelImagesCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelNewCommentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLoader((com.belvolio.me.databinding.LayoutCustomLoaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks a change of the field's value as a whole; any other property id on this
     * field is ignored and causes no rebind.
     */
    private boolean onChangeViewModelCurrentImagePage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCurrentImagePage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a new value (fieldId 0, bit 0x2), property ids 39, 9, 24 and 13 arriving through the
     * model field set the same bits that the model object sets for those ids, so they reach the
     * same view updates.
     */
    private boolean onChangeViewModelModel(androidx.databinding.ObservableField<com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel> ViewModelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each recognised property id on the model sets one bit, and executeBindings re-reads only the
     * getters behind that bit. For example, id 25 sets 0x2000, which lies only in mask 0x12046
     * among the view updates, so only the likes text is rebuilt. Unlisted ids return false and
     * cause no rebind.
     */
    private boolean onChangeViewModelModelGet(com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel ViewModelModelGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds both the visibility of the page indicator and the page counter text.
     */
    private boolean onChangeViewModelImagesCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImagesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the comment box text and the send button tint.
     */
    private boolean onChangeViewModelNewCommentText(androidx.databinding.ObservableField<java.lang.String> ViewModelNewCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is excluded from 0x1ffdf and from every view mask, so a loader change recomputes
     * none of this screen's values. The rebind it triggers still reaches executeBindingsOn(loader)
     * at the end.
     */
    private boolean onChangeLoader(com.belvolio.me.databinding.LayoutCustomLoaderBinding Loader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so changes that arrive during the pass set fresh
     * bits for the next rebind instead of being lost. Values are computed first, grouped by mask,
     * and then applied to views; each view is touched only when a bit in its mask is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelGetCompletedAt = null;
        java.lang.String typeOther = null;
        java.lang.Integer intCurrentImagePage0 = null;
        java.lang.Integer intImagesCount2 = null;
        java.lang.Integer viewModelCommentsCount = null;
        int viewModelImagesCountViewVISIBLEViewGONE = 0;
        int viewModelModelGetSubmittedAsViewGONEViewVISIBLE = 0;
        java.lang.Integer intLikesCount = null;
        java.lang.String formatStringViewModelModelGetDescriptionCommentsCount = null;
        java.lang.String viewModelNewCommentTextString = null;
        int viewModelModelGetDislikedByMeSafeUnboxViewDislikeColorViewDisable = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewCommentText = null;
        com.belvolio.me.activities.assignments.proof_detail.ProofDetailsViewModel viewModel = mViewModel;
        int intLast1 = 0;
        java.lang.String formatStringViewModelModelGetDislikesCount = null;
        java.lang.String formatStringViewModelModelGetLikesCount = null;
        java.lang.Integer intDislikesCount = null;
        java.lang.String viewModelModelGetSubmittedAs = null;
        com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel viewModelModel = null;
        androidx.databinding.ObservableField<com.belvolio.me.activities.assignments.proof_detail.ProofDetailsModel> viewModelModelField = null;
        java.lang.Boolean viewModelModelGetLikedByMe = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentImagePage = null;
        boolean safeUnboxViewModelModelGetLikedBy = false;
        boolean isImagesEmpty2 = false;
        java.lang.String viewModelModelGetDescription = null;
        java.lang.Boolean viewModelModelGetDislikedByMe = null;
        boolean completedAtEmpty1 = false;
        java.lang.String formatStringViewModelModelGetCurrentImagePageViewModelImagesCount = null;
        boolean isSubmittedByEmpty = false;
        float viewModelModelGetDislikedByMeSafeUnboxViewDislike2 = 0f;
        androidx.databinding.ObservableField<java.lang.Integer> imagesCount = null;
        int viewModelModelGetLikedByMeSafeUnboxViewLikeColorViewDisableColor = 0;
        float viewModelModelGetLikedByMeSafeUnboxViewLike = 0f;
        int viewModelModelGetCompletedAtViewVISIBLEViewGONE = 0;
        boolean viewModelModelGetDislikedByMeSafeUnbox = false;
        boolean newCommentTextEmpty0 = false;
        int ibAddCommentColor7 = 0;

        // 0x1ffdf covers every bit up to 0x10000 except the loader's 0x20. When only the loader
        // changed, all the locals keep their defaults and none of the view setters below run.
        if ((dirtyFlags & 0x1ffdfL) != 0) {


            // The page text is rebuilt whenever the page, the count or the view model changes.
            // Either Integer may be null when the view model or its field is missing, and it is
            // passed to String.format unchanged.
            if ((dirtyFlags & 0x10049L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentImagePage
                        viewModelCurrentImagePage = viewModel.currentImagePage;
                        // read viewModel.imagesCount
                        imagesCount = viewModel.imagesCount;
                    }
                    // Re-registering on each pass points local ids 0 and 3 at the fields of the
                    // current view model, so a swapped view model takes over the notifications.
                    updateRegistration(0, viewModelCurrentImagePage);
                    updateRegistration(3, imagesCount);


                    if (viewModelCurrentImagePage != null) {
                        // read viewModel.currentImagePage.get()
                        intCurrentImagePage0 = viewModelCurrentImagePage.get();
                    }
                    if (imagesCount != null) {
                        // read viewModel.imagesCount.get()
                        intImagesCount2 = imagesCount.get();
                    }
                // Visibility depends only on the count, so a page-only change (bit 0x1) skips this
                // block. A null count unboxes to 0: with 0 or 1 image, the indicator and page
                // counter are GONE; with 2 or more, they are VISIBLE.
                if ((dirtyFlags & 0x10048L) != 0) {

                        // read viewModel.imagesCount.get() > 1
                        isImagesEmpty2 = androidx.databinding.ViewDataBinding.safeUnbox(intImagesCount2) > (1);
                    // Branch bits set in this pass lie above 0x1ffff and outside every mask tested
                    // later, so they do not change which views are updated.
                    if((dirtyFlags & 0x10048L) != 0) {
                        if(isImagesEmpty2) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                        // read viewModel.imagesCount.get() > 1 ? View.VISIBLE : View.GONE
                        viewModelImagesCountViewVISIBLEViewGONE = ((isImagesEmpty2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                    // read @string/current_page_format
                    formatStringViewModelModelGetCurrentImagePageViewModelImagesCount = java.lang.String.format(tvCurrentPhoto.getResources().getString(R.string.current_page_format), intCurrentImagePage0, intImagesCount2);
            }
            // Covers the view-model and full-refresh bits plus every model-related bit. The model
            // field is registered as local id 1 and the model it holds as id 2, so both a new
            // model value and a property change on the current model lead back here.
            if ((dirtyFlags & 0x1ffc6L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModelField = viewModel.model;
                    }
                    updateRegistration(1, viewModelModelField);


                    if (viewModelModelField != null) {
                        // read viewModel.model.get()
                        viewModelModel = viewModelModelField.get();
                    }
                    // Registering the current model object lets its own property changes arrive at
                    // onChangeViewModelModelGet; when the field holds a new model, the
                    // registration moves with it.
                    updateRegistration(2, viewModelModel);


                // typeOther is read here because updateOtherViewVisible at the end needs both
                // values. Bit 0x1000 reaches this block alone without recomputing the submittedAs
                // visibility.
                if ((dirtyFlags & 0x110c6L) != 0) {


                        if (viewModelModel != null) {
                            // read viewModel.model.get().getSubmittedAs()
                            viewModelModelGetSubmittedAs = viewModelModel.getSubmittedAs();
                            // read viewModel.model.get().getTypeOther()
                            typeOther = viewModelModel.getTypeOther();
                        }
                    // For example, a null or empty submittedAs hides textView15 and tvSubmittedBy,
                    // while a non-empty string such as "abc" shows them.
                    if((dirtyFlags & 0x100c6L) != 0) {

                        // a missing submittedAs counts as empty
                        isSubmittedByEmpty = ((viewModelModelGetSubmittedAs != null) ? viewModelModelGetSubmittedAs.length() : 0) == 0;
                        if(isSubmittedByEmpty) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }


                        // read viewModel.model.get().getSubmittedAs().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelModelGetSubmittedAsViewGONEViewVISIBLE = ((isSubmittedByEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                }
                // TextUtils.isEmpty treats null and "" alike, so tvCompletedAt is hidden in either
                // case, and the same value is still set as its text.
                if ((dirtyFlags & 0x10146L) != 0) {

                        if (viewModelModel != null) {
                            // read viewModel.model.get().getCompletedAt()
                            viewModelModelGetCompletedAt = viewModelModel.getCompletedAt();
                        }

                        // read TextUtils.isEmpty(viewModel.model.get().getCompletedAt())
                        completedAtEmpty1 = android.text.TextUtils.isEmpty(viewModelModelGetCompletedAt);
                    if((dirtyFlags & 0x10146L) != 0) {
                        if(completedAtEmpty1) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.model.get().getCompletedAt()) ? View.GONE : View.VISIBLE
                        viewModelModelGetCompletedAtViewVISIBLEViewGONE = ((completedAtEmpty1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The comment count may be null when there is no model; it is passed to the
                // comments format unchanged.
                if ((dirtyFlags & 0x18046L) != 0) {

                        if (viewModelModel != null) {
                            // read viewModel.model.get().getCommentsCount()
                            viewModelCommentsCount = viewModelModel.getCommentsCount();
                        }

                    // read @string/comments_format
                    formatStringViewModelModelGetDescriptionCommentsCount = java.lang.String.format(tvComments.getResources().getString(R.string.comments_format), viewModelCommentsCount);
                }
                if ((dirtyFlags & 0x14046L) != 0) {

                        if (viewModelModel != null) {
                            // read viewModel.model.get().getDislikesCount()
                            intDislikesCount = viewModelModel.getDislikesCount();
                        }

                    // read @string/dislikes_format
                    formatStringViewModelModelGetDislikesCount = java.lang.String.format(tvDislikes.getResources().getString(R.string.dislikes_format), intDislikesCount);
                }
                // A null dislikedByMe unboxes to false. The dislike button then gets
                // disable_like_color and alpha 0.5, while true gives enable_like_color and alpha
                // 1.0.
                if ((dirtyFlags & 0x10446L) != 0) {


                        if (viewModelModel != null) {
                            // read viewModel.model.get().getDislikedByMe()
                            viewModelModelGetDislikedByMe = viewModelModel.getDislikedByMe();
                        }

                        // read viewModel.model.get().getDislikedByMe().safeUnbox()
                        viewModelModelGetDislikedByMeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelGetDislikedByMe);
                    if((dirtyFlags & 0x10446L) != 0) {
                        if(viewModelModelGetDislikedByMeSafeUnbox) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        // read viewModel.model.get().getDislikedByMe().safeUnbox() ? @color/enable_like_color : @color/disable_like_color
                        viewModelModelGetDislikedByMeSafeUnboxViewDislikeColorViewDisable = ((viewModelModelGetDislikedByMeSafeUnbox) ? (getColorFromResource(ibDisLike, R.color.enable_like_color)) : (getColorFromResource(ibDisLike, R.color.disable_like_color)));


                        // read viewModel.model.get().getDislikedByMe().safeUnbox() ? 1.f : .5f
                        viewModelModelGetDislikedByMeSafeUnboxViewDislike2 = ((viewModelModelGetDislikedByMeSafeUnbox) ? (1.0f) : (0.5f));
                }
                // Rebuilt on its own bit 0x2000, as well as on the model, view model and
                // full-refresh bits; a null count is formatted as is.
                if ((dirtyFlags & 0x12046L) != 0) {

                        if (viewModelModel != null) {
                            // read viewModel.model.get().getLikesCount()
                            intLikesCount = viewModelModel.getLikesCount();
                        }

                    // read @string/likes_format
                    formatStringViewModelModelGetLikesCount = java.lang.String.format(tvLikes.getResources().getString(R.string.likes_format), intLikesCount);
                }
                // Same rule as for dislikes: likedByMe true gives enable_like_color and alpha 1.0,
                // and false or null gives disable_like_color and 0.5.
                if ((dirtyFlags & 0x10246L) != 0) {


                        if (viewModelModel != null) {
                            // read viewModel.model.get().getLikedByMe()
                            viewModelModelGetLikedByMe = viewModelModel.getLikedByMe();
                        }

                        // read viewModel.model.get().getLikedByMe().safeUnbox()
                        safeUnboxViewModelModelGetLikedBy = androidx.databinding.ViewDataBinding.safeUnbox(viewModelModelGetLikedByMe);
                    if((dirtyFlags & 0x10246L) != 0) {
                        if(safeUnboxViewModelModelGetLikedBy) {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                        // read viewModel.model.get().getLikedByMe().safeUnbox() ? @color/enable_like_color : @color/disable_like_color
                        viewModelModelGetLikedByMeSafeUnboxViewLikeColorViewDisableColor = ((safeUnboxViewModelModelGetLikedBy) ? (getColorFromResource(ibLike, R.color.enable_like_color)) : (getColorFromResource(ibLike, R.color.disable_like_color)));


                        // read viewModel.model.get().getLikedByMe().safeUnbox() ? 1.f : .5f
                        viewModelModelGetLikedByMeSafeUnboxViewLike = ((safeUnboxViewModelModelGetLikedBy) ? (1.0f) : (0.5f));
                }
                // The description is copied straight into tvShortDescription, null included.
                if ((dirtyFlags & 0x10846L) != 0) {


                        if (viewModelModel != null) {
                            // read viewModel.model.get().getDescription()
                            viewModelModelGetDescription = viewModelModel.getDescription();
                        }
                }
            }
            // newCommentText is registered as local id 4, so both text relayed by the inverse
            // listener and changes made by the view model reach this block.
            if ((dirtyFlags & 0x10050L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newCommentText
                        viewModelNewCommentText = viewModel.newCommentText;
                    }
                    updateRegistration(4, viewModelNewCommentText);


                        if (viewModelNewCommentText != null) {
                            // read viewModel.newCommentText.get()
                            viewModelNewCommentTextString = viewModelNewCommentText.get();
                        }


                        // A null text counts as length 0. Example: "" or null gives 0 < 1, so the
                        // send button is tinted loginbtncolorDark, while "a" gives 1 and
                        // activated_send_color.
                        if (viewModelNewCommentTextString != null) {
                            // read viewModel.newCommentText.get().length()
                            intLast1 = viewModelNewCommentTextString.length();
                        }

                    // read viewModel.newCommentText.get().length() < 1
                    newCommentTextEmpty0 = (intLast1) < (1);
                if((dirtyFlags & 0x10050L) != 0) {
                    if(newCommentTextEmpty0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.newCommentText.get().length() < 1 ? @color/loginbtncolorDark : @color/activated_send_color
                    ibAddCommentColor7 = ((newCommentTextEmpty0) ? (getColorFromResource(ibAddComment, R.color.loginbtncolorDark)) : (getColorFromResource(ibAddComment, R.color.activated_send_color)));
            }
        }

        // The page indicator and the page counter share one visibility value.
        if ((dirtyFlags & 0x10048L) != 0) {

            this.circlePageIndicator.setVisibility(viewModelImagesCountViewVISIBLEViewGONE);
            this.tvCurrentPhoto.setVisibility(viewModelImagesCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10050L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, viewModelNewCommentTextString);
            // Image tints need API 21. On older versions only the text is updated, and the send
            // button keeps its existing tint.
            if(getBuildSdkInt() >= 21) {

                this.ibAddComment.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ibAddCommentColor7));
            }
        }
        // Only a full refresh installs the watcher, so it is attached once per invalidateAll
        // rather than on each text change. It carries only the inverse listener; the other three
        // callbacks are null.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentandroidTextAttrChanged);
        }
        // Alpha is guarded for API 11 and tint for API 21; both come from the one dislikedByMe
        // value computed above.
        if ((dirtyFlags & 0x10446L) != 0) {
            if(getBuildSdkInt() >= 11) {

                this.ibDisLike.setAlpha(viewModelModelGetDislikedByMeSafeUnboxViewDislike2);
            }
            if(getBuildSdkInt() >= 21) {

                this.ibDisLike.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelModelGetDislikedByMeSafeUnboxViewDislikeColorViewDisable));
            }
        }
        if ((dirtyFlags & 0x10246L) != 0) {
            if(getBuildSdkInt() >= 11) {

                this.ibLike.setAlpha(viewModelModelGetLikedByMeSafeUnboxViewLike);
            }
            if(getBuildSdkInt() >= 21) {

                this.ibLike.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelModelGetLikedByMeSafeUnboxViewLikeColorViewDisableColor));
            }
        }
        // textView15 and tvSubmittedBy are shown or hidden together.
        if ((dirtyFlags & 0x100c6L) != 0) {

            this.textView15.setVisibility(viewModelModelGetSubmittedAsViewGONEViewVISIBLE);
            this.tvSubmittedBy.setVisibility(viewModelModelGetSubmittedAsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18046L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComments, formatStringViewModelModelGetDescriptionCommentsCount);
        }
        if ((dirtyFlags & 0x10146L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompletedAt, viewModelModelGetCompletedAt);
            this.tvCompletedAt.setVisibility(viewModelModelGetCompletedAtViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10049L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPhoto, formatStringViewModelModelGetCurrentImagePageViewModelImagesCount);
        }
        if ((dirtyFlags & 0x14046L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDislikes, formatStringViewModelModelGetDislikesCount);
        }
        if ((dirtyFlags & 0x12046L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikes, formatStringViewModelModelGetLikesCount);
        }
        if ((dirtyFlags & 0x10846L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortDescription, viewModelModelGetDescription);
        }
        // Runs after the visibility set on tvSubmittedBy above, so any visibility this adapter
        // sets on that view takes effect last in the pass. It also runs when only typeOther's bit
        // 0x1000 is set.
        if ((dirtyFlags & 0x110c6L) != 0) {

            com.belvolio.me.adapters.proof_edit.ProofEditBindingAdapter.updateOtherViewVisible(this.tvSubmittedBy, viewModelModelGetSubmittedAs, typeOther);
        }
        // The loader's pending bindings are executed at the end of each pass, including passes in
        // which none of this binding's view masks matched.
        executeBindingsOn(loader);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x10000. Bits
     * 0x1 to 0x20 mark local ids 0 to 5 (page, model field, model, images count, comment text,
     * loader), 0x40 a new view model, 0x80 to 0x8000 single model properties, and 0x10000 a full
     * refresh. Every read and write is done under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
