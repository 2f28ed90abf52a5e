/*
 * Declares the data-binding base type for the custom_spinner_selected_item layout, holding an
 * ImageView and a TextView as final fields set through the protected constructor. Every static
 * factory ends in ViewDataBinding. The inflate overloads go through inflateInternal with the
 * layout id, and bind goes through ViewDataBinding.bind, casting the result to this type.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;

public abstract class CustomSpinnerSelectedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final TextView text;

  protected CustomSpinnerSelectedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView downArrow, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downArrow = downArrow;
    this.text = text;
  }

  @NonNull
  public static CustomSpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, keeping root
    // and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSpinnerSelectedItemBinding>inflateInternal(inflater, R.layout.custom_spinner_selected_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomSpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomSpinnerSelectedItemBinding>inflateInternal(inflater, R.layout.custom_spinner_selected_item, null, false, component);
  }

  public static CustomSpinnerSelectedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSpinnerSelectedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast assumes that
    // binding is of this type.
    return (CustomSpinnerSelectedItemBinding)bind(component, view, R.layout.custom_spinner_selected_item);
  }
}
