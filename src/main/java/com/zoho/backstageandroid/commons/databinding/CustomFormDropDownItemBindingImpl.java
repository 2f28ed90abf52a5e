/*
 * Wraps the drop-down item layout, whose root is itself the bound text view, and performs no data
 * binding of its own. It holds no variables and observes no fields, and a binding pass only clears
 * the dirty bit.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomFormDropDownItemBindingImpl extends CustomFormDropDownItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public CustomFormDropDownItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one tagged view, the root text view, which becomes bindings[0].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CustomFormDropDownItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Uses 0 observed field slots; bindings[0] is the text view.
    super(bindingComponent, root, 0
        , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[0]
        );
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks the binding stale; executeBindings clears it without touching
        // any view.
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
      // Reports true for every id and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // There are no observed slots, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
