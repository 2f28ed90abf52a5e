package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;

/**
 * Abstract binding for the not-found dialog. Inflation and bind return an instance of the concrete
 * subclass, and the subclass fills these four view fields through the constructor.
 */
public abstract class DialogNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogNotFoundDisconnected;

  @NonNull
  public final TextView dialogNotFoundMsgTv;

  @NonNull
  public final Button dialogNotFoundOkBtn;

  @NonNull
  public final ImageView dialogNotFoundPausedIv;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected DialogNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogNotFoundDisconnected, TextView dialogNotFoundMsgTv, Button dialogNotFoundOkBtn,
      ImageView dialogNotFoundPausedIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogNotFoundDisconnected = dialogNotFoundDisconnected;
    this.dialogNotFoundMsgTv = dialogNotFoundMsgTv;
    this.dialogNotFoundOkBtn = dialogNotFoundOkBtn;
    this.dialogNotFoundPausedIv = dialogNotFoundPausedIv;
  }

  @NonNull
  public static DialogNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as a parameter.
   * If you don't use data binding components, you don't need to call it,
   * use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to simplify your code.
   */
  @Deprecated
  @Nullable
  @CallSuper
  public static DialogNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets ViewDataBinding inflate the dialog_not_found layout, attaching to root only when
    // attachToRoot is true, and return the matching binding.
    return ViewDataBinding.<DialogNotFoundBinding>inflateInternal(inflater, R.layout.dialog_not_found, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as a parameter.
   * If you don't use data binding components, you don't need to call it,
   * use {@link #inflate(LayoutInflater)} to simplify your code.
   */
  @Deprecated
  @Nullable
  @CallSuper
  public static DialogNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotFoundBinding>inflateInternal(inflater, R.layout.dialog_not_found, null, false, component);
  }

  @NonNull
  public static DialogNotFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent} instance as a parameter.
   * If you don't use data binding components, you don't need to call it,
   * use {@link #bind(View)} to simplify your code.
   */
  @Deprecated
  @Nullable
  @CallSuper
  public static DialogNotFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_not_found. A view from another layout
    // yields a binding of a different type.
    return (DialogNotFoundBinding)bind(component, view, R.layout.dialog_not_found);
  }
}
