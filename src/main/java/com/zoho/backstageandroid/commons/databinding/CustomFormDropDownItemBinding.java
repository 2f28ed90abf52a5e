/*
 * Gives typed access to the single ZTextView that forms the custom_form_drop_down_item layout, and
 * provides static factories that inflate that layout or wrap an existing view. Overloads without a
 * component use DataBindingUtil's default component. They forward to the overloads that pass
 * R.layout.custom_form_drop_down_item to ViewDataBinding. No view model is declared.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class CustomFormDropDownItemBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView text;

  /**
   * The subclass passes 0 as _localFieldCount, so nothing observable is tracked.
   */
  protected CustomFormDropDownItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static CustomFormDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFormDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and attachToRoot decides whether the item is also added to
    // it.
    return ViewDataBinding.<CustomFormDropDownItemBinding>inflateInternal(inflater, R.layout.custom_form_drop_down_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFormDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFormDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item view is returned detached and without parent layout parameters.
    return ViewDataBinding.<CustomFormDropDownItemBinding>inflateInternal(inflater, R.layout.custom_form_drop_down_item, null, false, component);
  }

  @NonNull
  public static CustomFormDropDownItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFormDropDownItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from custom_form_drop_down_item and casts the result to this type.
    return (CustomFormDropDownItemBinding)bind(component, view, R.layout.custom_form_drop_down_item);
  }
}
