/*
 * Shows a ZoneAccessViewModel's accessData string in specificAccessTv, for a layout with a
 * ConstraintLayout root and an image view that is held here but never written. Flag bits in
 * mDirtyFlags record what changed: 0x1 when the view model is set or notifies, 0x2 from
 * invalidateAll. executeBindings takes and clears them under the object lock and rewrites the text
 * when either bit is set.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.backstage.organizer.R;

public class ItemZoneSubHeaderBindingImpl extends ItemZoneSubHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // accessPermitSelectionIv is found by its id rather than by a binding tag and lands in
        // slot 2 of the array mapBindings fills. The root takes slot 0 and specificAccessTv slot
        // 1, so the array needs three slots.
        sViewsWithIds.put(R.id.accessPermitSelectionIv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemZoneSubHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemZoneSubHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and specificAccessTv get their tags cleared; the image view was located by
        // id, so it is left alone.
        this.specificAccessTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 2 matches the id setViewModel passes to notifyPropertyChanged; other ids return
        // false, telling the caller this binding has no such variable.
        if (2 == variableId) {
            setViewModel((com.zoho.backstage.organizer.viewModel.ZoneAccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zoho.backstage.organizer.viewModel.ZoneAccessViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The rebind is scheduled rather than run here, so several changes made before it runs
        // lead to a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zoho.backstage.organizer.viewModel.ZoneAccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zoho.backstage.organizer.viewModel.ZoneAccessViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock means a bit set during this pass is
            // kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccessData = null;
        com.zoho.backstage.organizer.viewModel.ZoneAccessViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, accessData stays null, so the text view is cleared.
                if (viewModel != null) {
                    // read viewModel.accessData
                    viewModelAccessData = viewModel.getAccessData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specificAccessTv, viewModelAccessData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
