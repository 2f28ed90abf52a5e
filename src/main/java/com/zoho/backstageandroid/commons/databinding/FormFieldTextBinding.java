/*
 * Holds typed references to the title, edit box, description and error label of the
 * form_field_text layout. It also holds the CustomFormTextFieldViewModel they display. Every
 * inflate and bind overload resolves to R.layout.form_field_text and returns a concrete subclass.
 * That subclass's setViewModel moves model values into these widgets and handles editor actions.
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
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextFieldViewModel;
import com.zoho.backstageandroid.commons.views.CustomFormFieldEditText;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class FormFieldTextBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView description;

  @NonNull
  public final CustomFormFieldEditText editText;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZTextView title;

  @Bindable
  protected CustomFormTextFieldViewModel mViewModel;

  /**
   * The subclass maps and casts the views before passing them here. _localFieldCount sets how many
   * observable slots ViewDataBinding tracks.
   */
  protected FormFieldTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView description, CustomFormFieldEditText editText, ZTextView error, ZTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.editText = editText;
    this.error = error;
    this.title = title;
  }

  /**
   * Implementations record the model and request a rebind; the views change on a later pass.
   */
  public abstract void setViewModel(@Nullable CustomFormTextFieldViewModel viewModel);

  @Nullable
  public CustomFormTextFieldViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component to the overload that takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds whichever binding class is registered for
    // it. The cast to FormFieldTextBinding relies on that registration.
    return ViewDataBinding.<FormFieldTextBinding>inflateInternal(inflater, R.layout.form_field_text, root, attachToRoot, component);
  }

  @NonNull
  public static FormFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormFieldTextBinding>inflateInternal(inflater, R.layout.form_field_text, null, false, component);
  }

  @NonNull
  public static FormFieldTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind finds or creates for form_field_text. The view
    // must come from that layout.
    return (FormFieldTextBinding)bind(component, view, R.layout.form_field_text);
  }
}
