/*
 * Binds a CustomFormRadioViewModel onto a layout made of a root LinearLayout, a RecyclerView list
 * and three text views: title, help description and error. It pushes their text, visibility and
 * the list adapter. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock; if any bit was set, it reads
 * every property of the current view model and applies all of them. No observable field is
 * registered, so changes inside the view model reach the views only when setViewModel or
 * invalidateAll is called again.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.backstageandroid.commons.BR;

public class FormFieldRadioBindingImpl extends FormFieldRadioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full refresh. Starting at -1
     * sets every bit, so the binding counts as pending from construction onward.
     */
    private long mDirtyFlags = -1L;
    public FormFieldRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 5 views into an array. The private
        // constructor reads that array by index: 0 is the root, 1 the title, 2 the list, 3 the
        // description and 4 the error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FormFieldRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots, which is why onFieldChange can
        // never fire for this layout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
            );
        // The tags only served mapBindings in locating the views, so they are cleared once the
        // views are held in fields.
        this.checkBoxList.setTag(null);
        this.description.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first bind even if no view model is ever set, so every view starts from the
        // null-view-model defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but executeBindings tests the combined mask 0x3,
                // so it makes no difference which pending bit survives.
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
        // Only the viewModel variable belongs to this layout. Any other id returns false so
        // callers can tell it was not applied, and a wrong object type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRadioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRadioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the binding's bindable viewModel property.
        // requestRebind only schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setViewModel that arrives
            // during this bind sets fresh bits and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessage = null;
        com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRadioViewModel viewModel = mViewModel;
        java.lang.String viewModelHelpText = null;
        boolean viewModelErrorVisibility = false;
        java.lang.CharSequence viewModelTitle = null;
        boolean viewModelTitleVisibility = false;
        boolean viewModelHelpTextVisibility = false;
        com.zoho.backstageandroid.commons.customform.radio.CustomFormRadioAdapter viewModelRadioListAdapter = null;

        // Either bit, a replaced view model or a full refresh, triggers reading every property,
        // because this layout has no finer-grained dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its default: null text, a null adapter
                // and false for each visibility. The views are therefore cleared and given
                // whatever visibility convertBooleanToVisibility returns for false.
                if (viewModel != null) {
                    // read viewModel.helpText
                    viewModelHelpText = viewModel.getHelpText();
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.radioListAdapter
                    viewModelRadioListAdapter = viewModel.getRadioListAdapter();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.helpTextVisibility
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null adapter here detaches whatever list the previous view model supplied.
            this.checkBoxList.setAdapter(viewModelRadioListAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelHelpText);
            this.description.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, viewModelErrorMessage);
            this.error.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
        }
    }
}
