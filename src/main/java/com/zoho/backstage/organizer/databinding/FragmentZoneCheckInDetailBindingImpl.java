/*
 * Binds a ZoneCheckInDetailViewModel to the zone check-in detail layout by setting the access
 * label text and pointing the access label, QR scan layout and attendee search layout at view
 * model click methods. setViewModel and whole-object change notices set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * reads the view model once and writes the results to the views. The header, sync bar and footer
 * get their own bindings once, at construction.
 */
package com.zoho.backstage.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.viewModel.ZoneCheckInDetailViewModel;

/**
 * Tracks pending work in mDirtyFlags: bit 0x1 is the view model, bit 0x2 a full invalidate, and
 * either one rebinds the access label and the three click handlers.
 */
public class FragmentZoneCheckInDetailBindingImpl extends FragmentZoneCheckInDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include is registered with mapBindings; the header, sync bar and footer are found
        // through their ids below and wrapped in the constructor instead.
        sIncludes = null;
        // Views with an ID but no binding expression; slots 1 to 3 are the tagged access label,
        // scan button and search button.
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array that mapBindings fills; for example
        // R.id.zoneCheckInHeader lands in bindings[4], which the constructor wraps as a
        // ZoneCheckInHeaderBinding.
        sViewsWithIds.put(R.id.zoneCheckInHeader, 4);
        sViewsWithIds.put(R.id.zoneSyncLayout, 5);
        sViewsWithIds.put(R.id.zoneCheckInDetailsView, 6);
        sViewsWithIds.put(R.id.zoneCheckInDetailComposeView, 7);
        sViewsWithIds.put(R.id.zoneCheckInFooter, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept across rebinds, so a new view model only changes the target of an existing listener and
     * no new listener is created.
     */
    private OnClickListenerImpl mViewModelViewZoneAccessAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnQRScanClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnSearchClickAndroidViewViewOnClickListener;

    public FragmentZoneCheckInDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into a 9-slot array: slot 0 is the root
        // layout, 1 to 3 are the tagged views and 4 to 8 are the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Included layouts are bound only when present, so a missing include yields a null child
     * binding instead of a failure.
     */
    private FragmentZoneCheckInDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the view model at index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , bindings[8] != null ? CheckInFooterBinding.bind((android.view.View) bindings[8]) : null
            , bindings[4] != null ? ZoneCheckInHeaderBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? SyncLayoutBinding.bind((android.view.View) bindings[5]) : null
            );
        // These views were found by their tags, so the tags are cleared once the references are
        // held.
        this.scanQrCodeLayout.setTag(null);
        this.searchAttendeeLayout.setTag(null);
        this.zoneAccessTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind. If no view model has been set by then, the label is cleared
        // and no listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing can drop a pending 0x1, which is harmless because
                // executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // applied in one pass.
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
        // Id 2 is the id that setViewModel also passes to notifyPropertyChanged; any other id
        // returns false to tell the caller this layout has no such variable.
        if (2 == variableId) {
            setViewModel((ZoneCheckInDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ZoneCheckInDetailViewModel ViewModel) {
        // Moves the change listener at local field 0 from the previous view model to this one, so
        // its notices reach onFieldChange; null just drops the old registration.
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
                return onChangeViewModel((ZoneCheckInDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ZoneCheckInDetailViewModel ViewModel, int fieldId) {
        // fieldId 0 is the notice that the whole object changed. A notice for a single property
        // returns false and sets no bit, so it causes no rebind.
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
        // Flags are read and cleared in one locked step, so a change arriving during the bind sets
        // a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPermissionText = null;
        android.view.View.OnClickListener viewModelViewZoneAccessAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnQRScanClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSearchClickAndroidViewViewOnClickListener = null;
        ZoneCheckInDetailViewModel viewModel = mViewModel;

        // The 0x3 mask covers both bits. For example, after setViewModel alone dirtyFlags is 0x1,
        // and 0x1 & 0x3 = 0x1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null view model the label is cleared and the click listeners removed.
                    if (viewModel != null) {
                        // read viewModel.permissionText
                        viewModelPermissionText = viewModel.getPermissionText();
                        // read viewModel::viewZoneAccess
                        viewModelViewZoneAccessAndroidViewViewOnClickListener = (((mViewModelViewZoneAccessAndroidViewViewOnClickListener == null) ? (mViewModelViewZoneAccessAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelViewZoneAccessAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onQRScanClicked
                        viewModelOnQRScanClickedAndroidViewViewOnClickListener = (((mViewModelOnQRScanClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnQRScanClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnQRScanClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSearchClick
                        viewModelOnSearchClickAndroidViewViewOnClickListener = (((mViewModelOnSearchClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSearchClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnSearchClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four writes share one mask, so the label and the three listeners always change
            // together.
            this.scanQrCodeLayout.setOnClickListener(viewModelOnQRScanClickedAndroidViewViewOnClickListener);
            this.searchAttendeeLayout.setOnClickListener(viewModelOnSearchClickAndroidViewViewOnClickListener);
            // The adapter compares the new text with the current text before setting it, so an
            // unchanged label is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneAccessTv, viewModelPermissionText);
            this.zoneAccessTv.setOnClickListener(viewModelViewZoneAccessAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ZoneCheckInDetailViewModel value;
        /**
         * Returns null for a null view model, which leaves the view with no listener; otherwise it
         * returns this holder, now aimed at value.
         */
        public OnClickListenerImpl setValue(ZoneCheckInDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to viewZoneAccess on the view model from the last bind
            // that set one.
            this.value.viewZoneAccess(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ZoneCheckInDetailViewModel value;
        public OnClickListenerImpl1 setValue(ZoneCheckInDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onQRScanClicked; OnClickListenerImpl2 does the same for onSearchClick.
            this.value.onQRScanClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ZoneCheckInDetailViewModel value;
        public OnClickListenerImpl2 setValue(ZoneCheckInDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
