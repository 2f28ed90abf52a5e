/*
 * Binds the form_field_radio layout to a CustomFormRadioViewModel. It exposes a RecyclerView named
 * checkBoxList alongside the title, description and error text views. The inflate overloads
 * without a component pass DataBindingUtil's default component to those that take one, and bind
 * wraps a view already inflated from that layout. setViewModel is abstract and left to a subclass.
 * getViewModel returns the stored mViewModel, or null when none is set.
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
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRadioViewModel;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class FormFieldRadioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView checkBoxList;

  @NonNull
  public final ZTextView description;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZTextView title;

  @Bindable
  protected CustomFormRadioViewModel mViewModel;

  /**
   * The four views arrive already resolved from the inflated layout. _localFieldCount is passed
   * straight to ViewDataBinding as the number of observable slots.
   */
  protected FormFieldRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView checkBoxList, ZTextView description, ZTextView error, ZTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxList = checkBoxList;
    this.description = description;
    this.error = error;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CustomFormRadioViewModel viewModel);

  @Nullable
  public CustomFormRadioViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FormFieldRadioBinding>inflateInternal(inflater, R.layout.form_field_radio, root, attachToRoot, component);
  }

  @NonNull
  public static FormFieldRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout params are applied.
    return ViewDataBinding.<FormFieldRadioBinding>inflateInternal(inflater, R.layout.form_field_radio, null, false, component);
  }

  public static FormFieldRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFieldRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from form_field_radio, the layout id used for the
    // lookup.
    return (FormFieldRadioBinding)bind(component, view, R.layout.form_field_radio);
  }
}
