/*
 * Holds typed references to the checkbox and three text views of the custom_form_decision_box
 * layout, plus the decision box model bound to them, and offers static ways to create the binding.
 * Each inflate or bind overload lacking a component argument forwards DataBindingUtil's default
 * component to the matching overload. That overload passes R.layout.custom_form_decision_box to
 * ViewDataBinding. setViewModel is left to the concrete subclass, which stores the model and
 * refreshes the views.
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
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormDecisionBoxViewModel;
import com.zoho.backstageandroid.commons.views.ZCheckBox;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class CustomFormDecisionBoxBinding extends ViewDataBinding {
  @NonNull
  public final ZCheckBox checkBox;

  @NonNull
  public final ZTextView description;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZTextView label;

  /**
   * Bound model, null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected CustomFormDecisionBoxViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, for the model's isChecked flag.
   */
  protected CustomFormDecisionBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZCheckBox checkBox, ZTextView description, ZTextView error, ZTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.description = description;
    this.error = error;
    this.label = label;
  }

  public abstract void setViewModel(@Nullable CustomFormDecisionBoxViewModel viewModel);

  @Nullable
  public CustomFormDecisionBoxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomFormDecisionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFormDecisionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and attachToRoot decides whether the new view is also added to
    // it.
    return ViewDataBinding.<CustomFormDecisionBoxBinding>inflateInternal(inflater, R.layout.custom_form_decision_box, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFormDecisionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFormDecisionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<CustomFormDecisionBoxBinding>inflateInternal(inflater, R.layout.custom_form_decision_box, null, false, component);
  }

  @NonNull
  public static CustomFormDecisionBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFormDecisionBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from custom_form_decision_box and casts the result to this
    // type.
    return (CustomFormDecisionBoxBinding)bind(component, view, R.layout.custom_form_decision_box);
  }
}
