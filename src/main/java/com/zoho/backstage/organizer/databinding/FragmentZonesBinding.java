/*
 * Holds the views of the fragment_zones layout and the bound ZonesViewModel, and creates bindings
 * by inflating that layout or by wrapping a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated ones, which do the work.
 * FragmentZonesBindingImpl extends this class, fills the fields and rebinds on setViewModel.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.ListEmptyStateView;
import com.zoho.backstage.organizer.viewModel.ZonesViewModel;

/**
 * Data binding for the fragment_zones layout. A concrete subclass must implement setViewModel.
 * Instances come only from the inflate and bind methods below.
 */
public abstract class FragmentZonesBinding extends ViewDataBinding {
  @NonNull
  public final View fragmentZonesDiv;

  @NonNull
  public final ListEmptyStateView fragmentZonesEmptyView;

  @NonNull
  public final RecyclerView fragmentZonesListRv;

  @NonNull
  public final SwipeRefreshLayout fragmentZonesListSRL;

  @NonNull
  public final SearchView fragmentZonesSearchView;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and the subclass's bind pass;
   * it stays null until set.
   */
  @Bindable
  protected ZonesViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observables
   * the subclass tracks, which is 1 in FragmentZonesBindingImpl.
   */
  protected FragmentZonesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fragmentZonesDiv, ListEmptyStateView fragmentZonesEmptyView,
      RecyclerView fragmentZonesListRv, SwipeRefreshLayout fragmentZonesListSRL,
      SearchView fragmentZonesSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentZonesDiv = fragmentZonesDiv;
    this.fragmentZonesEmptyView = fragmentZonesEmptyView;
    this.fragmentZonesListRv = fragmentZonesListRv;
    this.fragmentZonesListSRL = fragmentZonesListSRL;
    this.fragmentZonesSearchView = fragmentZonesSearchView;
  }

  public abstract void setViewModel(@Nullable ZonesViewModel viewModel);

  @Nullable
  public ZonesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as a child; with false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_zones and returns the binding that the data binding mapper
    // creates for that layout.
    return ViewDataBinding.<FragmentZonesBinding>inflateInternal(inflater, R.layout.fragment_zones, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentZonesBinding>inflateInternal(inflater, R.layout.fragment_zones, null, false, component);
  }

  @NonNull
  public static FragmentZonesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZonesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_zones layout.
    return (FragmentZonesBinding)bind(component, view, R.layout.fragment_zones);
  }
}
