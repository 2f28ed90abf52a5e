/*
 * Binds a ZonesViewModel to the fragment_zones layout by showing or hiding the empty-state view
 * and the zone list from two boolean properties of the view model. setViewModel and whole-object
 * change notices set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, reads both booleans and turns each into a visibility. The search
 * view, divider and refresh layout are only held as references.
 */
package com.zoho.backstage.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.viewModel.ZonesViewModel;
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt;

/**
 * Tracks pending work in mDirtyFlags: bit 0x1 is the view model, bit 0x2 a full invalidate, and
 * either one refreshes the list and empty-view visibility.
 */
public class FragmentZonesBindingImpl extends FragmentZonesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include layouts, so mapBindings needs only the id table.
        sIncludes = null;
        // Views with an ID but no binding expression; slots 1 and 2 are the tagged list and empty
        // view.
        sViewsWithIds = new SparseIntArray();
        // fragmentZonesSearchView lands in bindings[3], which the constructor passes as the search
        // view.
        sViewsWithIds.put(R.id.fragmentZonesSearchView, 3);
        sViewsWithIds.put(R.id.fragmentZonesDiv, 4);
        sViewsWithIds.put(R.id.fragmentZonesListSRL, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentZonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 6-slot array: slot 0 is the root, 1 is the zone list, 2 is the empty view and 3
        // to 5 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentZonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the view model at index 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.zoho.backstage.organizer.view.ListEmptyStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            );
        // The tags served only the lookup in mapBindings, so they are cleared once the views are
        // held.
        this.fragmentZonesEmptyView.setTag(null);
        this.fragmentZonesListRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a first full bind even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing can drop 0x1, which is harmless because both bits
                // lead to the same work.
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
        // Id 2 matches the id that setViewModel passes to notifyPropertyChanged; other ids return
        // false.
        if (2 == variableId) {
            setViewModel((ZonesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ZonesViewModel ViewModel) {
        // Moves the observer at local field 0 to the new view model so its notices reach
        // onFieldChange; null only drops the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Only a whole-object notice, fieldId 0, marks the view model dirty. Single-property
        // notices return false and cause no rebind.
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
        // Copying and zeroing the flags in one locked step keeps a change made during this pass as
        // a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyViewVisibility = false;
        boolean viewModelZonesListVisibility = false;
        ZonesViewModel viewModel = mViewModel;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so both properties are read.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null view model both flags stay false, which hides the list and the
                    // empty view.
                    if (viewModel != null) {
                        // read viewModel.emptyViewVisibility
                        viewModelEmptyViewVisibility = viewModel.getEmptyViewVisibility();
                        // read viewModel.zonesListVisibility
                        viewModelZonesListVisibility = viewModel.getZonesListVisibility();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both visibilities come from the same read of the view model, so the list and the
            // empty view change in one pass.
            this.fragmentZonesEmptyView.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelEmptyViewVisibility));
            this.fragmentZonesListRv.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelZonesListVisibility));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
