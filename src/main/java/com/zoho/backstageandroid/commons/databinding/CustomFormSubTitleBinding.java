/*
 * Declares the binding for the custom_form_sub_title layout: a single text view plus a bindable
 * CustomFormItem.SubTitle view model, which the concrete subclass turns into displayed text. The
 * static inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * overloads create the binding through ViewDataBinding.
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

public abstract class CustomFormSubTitleBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView customFormSubTitle;

  @Bindable
  protected CustomFormItem.SubTitle mViewModel;

  protected CustomFormSubTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView customFormSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFormSubTitle = customFormSubTitle;
  }

  /**
   * The shown implementation stores the value, marks it dirty and schedules a rebind. A null view
   * model leaves the text view with null text.
   */
  public abstract void setViewModel(@Nullable CustomFormItem.SubTitle viewModel);

  @Nullable
  public CustomFormItem.SubTitle getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CustomFormSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomFormSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null, matching what getDefaultComponent() returns when no default has been
    // set.
    return ViewDataBinding.<CustomFormSubTitleBinding>inflateInternal(inflater, R.layout.custom_form_sub_title, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFormSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomFormSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomFormSubTitleBinding>inflateInternal(inflater, R.layout.custom_form_sub_title, null, false, component);
  }

  @NonNull
  public static CustomFormSubTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if you
   * don't need a custom DataBindingComponent.
   */
  @Deprecated
  public static CustomFormSubTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view hierarchy inflated from this layout, since the layout id decides which
    // binding class is created.
    return (CustomFormSubTitleBinding)bind(component, view, R.layout.custom_form_sub_title);
  }
}
