package com.zoho.backstageandroid.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstageandroid.commons.R;
import com.zoho.backstageandroid.commons.views.ZRecyclerView;

/**
 * Binding for custom_form_view. It exposes the form's ZRecyclerView and a FrameLayout named
 * progress. The layout has no variables.
 */
public abstract class CustomFormViewBinding extends ViewDataBinding {
  @NonNull
  public final ZRecyclerView customFormRecyclerView;

  @NonNull
  public final FrameLayout progress;

  /**
   * The subclass supplies both views from its bindings array. _root is the first of the layout's
   * root views.
   */
  protected CustomFormViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZRecyclerView customFormRecyclerView, FrameLayout progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFormRecyclerView = customFormRecyclerView;
    this.progress = progress;
  }

  @NonNull
  public static CustomFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so both inflate overloads build from the same custom_form_view
    // resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the binding class, so the result is always a CustomFormViewBinding.
    return ViewDataBinding.<CustomFormViewBinding>inflateInternal(inflater, R.layout.custom_form_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root views are not attached and get no parent layout params.
    return ViewDataBinding.<CustomFormViewBinding>inflateInternal(inflater, R.layout.custom_form_view, null, false, component);
  }

  @NonNull
  public static CustomFormViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if you
   * don't need a custom DataBindingComponent.
   */
  @Deprecated
  public static CustomFormViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that came from custom_form_view.
    return (CustomFormViewBinding)bind(component, view, R.layout.custom_form_view);
  }
}
