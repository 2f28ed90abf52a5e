/*
 * Declares the data-binding class for fragment_session_check_in: direct view references, three
 * nested bindings for included layouts, and two bindable view-model slots whose setters subclasses
 * implement. Every static inflate and bind overload ends in a ViewDataBinding helper given this
 * layout's ID, using DataBindingUtil's default component unless the deprecated overloads pass one
 * explicitly.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.viewModel.SessionCheckInDetailViewModel;
import com.zoho.backstage.organizer.viewModel.SessionViewModel;

public abstract class FragmentSessionCheckInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activitySessionCheckInDetailsView;

  @NonNull
  public final LinearLayout addNewAttendeeLayout;

  @NonNull
  public final View centerView;

  @NonNull
  public final LinearLayout scanQrCodeLayout;

  @NonNull
  public final ComposeView sessionCheckInDetailComposeView;

  /**
   * Included layouts are held as their own binding objects, so their child views are reached
   * through these rather than through fields here.
   */
  @NonNull
  public final CheckInFooterBinding sessionCheckInFooter;

  @NonNull
  public final SessionCheckInHeaderBinding sessionCheckInHeader;

  @NonNull
  public final SyncLayoutBinding sessionSyncLayout;

  /**
   * Nothing in this class assigns it, so getViewModel returns null until something such as a
   * subclass's setViewModel stores a value.
   */
  @Bindable
  protected SessionCheckInDetailViewModel mViewModel;

  /**
   * Paired with the other view model; the two are set through separate setters, so either can be
   * null while the other is present.
   */
  @Bindable
  protected SessionViewModel mSessionViewModel;

  protected FragmentSessionCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activitySessionCheckInDetailsView, LinearLayout addNewAttendeeLayout,
      View centerView, LinearLayout scanQrCodeLayout, ComposeView sessionCheckInDetailComposeView,
      CheckInFooterBinding sessionCheckInFooter, SessionCheckInHeaderBinding sessionCheckInHeader,
      SyncLayoutBinding sessionSyncLayout) {
    // The base class must be constructed with the component and root before the view fields below
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySessionCheckInDetailsView = activitySessionCheckInDetailsView;
    this.addNewAttendeeLayout = addNewAttendeeLayout;
    this.centerView = centerView;
    this.scanQrCodeLayout = scanQrCodeLayout;
    this.sessionCheckInDetailComposeView = sessionCheckInDetailComposeView;
    this.sessionCheckInFooter = sessionCheckInFooter;
    this.sessionCheckInHeader = sessionCheckInHeader;
    this.sessionSyncLayout = sessionSyncLayout;
  }

  public abstract void setViewModel(@Nullable SessionCheckInDetailViewModel viewModel);

  @Nullable
  public SessionCheckInDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSessionViewModel(@Nullable SessionViewModel sessionViewModel);

  @Nullable
  public SessionViewModel getSessionViewModel() {
    return mSessionViewModel;
  }

  @NonNull
  public static FragmentSessionCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered through DataBindingUtil, which may be null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent and attach flag and returns the
    // binding for the new tree, typed by the explicit type argument.
    return ViewDataBinding.<FragmentSessionCheckInBinding>inflateInternal(inflater, R.layout.fragment_session_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, giving the same result as the three-argument form called with no
    // parent.
    return ViewDataBinding.<FragmentSessionCheckInBinding>inflateInternal(inflater, R.layout.fragment_session_check_in, null, false, component);
  }

  @NonNull
  public static FragmentSessionCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view tree that is already inflated instead of inflating a new one;
    // the inherited bind is given this layout's ID and its result is cast to this type.
    return (FragmentSessionCheckInBinding)bind(component, view, R.layout.fragment_session_check_in);
  }
}
