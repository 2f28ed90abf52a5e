/*
 * Pushes a CustomFormCheckboxViewModel into the checkbox-group field: the title, help text and
 * error message, each with its visibility, plus the adapter for the option list. The binding is
 * one-way and observes nothing: the local field count is 0 and onFieldChange always returns false.
 * Views refresh only after setViewModel (bit 0x1) or invalidateAll (bit 0x2), and either bit
 * reruns every read and every view update in executeBindings.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.backstageandroid.commons.BR;

public class FormFieldCheckboxBindingImpl extends FormFieldCheckboxBinding  {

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

    public FormFieldCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: [0] root LinearLayout, [1] title, [2] option list, [3] description, [4] error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormFieldCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order; title is slot 1 yet
        // is passed last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
            );
        this.checkBoxList.setTag(null);
        this.description.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and is assigned outright; it falls inside the
                // 0x3 mask, so the first pass updates everything.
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
            setViewModel((com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormCheckboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormCheckboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask, so a new model rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model reach the views only
        // when it is set again or the binding is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setViewModel during the pass is picked up by
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelErrorVisibility = false;
        java.lang.String viewModelHelpText = null;
        com.zoho.backstageandroid.commons.customform.checkbox.CustomFormCheckBoxAdapter viewModelCheckBoxListAdapter = null;
        com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormCheckboxViewModel viewModel = mViewModel;
        boolean viewModelHelpTextVisibility = false;
        boolean viewModelTitleVisibility = false;
        java.lang.CharSequence viewModelTitle = null;
        java.lang.String viewModelErrorMessage = null;

        // Mask 0x3 covers both bits, so every pass that runs reads every property together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults: null texts and adapter, and false for the
                // three visibility flags.
                if (viewModel != null) {
                    // read viewModel.helpText
                    viewModelHelpText = viewModel.getHelpText();
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.helpTextVisibility
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.getCheckBoxListAdapter()
                    viewModelCheckBoxListAdapter = viewModel.getCheckBoxListAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter is set again on every pass, and a null model sets it to null.
            this.checkBoxList.setAdapter(viewModelCheckBoxListAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelHelpText);
            // Each visibility boolean goes through convertBooleanToVisibility before it is
            // applied.
            this.description.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, viewModelErrorMessage);
            this.error.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
