/*
 * Declares the binding type for the form_field_rating_bar layout, exposing title, description and
 * error text views plus the ZRatingBar formFieldRating, and holding a bindable
 * CustomFormRatingViewModel. The inflate and bind factories all pass that layout id to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.zoho.backstageandroid.commons.customform.fieldViewModels.CustomFormRatingViewModel;
import com.zoho.backstageandroid.commons.views.ZRatingBar;
import com.zoho.backstageandroid.commons.views.ZTextView;

public abstract class FormFieldRatingBarBinding extends ViewDataBinding {
  @NonNull
  public final ZTextView description;

  @NonNull
  public final ZTextView error;

  @NonNull
  public final ZRatingBar formFieldRating;

  @NonNull
  public final ZTextView title;

  @Bindable
  protected CustomFormRatingViewModel mViewModel;

  /**
   * The four views arrive already located by the concrete binding's mapBindings array;
   * _localFieldCount sizes the base class's observable slots.
   */
  protected FormFieldRatingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextView description, ZTextView error, ZRatingBar formFieldRating, ZTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.error = error;
    this.formFieldRating = formFieldRating;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CustomFormRatingViewModel viewModel);

  @Nullable
  public CustomFormRatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FormFieldRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FormFieldRatingBarBinding>inflateInternal(inflater, R.layout.form_field_rating_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FormFieldRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the root view gets no container-based layout
    // parameters.
    return ViewDataBinding.<FormFieldRatingBarBinding>inflateInternal(inflater, R.layout.form_field_rating_bar, null, false, component);
  }

  @NonNull
  public static FormFieldRatingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormFieldRatingBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from form_field_rating_bar, because the base bind
    // resolves the binding by that layout id.
    return (FormFieldRatingBarBinding)bind(component, view, R.layout.form_field_rating_bar);
  }
}
