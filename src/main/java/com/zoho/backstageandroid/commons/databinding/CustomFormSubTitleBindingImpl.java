/*
 * Copies the text of a CustomFormItem.SubTitle view model into the single ZTextView of the
 * sub-title layout. setViewModel, reached directly or through setVariable, stores the model and
 * sets dirty bit 0x1, while invalidateAll sets bit 0x2. requestRebind later runs executeBindings,
 * which reads and clears the flags under the lock and rewrites the text when either bit was set.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstageandroid.commons.BR;
import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem;
import com.zoho.backstageandroid.commons.views.ZTextView;

public class CustomFormSubTitleBindingImpl extends CustomFormSubTitleBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CustomFormSubTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CustomFormSubTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ZTextView) bindings[0]
        );
    this.customFormSubTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged,
    // and a value of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((CustomFormItem.SubTitle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CustomFormItem.SubTitle ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR-ing keeps any invalidateAll bit that is already pending, so a later executeBindings
      // still sees both reasons.
      mDirtyFlags |= 0x1L;
    }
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CustomFormItem.SubTitle viewModel = mViewModel;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelText = null;

    // Mask 0x3 covers both the view-model bit 0x1 and the invalidate bit 0x2. For example, after
    // only setViewModel the flags are 0x1, 0x1 & 0x3 is nonzero, and the text is refreshed. A null
    // view model sets the text to null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    androidxDatabindingViewDataBindingSafeUnboxViewModelText = viewModel.getText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.customFormSubTitle, androidxDatabindingViewDataBindingSafeUnboxViewModelText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
