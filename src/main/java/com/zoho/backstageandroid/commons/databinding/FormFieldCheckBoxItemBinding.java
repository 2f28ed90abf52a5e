/*
 * Declares the binding for the form_field_check_box_item layout, giving direct access to its
 * ZCheckBox and its label ZTextView and holding a bindable CheckBoxItemViewModel. Callers get an
 * instance through the static inflate or bind methods. Those without a component use
 * DataBindingUtil.getDefaultComponent(), and the rest hand the layout id to ViewDataBinding, which
 * returns the concrete binding that implements setViewModel.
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
import com.zoho.backstageandroid.commons.customform.checkbox.CheckBoxItemViewModel;
import com.zoho.backstageandroid.commons.views.ZCheckBox;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class FormFieldCheckBoxItemBinding extends ViewDataBinding {
  @NonNull
  public final ZCheckBox checkBox;

  @NonNull
  public final ZTextView label;

  @Bindable
  protected CheckBoxItemViewModel mViewModel;

  /**
   * Both views are supplied by the subclass and kept in final fields, so they cannot be swapped
   * after construction.
   */
  protected FormFieldCheckBoxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZCheckBox checkBox, ZTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.label = label;
  }

  public abstract void setViewModel(@Nullable CheckBoxItemViewModel viewModel);

  @Nullable
  public CheckBoxItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormFieldCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. The component may be null, which is what
    // getDefaultComponent() returns when no default is set.
    return ViewDataBinding.<FormFieldCheckBoxItemBinding>inflateInternal(inflater, R.layout.form_field_check_box_item, root, attachToRoot, component);
  }

  @NonNull
  public static FormFieldCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FormFieldCheckBoxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FormFieldCheckBoxItemBinding>inflateInternal(inflater, R.layout.form_field_check_box_item, null, false, component);
  }

  @NonNull
  public static FormFieldCheckBoxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if you
   * don't need a custom DataBindingComponent.
   */
  @Deprecated
  public static FormFieldCheckBoxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a hierarchy inflated from this layout.
    return (FormFieldCheckBoxItemBinding)bind(component, view, R.layout.form_field_check_box_item);
  }
}
