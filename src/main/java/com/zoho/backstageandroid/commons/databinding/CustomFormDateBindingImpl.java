/*
 * Pushes a CustomFormDateViewModel's texts, visibility flags, hint and click handler onto the date
 * form row, and writes edits of the date text back into the model's selectedValue. State lives in
 * the bit set mDirtyFlags: 0x1 is set when the observed selectedValue field changes, 0x2 when
 * setViewModel replaces the model, and 0x4 by invalidateAll, which also re-attaches the text
 * watcher. Setters and field-change handlers only set bits under the object's lock.
 * executeBindings later takes and clears those bits and refreshes only the views they affect.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstageandroid.commons.BR;
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDateViewModel;
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt;

public class CustomFormDateBindingImpl extends CustomFormDateBinding {

  /**
   * Both are null: the layout has no included layouts and no views found only by id, so
   * mapBindings locates every view by its binding tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Inverse binding for datePicker's text, attached in executeBindings whenever bit 0x4 is set.
   * Each text change copies the shown string into viewModel.selectedValue, and does nothing if the
   * model or its selectedValue field is null.
   */
  private InverseBindingListener datePickerandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.selectedValue.get()
      //         is viewModel.selectedValue.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(datePicker);
      // localize variables for thread safety
      // viewModel
      CustomFormDateViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.selectedValue
      ObservableField<java.lang.String> viewModelSelectedValue = null;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelSelectedValue = viewModel.getSelectedValue();

        boolean viewModelSelectedValueJavaLangObjectNull = false;



        viewModelSelectedValueJavaLangObjectNull = (viewModelSelectedValue) != (null);
        if (viewModelSelectedValueJavaLangObjectNull) {




          viewModelSelectedValue.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // OnClickListener
  @Nullable
  private OnClickListenerImpl mViewModelOnFieldClickedAndroidViewViewOnClickListener;

  public CustomFormDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the number of tagged views: the root plus four text views, filling bindings[0] to
    // bindings[4].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CustomFormDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Uses 1 observed field slot, for selectedValue. The array follows tag order, so bindings[1]
    // is title, [2] datePicker, [3] description and [4] error.
    super(bindingComponent, root, 1
        , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[2]
        , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
        , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
        , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find each view.
    this.datePicker.setTag(null);
    this.description.setTag(null);
    this.error.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    // Stores this binding on root so that a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-ones start value becomes exactly 0x4. That bit falls
        // inside masks 0x6 and 0x7, so every view is still refreshed and the text watcher is
        // installed.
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
    // BR.viewModel is the only accepted id; any other returns false and leaves the binding
    // untouched. A non-null value of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((CustomFormDateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CustomFormDateViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps bits already pending, for example 0x1 from a selectedValue change, so a single
      // pass handles both.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the one that updateRegistration(0, ...) registers for selectedValue.
        return onChangeViewModelSelectedValue((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedValue(ObservableField<java.lang.String> ViewModelSelectedValue, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0x1; any other id returns false and triggers
    // no rebind.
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
      // Taking and clearing the bits under the lock means a change arriving mid-pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHelpText = null;
    boolean viewModelErrorVisibility = false;
    OnClickListenerImpl viewModelOnFieldClickedAndroidViewViewOnClickListener = null;
    java.lang.CharSequence viewModelTitle = null;
    boolean viewModelTitleVisibility = false;
    boolean viewModelHelpTextVisibility = false;
    java.lang.String viewModelErrorMessage = null;
    java.lang.String viewModelPlaceholder = null;
    // viewModel.selectedValue
    ObservableField<java.lang.String> viewModelSelectedValue = null;
    // viewModel.selectedValue.get()
    java.lang.String viewModelSelectedValueGet = null;
    CustomFormDateViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
        // Model properties other than selectedValue are read only for bits 0x2 or 0x4. With dirty
        // flags 0x1 alone they stay unread and the 0x6 block below is skipped, so only
        // datePicker's text changes.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel.helpText
            viewModelHelpText = viewModel.getHelpText();
            // read viewModel.errorVisibility
            viewModelErrorVisibility = viewModel.getErrorVisibility();
            // read viewModel::onFieldClicked
            viewModelOnFieldClickedAndroidViewViewOnClickListener = (((mViewModelOnFieldClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFieldClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnFieldClickedAndroidViewViewOnClickListener).setValue(viewModel));
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
            // read viewModel.titleVisibility
            viewModelTitleVisibility = viewModel.getTitleVisibility();
            // read viewModel.helpTextVisibility
            viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
            // read viewModel.errorMessage
            viewModelErrorMessage = viewModel.getErrorMessage();
            // read viewModel.placeholder
            viewModelPlaceholder = viewModel.getPlaceholder();
        }

        if (viewModel != null) {
            // read viewModel.selectedValue
            viewModelSelectedValue = viewModel.getSelectedValue();
        }
        // Re-points slot 0 at the current model's selectedValue, so a replaced model's field is no
        // longer watched; passing null just clears the slot.
        updateRegistration(0, viewModelSelectedValue);

        if (viewModelSelectedValue != null) {
            // read viewModel.selectedValue.get()
            viewModelSelectedValueGet = viewModelSelectedValue.get();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.datePicker.setHint(viewModelPlaceholder);
        TextViewBindingAdapter.setText(this.description, viewModelHelpText);
        this.description.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
        TextViewBindingAdapter.setText(this.error, viewModelErrorMessage);
        this.error.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
        // With no model the listener is null, which removes any click handler from the row.
        this.mboundView0.setOnClickListener(viewModelOnFieldClickedAndroidViewViewOnClickListener);
        TextViewBindingAdapter.setText(this.title, viewModelTitle);
        this.title.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs for any bit; with no model or no selectedValue, the date text is set to null.
        TextViewBindingAdapter.setText(this.datePicker, viewModelSelectedValueGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only on bit 0x4, that is after construction or invalidateAll. It attaches the
        // inverse listener with no before, on or after text callbacks.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.datePicker, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, datePickerandroidTextAttrChanged);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private CustomFormDateViewModel value;
    /**
     * Returns null for a null model, so the row gets no listener rather than one with nothing to
     * call.
     */
    public OnClickListenerImpl setValue(CustomFormDateViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onFieldClicked(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.selectedValue
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
