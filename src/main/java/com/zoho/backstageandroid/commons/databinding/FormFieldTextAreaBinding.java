/*
 * Holds typed references to the four widgets of the form_field_text_area layout: a title, an edit
 * box, a description label and an error label. It also holds the CustomFormTextAreaFieldViewModel
 * they display. Every static inflate and bind overload resolves to R.layout.form_field_text_area
 * and returns an instance of a concrete subclass. That subclass's setViewModel decides how model
 * values reach these widgets.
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
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormTextAreaFieldViewModel;
import com.zoho.backstageandroid.commons.views.CustomFormFieldEditText;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class FormFieldTextAreaBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView description;

  @NonNull
  public final CustomFormFieldEditText editText;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZTextView title;

  @Bindable
  protected CustomFormTextAreaFieldViewModel mViewModel;

  /**
   * The subclass looks up and casts each view before calling this. _localFieldCount tells
   * ViewDataBinding how many observable slots it must track for this layout.
   */
  protected FormFieldTextAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView description, CustomFormFieldEditText editText, ZTextView error, ZTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.editText = editText;
    this.error = error;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind instead of updating the widgets
   * immediately.
   */
  public abstract void setViewModel(@Nullable CustomFormTextAreaFieldViewModel viewModel);

  @Nullable
  public CustomFormTextAreaFieldViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil. It then defers to the
    // overload that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and creates the binding class registered for that id.
    // The returned type therefore depends on that registration matching FormFieldTextAreaBinding.
    return ViewDataBinding.<FormFieldTextAreaBinding>inflateInternal(inflater, R.layout.form_field_text_area, root, attachToRoot, component);
  }

  @NonNull
  public static FormFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and parent layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FormFieldTextAreaBinding>inflateInternal(inflater, R.layout.form_field_text_area, null, false, component);
  }

  @NonNull
  public static FormFieldTextAreaBinding bind(@NonNull View view) {
    // The view must come from form_field_text_area. The lookup is keyed by that layout id, so an
    // existing binding on the view is reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldTextAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FormFieldTextAreaBinding)bind(component, view, R.layout.form_field_text_area);
  }
}
