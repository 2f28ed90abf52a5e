/*
 * Declares the header views of session_check_in_header and a bindable SessionViewModel variable.
 * The inflate and bind overloads route through the data binding runtime, with the layout id, to
 * get a concrete binding, whose setViewmodel pushes model values into the views. The overloads
 * without a component argument pass the default binding component to the ones that take it.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.viewModel.SessionViewModel;

public abstract class SessionCheckInHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final ImageView headerBackBtn;

  @NonNull
  public final View headerBg;

  @NonNull
  public final TextView headerHallName;

  @NonNull
  public final TextView headerSessionTime;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerTrackName;

  /**
   * Stays null until setViewmodel is called. The subclass observes this value and reads its
   * properties when it rebinds.
   */
  @Bindable
  protected SessionViewModel mViewmodel;

  protected SessionCheckInHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeBtn, ImageView headerBackBtn, View headerBg, TextView headerHallName,
      TextView headerSessionTime, TextView headerTitle, TextView headerTrackName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.headerBackBtn = headerBackBtn;
    this.headerBg = headerBg;
    this.headerHallName = headerHallName;
    this.headerSessionTime = headerSessionTime;
    this.headerTitle = headerTitle;
    this.headerTrackName = headerTrackName;
  }

  /**
   * Left abstract so the concrete binding can register an observer, mark itself dirty and schedule
   * a rebind, rather than only storing the value.
   */
  public abstract void setViewmodel(@Nullable SessionViewModel viewmodel);

  @Nullable
  public SessionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SessionCheckInHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on unchanged. The data binding runtime handles attachment and still
    // returns the binding for the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionCheckInHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates session_check_in_header into root and wraps the result in the
    // binding class the runtime has mapped to that layout id.
    return ViewDataBinding.<SessionCheckInHeaderBinding>inflateInternal(inflater, R.layout.session_check_in_header, root, attachToRoot, component);
  }

  @NonNull
  public static SessionCheckInHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionCheckInHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached view that the caller must add to a parent.
    return ViewDataBinding.<SessionCheckInHeaderBinding>inflateInternal(inflater, R.layout.session_check_in_header, null, false, component);
  }

  @NonNull
  public static SessionCheckInHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionCheckInHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's bind looks up the binding class for this layout id and applies it to the
    // already inflated view.
    return (SessionCheckInHeaderBinding)bind(component, view, R.layout.session_check_in_header);
  }
}
