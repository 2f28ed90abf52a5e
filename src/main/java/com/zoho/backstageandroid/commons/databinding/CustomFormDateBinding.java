/*
 * Holds typed references to the four text views of the custom_form_date layout, together with the
 * date view model bound to them. Static factories either inflate that layout or wrap an already
 * inflated view. Overloads without a component argument pass DataBindingUtil's default component
 * to their component-taking twins, which hand R.layout.custom_form_date to ViewDataBinding. The
 * concrete subclass implements setViewModel and performs the actual view updates.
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
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDateViewModel;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class CustomFormDateBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView datePicker;

  @NonNull
  public final ZTextView description;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZTextView title;

  @Bindable
  protected CustomFormDateViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
   * the model's selectedValue.
   */
  protected CustomFormDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView datePicker, ZTextView description, ZTextView error, ZTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.description = description;
    this.error = error;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CustomFormDateViewModel viewModel);

  @Nullable
  public CustomFormDateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomFormDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFormDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return ViewDataBinding.<CustomFormDateBinding>inflateInternal(inflater, R.layout.custom_form_date, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFormDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFormDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<CustomFormDateBinding>inflateInternal(inflater, R.layout.custom_form_date, null, false, component);
  }

  @NonNull
  public static CustomFormDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFormDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomFormDateBinding)bind(component, view, R.layout.custom_form_date);
  }
}
