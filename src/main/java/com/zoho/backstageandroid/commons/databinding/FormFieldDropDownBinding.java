/*
 * Abstract binding for the form_field_drop_down layout: it exposes a Spinner and four ZTextViews
 * (title, placeholder, description, error), and holds a CustomFormDropDownViewModel. The concrete
 * subclass supplies setViewModel and the view updates. The static inflate and bind factories
 * return typed instances, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.customform.dropdown.CustomFormDropDownViewModel;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class FormFieldDropDownBinding extends ViewDataBinding {

  @NonNull
  public final ZTextView description;

  @NonNull
  public final Spinner dropDownSpinner;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZTextView placeholder;

  @NonNull
  public final ZTextView title;

  /**
   * Set only through the subclass's setViewModel; it is null until then.
   */
  @Bindable
  protected CustomFormDropDownViewModel mViewModel;

  /**
   * The subclass passes views it has already found in the inflated layout.
   */
  protected FormFieldDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView description, Spinner dropDownSpinner, ZTextView error, ZTextView placeholder,
      ZTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.dropDownSpinner = dropDownSpinner;
    this.error = error;
    this.placeholder = placeholder;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CustomFormDropDownViewModel viewModel);

  @Nullable
  public CustomFormDropDownViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add the root to a container.
    return ViewDataBinding.<FormFieldDropDownBinding>inflateInternal(inflater, R.layout.form_field_drop_down, null, false, component);
  }

  @NonNull
  public static FormFieldDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the form_field_drop_down layout.
    return ViewDataBinding.<FormFieldDropDownBinding>inflateInternal(inflater, R.layout.form_field_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static FormFieldDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldDropDownBinding bind(@NonNull View view, @NonNull Object component) {
    // The view must come from form_field_drop_down, and the result is cast to this type.
    return (FormFieldDropDownBinding)bind(component, view, R.layout.form_field_drop_down);
  }
}
