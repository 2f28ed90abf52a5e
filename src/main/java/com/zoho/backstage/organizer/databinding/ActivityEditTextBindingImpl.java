/*
 * Concrete binding for activity_edit_text with no layout variables. The constructor collects the
 * five views into an array with mapBindings, passes them to the base fields, tags the root and
 * marks itself dirty. invalidateAll sets the single dirty bit and requests a rebind.
 * executeBindings then only clears the flag, because there are no expressions to evaluate.
 * hasPendingBindings reports whether that flag is still set.
 */
package com.zoho.backstage.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;

public class ActivityEditTextBindingImpl extends ActivityEditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array. Slot 0 is the root, so slots 1 to 4 hold
        // the toolbar, button, input and error, and the constructor reads them back by those
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextToolbar, 1);
        sViewsWithIds.put(R.id.editTextButton, 2);
        sViewsWithIds.put(R.id.textFieldInput, 3);
        sViewsWithIds.put(R.id.textFieldError, 4);
    }

    public ActivityEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.zoho.backstage.organizer.view.BSEditText) bindings[3]
            );
        // Clears the root view's tag. setRootTag then stores this binding on root so it can be
        // retrieved from the view later.
        this.editTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. Writes are guarded by this object,
                // so hasPendingBindings and executeBindings see a consistent value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so that hasPendingBindings returns false. With no variables, there
            // are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
