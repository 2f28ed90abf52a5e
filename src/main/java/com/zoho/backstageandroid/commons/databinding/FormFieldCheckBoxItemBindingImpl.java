/*
 * Binds one check-box row, a LinearLayout holding a ZCheckBox and a ZTextView label, to a
 * CheckBoxItemViewModel in both directions. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings then consumes those bits, reads isChecked and label
 * from the model and pushes them into the views. Input flows back two ways: a checked change runs
 * checkBoxCheckedAttrChanged, which writes into the model's ObservableBoolean, and a tap on the
 * label reaches toggleCheck through mCallback1. The ObservableBoolean is observed as local field
 * 0, so its changes set bit 0x1 and cause another pass.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.backstageandroid.commons.BR;

public class FormFieldCheckBoxItemBindingImpl extends FormFieldCheckBoxItemBinding implements com.zoho.backstageandroid.commons.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no views found only by id, so
     * mapBindings locates every view by its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Inverse side of the checked binding: copies the check box's current state into the model's
     * isChecked, and does nothing when there is no model or its isChecked is null.
     */
    private androidx.databinding.InverseBindingListener checkBoxCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkBoxIsChecked = checkBox.isChecked();
            // viewModel != null
            com.zoho.backstageandroid.commons.customform.checkbox.CheckBoxItemViewModel viewModel = mViewModel;
            // null checks
            if (viewModel != null) {
                // viewModel.isChecked != null
                androidx.databinding.ObservableBoolean viewModelIsCheckedGet = viewModel.isChecked();
                // With a null ObservableBoolean the user's change is simply dropped and not stored
                // anywhere.
                if (viewModelIsCheckedGet != null) {
                    viewModelIsCheckedGet.set(checkBoxIsChecked);
                }
            }
        }
    };

    /**
     * mapBindings fills 3 slots: [0] the root LinearLayout, [1] the check box, [2] the label.
     */
    public FormFieldCheckBoxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormFieldCheckBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the isChecked observable that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.zoho.backstageandroid.commons.views.ZCheckBox) bindings[1]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.checkBox.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zoho.backstageandroid.commons.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation, so the first pass also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 falls inside every mask in executeBindings (0x7,
                // 0x4, 0x6), so all views and listeners are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit (0x1 observable, 0x2 model, 0x4 full) means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.zoho.backstageandroid.commons.customform.checkbox.CheckBoxItemViewModel) variable);
        }
        else {
            // Ids other than BR.viewModel are rejected with false and leave the state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.checkbox.CheckBoxItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches masks 0x7 and 0x6 but not 0x4, so a new model refreshes checked
            // state and label without attaching the listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isChecked ObservableBoolean registered in executeBindings;
                // other ids are ignored.
                return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
        // ObservableBoolean reports its changes as BR._all; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == com.zoho.backstageandroid.commons.BR._all) {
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
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        boolean viewModelIsCheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelIsChecked = null;
        com.zoho.backstageandroid.commons.customform.checkbox.CheckBoxItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isChecked
                    viewModelIsChecked = viewModel.isChecked();
                }
                // Moves the slot 0 observation to the current isChecked; passing null when there
                // is no model drops the old registration.
                updateRegistration(0, viewModelIsChecked);


                // The label is read only for 0x2 or 0x4. Example: flags 0x1 (only isChecked
                // toggled) gives 0x1 & 0x6 = 0, so the label is not read or reset.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }


                if (viewModelIsChecked != null) {
                    // read viewModel.isChecked.get()
                    viewModelIsCheckedGet = viewModelIsChecked.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no isChecked this writes false, so the box appears unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only when 0x4 is set, that is after construction or invalidateAll; the
            // plain OnCheckedChangeListener slot is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxCheckedAttrChanged);
            this.label.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model leaves viewModelLabel null, and that null is what goes to the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zoho.backstageandroid.commons.customform.checkbox.CheckBoxItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call see the same model;
        // with no model the tap is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleCheck();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
