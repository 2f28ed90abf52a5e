/*
 * Declares the typed handle for the item_zone_sub_header layout: the two views it exposes, the
 * view model it binds, and static ways to inflate or bind it. Each inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout resource, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). ItemZoneSubHeaderBindingImpl implements
 * setViewModel and stores the value in mViewModel.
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
import com.zoho.backstage.organizer.viewModel.ZoneAccessViewModel;

public abstract class ItemZoneSubHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accessPermitSelectionIv;

  @NonNull
  public final TextView specificAccessTv;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected ZoneAccessViewModel mViewModel;

  protected ItemZoneSubHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accessPermitSelectionIv, TextView specificAccessTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessPermitSelectionIv = accessPermitSelectionIv;
    this.specificAccessTv = specificAccessTv;
  }

  public abstract void setViewModel(@Nullable ZoneAccessViewModel viewModel);

  @Nullable
  public ZoneAccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemZoneSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneSubHeaderBinding>inflateInternal(inflater, R.layout.item_zone_sub_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZoneSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached.
    return ViewDataBinding.<ItemZoneSubHeaderBinding>inflateInternal(inflater, R.layout.item_zone_sub_header, null, false, component);
  }

  public static ItemZoneSubHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneSubHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_zone_sub_header; the layout id is passed so
    // the matching binding class is chosen.
    return (ItemZoneSubHeaderBinding)bind(component, view, R.layout.item_zone_sub_header);
  }
}
