/*
 * Holds typed references to the three views of the custom_form_drop_down_selected_item layout. It
 * also offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each inflate or bind overload without a component argument looks up
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands the work to ViewDataBinding, and the concrete subclass passes in the views through the
 * protected constructor.
 */
package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class CustomFormDropDownSelectedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customFormDropDown;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ZTextView text;

  /**
   * Takes views that the subclass has already located. The fields are final, so they always point
   * at the views of the one hierarchy this binding was created for.
   */
  protected CustomFormDropDownSelectedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customFormDropDown, ImageView downArrow, ZTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFormDropDown = customFormDropDown;
    this.downArrow = downArrow;
    this.text = text;
  }

  @NonNull
  public static CustomFormDropDownSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomFormDropDownSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomFormDropDownSelectedItemBinding>inflateInternal(inflater, R.layout.custom_form_drop_down_selected_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFormDropDownSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomFormDropDownSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so root-level layout attributes that need a
    // parent are dropped until the view is added to a container.
    return ViewDataBinding.<CustomFormDropDownSelectedItemBinding>inflateInternal(inflater, R.layout.custom_form_drop_down_selected_item, null, false, component);
  }

  @NonNull
  public static CustomFormDropDownSelectedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if you
   * don't need a custom DataBindingComponent.
   */
  @Deprecated
  public static CustomFormDropDownSelectedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, since the layout id is
    // what selects the binding to build.
    return (CustomFormDropDownSelectedItemBinding)bind(component, view, R.layout.custom_form_drop_down_selected_item);
  }
}
