/*
 * Declares the binding for the custom_form_title layout, exposing its one ZTextView and a bindable
 * CustomFormItem.Title view model whose text the concrete subclass displays. The inflate and bind
 * overloads without a component read DataBindingUtil.getDefaultComponent() and pass it on. Callers
 * therefore normally need only the LayoutInflater or the view.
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
import com.zoho.backstageandroid.commons.customform.adapter.CustomFormItem;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class CustomFormTitleBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView customFormTitle;

  /**
   * Holds the last value given to setViewModel. It stays null until a view model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected CustomFormItem.Title mViewModel;

  protected CustomFormTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView customFormTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFormTitle = customFormTitle;
  }

  /**
   * Must update mViewModel before the rebind runs, because executeBindings reads the field at bind
   * time.
   */
  public abstract void setViewModel(@Nullable CustomFormItem.Title viewModel);

  @Nullable
  public CustomFormItem.Title getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomFormTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot as true only when root should receive the inflated view immediately.
    // Otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomFormTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomFormTitleBinding>inflateInternal(inflater, R.layout.custom_form_title, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFormTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomFormTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomFormTitleBinding>inflateInternal(inflater, R.layout.custom_form_title, null, false, component);
  }

  @NonNull
  public static CustomFormTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if you
   * don't need a custom DataBindingComponent.
   */
  @Deprecated
  public static CustomFormTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Recovers a binding for a view inflated from R.layout.custom_form_title. The cast assumes the
    // view came from that layout.
    return (CustomFormTitleBinding)bind(component, view, R.layout.custom_form_title);
  }
}
