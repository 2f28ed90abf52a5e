/*
 * Abstract binding for the form_field_checkbox layout: it exposes the RecyclerView of options and
 * the title, description and error ZTextViews, and holds a CustomFormCheckboxViewModel. The
 * concrete subclass implements setViewModel and fills the views. The static inflate and bind
 * factories return typed instances, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormCheckboxViewModel;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class FormFieldCheckboxBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView checkBoxList;

  @NonNull
  public final ZTextView description;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZTextView title;

  /**
   * Written only by the subclass's setViewModel; it is null until a model is set.
   */
  @Bindable
  protected CustomFormCheckboxViewModel mViewModel;

  /**
   * The views arrive already located by the subclass from the inflated layout.
   */
  protected FormFieldCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView checkBoxList, ZTextView description, ZTextView error, ZTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxList = checkBoxList;
    this.description = description;
    this.error = error;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CustomFormCheckboxViewModel viewModel);

  @Nullable
  public CustomFormCheckboxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree.
    return ViewDataBinding.<FormFieldCheckboxBinding>inflateInternal(inflater, R.layout.form_field_checkbox, null, false, component);
  }

  @NonNull
  public static FormFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here, using the form_field_checkbox layout.
    return ViewDataBinding.<FormFieldCheckboxBinding>inflateInternal(inflater, R.layout.form_field_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static FormFieldCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldCheckboxBinding bind(@NonNull View view, @NonNull Object component) {
    // Binds an existing view that must come from form_field_checkbox, and casts the result to this
    // type.
    return (FormFieldCheckboxBinding)bind(component, view, R.layout.form_field_checkbox);
  }
}
