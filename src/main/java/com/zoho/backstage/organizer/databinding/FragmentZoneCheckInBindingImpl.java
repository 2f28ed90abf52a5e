/*
 * Binds the zone check-in fragment layout, keeping its header, refresh icon, search view, empty
 * group, list and empty-state view, and accepts a ZonesViewModel that it observes but binds into
 * no view. Setting the model registers it as local field 0 and sets bit 0x1. A change reported by
 * the model sets the same bit through onFieldChange, and each case requests a rebind, which only
 * clears the flags.
 */
package com.zoho.backstage.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.viewModel.ZonesViewModel;

/**
 * Tracks pending work in mDirtyFlags: bit 0x1 is the view model, bit 0x2 a full invalidate.
 */
public class FragmentZoneCheckInBindingImpl extends FragmentZoneCheckInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an ID but no binding expression; slots 1 and 2 are the tagged list and empty
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentZoneCheckInHeaderTv, 3);
        sViewsWithIds.put(R.id.fragmentZoneCheckInRefreshIv, 4);
        sViewsWithIds.put(R.id.fragmentZoneCheckInSearchView, 5);
        sViewsWithIds.put(R.id.fragmentZoneCheckInEmptyGrp, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentZoneCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two tagged views at 1 and 2, and the four ids at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentZoneCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the view model at index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.zoho.backstage.organizer.view.ListEmptyStateView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            );
        // The list and the empty view were found by their binding tags, so those tags are cleared
        // once the views are held.
        this.fragmentZoneCheckInEmptyView.setTag(null);
        this.fragmentZoneCheckInListRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets only 0x2, while 0x1 comes from setViewModel or a model
                // change. Constructing the binding and then calling setViewModel leaves the flags
                // at 0x3.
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
        // Id 2 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows this binding took nothing.
        if (2 == variableId) {
            setViewModel((ZonesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ZonesViewModel ViewModel) {
        // Registering under local field 0 is what makes onFieldChange send index 0 to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any pending 0x2 bit rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ZonesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ZonesViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty and returns true. Any other property id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a bit set by another thread after
            // this point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment shows and hides the list and the empty view itself; the view model binds
        // nothing here.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
