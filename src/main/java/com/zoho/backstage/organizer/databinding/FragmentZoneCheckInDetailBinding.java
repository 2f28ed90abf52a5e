/*
 * Declares the abstract binding for the zone check-in detail layout. Public fields hold its views
 * and the bindings of its three included layouts, a protected field holds the
 * ZoneCheckInDetailViewModel, and static inflate and bind methods create instances from the layout
 * id. The data binding library picks the concrete subclass, which must implement setViewModel.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.viewModel.ZoneCheckInDetailViewModel;

/**
 * Data binding for the fragment_zone_check_in_detail layout. The included header, sync bar and
 * footer are exposed as their own view bindings.
 */
public abstract class FragmentZoneCheckInDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout scanQrCodeLayout;

  @NonNull
  public final LinearLayout searchAttendeeLayout;

  @NonNull
  public final TextView zoneAccessTv;

  @NonNull
  public final ComposeView zoneCheckInDetailComposeView;

  @NonNull
  public final ConstraintLayout zoneCheckInDetailsView;

  @NonNull
  public final CheckInFooterBinding zoneCheckInFooter;

  @NonNull
  public final ZoneCheckInHeaderBinding zoneCheckInHeader;

  @NonNull
  public final SyncLayoutBinding zoneSyncLayout;

  /**
   * Null until a model is stored, and getViewModel returns it as is.
   */
  @Bindable
  protected ZoneCheckInDetailViewModel mViewModel;

  /**
   * _localFieldCount goes to the parent to size its table of observed fields. The view arguments
   * are stored as given, so a subclass must pass them in this parameter order.
   */
  protected FragmentZoneCheckInDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout scanQrCodeLayout, LinearLayout searchAttendeeLayout,
      TextView zoneAccessTv, ComposeView zoneCheckInDetailComposeView,
      ConstraintLayout zoneCheckInDetailsView, CheckInFooterBinding zoneCheckInFooter,
      ZoneCheckInHeaderBinding zoneCheckInHeader, SyncLayoutBinding zoneSyncLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanQrCodeLayout = scanQrCodeLayout;
    this.searchAttendeeLayout = searchAttendeeLayout;
    this.zoneAccessTv = zoneAccessTv;
    this.zoneCheckInDetailComposeView = zoneCheckInDetailComposeView;
    this.zoneCheckInDetailsView = zoneCheckInDetailsView;
    this.zoneCheckInFooter = zoneCheckInFooter;
    this.zoneCheckInHeader = zoneCheckInHeader;
    this.zoneSyncLayout = zoneSyncLayout;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to assign the model there for the
   * getter to see it.
   */
  public abstract void setViewModel(@Nullable ZoneCheckInDetailViewModel viewModel);

  @Nullable
  public ZoneCheckInDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZoneCheckInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneCheckInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root; when
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentZoneCheckInDetailBinding>inflateInternal(inflater, R.layout.fragment_zone_check_in_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneCheckInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneCheckInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached and without layout parameters derived
    // from a parent.
    return ViewDataBinding.<FragmentZoneCheckInDetailBinding>inflateInternal(inflater, R.layout.fragment_zone_check_in_detail, null, false, component);
  }

  @NonNull
  public static FragmentZoneCheckInDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneCheckInDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library build the matching subclass for this view. The cast assumes
    // the view was inflated from fragment_zone_check_in_detail.
    return (FragmentZoneCheckInDetailBinding)bind(component, view, R.layout.fragment_zone_check_in_detail);
  }
}
