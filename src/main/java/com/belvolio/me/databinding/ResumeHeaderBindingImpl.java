/*
 * Concrete binding for the resume header. It finds the two identified views and the RelativeLayout
 * root, hands them to the parent's fields, and keeps one dirty flag. The constructor maps the
 * views into a three-slot array, clears the root's tag and requests a first pass. Nothing is bound
 * to data, so executeBindings only takes and clears the flag, and hasPendingBindings is true only
 * from an invalidation until that pass runs.
 */
package com.belvolio.me.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolio.me.R;

public class ResumeHeaderBindingImpl extends ResumeHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 belongs to the root, so the ids take slots 1 and 2, and mapBindings is given a count
    // of 3.
    sViewsWithIds.put(R.id.tv_resume_item, 1);
    sViewsWithIds.put(R.id.tv_add, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ResumeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  @SuppressLint({"UnsafeOptInUsageError", "UnsafeOptInUsageError"})
  private ResumeHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in the parent's parameter order, tvAdd first. A local field count of 0
    // means no observable is registered.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.belvolio.me.views.CustomTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single flag so a binding pass is scheduled. After that pass, hasPendingBindings
    // returns false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The read and the reset happen under the same lock, so an invalidation arriving during the
      // pass sets the flag again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
