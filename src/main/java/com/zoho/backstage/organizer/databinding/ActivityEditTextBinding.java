/*
 * Declares the typed view fields for the activity_edit_text layout on top of ViewDataBinding,
 * which supplies dirty tracking and rebinding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_edit_text. Both bind overloads go through
 * ViewDataBinding.bind with the same layout id. When no component is given, the default one comes
 * from DataBindingUtil. ActivityEditTextBindingImpl maps the views and fills these fields.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.BSEditText;

/**
 * Abstract because the rebinding logic lives in a subclass. The static factories return whichever
 * concrete binding the data binding runtime creates for this layout.
 */
public abstract class ActivityEditTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView editTextButton;

  @NonNull
  public final Toolbar editTextToolbar;

  @NonNull
  public final ConstraintLayout editTextView;

  @NonNull
  public final TextView textFieldError;

  @NonNull
  public final BSEditText textFieldInput;

  /**
   * _localFieldCount is the number of observable local fields that the subclass tracks.
   * ActivityEditTextBindingImpl passes 0 because it observes nothing.
   */
  protected ActivityEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editTextButton, Toolbar editTextToolbar, ConstraintLayout editTextView,
      TextView textFieldError, BSEditText textFieldInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextButton = editTextButton;
    this.editTextToolbar = editTextToolbar;
    this.editTextView = editTextView;
    this.textFieldError = textFieldError;
    this.textFieldInput = textFieldInput;
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component, so a
    // component configured there is applied without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTextBinding>inflateInternal(inflater, R.layout.activity_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditTextBinding>inflateInternal(inflater, R.layout.activity_edit_text, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_edit_text. The layout id passed down tells the
   * runtime which binding to build for the view, and the result is cast to this type.
   */
  public static ActivityEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditTextBinding)bind(component, view, R.layout.activity_edit_text);
  }
}
