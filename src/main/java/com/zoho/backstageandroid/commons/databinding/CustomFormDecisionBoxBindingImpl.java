/*
 * Keeps a CustomFormDecisionBoxViewModel and the decision box row in step both ways. Model texts
 * and visibility flags go to the label, description and error views, the observable isChecked flag
 * drives the checkbox, and checkbox taps write back into isChecked. A tap on the label calls the
 * model's toggleCheck through mCallback3. Changes are recorded as bits in mDirtyFlags under the
 * object's lock: 0x1 means isChecked changed, 0x2 means the model was replaced, and 0x4 is a full
 * invalidate. executeBindings later consumes the bits and updates only the affected views.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstageandroid.commons.BR;
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDecisionBoxViewModel;
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt;

public class CustomFormDecisionBoxBindingImpl extends CustomFormDecisionBoxBinding implements com.zoho.backstageandroid.commons.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Installed on the checkbox whenever bit 0x4 is set. It copies isChecked() into the model's
   * isChecked field, and skips the write if either the model or that field is null.
   */
  private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.isChecked.get()
      //         is viewModel.isChecked.set((boolean) callbackArg_0)
      boolean callbackArg_0 = checkBox.isChecked();
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.isChecked != null
      boolean viewModelIsCheckedJavaLangObjectNull = false;
      // viewModel
      CustomFormDecisionBoxViewModel viewModel = mViewModel;
      // viewModel.isChecked
      androidx.databinding.ObservableBoolean viewModelIsChecked = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelIsChecked = viewModel.isChecked();

        viewModelIsCheckedJavaLangObjectNull = (viewModelIsChecked) != (null);
        if (viewModelIsCheckedJavaLangObjectNull) {




          viewModelIsChecked.set(((boolean) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Click handler for the label; it calls back into _internalCallbackOnClick with source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public CustomFormDecisionBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Uses one observed slot, for isChecked. Tag order sets the mapping: bindings[1] is checkBox,
   * [2] label, [3] description and [4] error.
   */
  private CustomFormDecisionBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.zoho.backstageandroid.commons.views.ZCheckBox) bindings[1]
        , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
        , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
        , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[2]
        );
    this.checkBox.setTag(null);
    this.description.setTag(null);
    this.error.setTag(null);
    this.label.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.zoho.backstageandroid.commons.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them. 0x4 falls inside masks 0x6 and 0x7, so the
        // next pass refreshes all views and attaches the listeners.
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
    // Only BR.viewModel is handled; any other id returns false with no effect.
    if (BR.viewModel == variableId) {
      setViewModel((CustomFormDecisionBoxViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CustomFormDecisionBoxViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the model-derived views stale while keeping any pending isChecked bit.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableBoolean ViewModelIsChecked, int fieldId) {
    // A whole-value change of isChecked marks bit 0x1; any other property id returns false.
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
      // Snapshots and clears under the lock, so updates arriving during the pass schedule another
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHelpText = null;
    boolean viewModelErrorVisibility = false;
    java.lang.CharSequence viewModelTitle = null;
    boolean viewModelHelpTextVisibility = false;
    java.lang.String viewModelErrorMessage = null;
    // viewModel.isChecked
    ObservableBoolean viewModelIsChecked = null;
    // viewModel.isChecked.get()
    boolean viewModelIsCheckedGet = false;
    CustomFormDecisionBoxViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
        // Text and visibility reads need bit 0x2 or 0x4. After a pure isChecked change (0x1) they
        // are skipped and only the checkbox state is reapplied.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel.helpText
            viewModelHelpText = viewModel.getHelpText();
            // read viewModel.errorVisibility
            viewModelErrorVisibility = viewModel.getErrorVisibility();
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
            // read viewModel.helpTextVisibility
            viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
            // read viewModel.errorMessage
            viewModelErrorMessage = viewModel.getErrorMessage();
        }

        if (viewModel != null) {
            // read viewModel.isChecked
            viewModelIsChecked = viewModel.isChecked();
        }
        // Moves slot 0 to the current model's isChecked, so the old model's flag stops triggering
        // rebinds; null clears the slot.
        updateRegistration(0, viewModelIsChecked);

        if (viewModelIsChecked != null) {
            // read viewModel.isChecked.get()
            viewModelIsCheckedGet = viewModelIsChecked.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Comes before the listener setup below, so on the first pass the initial state is applied
        // before the inverse listener exists and is not written back into the model.
        CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsCheckedGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on bit 0x4. It attaches no plain change listener, only the inverse one, and
        // then the label click handler.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        this.label.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.description, viewModelHelpText);
        this.description.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
        TextViewBindingAdapter.setText(this.error, viewModelErrorMessage);
        this.error.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
        TextViewBindingAdapter.setText(this.label, viewModelTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    CustomFormDecisionBoxViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // sourceId is not checked, since mCallback3 with id 1 is the only source. Without a model the
    // tap is dropped.
    if (viewModelJavaLangObjectNull) {




      viewModel.toggleCheck();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isChecked
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
