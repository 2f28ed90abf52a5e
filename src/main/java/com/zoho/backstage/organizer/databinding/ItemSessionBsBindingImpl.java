/*
 * Renders a SessionViewModel into the item_session_bs views, including a selection icon that
 * switches drawable on the model's isSelected value. mapBindings gathers seven views into an array
 * that the constructor passes to the base, and invalidateAll then forces a first full bind.
 * setViewModel and change callbacks from the observed model set dirty bits and request a rebind.
 * executeBindings takes and clears the bits, reads the model, picks the selection drawable, and
 * writes texts, tints and one shared click listener to both the row and the select icon.
 */
package com.zoho.backstage.organizer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;

public class ItemSessionBsBindingImpl extends ItemSessionBsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views: every view in this layout is found for its bound expressions, so no id
        // table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnSessionClickAndroidViewViewOnClickListener;

    public ItemSessionBsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the root ConstraintLayout and slots 1 to 6 are the six bound
        // child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSessionBsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, observed as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Unlike the item_session row, every child here, the select icon included, was mapped for
        // expressions, so all six have their tags reset.
        this.itemSessionBSHallNameTv.setTag(null);
        this.itemSessionBSNameTv.setTag(null);
        this.itemSessionBSSelectIv.setTag(null);
        this.itemSessionNameBSDurationTv.setTag(null);
        this.itemSessionTrackColorIv.setTag(null);
        this.itemSessionTrackNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root so a later bind on that view finds it.
        setRootTag(root);
        // Sets the full-rebind flag so the first pass runs even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with 0x2 only; the 0x3 mask in executeBindings still treats this as a
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable; other ids return false because this layout declares no
        // other variable.
        if (2 == variableId) {
            setViewModel((com.zoho.backstage.organizer.viewModel.SessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zoho.backstage.organizer.viewModel.SessionViewModel ViewModel) {
        // Re-targets the observer on local field 0 to the new model, so its change notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its viewModel variable changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zoho.backstage.organizer.viewModel.SessionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zoho.backstage.organizer.viewModel.SessionViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty and rebinds; other ids return false with no
        // effect.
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
            // Snapshot and clear under the lock so a change raised mid-pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTrackColor = 0;
        android.content.res.ColorStateList viewModelLightTrackBackgroundTintColor = null;
        java.lang.String viewModelHallName = null;
        java.lang.String viewModelSessionName = null;
        // Defaults apply when the model is null: null texts, colour 0, no tint list, no listener,
        // and isSelected false.
        boolean viewModelIsSelected = false;
        java.lang.String viewModelSessionTime = null;
        android.graphics.drawable.Drawable viewModelBoolean3DrawableIcTickBlueViewModelBooleanDrawableIcSelectionRound = null;
        com.zoho.backstage.organizer.viewModel.SessionViewModel viewModel = mViewModel;
        // A single listener instance is made on first use and re-pointed at the current model each
        // pass.
        OnClickListenerImpl viewModelOnSessionClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTrackName = null;

        // Either flag 0x1 (model set or changed) or 0x2 (invalidateAll) triggers a full read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, the getters are skipped and the defaults above are used.
                if (viewModel != null) {
                    // read viewModel.trackColor
                    viewModelTrackColor = viewModel.getTrackColor();
                    // read viewModel.lightTrackBackgroundTintColor
                    viewModelLightTrackBackgroundTintColor = viewModel.getLightTrackBackgroundTintColor();
                    // read viewModel.hallName
                    viewModelHallName = viewModel.getHallName();
                    // read viewModel.sessionName
                    viewModelSessionName = viewModel.getSessionName();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                    // read viewModel::onSessionClick
                    viewModelOnSessionClickAndroidViewViewOnClickListener = (((mViewModelOnSessionClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSessionClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnSessionClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.sessionTime
                    viewModelSessionTime = viewModel.getSessionTime();
                    // read viewModel.trackName
                    viewModelTrackName = viewModel.getTrackName();
                }
            // Records in the local flag copy which branch of the selection condition applies: 0x8
            // when selected, 0x4 otherwise, matching flags 3 and 2 in the mapping.
            if((dirtyFlags & 0x3L) != 0) {
                // For example, a model with isSelected true ORs in 0x8, so a pass starting at 0x1
                // continues with 0x9.
                if(viewModelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isSelected ? @drawable/ic_tick_blue : @drawable/ic_selection_round
                viewModelBoolean3DrawableIcTickBlueViewModelBooleanDrawableIcSelectionRound = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemSessionBSSelectIv.getContext(), viewModelIsSelected ? R.drawable.ic_tick_blue : R.drawable.ic_selection_round);
        }

        // All views are rewritten together whenever either flag is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSessionBSHallNameTv, viewModelHallName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSessionBSNameTv, viewModelSessionName);
            // The drawable is loaded through AppCompatResources with the select icon's own
            // context, so vector icons resolve on older platforms too.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemSessionBSSelectIv, viewModelBoolean3DrawableIcTickBlueViewModelBooleanDrawableIcSelectionRound);
            // The select icon and the row share one listener, so tapping either calls
            // onSessionClick; with a null model both lose their click handler.
            this.itemSessionBSSelectIv.setOnClickListener(viewModelOnSessionClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSessionNameBSDurationTv, viewModelSessionTime);
            // The track colour feeds both the track icon and the track name view.
            BindingAdapters.setImageTint(this.itemSessionTrackColorIv, viewModelTrackColor);
            BindingAdapters.setDrawableTint(this.itemSessionTrackNameTv, viewModelTrackColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemSessionTrackNameTv, viewModelTrackName);
            this.mboundView0.setOnClickListener(viewModelOnSessionClickAndroidViewViewOnClickListener);
        }
        // setBackgroundTintList is API 21+, so the light background tint is skipped on older
        // devices.
        if (getBuildSdkInt() >= 21) {
            if ((dirtyFlags & 0x3L) != 0) {
                // api target 21

                this.itemSessionTrackNameTv.setBackgroundTintList(viewModelLightTrackBackgroundTintColor);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to, replaced on each binding pass.
         */
        private com.zoho.backstage.organizer.viewModel.SessionViewModel value;
        public OnClickListenerImpl setValue(com.zoho.backstage.organizer.viewModel.SessionViewModel value) {
            this.value = value;
            // A null model yields no listener, so onClick never runs against a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view, row or select icon, to the model's handler.
            value.onSessionClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isSelected ? @drawable/ic_tick_blue : @drawable/ic_selection_round
        flag 3 (0x8L): viewModel.isSelected ? @drawable/ic_tick_blue : @drawable/ic_selection_round
    flag mapping end*/
}
