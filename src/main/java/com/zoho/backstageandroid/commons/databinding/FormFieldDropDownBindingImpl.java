/*
 * Binds a CustomFormDropDownViewModel to the drop-down field: title, placeholder, help text and
 * error text with their visibilities, the spinner's adapter and default selection, and a selection
 * listener. The binding is one-way and observes nothing. Changes come only from setViewModel (bit
 * 0x1) or invalidateAll (bit 0x2), and either bit reruns every read. Spinner selections travel
 * back through SpinnerItemSelectedListenerImpl, which is kept in a field and reused across passes,
 * to the model's onDropDownItemSelected.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.backstageandroid.commons.BR;

public class FormFieldDropDownBindingImpl extends FormFieldDropDownBinding {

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
    private SpinnerItemSelectedListenerImpl mViewModelOnDropDownItemSelectedComZohoBackstageandroidCommonsGeneratedCallbackOnItemSelectedListener;

    public FormFieldDropDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: [0] root LinearLayout, [1] title, [2] placeholder, [3] spinner, [4]
        // description, [5] error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FormFieldDropDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order; the slot indices run in a different
        // order.
        super(bindingComponent, root, 0
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[5]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[2]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
            );
        this.description.setTag(null);
        this.dropDownSpinner.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeholder.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks a full invalidation; it falls inside the 0x3 mask, so the
                // first pass binds everything.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask, so a new model refreshes every view and the
            // listener target.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so later changes inside the model need another setViewModel or
        // invalidateAll to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set during the pass are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.backstageandroid.commons.customform.dropdown.DropDownAdapter viewModelDropDownAdapter = null;
        java.lang.String viewModelHelpText = null;
        int viewModelDefaultSelectedPosition = 0;
        com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel viewModel = mViewModel;
        boolean viewModelErrorVisibility = false;
        boolean viewModelHelpTextVisibility = false;
        boolean viewModelTitleVisibility = false;
        com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel.Companion.SpinnerItemSelectedListener viewModelOnDropDownItemSelectedComZohoBackstageandroidCommonsGeneratedCallbackOnItemSelectedListener = null;
        java.lang.String viewModelErrorMessage = null;
        java.lang.String viewModelPlaceholder = null;
        java.lang.CharSequence viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created on the first pass and afterwards only pointed at
                // the current model by setValue. With a null model, the listener, the adapter and
                // the texts stay null, and the selected position stays 0.
                if (viewModel != null) {
                    // read viewModel.dropDownAdapter
                    viewModelDropDownAdapter = viewModel.getDropDownAdapter();
                    // read viewModel.helpText
                    viewModelHelpText = viewModel.getHelpText();
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel::onDropDownItemSelected
                    viewModelOnDropDownItemSelectedComZohoBackstageandroidCommonsGeneratedCallbackOnItemSelectedListener = (((mViewModelOnDropDownItemSelectedComZohoBackstageandroidCommonsGeneratedCallbackOnItemSelectedListener == null) ? (mViewModelOnDropDownItemSelectedComZohoBackstageandroidCommonsGeneratedCallbackOnItemSelectedListener = new SpinnerItemSelectedListenerImpl()) : mViewModelOnDropDownItemSelectedComZohoBackstageandroidCommonsGeneratedCallbackOnItemSelectedListener).setValue(viewModel));
                    // read viewModel.helpTextVisibility
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.getPlaceholder();
                    // read viewModel.defaultSelectedPosition
                    viewModelDefaultSelectedPosition = viewModel.getDefaultSelectedPosition();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelHelpText);
            this.description.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
            // The adapter goes in before setSelection, because the position refers to items of
            // this adapter.
            this.dropDownSpinner.setAdapter(viewModelDropDownAdapter);
            // The listener is attached through the model's static setSpinnerItemSelectedListener
            // rather than straight onto the spinner.
            com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel.setSpinnerItemSelectedListener(this.dropDownSpinner, viewModelOnDropDownItemSelectedComZohoBackstageandroidCommonsGeneratedCallbackOnItemSelectedListener);
            // With no model this selects position 0.
            this.dropDownSpinner.setSelection(viewModelDefaultSelectedPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, viewModelErrorMessage);
            this.error.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeholder, viewModelPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
        }
    }
    // callback factories
    public static class SpinnerItemSelectedListenerImpl implements com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel.Companion.SpinnerItemSelectedListener  {
        /**
         * The model that selections are forwarded to; setValue replaces it on each pass that has a
         * model.
         */
        private com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel value;
        @Override
        public void onItemSelected(int arg0) {

            // Forwards the selected position, arg0, unchanged to the current model's
            // onDropDownItemSelected.
            this.value.onDropDownItemSelected(arg0);
        }

        public SpinnerItemSelectedListenerImpl setValue(com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel value) {
            this.value = value;
            // Returns this so that the update and the use happen in one expression; a null model
            // gives null instead of a listener.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
