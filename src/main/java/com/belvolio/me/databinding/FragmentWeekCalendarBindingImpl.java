/*
 * Binds the week calendar layout. Its container holds seven included date rows, one per weekday,
 * and the layout also has a current-date text view. The constructor maps the inflated views into
 * slots and then calls invalidateAll. executeBindings later gives each row its day index and
 * localized title, and passes the single handlers object to all seven rows. mDirtyFlags is the
 * shared state: the onChange methods, setHandlers and invalidateAll set bits under the object
 * lock, and executeBindings snapshots and clears them before acting. The lifecycle owner and
 * invalidation are forwarded to every row, so the rows rebind together with this binding.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class FragmentWeekCalendarBindingImpl extends FragmentWeekCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in total. Slot 0 is the root, slot 1 is the container whose seven
        // date_list_row includes fill slots 2 to 8, and slot 9 is the current-date text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"date_list_row", "date_list_row", "date_list_row", "date_list_row", "date_list_row", "date_list_row", "date_list_row"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.date_list_row, R.layout.date_list_row, R.layout.date_list_row,
                R.layout.date_list_row, R.layout.date_list_row, R.layout.date_list_row,
                R.layout.date_list_row});
        sViewsWithIds = new SparseIntArray();
        // tvCurrentDate is found by its id and stored in slot 9, the last of the ten slots.
        sViewsWithIds.put(R.id.tvCurrentDate, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWeekCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 10-element array from the include
        // and id tables; the private constructor then casts the entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWeekCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 7 is the count of observed local fields, which are the seven row bindings with
        // local ids 0 to 6 dispatched in onFieldChange. The arguments follow the superclass
        // constructor's parameter order, not slot order, so slot 6 is passed first and slot 1
        // last.
        super(bindingComponent, root, 7
            , (com.belvolio.me.databinding.DateListRowBinding) bindings[6]
            , (com.belvolio.me.databinding.DateListRowBinding) bindings[2]
            , (com.belvolio.me.databinding.DateListRowBinding) bindings[7]
            , (com.belvolio.me.databinding.DateListRowBinding) bindings[8]
            , (com.belvolio.me.databinding.DateListRowBinding) bindings[5]
            , (com.belvolio.me.databinding.DateListRowBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.belvolio.me.databinding.DateListRowBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setTag(null) clears the tags that mapBindings used to find the root and the container.
        this.mboundView0.setTag(null);
        this.weeksContainer.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x100 and schedules the first pass, so the
        // first executeBindings fills titles, indices and handlers.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it, which drops any pending row or handler bits. 0x100
     * alone still triggers both branches in executeBindings, because 0x100 & 0x180 is nonzero.
     * Each row is invalidated before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        monday.invalidateAll();
        tuesday.invalidateAll();
        wednesday.invalidateAll();
        thursday.invalidateAll();
        friday.invalidateAll();
        saturday.invalidateAll();
        sunday.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then each row in weekday order, and
     * returns at the first one with work. It returns false only when all eight are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (monday.hasPendingBindings()) {
            return true;
        }
        if (tuesday.hasPendingBindings()) {
            return true;
        }
        if (wednesday.hasPendingBindings()) {
            return true;
        }
        if (thursday.hasPendingBindings()) {
            return true;
        }
        if (friday.hasPendingBindings()) {
            return true;
        }
        if (saturday.hasPendingBindings()) {
            return true;
        }
        if (sunday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 17 is accepted, and it is routed through setHandlers. Any other id changes
     * nothing and returns false. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setHandlers((com.belvolio.me.activities.category_progress.week_calendar.WeekCalendarHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next executeBindings then passes null to every row. Bit 0x80 plus the
     * rebind request makes the next pass push the new value.
     */
    @Override
    public void setHandlers(@Nullable com.belvolio.me.activities.category_progress.week_calendar.WeekCalendarHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to all seven rows after setting it on this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        monday.setLifecycleOwner(lifecycleOwner);
        tuesday.setLifecycleOwner(lifecycleOwner);
        wednesday.setLifecycleOwner(lifecycleOwner);
        thursday.setLifecycleOwner(lifecycleOwner);
        friday.setLifecycleOwner(lifecycleOwner);
        saturday.setLifecycleOwner(lifecycleOwner);
        sunday.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids map to rows in a fixed order that differs from weekday order: 0 is sunday, 1
     * tuesday, 2 saturday, 3 thursday, 4 wednesday, 5 friday and 6 monday. Unknown ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSunday((com.belvolio.me.databinding.DateListRowBinding) object, fieldId);
            case 1 :
                return onChangeTuesday((com.belvolio.me.databinding.DateListRowBinding) object, fieldId);
            case 2 :
                return onChangeSaturday((com.belvolio.me.databinding.DateListRowBinding) object, fieldId);
            case 3 :
                return onChangeThursday((com.belvolio.me.databinding.DateListRowBinding) object, fieldId);
            case 4 :
                return onChangeWednesday((com.belvolio.me.databinding.DateListRowBinding) object, fieldId);
            case 5 :
                return onChangeFriday((com.belvolio.me.databinding.DateListRowBinding) object, fieldId);
            case 6 :
                return onChangeMonday((com.belvolio.me.databinding.DateListRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method reacts only to fieldId 0. It sets that row's bit (sunday 0x1, tuesday
     * 0x2, saturday 0x4, thursday 0x8, wednesday 0x10, friday 0x20, monday 0x40) and returns true;
     * other field ids return false. These bits keep hasPendingBindings true until executeBindings
     * clears them, and no branch there tests them.
     */
    private boolean onChangeSunday(com.belvolio.me.databinding.DateListRowBinding sunday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTuesday(com.belvolio.me.databinding.DateListRowBinding tuesday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaturday(com.belvolio.me.databinding.DateListRowBinding saturday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThursday(com.belvolio.me.databinding.DateListRowBinding thursday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWednesday(com.belvolio.me.databinding.DateListRowBinding wednesday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFriday(com.belvolio.me.databinding.DateListRowBinding friday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonday(com.belvolio.me.databinding.DateListRowBinding monday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags inside the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvolio.me.activities.category_progress.week_calendar.WeekCalendarHandlers handlers = mHandlers;
        // Only invalidateAll sets 0x100. Indices run from 1 for sunday through 7 for saturday, and
        // titles are reread from string resources on each full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

                friday.setIndex(6);
                friday.setTitle(getRoot().getResources().getString(R.string.friday_text));
                monday.setIndex(2);
                monday.setTitle(getRoot().getResources().getString(R.string.monday_text));
                saturday.setIndex(7);
                saturday.setTitle(getRoot().getResources().getString(R.string.saturday_text));
                sunday.setIndex(1);
                sunday.setTitle(getRoot().getResources().getString(R.string.sunday_text));
                thursday.setIndex(5);
                thursday.setTitle(getRoot().getResources().getString(R.string.thursday_text));
                tuesday.setIndex(3);
                tuesday.setTitle(getRoot().getResources().getString(R.string.tuesday_text));
                wednesday.setIndex(4);
                wednesday.setTitle(getRoot().getResources().getString(R.string.wednesday_text));
        }
        // Mask 0x180 covers handlers (0x80) and full invalidation (0x100). For example, after only
        // setHandlers the flags are 0x80. Then 0x80 & 0x100 is 0, so titles are skipped, while
        // 0x80 & 0x180 is 0x80, so handlers are pushed.
        if ((dirtyFlags & 0x180L) != 0) {

                friday.setHandlers(handlers);
                monday.setHandlers(handlers);
                saturday.setHandlers(handlers);
                sunday.setHandlers(handlers);
                thursday.setHandlers(handlers);
                tuesday.setHandlers(handlers);
                wednesday.setHandlers(handlers);
        }
        // Each row runs its own pending bindings after its values were set above, so the rows show
        // the new title, index and handlers in this same pass.
        executeBindingsOn(monday);
        executeBindingsOn(tuesday);
        executeBindingsOn(wednesday);
        executeBindingsOn(thursday);
        executeBindingsOn(friday);
        executeBindingsOn(saturday);
        executeBindingsOn(sunday);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sunday
        flag 1 (0x2L): tuesday
        flag 2 (0x4L): saturday
        flag 3 (0x8L): thursday
        flag 4 (0x10L): wednesday
        flag 5 (0x20L): friday
        flag 6 (0x40L): monday
        flag 7 (0x80L): handlers
        flag 8 (0x100L): null
    flag mapping end*/
}
