/*
 * Carries data both ways between a CustomFormTextAreaFieldViewModel and the text-area widgets.
 * setViewModel, invalidateAll and changes to the model's observable textValue each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later clears those bits and updates only the
 * groups of views the bits cover. Text typed into editText flows back through an inverse listener
 * that writes it into viewModel.textValue. That listener is attached on the first pass, which the
 * constructor starts through invalidateAll.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.BR;

@SuppressWarnings("unchecked")
public class FormFieldTextAreaBindingImpl extends FormFieldTextAreaBinding  {

    /**
     * Both tables are null because every bound view is found through its binding tag. No included
     * layouts or id-only views need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires through the text watcher that executeBindings installs on editText. If there is no
        // view model or no textValue field, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.textValue
            java.lang.String enteredText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // Read once into a local, so the null check and the write below act on the same model
            // even if setViewModel runs in between.
            com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextAreaFieldViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTextValue = viewModel.getTextValue();
                if (viewModelTextValue != null) {
                    // Setting the field notifies its observers, including this binding via slot 0,
                    // so a rebind is queued. TextViewBindingAdapter.setText then leaves editText
                    // alone when its content already matches, which ends the round trip.
                    viewModelTextValue.set(enteredText);
                }
            }
        }
    };

    public FormFieldTextAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped. Index 0 is the root LinearLayout, 1 is title, 2 is editText, 3 is
        // description and 4 is error, as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormFieldTextAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, used for
        // viewModel.textValue.
        super(bindingComponent, root, 1
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
            , (com.zoho.backstageandroid.commons.views.CustomFormFieldEditText) bindings[2]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
            );
        // Once the references are held, the tags used to locate these views are cleared.
        this.description.setTag(null);
        this.editText.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding, so a later bind(view) on it returns this instance.
        setRootTag(root);
        // The first executeBindings runs with everything dirty, which fills every view and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here. executeBindings tests the masks 0x7, 0x6 and 0x4,
                // and 0x4 falls inside all three, so every update block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a flagged update has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised, and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextAreaFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextAreaFieldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 and 0x7 checks but not 0x4. A new model therefore refreshes
            // every displayed value without reinstalling the text watcher.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's @Bindable viewModel property that it changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot and holds viewModel.textValue; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTextValue, int fieldId) {
        // ObservableField reports a change to its value with BR._all, so only that id marks the
        // text dirty. Returning true makes ViewDataBinding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 passes 0x7 but not 0x6. The next pass re-reads textValue and resets
                    // editText, but skips the title, hint, length limit and labels.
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
            // Flags are copied and cleared under the lock. A change flagged while the views are
            // being updated therefore sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what get pushed when viewModel is null: null texts, false visibility
        // flags and a maximum length of 0.
        boolean viewModelErrorVisibility = false;
        java.lang.String viewModelHelpText = null;
        java.lang.String viewModelTextValue = null;
        java.lang.String viewModelErrorMessage = null;
        java.lang.String viewModelPlaceholder = null;
        boolean viewModelHelpTextVisibility = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMaxLength = 0;
        boolean viewModelTitleVisibility = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextValue1 = null;
        com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextAreaFieldViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The plain getters are read only when the model was replaced or everything was
                // invalidated. A change to textValue alone (0x1) skips them.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.helpText
                    viewModelHelpText = viewModel.getHelpText();
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.maxLength
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMaxLength = viewModel.getMaxLength();
                    // read viewModel.helpTextVisibility
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.getPlaceholder();
                }

                if (viewModel != null) {
                    // read viewModel.textValue
                    viewModelTextValue1 = viewModel.getTextValue();
                }
                // Points slot 0 at the current textValue. Passing null or a different field drops
                // the listener on the previous one, so only the current model's field can trigger
                // rebinds.
                updateRegistration(0, viewModelTextValue1);


                if (viewModelTextValue1 != null) {
                    // read viewModel.textValue.get()
                    viewModelTextValue = viewModelTextValue1.get();
                }
        }
        // Mask 0x6 matches a new view model or an invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelHelpText);
            // Each boolean flag is turned into a View visibility value by
            // convertBooleanToVisibility.
            this.description.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
            this.editText.setHint(viewModelPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, androidxDatabindingViewDataBindingSafeUnboxViewModelMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, viewModelErrorMessage);
            this.error.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, since a new model, a full invalidate or a textValue update
            // can each change the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelTextValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only when bit 0x4 is set, which happens at construction or on
            // invalidateAll. The watcher sends every edit to editTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textValue
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
