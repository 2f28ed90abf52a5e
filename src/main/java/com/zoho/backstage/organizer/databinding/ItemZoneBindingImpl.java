/*
 * Binds a ZoneViewModel to the zone row: zone name, venue name and timing fill three text views,
 * and a click on the whole row goes to the model's onZoneClick. setViewModel and change notices
 * from the model set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock. If either bit is set, it rereads every value from the
 * model and pushes them all to the views. The constructor maps the inflated views into an array,
 * hands them to the parent's fields, and marks everything invalid so the first pass fills the row.
 */
package com.zoho.backstage.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.viewModel.ZoneViewModel;

public class ItemZoneBindingImpl extends ItemZoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed array slots here, 4 for the
        // arrow image and 5 for the divider. The bound text views and the root reach slots 0 to 3
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemZoneGoIv, 4);
        sViewsWithIds.put(R.id.itemZoneDiv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mViewModelOnZoneClickAndroidViewViewOnClickListener;

    public ItemZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of six entries, one per slot read in
        // the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched observables: only the view model, at local field id 0. The
        // slot order must match the parent constructor's parameters: 5 divider, 4 arrow image, 3
        // timing, 1 title, 2 venue.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags left on the bound views so that later code using view tags finds
        // none of them.
        this.itemZoneTimingTv.setTag(null);
        this.itemZoneTitleTv.setTag(null);
        this.itemZoneVenueTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, dropping any pending model bit. This loses nothing,
                // because the 0x3 mask in executeBindings rebinds every view when either bit is
                // set.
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
        // Only variable id 2 is accepted. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (2 == variableId) {
            setViewModel((ZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ZoneViewModel ViewModel) {
        // Registers a change listener on the new model at local field 0 and drops the one on the
        // previous model, so only the current model can mark the views dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers using the same id that setVariable accepts, then schedules a rebind
        // instead of updating the views at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ZoneViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ZoneViewModel ViewModel, int fieldId) {
        // Only field id 0, the library's id for a change to all properties, marks the binding
        // dirty. A change to one named property returns false and leaves the views unchanged.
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelZoneTiming = null;
        java.lang.String viewModelZoneName = null;
        com.zoho.backstage.organizer.viewModel.ZoneViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnZoneClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelVenueName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model every local stays null, so the three text views are
                    // cleared and the row's click listener is removed.
                    if (viewModel != null) {
                        // read viewModel.zoneTiming
                        viewModelZoneTiming = viewModel.getZoneTiming();
                        // read viewModel.zoneName
                        viewModelZoneName = viewModel.getZoneName();
                        // read viewModel::onZoneClick
                        viewModelOnZoneClickAndroidViewViewOnClickListener = (((mViewModelOnZoneClickAndroidViewViewOnClickListener == null) ? (mViewModelOnZoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnZoneClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.venueName
                        viewModelVenueName = viewModel.getVenueName();
                    }
        }
        // Example: setViewModel sets bit 0x1, 0x1 & 0x3 is non-zero, so all three texts and the
        // listener are refreshed from the new model.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemZoneTimingTv, viewModelZoneTiming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemZoneTitleTv, viewModelZoneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemZoneVenueTv, viewModelVenueName);
            this.mboundView0.setOnClickListener(viewModelOnZoneClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One listener instance is reused across passes and repointed at the current model.
         * setValue returns null for a null model, so the row never gets a listener that would call
         * onZoneClick on null.
         */
        private ZoneViewModel value;
        public OnClickListenerImpl setValue(ZoneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onZoneClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
