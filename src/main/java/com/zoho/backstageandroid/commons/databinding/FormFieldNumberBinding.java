/*
 * Binds the form_field_number layout to a CustomFormNumberViewModel. It exposes the title,
 * description and error text views and the CustomFormFieldEditText that takes the input. The
 * inflate overloads without a component pass DataBindingUtil's default component along, and bind
 * attaches to a view already inflated from that layout. setViewModel is implemented by the
 * subclass, which keeps the model in mViewModel. getViewModel returns that model, or null when
 * none is set.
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
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormNumberViewModel;
import com.zoho.backstageandroid.commons.views.CustomFormFieldEditText;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class FormFieldNumberBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView description;

  @NonNull
  public final CustomFormFieldEditText editText;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZTextView title;

  @Bindable
  protected CustomFormNumberViewModel mViewModel;

  /**
   * FormFieldNumberBindingImpl passes one local field slot, used to watch the model's numberValue.
   */
  protected FormFieldNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView description, CustomFormFieldEditText editText, ZTextView error, ZTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.editText = editText;
    this.error = error;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CustomFormNumberViewModel viewModel);

  @Nullable
  public CustomFormNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FormFieldNumberBinding>inflateInternal(inflater, R.layout.form_field_number, root, attachToRoot, component);
  }

  @NonNull
  public static FormFieldNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container.
    return ViewDataBinding.<FormFieldNumberBinding>inflateInternal(inflater, R.layout.form_field_number, null, false, component);
  }

  public static FormFieldNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormFieldNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from form_field_number.
    return (FormFieldNumberBinding)bind(component, view, R.layout.form_field_number);
  }
}
