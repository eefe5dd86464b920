/*
 * Binds a five-item bottom navigation bar to an observable BottomNavigationModel and an
 * OnNavigationHandler. Setting either variable, or a change the model reports, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads
 * selectedIndex, and paints the matching icon and label with the active color and the rest with
 * the inactive one. Clicks on the five item groups come back through _internalCallbackOnClick,
 * which reads the current handler at click time and passes it a fixed item index. Click listeners
 * are attached only on the pass that follows invalidateAll.
 */
package com.belvolio.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.belvolio.me.R;
import com.belvolio.me.generated.callback.OnClickListener;
import com.belvolio.me.views.bottom_navigation.BottomNavigationModel;
import com.belvolio.me.views.bottom_navigation.OnNavigationHandler;

/**
 * Implements OnClickListener.Listener so the five per-item listeners can all route clicks back
 * into this one object, told apart by the source id each was created with.
 */
public class ViewBottomNavigationBindingImpl extends ViewBottomNavigationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id line has no binding expression, so it is listed here to make
        // mapBindings put it in slot 16 of the bindings array, which the constructor then passes
        // on as a plain View.
        sViewsWithIds.put(R.id.line, 16);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback27;
    @NonNull
    private final View.OnClickListener mCallback28;
    @NonNull
    private final View.OnClickListener mCallback24;
    @NonNull
    private final View.OnClickListener mCallback25;
    @NonNull
    private final View.OnClickListener mCallback26;

    public ViewBottomNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the root at 0, the bound views at 1 to 15 and the divider at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewBottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the model is observed, as local field 0, registered
        // in setModel.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[14]
            , (View) bindings[16]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag free once mapping is done.
        this.fifthViewGroup.setTag(null);
        this.firstViewGroup.setTag(null);
        this.forthViewGroup.setTag(null);
        this.imageView2.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondViewGroup.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.thirdViewGroup.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        // executeBindings hangs each callback on one item group: source id 4 on the second, 5 on
        // the fifth, 1 on the third, 2 on the first and 3 on the fourth.
        mCallback28 = new OnClickListener(this, 5);
        mCallback24 = new OnClickListener(this, 1);
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        // Marks everything dirty so the first pass both colors the items and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the full-rebind bit, and both checks in
                // executeBindings include it, so any pending 0x1, 0x2 or 0x4 bit adds nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 29 is the model and 16 the handler; any other id returns false, telling the
        // caller this layout has no such variable.
        if (29 == variableId) {
            setModel((BottomNavigationModel) variable);
        }
        else if (16 == variableId) {
            setHandler((OnNavigationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BottomNavigationModel Model) {
        // Registering under local field 0 makes later property changes from this model reach
        // onFieldChange with localFieldId 0, so an update inside the model recolors the bar
        // without calling setModel again.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setHandler(@Nullable OnNavigationHandler Handler) {
        // The handler is not observed and sets a bit no view depends on; it is read only when a
        // click arrives, so a new handler takes effect on the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BottomNavigationModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field ids that affect the bar, which is what lets the base class
     * schedule a rebind: fieldId 0 (all properties) sets the model bit 0x1 and 37 sets the
     * selectedIndex bit 0x4, and both fall inside the 0xd mask executeBindings checks before
     * recoloring.
     */
    private boolean onChangeModel(BottomNavigationModel Model, int fieldId) {
        // whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selectedIndex changed
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change made while this pass
            // runs sets fresh bits and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomNavigationModel model = mModel;
        OnNavigationHandler handler = mHandler;
        // Stays 0 when the model is null, so with no model the first item, index 0, is drawn
        // active and the rest inactive.
        int modelSelectedIndex = 0;
        boolean modelSelectedIndexEquals0 = false;
        boolean modelSelectedIndexEquals1 = false;
        boolean modelSelectedIndexEquals2 = false;
        boolean modelSelectedIndexEquals3 = false;
        boolean modelSelectedIndexEquals4 = false;
        int imageView2Tint = 0;
        int imageView5Tint = 0;
        int imageView6Tint = 0;
        int imageView7Tint = 0;
        int imageView8Tint = 0;
        int textView24Color = 0;
        int textView25Color = 0;
        int textView26Color = 0;
        int textView27Color = 0;
        int textView28Color = 0;

        // Mask 0xd joins the model bit 0x1, the selectedIndex bit 0x4 and the full-rebind bit 0x8;
        // a handler change alone (0x2) skips recoloring.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.selectedIndex
                    modelSelectedIndex = model.getSelectedIndex();
                }


                // read ModelSelectedIndex == 1
                modelSelectedIndexEquals1 = (modelSelectedIndex) == (1);
                // read ModelSelectedIndex == 2
                modelSelectedIndexEquals2 = (modelSelectedIndex) == (2);
                // read ModelSelectedIndex == 3
                modelSelectedIndexEquals3 = (modelSelectedIndex) == (3);
                // read ModelSelectedIndex == 0
                modelSelectedIndexEquals0 = (modelSelectedIndex) == (0);
                // read ModelSelectedIndex == 4
                modelSelectedIndexEquals4 = (modelSelectedIndex) == (4);
            if((dirtyFlags & 0xdL) != 0) {
                if(modelSelectedIndexEquals1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelSelectedIndexEquals2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelSelectedIndexEquals3) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelSelectedIndexEquals0) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(modelSelectedIndexEquals4) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
            }
                // Each index owns one icon and one label: 0 is imageView2 and textView24, 1
                // imageView5 and textView25, 2 imageView6 and textView27, 3 imageView7 and
                // textView26, 4 imageView8 and textView28. For selectedIndex 2 only imageView6 and
                // textView27 get colorNavigationItemActive; an index outside 0 to 4, such as 5 or
                // -1, leaves all five inactive.
                if (modelSelectedIndexEquals1) {
                    imageView5Tint = getColorFromResource(this.imageView5, R.color.colorNavigationItemActive);
                    textView25Color = getColorFromResource(this.textView25, R.color.colorNavigationItemActive);
                } else {
                    imageView5Tint = getColorFromResource(this.imageView5, R.color.colorNavigationItemInactive);
                    textView25Color = getColorFromResource(this.textView25, R.color.colorNavigationItemInactive);
                }


                if (modelSelectedIndexEquals2) {
                    textView27Color = getColorFromResource(this.textView27, R.color.colorNavigationItemActive);
                    imageView6Tint = getColorFromResource(this.imageView6, R.color.colorNavigationItemActive);
                } else {
                    textView27Color = getColorFromResource(this.textView27, R.color.colorNavigationItemInactive);
                    imageView6Tint = getColorFromResource(this.imageView6, R.color.colorNavigationItemInactive);
                }


                if (modelSelectedIndexEquals3) {
                    textView26Color = getColorFromResource(this.textView26, R.color.colorNavigationItemActive);
                    imageView7Tint = getColorFromResource(this.imageView7, R.color.colorNavigationItemActive);
                } else {
                    textView26Color = getColorFromResource(this.textView26, R.color.colorNavigationItemInactive);
                    imageView7Tint = getColorFromResource(this.imageView7, R.color.colorNavigationItemInactive);
                }


                if (modelSelectedIndexEquals0) {
                    textView24Color = getColorFromResource(this.textView24, R.color.colorNavigationItemActive);
                    imageView2Tint = getColorFromResource(this.imageView2, R.color.colorNavigationItemActive);
                } else {
                    textView24Color = getColorFromResource(this.textView24, R.color.colorNavigationItemInactive);
                    imageView2Tint = getColorFromResource(this.imageView2, R.color.colorNavigationItemInactive);
                }


                if (modelSelectedIndexEquals4) {
                    textView28Color = getColorFromResource(this.textView28, R.color.colorNavigationItemActive);
                    imageView8Tint = getColorFromResource(this.imageView8, R.color.colorNavigationItemActive);
                } else {
                    textView28Color = getColorFromResource(this.textView28, R.color.colorNavigationItemInactive);
                    imageView8Tint = getColorFromResource(this.imageView8, R.color.colorNavigationItemInactive);
                }
        }
        // The listeners are fixed objects tied to fixed ids, so they are attached only on the
        // full-rebind bit 0x8, not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fifthViewGroup.setOnClickListener(mCallback28);
            this.firstViewGroup.setOnClickListener(mCallback25);
            this.forthViewGroup.setOnClickListener(mCallback26);
            this.secondViewGroup.setOnClickListener(mCallback27);
            this.thirdViewGroup.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setImageTintList exists only from API 21, so on older devices the icons keep their
            // layout tint while the labels still change color.
            if (getBuildSdkInt() >= 21) {
                // Converters wraps the one resolved color in a ColorStateList so the icon shows it
                // in every state.
                this.imageView2.setImageTintList(Converters.convertColorToColorStateList(imageView2Tint));
                this.imageView5.setImageTintList(Converters.convertColorToColorStateList(imageView5Tint));
                this.imageView6.setImageTintList(Converters.convertColorToColorStateList(imageView6Tint));
                this.imageView7.setImageTintList(Converters.convertColorToColorStateList(imageView7Tint));
                this.imageView8.setImageTintList(Converters.convertColorToColorStateList(imageView8Tint));
            }
            this.textView24.setTextColor(textView24Color);
            this.textView25.setTextColor(textView25Color);
            this.textView26.setTextColor(textView26Color);
            this.textView27.setTextColor(textView27Color);
            this.textView28.setTextColor(textView28Color);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the handler when the click happens, so the value most recently passed to
        // setHandler is used; with none set, the click is dropped.
        OnNavigationHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Source ids map to item indexes 1 to 2, 2 to 0, 3 to 3, 4 to 1 and 5 to 4; with the
        // wiring from executeBindings the first group reports 0, the second 1, the third 2, the
        // fourth 3 and the fifth 4, matching the indexes used for coloring.
        switch(sourceId) {
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    handler.onItemSelected(1);
                }
                break;
            }
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    handler.onItemSelected(4);
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    handler.onItemSelected(2);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    handler.onItemSelected(0);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {



                    handler.onItemSelected(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
