/*
 * Two-way binds one radio option. The label text comes from RadioItemViewModel.getLabel, and the
 * button's checked state follows the view model's ObservableBoolean isSelected. User toggles are
 * written back into that ObservableBoolean, and a click on the label calls viewModel.select().
 * setViewModel and changes to the registered observable set bits in mDirtyFlags; executeBindings
 * clears them and refreshes only the views those bits cover. Click and checked-change listeners
 * are installed only on the full-refresh pass, bit 0x4, which the constructor triggers through
 * invalidateAll.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.backstageandroid.commons.BR;

public class FormFieldRadioItemBindingImpl extends FormFieldRadioItemBinding implements com.zoho.backstageandroid.commons.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener radioButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // CompoundButtonBindingAdapter calls this whenever the button's checked state changes. The
        // toggle is dropped if the view model or its isSelected observable is null. Setting the
        // observable notifies this binding and causes a rebind, but setChecked in the same adapter
        // only touches the button when the value differs, so the write-back does not loop.
        @Override
        public void onChange() {
            // Writes radioButton.checked back to viewModel.isSelected
            // radioButton.checked
            boolean radioButtonChecked0 = false;
            // viewModel.isSelected
            androidx.databinding.ObservableBoolean viewModelSelected = null;
            // viewModel
            com.zoho.backstageandroid.commons.customform.radio.RadioItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            radioButtonChecked0 = radioButton.isChecked();

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelected = viewModel.isSelected();
                if (viewModelSelected != null) {
                    viewModelSelected.set(radioButtonChecked0);
                }
            }
        }
    };

    /**
     * Bit 0x1 means isSelected changed, 0x2 means the view model was replaced and 0x4 means a full
     * refresh; -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;
    public FormFieldRadioItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the root LinearLayout, 1 the radio button and 2
        // the label, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FormFieldRadioItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the isSelected observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[2]
            , (com.zoho.backstageandroid.commons.views.ZRadioButton) bindings[1]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zoho.backstageandroid.commons.generated.callback.OnClickListener(this, 1);
        // This must follow the creation of mCallback4, because the 0x4 pass it triggers installs
        // that callback on the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the listeners, so a full refresh both rewires
                // them and rereads every value.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zoho.backstageandroid.commons.customform.radio.RadioItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.radio.RadioItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 rereads the label and isSelected but leaves the already installed listeners in
            // place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field and holds the current view model's
                // isSelected observable.
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableBoolean.set reports) marks
        // the checked state dirty. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        boolean viewModelIsSelectedGet = false;
        java.lang.String viewModelLabel = null;
        com.zoho.backstageandroid.commons.customform.radio.RadioItemViewModel viewModel = mViewModel;

        // All three masks include the isSelected read, so it runs on every pass; the label is
        // reread only when bit 0x2 or 0x4 is set, because an observable change cannot alter it.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
            }

                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                // Rebinding slot 0 moves the change listener from any previous view model's
                // observable to the current one; null just empties the slot.
                updateRegistration(0, viewModelIsSelected);


                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.get()
                    viewModelIsSelectedGet = viewModelIsSelected.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.label.setOnClickListener(mCallback4);
            // No plain OnCheckedChangeListener is attached; only the inverse listener, so user
            // toggles reach the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioButtonandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or its observable is null, viewModelIsSelectedGet stays false
            // and the button is unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, viewModelIsSelectedGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zoho.backstageandroid.commons.customform.radio.RadioItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A label click with no view model bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.select();
        }
    }
}
