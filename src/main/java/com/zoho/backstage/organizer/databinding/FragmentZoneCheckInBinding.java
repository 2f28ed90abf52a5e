/*
 * Declares the data-binding type for the zone check-in layout: six typed view fields plus a
 * bindable ZonesViewModel slot. Every inflate overload calls ViewDataBinding.inflateInternal with
 * fragment_zone_check_in, and both bind overloads call ViewDataBinding.bind with the same layout
 * id. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). Because the
 * class is abstract, every instance comes from a subclass that must implement setViewModel.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.ListEmptyStateView;
import com.zoho.backstage.organizer.viewModel.ZonesViewModel;

/**
 * Unlike a plain view binding, attaching and child lookup are left to ViewDataBinding rather than
 * done here by id.
 */
public abstract class FragmentZoneCheckInBinding extends ViewDataBinding {
  @NonNull
  public final Group fragmentZoneCheckInEmptyGrp;

  @NonNull
  public final ListEmptyStateView fragmentZoneCheckInEmptyView;

  @NonNull
  public final TextView fragmentZoneCheckInHeaderTv;

  @NonNull
  public final RecyclerView fragmentZoneCheckInListRv;

  @NonNull
  public final ImageView fragmentZoneCheckInRefreshIv;

  @NonNull
  public final SearchView fragmentZoneCheckInSearchView;

  /**
   * Starts as null through Java's default; getViewModel returns whatever value is held here, and
   * only a subclass can assign it because the field is protected.
   */
  @Bindable
  protected ZonesViewModel mViewModel;

  protected FragmentZoneCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group fragmentZoneCheckInEmptyGrp, ListEmptyStateView fragmentZoneCheckInEmptyView,
      TextView fragmentZoneCheckInHeaderTv, RecyclerView fragmentZoneCheckInListRv,
      ImageView fragmentZoneCheckInRefreshIv, SearchView fragmentZoneCheckInSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentZoneCheckInEmptyGrp = fragmentZoneCheckInEmptyGrp;
    this.fragmentZoneCheckInEmptyView = fragmentZoneCheckInEmptyView;
    this.fragmentZoneCheckInHeaderTv = fragmentZoneCheckInHeaderTv;
    this.fragmentZoneCheckInListRv = fragmentZoneCheckInListRv;
    this.fragmentZoneCheckInRefreshIv = fragmentZoneCheckInRefreshIv;
    this.fragmentZoneCheckInSearchView = fragmentZoneCheckInSearchView;
  }

  /**
   * Abstract, so whether the value is stored in mViewModel and how bound expressions are refreshed
   * depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ZonesViewModel viewModel);

  @Nullable
  public ZonesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZoneCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so attaching to root is handled by inflateInternal rather than
    // by a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneCheckInBinding>inflateInternal(inflater, R.layout.fragment_zone_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return ViewDataBinding.<FragmentZoneCheckInBinding>inflateInternal(inflater, R.layout.fragment_zone_check_in, null, false, component);
  }

  @NonNull
  public static FragmentZoneCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another type
    // for this view.
    return (FragmentZoneCheckInBinding)bind(component, view, R.layout.fragment_zone_check_in);
  }
}
