/*
 * Exposes three views of the multi_selection_drop_down layout: a FlexboxLayout chip container, a
 * down-arrow image and a placeholder label. The binding declares no view-model variable. All
 * inflate and bind overloads resolve to R.layout.multi_selection_drop_down. They differ only in
 * the parent, the attach flag and the binding component passed. Nothing is bound from data, so any
 * content reaches these views through the public fields.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class MultiSelectionDropDownBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout chipContainer;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ZTextView placeholder;

  /**
   * No variables or observables are declared, so _localFieldCount only passes through to
   * ViewDataBinding.
   */
  protected MultiSelectionDropDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout chipContainer, ImageView downArrow, ZTextView placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipContainer = chipContainer;
    this.downArrow = downArrow;
    this.placeholder = placeholder;
  }

  @NonNull
  public static MultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding class registered for this layout id, and the cast depends
    // on that.
    return ViewDataBinding.<MultiSelectionDropDownBinding>inflateInternal(inflater, R.layout.multi_selection_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static MultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MultiSelectionDropDownBinding>inflateInternal(inflater, R.layout.multi_selection_drop_down, null, false, component);
  }

  @NonNull
  public static MultiSelectionDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiSelectionDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from multi_selection_drop_down.
    return (MultiSelectionDropDownBinding)bind(component, view, R.layout.multi_selection_drop_down);
  }
}
