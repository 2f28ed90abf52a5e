/*
 * Implements the session check-in header binding by copying fields of a SessionViewModel into four
 * text views and a track tint. Setting the view model, or receiving an all-properties change
 * notification from it, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock and writes every bound view whenever any bit is set. Bit
 * 0x1 marks a view-model change and bit 0x2 marks a full invalidation, so the constructor's
 * invalidateAll guarantees one initial pass.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;

public class SessionCheckInHeaderBindingImpl extends SessionCheckInHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to their slots in the bindings array.
        // Slots 1 to 4 are bound views found through their tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerBg, 5);
        sViewsWithIds.put(R.id.headerBackBtn, 6);
        sViewsWithIds.put(R.id.changeBtn, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SessionCheckInHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, which mapBindings fills from the view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SessionCheckInHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, because only the view model is observed, as field 0. Each
        // cast takes the view from the slot recorded for it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views, so they are not matched
        // again.
        this.headerHallName.setTag(null);
        this.headerSessionTime.setTag(null);
        this.headerTitle.setTag(null);
        this.headerTrackName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so that a later bind on the same root can find it.
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings writes every view, even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing resets the flags to the full-invalidation bit
                // alone, replacing the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock used by every writer, so a bit set by another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so the caller can tell that this layout has no
        // such variable.
        boolean variableSet = true;
        // 3 is the id of the viewmodel variable
        if (3 == variableId) {
            setViewmodel((com.zoho.backstage.organizer.viewModel.SessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.zoho.backstage.organizer.viewModel.SessionViewModel Viewmodel) {
        // Registers an observer on the new view model as local field 0 and drops the one on the
        // previous value. A null value leaves nothing observed.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that its viewmodel property, id 3, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.zoho.backstage.organizer.viewModel.SessionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks the change as needing a rebind. Changes reported under a specific
     * property id return false, so they do not refresh the header.
     */
    private boolean onChangeViewmodel(com.zoho.backstage.organizer.viewModel.SessionViewModel Viewmodel, int fieldId) {
        // 0 stands for a change of all properties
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
        // Takes and clears the flags in one locked step. A setViewmodel that runs during the
        // writes below sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelHallName = null;
        java.lang.String viewmodelSessionDateWithTime = null;
        java.lang.String viewmodelTrackName = null;
        android.content.res.ColorStateList viewmodelLightTrackBackgroundTintColor = null;
        com.zoho.backstage.organizer.viewModel.SessionViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSessionName = null;
        int viewmodelTrackColor = 0;

        // 0x3 tests both bits, so either a view-model change or a full invalidation reloads all
        // six values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, the texts stay null, the color stays 0 and the tint list
                // stays null. These are then written, which clears the header.
                if (viewmodel != null) {
                    // read viewmodel.hallName
                    viewmodelHallName = viewmodel.getHallName();
                    // read viewmodel.sessionDateWithTime
                    viewmodelSessionDateWithTime = viewmodel.getSessionDateWithTime();
                    // read viewmodel.trackName
                    viewmodelTrackName = viewmodel.getTrackName();
                    // read viewmodel.lightTrackBackgroundTintColor
                    viewmodelLightTrackBackgroundTintColor = viewmodel.getLightTrackBackgroundTintColor();
                    // read viewmodel.sessionName
                    viewmodelSessionName = viewmodel.getSessionName();
                    // read viewmodel.trackColor
                    viewmodelTrackColor = viewmodel.getTrackColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerHallName, viewmodelHallName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerSessionTime, viewmodelSessionDateWithTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, viewmodelSessionName);
            // The drawable tint and the text of headerTrackName are set from separate view-model
            // values, the track color and the track name.
            BindingAdapters.setDrawableTint(this.headerTrackName, viewmodelTrackColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTrackName, viewmodelTrackName);
            // setBackgroundTintList is a View method only from API level 21, so on older devices
            // the background tint is not applied.
            if (getBuildSdkInt() >= 21) {
                this.headerTrackName.setBackgroundTintList(viewmodelLightTrackBackgroundTintColor);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
