/*
 * Fills one dashboard tile from a CategoryModel: an image from its image id, a title, and a
 * counter that is shown only when the count is positive. Taps on the tile container go to an
 * OnDashboardClickListener together with the current model. Setters raise dirty bits under the
 * lock, and executeBindings takes and clears them and writes only the views they cover. The single
 * click listener is attached on a full pass and reads the model and listener at tap time.
 */
package com.belvolio.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvolio.me.R;

public class CustomAdapterDashboardItemsBindingImpl extends CustomAdapterDashboardItemsBinding implements com.belvolio.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // counterViewGroup (slot 5) and progress_color (slot 6) are reached by id. They are passed
        // to the base class but never written here.
        sViewsWithIds.put(R.id.counterViewGroup, 5);
        sViewsWithIds.put(R.id.progress_color, 6);
    }

    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public CustomAdapterDashboardItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array in which slot 0 is the MaterialCardView root and slots
        // 1 to 4 are found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomAdapterDashboardItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 3, the ImageView, is the third view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.belvolio.me.views.CustomTextView) bindings[4]
            );
        this.dashboardItemContainer.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCounter.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.belvolio.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone falls inside mask 0x5, so a full invalidate also refills the
                // image, counter and title from the current model, even if that model is null.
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
        // Variable id 5 maps to the category model and 26 to the listener. Any other id returns
        // false and changes nothing.
        if (5 == variableId) {
            setCategoryModel((com.belvolio.me.models.CategoryModel) variable);
        }
        else if (26 == variableId) {
            setListener((com.belvolio.me.fragments.OnDashboardClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryModel(@Nullable com.belvolio.me.models.CategoryModel CategoryModel) {
        this.mCategoryModel = CategoryModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass redo the image, the counter text and visibility, and the
            // title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setListener(@Nullable com.belvolio.me.fragments.OnDashboardClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings. The new listener is used because the
            // click handler reads mListener on each tap.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belvolio.me.models.CategoryModel categoryModel = mCategoryModel;
        com.belvolio.me.fragments.OnDashboardClickListener listener = mListener;
        int categoryModelCountInt0ViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfCategoryModelCount = null;
        int categoryModelCount = 0;
        int categoryImageId = 0;
        java.lang.String categoryTitle = null;
        boolean categoryModelCountInt0 = false;

        // With a null model, count and imageId stay 0 and the title stays null. The counter then
        // shows "0", is hidden, and the image adapter receives 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (categoryModel != null) {
                    // read categoryModel.count
                    categoryModelCount = categoryModel.getCount();
                    // read categoryModel.imageId
                    categoryImageId = categoryModel.getImageId();
                    // read categoryModel.title
                    categoryTitle = categoryModel.getTitle();
                }

                // read categoryModel.count > 0
                categoryModelCountInt0 = (categoryModelCount) > (0);
                // read String.valueOf(categoryModel.count)
                stringValueOfCategoryModelCount = java.lang.String.valueOf(categoryModelCount);
            if((dirtyFlags & 0x5L) != 0) {
                if(categoryModelCountInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read categoryModel.count > 0 ? View.VISIBLE : View.GONE
                categoryModelCountInt0ViewVISIBLEViewGONE = ((categoryModelCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The container's listener is attached only when 0x4 is set, and later passes leave it
            // in place.
            this.dashboardItemContainer.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.belvolio.me.adapters.dashboard.DashboardBindingAdapter.setImage(this.imageView, categoryImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCounter, stringValueOfCategoryModelCount);
            this.tvCounter.setVisibility(categoryModelCountInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, categoryTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // categoryModel
        com.belvolio.me.models.CategoryModel categoryModel = mCategoryModel;
        // listener
        com.belvolio.me.fragments.OnDashboardClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Complete condition and invoke method call.
        listenerJavaLangObjectNull = (listener) != (null);
        // If no listener is set the tap is ignored; otherwise the listener receives the model as
        // it is at that moment, which may be null.
        if (listenerJavaLangObjectNull) {
            listener.onDashboardClick(categoryModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): (categoryModel.count > 0) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): (categoryModel.count > 0) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
