/*
 * Keeps a CustomFormNumberViewModel and the number layout in sync in both directions.
 * executeBindings writes the title, help text, error, hint and max length when the model changes,
 * and writes the numberValue string into the edit text when either that observable field or the
 * model changes. A text watcher copies each edit back into numberValue, and an editor-action
 * callback hands the IME action to onDoneClick; both are installed only when the invalidate-all
 * bit is set. mDirtyFlags holds three bits (0x1 numberValue, 0x2 viewModel, 0x4 invalidate-all),
 * set under the lock and cleared at the start of each executeBindings.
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

public class FormFieldNumberBindingImpl extends FormFieldNumberBinding implements com.zoho.backstageandroid.commons.generated.callback.OnEditorActionListener.Listener {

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
  private final android.widget.TextView.OnEditorActionListener mCallback1;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs on each text change from the edit text. It does nothing when there is no model or the
    // model returns a null field.
    @Override
    public void onChange() {
      // Inverse of viewModel.numberValue.get()
      //         is viewModel.numberValue.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.numberValue
      androidx.databinding.ObservableField<java.lang.String> viewModelNumberValue = null;
      // viewModel
      com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormNumberViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelNumberValue = viewModel.getNumberValue();

        if (viewModelNumberValue != null) {
          // set notifies the field's callbacks, marks bit 0x1 and schedules a rebind. That rebind
          // writes the same string back through TextViewBindingAdapter.setText, which leaves the
          // view untouched when the text already matches, so typing does not loop.
          viewModelNumberValue.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FormFieldNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views indexed by tag: 0 is the root LinearLayout, 1 the title, 2 the edit text, 3 the
    // description and 4 the error.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FormFieldNumberBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the only local field, is filled by updateRegistration with numberValue during
    // executeBindings.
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
    setRootTag(root);
    // listeners
    mCallback1 = new com.zoho.backstageandroid.commons.generated.callback.OnEditorActionListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x4L alone is enough, because every mask tested in executeBindings (0x7, 0x6,
        // 0x4) includes it, so all views refresh and the listeners are reinstalled.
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
    // Only the viewModel id is accepted; other ids return false, and a value of another type
    // throws on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormNumberViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormNumberViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 re-reads the static properties and also re-registers numberValue, since a new
        // model can carry a different field object.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only one registered, so changes reported for any other slot return false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelNumberValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNumberValue(androidx.databinding.ObservableField<java.lang.String> ViewModelNumberValue, int fieldId) {
    // ObservableField.set reports BR._all, so an edit marks bit 0x1; notifications for other
    // property ids are ignored.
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
    // Snapshot and clear happen under the lock, so changes that arrive while the views update set
    // fresh bits and cause another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNumberValueGet = null;
    int viewModelMaxLength = 0;
    java.lang.String viewModelHelpText = null;
    java.lang.CharSequence viewModelTitle = null;
    boolean viewModelHelpTextVisibility = false;
    java.lang.String viewModelPlaceholder = null;
    boolean viewModelErrorVisibility = false;
    boolean viewModelTitleVisibility = false;
    com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormNumberViewModel viewModel = mViewModel;
    java.lang.String viewModelErrorMessage = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNumberValue = null;

    // Any pending bit re-reads numberValue. The inner 0x6 test reads the other properties only for
    // a new model or full invalidation, so a change from typing (0x1 alone) touches only the edit
    // text.
    if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.helpText
                    viewModelHelpText = viewModel.getHelpText();
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.maxLength
                    viewModelMaxLength = viewModel.getMaxLength();
                    // read viewModel.helpTextVisibility
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.getPlaceholder();
                }
            }


                if (viewModel != null) {
                    // read viewModel.numberValue
                    viewModelNumberValue = viewModel.getNumberValue();
                }
                // Swaps the observed field for the current one, or drops the registration when it
                // is null, so set calls on an old model's field stop reaching this binding.
                updateRegistration(0, viewModelNumberValue);


                if (viewModelNumberValue != null) {
                    // read viewModel.numberValue.get()
                    viewModelNumberValueGet = viewModelNumberValue.get();
                }
    }
    // Example: after setViewModel, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so this block runs.
    // After an edit only 0x1 is set, 0x1 & 0x6 is zero, and the hint, max length and labels are
    // left alone.
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelHelpText);
        this.description.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
        this.editText.setHint(viewModelPlaceholder);
        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, viewModelMaxLength);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, viewModelErrorMessage);
        this.error.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        this.title.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null model or a null numberValue field puts null text here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelNumberValueGet);
    }
    // The editor listener and text watcher are (re)installed only on full invalidation, not on
    // each model or text change.
    if ((dirtyFlags & 0x4L) != 0) {

        this.editText.setOnEditorActionListener(mCallback1);
        // The before, on and after hooks are null; only the change listener is set, and it feeds
        // edits back into numberValue.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
    }
  }
  // Listener Stub Implementations
  @Override
  public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
    // localize variables for thread safety
    // viewModel
    com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormNumberViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // sourceId is not checked, because the only callback created uses id 1. The editor's action id
    // is passed to onDoneClick, whose result tells the edit text whether the action was consumed.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        return viewModel.onDoneClick(callbackArg_1);
    }
    // With no model the action is reported as unhandled, so the edit text falls back to its
    // default IME handling.
    return false;
  }
}
