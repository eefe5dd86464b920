/*
 * Binds a NavigationFragmentViewModel to a layout whose root ConstraintLayout holds six included
 * navigation menu item layouts and one image button. Setting the view model, replacing one of its
 * six ObservableField menu models, or a full change on a model's current value each sets a bit in
 * mDirtyFlags and leads to a rebind. executeBindings takes a snapshot of those bits and rereads
 * only the affected model paths. It moves the listeners onto what it read and hands each value to
 * its included binding through setModel. The six includes share this binding's invalidation,
 * pending-work checks, lifecycle owner and binding pass.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.BR;
import com.belvolio.me.R;

public class FragmentHomeNavigationBindingImpl extends FragmentHomeNavigationBinding  {

    /**
     * Static and shared by all instances; it tells mapBindings which binding slots receive the
     * included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: the root at 0, the six includes at 1 to 6 (matching the name and
        // layout arrays below, index by index), and ibNavigation at 7. The size must equal the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"navigation_menu_item", "navigation_menu_item", "navigation_menu_item", "navigation_menu_item", "navigation_menu_item", "navigation_menu_item"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.belvolio.me.R.layout.navigation_menu_item, com.belvolio.me.R.layout.navigation_menu_item, com.belvolio.me.R.layout.navigation_menu_item, com.belvolio.me.R.layout.navigation_menu_item, com.belvolio.me.R.layout.navigation_menu_item, com.belvolio.me.R.layout.navigation_menu_item});
        sViewsWithIds = new SparseIntArray();
        // A view that is only exposed by id takes the slot after the includes, so ibNavigation
        // lands at 7.
        sViewsWithIds.put(R.id.ibNavigation, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object[8] filled as sIncludes
        // and sViewsWithIds describe. The private constructor then hands the slots out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local observable ids this binding may register, matching cases 0 to
        // 17 in onFieldChange. The slot indexes after it must follow the superclass parameter
        // order; reordering them would give a field the wrong object or throw ClassCastException.
        super(bindingComponent, root, 18
            , (com.belvolio.me.databinding.NavigationMenuItemBinding) bindings[4]
            , (com.belvolio.me.databinding.NavigationMenuItemBinding) bindings[3]
            , (com.belvolio.me.databinding.NavigationMenuItemBinding) bindings[5]
            , (com.belvolio.me.databinding.NavigationMenuItemBinding) bindings[2]
            , (com.belvolio.me.databinding.NavigationMenuItemBinding) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (com.belvolio.me.databinding.NavigationMenuItemBinding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then tags the root so this
        // binding can be found from its view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass with flag 19 set. Until setViewModel is called, every container
        // receives setModel(null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them. That loses nothing,
                // because 0x80000 is part of every path mask in executeBindings, so the next pass
                // rereads all six paths.
                mDirtyFlags = 0x80000L;
        }
        // The includes are invalidated as well, so their own views are rebound in the same pass.
        checklistContainer.invalidateAll();
        calendarContainer.invalidateAll();
        audioVideoContainer.invalidateAll();
        assignmentsContainer.invalidateAll();
        bookResourcesContainer.invalidateAll();
        reportsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; the six includes are asked outside it, and
        // the first one with pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (checklistContainer.hasPendingBindings()) {
            return true;
        }
        if (calendarContainer.hasPendingBindings()) {
            return true;
        }
        if (audioVideoContainer.hasPendingBindings()) {
            return true;
        }
        if (assignmentsContainer.hasPendingBindings()) {
            return true;
        }
        if (bookResourcesContainer.hasPendingBindings()) {
            return true;
        }
        if (reportsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 44 returns false, which tells the caller the variable is not part of
        // this layout. A value of the wrong type for id 44 fails in the cast.
        boolean variableSet = true;
        // 44 is the id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.belvolio.me.models.NavigationFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belvolio.me.models.NavigationFragmentViewModel ViewModel) {
        // A null model is accepted: each field then reads as null, and every container gets
        // setModel(null).
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 18 is contained in all six masks of executeBindings, so a new view model
            // rebinds every container.
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding that its viewModel property changed; requestRebind
        // then schedules the pass.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner, so all six follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        checklistContainer.setLifecycleOwner(lifecycleOwner);
        calendarContainer.setLifecycleOwner(lifecycleOwner);
        audioVideoContainer.setLifecycleOwner(lifecycleOwner);
        assignmentsContainer.setLifecycleOwner(lifecycleOwner);
        bookResourcesContainer.setLifecycleOwner(lifecycleOwner);
        reportsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a callback by the local id it was registered under. Ids 0, 3, 8, 10, 11 and 16
        // are the included bindings; the rest are the ObservableFields and their values,
        // registered in executeBindings. Each handler sets bit 1 << id, so id 5 sets 0x20 and id
        // 17 sets 0x20000. A true result makes ViewDataBinding schedule a rebind, and an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReportsContainer((com.belvolio.me.databinding.NavigationMenuItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCheckListModel((androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelAssignmentsModelGet((com.belvolio.me.models.NavigationMenuItemViewModel) object, fieldId);
            case 3 :
                return onChangeAssignmentsContainer((com.belvolio.me.databinding.NavigationMenuItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelCalendarModelGet((com.belvolio.me.models.NavigationMenuItemViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelBookResourcesModel((androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelCheckListModelGet((com.belvolio.me.models.NavigationMenuItemViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelAssignmentsModel((androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel>) object, fieldId);
            case 8 :
                return onChangeAudioVideoContainer((com.belvolio.me.databinding.NavigationMenuItemBinding) object, fieldId);
            case 9 :
                return onChangeViewModelAudioVideoModelGet((com.belvolio.me.models.NavigationMenuItemViewModel) object, fieldId);
            case 10 :
                return onChangeCalendarContainer((com.belvolio.me.databinding.NavigationMenuItemBinding) object, fieldId);
            case 11 :
                return onChangeBookResourcesContainer((com.belvolio.me.databinding.NavigationMenuItemBinding) object, fieldId);
            case 12 :
                return onChangeViewModelReportsModel((androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelBookResourcesModelGet((com.belvolio.me.models.NavigationMenuItemViewModel) object, fieldId);
            case 14 :
                return onChangeViewModelCalendarModel((androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel>) object, fieldId);
            case 15 :
                return onChangeViewModelAudioVideoModel((androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel>) object, fieldId);
            case 16 :
                return onChangeChecklistContainer((com.belvolio.me.databinding.NavigationMenuItemBinding) object, fieldId);
            case 17 :
                return onChangeViewModelReportsModelGet((com.belvolio.me.models.NavigationMenuItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportsContainer(com.belvolio.me.databinding.NavigationMenuItemBinding ReportsContainer, int fieldId) {
        // Only BR._all, meaning the whole object changed, is handled. A change to a single
        // property returns false and leaves the flags untouched; the seventeen handlers below
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckListModel(androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel> ViewModelCheckListModel, int fieldId) {
        // ObservableField reports set() with BR._all, so replacing checkListModel's value lands
        // here. Bit 0x2 lies only in mask 0xc0042.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssignmentsModelGet(com.belvolio.me.models.NavigationMenuItemViewModel ViewModelAssignmentsModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAssignmentsContainer(com.belvolio.me.databinding.NavigationMenuItemBinding AssignmentsContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarModelGet(com.belvolio.me.models.NavigationMenuItemViewModel ViewModelCalendarModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookResourcesModel(androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel> ViewModelBookResourcesModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckListModelGet(com.belvolio.me.models.NavigationMenuItemViewModel ViewModelCheckListModelGet, int fieldId) {
        // This is registered on the current value of checkListModel. Its bit 0x40 also lies in
        // mask 0xc0042, so a full change on that menu item model calls setModel on
        // checklistContainer again with the same object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssignmentsModel(androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel> ViewModelAssignmentsModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioVideoContainer(com.belvolio.me.databinding.NavigationMenuItemBinding AudioVideoContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioVideoModelGet(com.belvolio.me.models.NavigationMenuItemViewModel ViewModelAudioVideoModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendarContainer(com.belvolio.me.databinding.NavigationMenuItemBinding CalendarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBookResourcesContainer(com.belvolio.me.databinding.NavigationMenuItemBinding BookResourcesContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportsModel(androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel> ViewModelReportsModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookResourcesModelGet(com.belvolio.me.models.NavigationMenuItemViewModel ViewModelBookResourcesModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarModel(androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel> ViewModelCalendarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioVideoModel(androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel> ViewModelAudioVideoModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecklistContainer(com.belvolio.me.databinding.NavigationMenuItemBinding ChecklistContainer, int fieldId) {
        // The container bits (0x1, 0x8, 0x100, 0x400, 0x800, 0x10000) appear in no mask in
        // executeBindings. They make hasPendingBindings true and cause a pass, and that pass runs
        // executeBindingsOn for every include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReportsModelGet(com.belvolio.me.models.NavigationMenuItemViewModel ViewModelReportsModelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the same lock the handlers write under. A change
        // that arrives during the pass sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works from a single model even if
        // setViewModel runs meanwhile.
        com.belvolio.me.models.NavigationFragmentViewModel viewModel = mViewModel;
        // Each path starts as null, which is also its value when the view model or field is null.
        // The matching setModel below uses the same mask as its block, so a null left by a skipped
        // block is never passed on.
        androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel> viewModelCheckListModel = null;
        com.belvolio.me.models.NavigationMenuItemViewModel viewModelCheckListModelGet = null;
        androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel> viewModelBookResourcesModel = null;
        com.belvolio.me.models.NavigationMenuItemViewModel viewModelBookResourcesModelGet = null;
        androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel> viewModelAssignmentsModel = null;
        com.belvolio.me.models.NavigationMenuItemViewModel viewModelAssignmentsModelGet = null;
        androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel> viewModelReportsModel = null;
        com.belvolio.me.models.NavigationMenuItemViewModel viewModelReportsModelGet = null;
        androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel> viewModelCalendarModel = null;
        com.belvolio.me.models.NavigationMenuItemViewModel viewModelCalendarModelGet = null;
        androidx.databinding.ObservableField<com.belvolio.me.models.NavigationMenuItemViewModel> viewModelAudioVideoModel = null;
        com.belvolio.me.models.NavigationMenuItemViewModel viewModelAudioVideoModelGet = null;

        // 0xef2f6 is the union of every bit that feeds a model path: flags 1, 2, 4 to 7, 9, 12 to
        // 15 and 17 to 19. A pass caused only by an include skips every read here.
        if ((dirtyFlags & 0xef2f6L) != 0) {


            // 0xc0042 = 0x80000 (flag 19) + 0x40000 (viewModel) + 0x40 (the value) + 0x2 (the
            // field). For example, after checkListModel.set(item) only 0x2 is dirty: 0x2 & 0xc0042
            // is nonzero while the other five masks give 0, so only this path is reread.
            if ((dirtyFlags & 0xc0042L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkListModel
                        viewModelCheckListModel = viewModel.checkListModel;
                    }
                    // updateRegistration moves the id 1 listener onto the field just read and
                    // drops the listener on the previous one; a null field only unregisters. The
                    // id must match case 1 in onFieldChange.
                    updateRegistration(1, viewModelCheckListModel);


                    if (viewModelCheckListModel != null) {
                        // read viewModel.checkListModel.get()
                        viewModelCheckListModelGet = viewModelCheckListModel.get();
                    }
                    // The value itself is watched under id 6, matching case 6.
                    updateRegistration(6, viewModelCheckListModelGet);
            }
            // bookResourcesModel uses 0xc2020 = flags 19, 18, 13 (the value, id 13) and 5 (the
            // field, id 5).
            if ((dirtyFlags & 0xc2020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookResourcesModel
                        viewModelBookResourcesModel = viewModel.bookResourcesModel;
                    }
                    updateRegistration(5, viewModelBookResourcesModel);


                    if (viewModelBookResourcesModel != null) {
                        // read viewModel.bookResourcesModel.get()
                        viewModelBookResourcesModelGet = viewModelBookResourcesModel.get();
                    }
                    updateRegistration(13, viewModelBookResourcesModelGet);
            }
            // assignmentsModel uses 0xc0084 = flags 19, 18, 7 (the field, id 7) and 2 (the value,
            // id 2).
            if ((dirtyFlags & 0xc0084L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assignmentsModel
                        viewModelAssignmentsModel = viewModel.assignmentsModel;
                    }
                    updateRegistration(7, viewModelAssignmentsModel);


                    if (viewModelAssignmentsModel != null) {
                        // read viewModel.assignmentsModel.get()
                        viewModelAssignmentsModelGet = viewModelAssignmentsModel.get();
                    }
                    updateRegistration(2, viewModelAssignmentsModelGet);
            }
            // reportsModel uses 0xe1000 = flags 19, 18, 17 (the value, id 17) and 12 (the field,
            // id 12).
            if ((dirtyFlags & 0xe1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reportsModel
                        viewModelReportsModel = viewModel.reportsModel;
                    }
                    updateRegistration(12, viewModelReportsModel);


                    if (viewModelReportsModel != null) {
                        // read viewModel.reportsModel.get()
                        viewModelReportsModelGet = viewModelReportsModel.get();
                    }
                    updateRegistration(17, viewModelReportsModelGet);
            }
            // calendarModel uses 0xc4010 = flags 19, 18, 14 (the field, id 14) and 4 (the value,
            // id 4).
            if ((dirtyFlags & 0xc4010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.calendarModel
                        viewModelCalendarModel = viewModel.calendarModel;
                    }
                    updateRegistration(14, viewModelCalendarModel);


                    if (viewModelCalendarModel != null) {
                        // read viewModel.calendarModel.get()
                        viewModelCalendarModelGet = viewModelCalendarModel.get();
                    }
                    updateRegistration(4, viewModelCalendarModelGet);
            }
            // audioVideoModel uses 0xc8200 = flags 19, 18, 15 (the field, id 15) and 9 (the value,
            // id 9).
            if ((dirtyFlags & 0xc8200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.audioVideoModel
                        viewModelAudioVideoModel = viewModel.audioVideoModel;
                    }
                    updateRegistration(15, viewModelAudioVideoModel);


                    if (viewModelAudioVideoModel != null) {
                        // read viewModel.audioVideoModel.get()
                        viewModelAudioVideoModelGet = viewModelAudioVideoModel.get();
                    }
                    updateRegistration(9, viewModelAudioVideoModelGet);
            }
        }
        // Each setModel repeats its block's mask, so a container whose path was not dirty keeps
        // its previous model.
        if ((dirtyFlags & 0xc0084L) != 0) {
                this.assignmentsContainer.setModel(viewModelAssignmentsModelGet);
        }
        if ((dirtyFlags & 0xc8200L) != 0) {
                this.audioVideoContainer.setModel(viewModelAudioVideoModelGet);
        }
        if ((dirtyFlags & 0xc2020L) != 0) {
                this.bookResourcesContainer.setModel(viewModelBookResourcesModelGet);
        }
        if ((dirtyFlags & 0xc4010L) != 0) {
                this.calendarContainer.setModel(viewModelCalendarModelGet);
        }
        if ((dirtyFlags & 0xc0042L) != 0) {
                this.checklistContainer.setModel(viewModelCheckListModelGet);
        }
        if ((dirtyFlags & 0xe1000L) != 0) {
                this.reportsContainer.setModel(viewModelReportsModelGet);
        }
        // These calls run on every pass, whatever bits were dirty, so models just set reach the
        // included views before this method returns.
        executeBindingsOn(checklistContainer);
        executeBindingsOn(calendarContainer);
        executeBindingsOn(audioVideoContainer);
        executeBindingsOn(assignmentsContainer);
        executeBindingsOn(bookResourcesContainer);
        executeBindingsOn(reportsContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportsContainer
        flag 1 (0x2L): viewModel.checkListModel
        flag 2 (0x4L): viewModel.assignmentsModel.get()
        flag 3 (0x8L): assignmentsContainer
        flag 4 (0x10L): viewModel.calendarModel.get()
        flag 5 (0x20L): viewModel.bookResourcesModel
        flag 6 (0x40L): viewModel.checkListModel.get()
        flag 7 (0x80L): viewModel.assignmentsModel
        flag 8 (0x100L): audioVideoContainer
        flag 9 (0x200L): viewModel.audioVideoModel.get()
        flag 10 (0x400L): calendarContainer
        flag 11 (0x800L): bookResourcesContainer
        flag 12 (0x1000L): viewModel.reportsModel
        flag 13 (0x2000L): viewModel.bookResourcesModel.get()
        flag 14 (0x4000L): viewModel.calendarModel
        flag 15 (0x8000L): viewModel.audioVideoModel
        flag 16 (0x10000L): checklistContainer
        flag 17 (0x20000L): viewModel.reportsModel.get()
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
