/*
 * Copies values from a MultiSelectionDropDownViewModel into the title, help text and error views
 * and the MultiSelectionDropDown, and routes selection changes from the drop-down back to the
 * model. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the object's lock, reads every model
 * property if either bit is set, and applies the values. No observable fields are registered, so a
 * change inside the model reaches the views only after setViewModel or invalidateAll is called
 * again. One reusable SelectionChangedListenerImpl carries the current model to the drop-down.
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

public class FormFieldMultiSelectionDropDownBindingImpl extends FormFieldMultiSelectionDropDownBinding {

  /**
   * Both are null: the layout has no included layouts and no views located only by id, so
   * mapBindings finds each view through its binding tag.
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
  /**
   * The drop-down sits at bindings index 2. It stays private because the base class exposes only
   * the three text views.
   */
  @NonNull
  private final com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDown mboundView2;
  // listeners
  @Nullable
  private FormFieldMultiSelectionDropDownBindingImpl.SelectionChangedListenerImpl mViewModelOnSelectionChangedComZohoBackstageandroidCommonsCustomformDropdownMultiSelectionMultiSelectionDropDownSelectionChangedListener;

  public FormFieldMultiSelectionDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns five views indexed by tag: 0 is the root LinearLayout, 1 the title, 2
    // the drop-down, 3 the description and 4 the error.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FormFieldMultiSelectionDropDownBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local field slots, because nothing in the model is observed. The argument order
    // description, error, title maps to bindings 3, 4 and 1.
    super(bindingComponent, root, 0
        , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[3]
        , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[4]
        , (com.zoho.backstageandroid.commons.views.ZTextView) bindings[1]
        );
    // mapBindings has already used these tags to locate the views, so they are cleared here.
    this.description.setTag(null);
    this.error.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDown) bindings[2];
    this.mboundView2.setTag(null);
    this.title.setTag(null);
    // Records this binding on the root view, so the binding can be looked up again from that view.
    setRootTag(root);
    // Marks everything dirty, so the first rebind fills every view even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the invalidate-all bit. It replaces any pending bits rather than adding to them,
        // which is enough because executeBindings tests the combined mask 0x3L.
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
    // Only the viewModel id is accepted; any other id returns false. A value of another type
    // throws ClassCastException on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDownViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDownViewModel ViewModel) {
    // Null is accepted. The next rebind then applies the locals' defaults: null texts and lists, a
    // zero max count, false visibility flags and a null listener.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of this binding's own viewModel property are told right away, while the view
    // update waits for the scheduled rebind.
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
    // Copying and zeroing the flags under the lock means a setViewModel during the view updates
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelMaxSelectionCount = 0;
    java.lang.String viewModelHelpText = null;
    java.lang.String viewModelPlaceholder = null;
    com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDownViewModel viewModel = mViewModel;
    com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDown.SelectionChangedListener viewModelOnSelectionChangedComZohoBackstageandroidCommonsCustomformDropdownMultiSelectionMultiSelectionDropDownSelectionChangedListener = null;
    java.lang.CharSequence viewModelTitle = null;
    boolean viewModelErrorVisibility = false;
    boolean viewModelTitleVisibility = false;
    java.util.List<java.lang.String> viewModelDefaultSelectedValues = null;
    java.util.List<com.zoho.eventz.proto.form.FormField.SelectField.ValuePair> viewModelValuePairs = null;
    boolean viewModelHelpTextVisibility = false;
    java.lang.String viewModelErrorMessage = null;

    // Either a new model (0x1) or full invalidation (0x2) passes this mask, and every property is
    // re-read in both cases.
    if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created once and reused. setValue points it at the
                // current model and returns it, so the drop-down always gets a listener bound to
                // the model just read.
                if (viewModel != null) {
                    // read viewModel.helpText
                    viewModelHelpText = viewModel.getHelpText();
                    // read viewModel.maxSelectionCount
                    viewModelMaxSelectionCount = viewModel.getMaxSelectionCount();
                    // read viewModel.errorVisibility
                    viewModelErrorVisibility = viewModel.getErrorVisibility();
                    // read viewModel::onSelectionChanged
                    viewModelOnSelectionChangedComZohoBackstageandroidCommonsCustomformDropdownMultiSelectionMultiSelectionDropDownSelectionChangedListener = (((mViewModelOnSelectionChangedComZohoBackstageandroidCommonsCustomformDropdownMultiSelectionMultiSelectionDropDownSelectionChangedListener == null) ? (mViewModelOnSelectionChangedComZohoBackstageandroidCommonsCustomformDropdownMultiSelectionMultiSelectionDropDownSelectionChangedListener = new FormFieldMultiSelectionDropDownBindingImpl.SelectionChangedListenerImpl()) : mViewModelOnSelectionChangedComZohoBackstageandroidCommonsCustomformDropdownMultiSelectionMultiSelectionDropDownSelectionChangedListener).setValue(viewModel));
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel.getTitleVisibility();
                    // read viewModel.defaultSelectedValues
                    viewModelDefaultSelectedValues = viewModel.getDefaultSelectedValues();
                    // read viewModel.valuePairs
                    viewModelValuePairs = viewModel.getValuePairs();
                    // read viewModel.helpTextVisibility
                    viewModelHelpTextVisibility = viewModel.getHelpTextVisibility();
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.getPlaceholder();
                }
    }
    // Uses the same mask as the read block, so the views change exactly when fresh values were
    // read.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelHelpText);
        this.description.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelHelpTextVisibility));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.error, viewModelErrorMessage);
        this.error.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelErrorVisibility));
        this.mboundView2.setDefaultSelectedValues(viewModelDefaultSelectedValues);
        this.mboundView2.setMaxSelectionCount(viewModelMaxSelectionCount);
        this.mboundView2.setPlaceHolderText(viewModelPlaceholder);
        // When the model is null, this passes a null listener and the drop-down gets no callback.
        this.mboundView2.setSelectionChangeListener(viewModelOnSelectionChangedComZohoBackstageandroidCommonsCustomformDropdownMultiSelectionMultiSelectionDropDownSelectionChangedListener);
        this.mboundView2.setValuePairs(viewModelValuePairs);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        this.title.setVisibility(com.zoho.backstageandroid.commons.util.DataBindingUtilKt.convertBooleanToVisibility(viewModelTitleVisibility));
    }
  }
  // Listener Stub Implementations
  public static class SelectionChangedListenerImpl implements com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDown.SelectionChangedListener{
      /**
       * The model that receives selection events; setValue replaces it on each rebind that has a
       * model.
       */
      private com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDownViewModel value;
      @Override
      public void onSelectionChanged(java.util.List<java.lang.String> selectedValues) {
              // value is non-null here, because executeBindings hands this listener to the
              // drop-down only after calling setValue with a non-null model.
              this.value.onSelectionChanged(selectedValues);
      }

      public FormFieldMultiSelectionDropDownBindingImpl.SelectionChangedListenerImpl setValue(com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDownViewModel value) {
          this.value = value;
          // Returning null for a null model gives the caller no listener, rather than one that
          // would forward to null.
          return value == null ? null : this;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
