/*
 * Maps the check-in layout's views into the parent binding's fields and tracks pending binding
 * work. mapBindings walks the root view and fills a 16-slot array using the sViewsWithIds table,
 * and the private constructor casts each slot into a typed field. A single long, mDirtyFlags,
 * holds the pending state: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is nonzero. executeBindings updates no view from the
 * model, so setting the model only stores it.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.backstage.organizer.R;

public class FragmentEventCheckInBindingImpl extends FragmentEventCheckInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these
        // entries use slots 1 to 15, which with the root makes the 16 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eventParticipantsSyncData, 1);
        sViewsWithIds.put(R.id.eventCheckInHeader, 2);
        sViewsWithIds.put(R.id.eventCheckInFooter, 3);
        sViewsWithIds.put(R.id.centerView, 4);
        sViewsWithIds.put(R.id.activityCheckInDetailsView, 5);
        sViewsWithIds.put(R.id.participantDetailComposeView, 6);
        sViewsWithIds.put(R.id.Button1, 7);
        sViewsWithIds.put(R.id.Button1Image, 8);
        sViewsWithIds.put(R.id.Button1Text, 9);
        sViewsWithIds.put(R.id.Button2, 10);
        sViewsWithIds.put(R.id.Button2Image, 11);
        sViewsWithIds.put(R.id.Button2Text, 12);
        sViewsWithIds.put(R.id.Button3, 13);
        sViewsWithIds.put(R.id.Button3Image, 14);
        sViewsWithIds.put(R.id.Button3Text, 15);
    }
    /**
     * Root ConstraintLayout taken from slot 0, kept so its tag can be cleared during construction.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEventCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEventCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false. Include slots are checked for null before calling bind, so an include missing
        // from the layout leaves its field null instead of throwing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , bindings[3] != null ? CheckInFooterBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? EventCheckInHeaderBinding.bind((android.view.View) bindings[2]) : null
            , bindings[1] != null ? SyncLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's tag on the root, and setRootTag then attaches this binding to root
        // so later bind calls on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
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
        // Only this one id is accepted; any other id returns false, and a model of the wrong type
        // fails the cast.
        if (2 == variableId) {
            setViewModel((com.zoho.backstage.organizer.viewModel.EventCheckInDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zoho.backstage.organizer.viewModel.EventCheckInDetailViewModel ViewModel) {
        // Stores without setting dirty flags or requesting a rebind, so the layout does not react
        // to the change.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as invalidateAll, so a concurrent invalidate is not
            // half-lost.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs right after the super call, before invalidateAll in the constructor
     * replaces the value with 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
