/*
 * Fills the item_session views from a SessionViewModel and keeps them current. The constructor
 * collects the layout's views into an eight-slot array through mapBindings and hands them to the
 * base, then calls invalidateAll so the first pass binds everything. setViewModel and change
 * callbacks from the observed model set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, reads the model's getters, and writes texts, track tints and a
 * shared click listener into the views. The flag field is read and written inside
 * synchronized(this) blocks, because changes can be flagged from another thread than the one
 * binding.
 */
package com.zoho.backstage.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;

public class ItemSessionBindingImpl extends ItemSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The select icon and attendee count have no bound expressions, so they are found by id
        // and placed in slots 6 and 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemSessionSelectIv, 6);
        sViewsWithIds.put(R.id.itemSessionAttendeeCountTv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnSessionClickAndroidViewViewOnClickListener;

    public ItemSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root ConstraintLayout, 1 to 5 are views with bound expressions, 6
        // and 7 are the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, registered as field 0 in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only views mapped for expressions have their tag reset; the two id-mapped views in slots
        // 6 and 7 are left untouched.
        this.itemSessionHallNameTv.setTag(null);
        this.itemSessionNameDurationTv.setTag(null);
        this.itemSessionNameTv.setTag(null);
        this.itemSessionTrackColorIv.setTag(null);
        this.itemSessionTrackNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-rebind flag before any model exists, so the first pass writes null texts,
        // colour 0 and no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 alone is enough because executeBindings tests the mask
                // 0x3, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the viewModel variable, the same id sent by notifyPropertyChanged
        // below; any other id returns false so callers know this layout does not declare it.
        if (2 == variableId) {
            setViewModel((com.zoho.backstage.organizer.viewModel.SessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zoho.backstage.organizer.viewModel.SessionViewModel ViewModel) {
        // Moves the change observer for local field 0 from the old model to the new one, so
        // updates on the new model reach onFieldChange.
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
        // Only local field 0, the view model, is observed; other ids cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zoho.backstage.organizer.viewModel.SessionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zoho.backstage.organizer.viewModel.SessionViewModel ViewModel, int fieldId) {
        // Only a notification with field id 0 marks the model dirty; notifications carrying any
        // other id return false and leave the views as they are.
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
            // Copying and clearing under the lock means a change flagged during this pass sets a
            // fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.content.res.ColorStateList viewModelLightTrackBackgroundTintColor = null;
        java.lang.String viewModelSessionName = null;
        com.zoho.backstage.organizer.viewModel.SessionViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model is null: null texts, colour 0,
        // no background tint list and no click listener.
        int viewModelTrackColor = 0;
        java.lang.String viewModelSessionTime = null;
        // One listener object is created on first use and reused, re-pointed at the current model
        // through setValue instead of being allocated per pass.
        OnClickListenerImpl viewModelOnSessionClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelHallName = null;
        java.lang.String viewModelTrackName = null;

        // 0x1 (model replaced or changed) and 0x2 (invalidateAll) both lead to the same full read,
        // so 0x3 catches either.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every getter is skipped and the defaults above flow straight
                // into the views.
                if (viewModel != null) {
                    // read viewModel.lightTrackBackgroundTintColor
                    viewModelLightTrackBackgroundTintColor = viewModel.getLightTrackBackgroundTintColor();
                    // read viewModel.sessionName
                    viewModelSessionName = viewModel.getSessionName();
                    // read viewModel.trackColor
                    viewModelTrackColor = viewModel.getTrackColor();
                    // read viewModel::onSessionClick
                    viewModelOnSessionClickAndroidViewViewOnClickListener = (((mViewModelOnSessionClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSessionClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSessionClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.sessionTime
                    viewModelSessionTime = viewModel.getSessionTime();
                    // read viewModel.hallName
                    viewModelHallName = viewModel.getHallName();
                    // read viewModel.trackName
                    viewModelTrackName = viewModel.getTrackName();
                }


        // Every bound view is rewritten together; there is no per-property flag, so one change
        // refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSessionHallNameTv, viewModelHallName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSessionNameDurationTv, viewModelSessionTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSessionNameTv, viewModelSessionName);
            // The same track colour value drives both the track icon and the track name view.
            BindingAdapters.setImageTint(this.itemSessionTrackColorIv, viewModelTrackColor);
            BindingAdapters.setDrawableTint(this.itemSessionTrackNameTv, viewModelTrackColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSessionTrackNameTv, viewModelTrackName);
            // Tapping anywhere on the row forwards to the model's onSessionClick; a null listener
            // clears row clicks when there is no model.
            this.mboundView0.setOnClickListener(viewModelOnSessionClickAndroidViewViewOnClickListener);
        }
        // setBackgroundTintList only exists from API 21, so older devices skip the light track
        // background tint.
        if (getBuildSdkInt() >= 21) {
            if ((dirtyFlags & 0x3L) != 0) {
                // api target 21

                this.itemSessionTrackNameTv.setBackgroundTintList(viewModelLightTrackBackgroundTintColor);
            }
        }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose click handler this listener forwards to; replaced on each binding pass.
         */
        private com.zoho.backstage.organizer.viewModel.SessionViewModel value;
        public OnClickListenerImpl setValue(com.zoho.backstage.organizer.viewModel.SessionViewModel value) {
            this.value = value;
            // Returning null for a null model means no listener gets installed, so onClick is
            // never reached with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the model's handler.
            value.onSessionClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
