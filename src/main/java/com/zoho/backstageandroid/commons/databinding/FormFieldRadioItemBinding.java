/*
 * Declares the binding type for the form_field_radio_item layout, exposing its label text view and
 * radio button and holding a bindable RadioItemViewModel. The inflate and bind factories all end
 * in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component fill it in from DataBindingUtil.getDefaultComponent().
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
import com.zoho.backstageandroid.commons.customform.radio.RadioItemViewModel;
import com.zoho.backstageandroid.commons.views.ZRadioButton;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class FormFieldRadioItemBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView label;

  @NonNull
  public final ZRadioButton radioButton;

  @Bindable
  protected RadioItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding will
   * register through updateRegistration.
   */
  protected FormFieldRadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView label, ZRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.radioButton = radioButton;
  }

  public abstract void setViewModel(@Nullable RadioItemViewModel viewModel);

  @Nullable
  public RadioItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormFieldRadioItemBinding>inflateInternal(inflater, R.layout.form_field_radio_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormFieldRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<FormFieldRadioItemBinding>inflateInternal(inflater, R.layout.form_field_radio_item, null, false, component);
  }

  @NonNull
  public static FormFieldRadioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldRadioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from form_field_radio_item, since the base
    // bind looks up the binding by that layout id.
    return (FormFieldRadioItemBinding)bind(component, view, R.layout.form_field_radio_item);
  }
}
