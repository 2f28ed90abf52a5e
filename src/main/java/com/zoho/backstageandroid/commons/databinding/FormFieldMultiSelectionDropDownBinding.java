/*
 * Binds the form_field_multi_selection_drop_down layout to a MultiSelectionDropDownViewModel and
 * exposes the layout's title, description and error text views as final fields. Callers get an
 * instance from an inflate overload, or from bind on a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one. setViewModel is left to the subclass, which stores the model in mViewModel and
 * schedules a rebind. getViewModel reads that field back and returns null until a model is set.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.customform.dropdown.multiSelection.MultiSelectionDropDownViewModel;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class FormFieldMultiSelectionDropDownBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView description;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZTextView title;

  @Bindable
  protected MultiSelectionDropDownViewModel mViewModel;

  /**
   * The three views arrive already resolved from the inflated layout. _localFieldCount is the
   * number of observable slots the subclass tracks, and FormFieldMultiSelectionDropDownBindingImpl
   * passes zero.
   */
  protected FormFieldMultiSelectionDropDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZTextView description, ZTextView error, ZTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.error = error;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MultiSelectionDropDownViewModel viewModel);

  @Nullable
  public MultiSelectionDropDownViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldMultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldMultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their usual LayoutInflater meaning: root supplies layout params,
    // and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FormFieldMultiSelectionDropDownBinding>inflateInternal(inflater, R.layout.form_field_multi_selection_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static FormFieldMultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldMultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FormFieldMultiSelectionDropDownBinding>inflateInternal(inflater, R.layout.form_field_multi_selection_drop_down, null, false, component);
  }

  public static FormFieldMultiSelectionDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFieldMultiSelectionDropDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from form_field_multi_selection_drop_down, the
    // layout id used for the lookup.
    return (FormFieldMultiSelectionDropDownBinding)bind(component, view, R.layout.form_field_multi_selection_drop_down);
  }
}
