/*
 * Connects a CustomFormTextFieldViewModel to the single-line form widgets in both directions, and
 * also routes editor actions to the model. setViewModel, invalidateAll and changes to the
 * observable textValue set bits in mDirtyFlags and request a rebind. executeBindings clears those
 * bits and refreshes only the view groups they select, including the input type. Typed text
 * returns to viewModel.textValue through an inverse listener. Editor actions reach
 * viewModel.onDoneClick through mCallback2. The first pass, started by the constructor, attaches
 * both listeners.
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
public class FormFieldTextBindingImpl extends FormFieldTextBinding implements com.zoho.backstageandroid.commons.generated.callback.OnEditorActionListener.Listener {

    /**
     * Both null, because every bound view is found by its binding tag.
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
    // listeners
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback2;

    public FormFieldTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are used. Index 0 is the root LinearLayout, 1 is title, 2 is editText, 3 is
        // description and 4 is error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormFieldTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing viewModel.textValue.
        super(bindingComponent, root, 1
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
            , (com.zoho.backstageandroid.commons.views.CustomFormFieldEditText) bindings[2]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
            , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
            );
        this.description.setTag(null);
        this.editText.setTag(null);
        this.error.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding, so bind(view) on that root returns this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zoho.backstageandroid.commons.generated.callback.OnEditorActionListener(this, 1);
        // Comes after mCallback2 is created, because the first executeBindings attaches that
        // callback to editText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7, 0x6 and 0x4 masks, so a full invalidate runs every
                // update block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while flagged updates are still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextFieldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes all values but does not reattach the listeners, which are tied to
            // 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the @Bindable viewModel property hear about the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is viewModel.textValue, the only observable registered; other slots
                // return false.
                return onChangeViewModelTextValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextValue(androidx.databinding.ObservableField<java.lang.String> ViewModelTextValue, int fieldId) {
        // ObservableField signals a value change with BR._all. Returning true makes
        // ViewDataBinding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // With only 0x1 set, the next pass re-reads textValue for editText. It skips
                    // the getters and the other views because 0x1 & 0x6 is 0.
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
            // Snapshot and clear happen under the lock, so bits set during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null: null texts, false visibility flags, input
        // type 0 and maximum length 0.
        boolean viewModelHelpTextVisibility = false;
        java.lang.String viewModelTextValue = null;
        java.lang.String viewModelHelpText = null;
        int viewModelInputType = 0;
        com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextFieldViewModel viewModel = mViewModel;
        java.lang.String viewModelPlaceholder = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMaxLength = 0;
        boolean viewModelTitleVisibility = false;
        java.lang.CharSequence viewModelTitle = null;
        boolean viewModelErrorVisibility = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextValue1 = null;
        java.lang.String viewModelErrorMessage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The getters run only on a new model or a full invalidate; a textValue-only
                // change skips them.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.helpTextVisibility
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.helpText
                    viewModelHelpText = viewModel.getHelpText();
                    // read viewModel.inputType
                    viewModelInputType = viewModel.getInputType();
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.getPlaceholder();
                    // read viewModel.maxLength
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMaxLength = viewModel.getMaxLength();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }

                if (viewModel != null) {
                    // read viewModel.textValue
                    viewModelTextValue1 = viewModel.getTextValue();
                }
                // Moves slot 0 to the current textValue, or clears it when that is null. Only this
                // field's changes can then mark the text dirty.
                updateRegistration(0, viewModelTextValue1);


                if (viewModelTextValue1 != null) {
                    // read viewModel.textValue.get()
                    viewModelTextValue = viewModelTextValue1.get();
                }
        }
        // Mask 0x6 covers a new view model or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelHelpText);
            this.description.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
            this.editText.setHint(viewModelPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, androidxDatabindingViewDataBindingSafeUnboxViewModelMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, viewModelErrorMessage);
            this.error.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            this.title.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
            // getBuildSdkInt reports the platform SDK level. The input type is applied only when
            // that level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.editText.setInputType(viewModelInputType);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every dirty bit can change the text, so this runs for any of them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelTextValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Both listeners are set only under bit 0x4, so they are attached once per
            // construction or invalidateAll.
            this.editText.setOnEditorActionListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // Read into a local so the null check and the call use the same model.
        com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextFieldViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelOnDoneClickCallbackArg2BooleanTrueBooleanFalse = false;



        // Without a view model the action is not passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // callbackArg_1 is the editor action id. The model decides from it whether the action
            // is handled.
            viewModelOnDoneClickCallbackArg2BooleanTrueBooleanFalse = viewModel.onDoneClick(callbackArg_1);
        }
        // Returns false when there is no model. That reports the action as not consumed, so the
        // TextView applies its default handling.
        return viewModelOnDoneClickCallbackArg2BooleanTrueBooleanFalse;
    }
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Declared below its use, but it is initialised with the other fields right after the
        // superclass constructor returns. It therefore exists before the constructor body calls
        // invalidateAll.
        @Override
        public void onChange() {
            // Inverse of viewModel.textValue.get()
            //         is viewModel.textValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            androidx.databinding.ObservableField<java.lang.String> viewModelTextValue = null;
            // A single read of mViewModel keeps the checks and the write on one model.
            com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextFieldViewModel viewModel = mViewModel;
            // viewModel.textValue != null
            boolean viewModelTextValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    // read viewModel.textValue
                    viewModelTextValue = viewModel.getTextValue();


                viewModelTextValueJavaLangObjectNull = (viewModelTextValue) != (null);
                if (viewModelTextValueJavaLangObjectNull) {




                    // Setting textValue notifies this binding via slot 0.
                    // TextViewBindingAdapter.setText skips editText when its content is unchanged,
                    // so the update does not loop.
                    viewModelTextValue.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textValue
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
