/*
 * Keeps the menu item views in step with a NavigationMenuItemViewModel through a bit mask of dirty
 * flags. setModel registers the model as observed field 0 and marks bit 0x1. Property changes on
 * the model reach onChangeModel, which sets one bit per property. executeBindings takes and clears
 * the mask, rereads from the model only the properties whose bits are set, and writes only the
 * affected views. Bit 0x1 (new model) and bit 0x20 (invalidateAll) fall inside every property
 * mask, so either one refreshes all four view updates.
 */
package com.belvolio.me.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.models.NavigationMenuItemViewModel;

public class NavigationMenuItemBindingImpl extends NavigationMenuItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id map is given, so mapBindings finds the five views only through the tags the layout
   * carries. Each tag is cleared in the constructor after its view is captured.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public NavigationMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @SuppressLint({"UnsafeOptInUsageError", "UnsafeOptInUsageError"})
  private NavigationMenuItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the model.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.ibCheckList.setTag(null);
    this.ivCount.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvChecklist.setTag(null);
    this.tvChecklistCount.setTag(null);
    setRootTag(root);
    // Sets bit 0x20. It is part of every mask in executeBindings, so the first pass writes all
    // views, even with no model set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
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
    // 29: id of the "model" variable
    if (29 == variableId) {
      setModel((com.belvolio.me.models.NavigationMenuItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable NavigationMenuItemViewModel Model) {
    // Moves the observer slot to the new model, so change events from the previous model stop
    // counting. A null model only clears the slot.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies any observer of this binding, under the same id that setVariable accepts, that the
    // model changed.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.belvolio.me.models.NavigationMenuItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(NavigationMenuItemViewModel Model, int fieldId) {
    // Field id 0 means every property of the model changed, so bit 0x1 makes all four properties
    // reread.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 41) {
      // model.title
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 35) {
      // model.resId
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 38) {
      // model.showing
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 33) {
      // model.notificationCount
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Unknown field ids return false, so other property changes on the model do not trigger a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelNotificationCount = null;
    java.lang.Integer modelResId = null;
    java.lang.String modelTitle = null;
    com.belvolio.me.models.NavigationMenuItemViewModel model = mModel;
    int modelShowingViewVISIBLEViewGONE = 0;
    boolean modelShowing = false;

    // 0x3f covers bits 0 through 5. If none is set, nothing is read from the model, although the
    // view writes below still check their own masks.
    if ((dirtyFlags & 0x3fL) != 0) {



      // 0x31 is bit 0x10 (notificationCount) plus 0x20 and 0x1. For example, a notificationCount
      // change sets 0x10, so only this read and the tvChecklistCount text update run.
      if ((dirtyFlags & 0x31L) != 0) {
        if (model != null) {
          // read model.notificationCount
          modelNotificationCount = model.getNotificationCount();
        }
      }
      if ((dirtyFlags & 0x29L) != 0) {
        if (model != null) {
          // read model.showing
          modelShowing = model.isShowing();
        }
        if((dirtyFlags & 0x29L) != 0) {
          // Bits 0x80 and 0x40 record which branch the visibility expression took. They are set
          // only on the local copy of the mask.
          if(modelShowing) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }


        // read model.showing ? View.VISIBLE : View.GONE
        modelShowingViewVISIBLEViewGONE = ((modelShowing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x25L) != 0) {
        if (model != null) {
          // read model.resId
          modelResId = model.getResId();
        }
      }
      if ((dirtyFlags & 0x23L) != 0) {
        if (model != null) {
          // read model.title
          modelTitle = model.getTitle();
        }
      }
    }
    if ((dirtyFlags & 0x25L) != 0) {
      // The project's adapter receives a boxed Integer, which is null when the model is null.
      com.belvolio.me.adapters.DataBindingAdapters.setImageIcon(this.ibCheckList, modelResId);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      // The badge image and the count text share one visibility, so they always show or hide
      // together.
      this.ivCount.setVisibility(modelShowingViewVISIBLEViewGONE);
      this.tvChecklistCount.setVisibility(modelShowingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x23L) != 0) {
      // The library adapter sets text only when it differs from the current text, which avoids
      // needless layout passes.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChecklist, modelTitle);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChecklistCount, modelNotificationCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): model.title
      flag 2 (0x4L): model.resId
      flag 3 (0x8L): model.showing
      flag 4 (0x10L): model.notificationCount
      flag 5 (0x20L): null
      flag 6 (0x40L): model.showing ? View.VISIBLE : View.GONE
      flag 7 (0x80L): model.showing ? View.VISIBLE : View.GONE
      flag mapping end*/
}
