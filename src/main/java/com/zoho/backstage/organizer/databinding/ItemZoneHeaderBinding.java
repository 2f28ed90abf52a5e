/*
 * Declares the single text view of the zone header layout and a ZoneAccessViewModel slot, leaving
 * setViewModel to a subclass that decides what the text view shows. Every inflate and bind
 * overload passes the item_zone_header layout id to the data-binding library's inflateInternal or
 * bind. The overloads that omit a component supply the default one from DataBindingUtil.
 * getViewModel returns the model last stored by the subclass, or null before one is set.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.viewModel.ZoneAccessViewModel;

public abstract class ItemZoneHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView allowedAttendeesTv;

  /**
   * Marked Bindable so that observers can be notified when the subclass replaces it in
   * setViewModel.
   */
  @Bindable
  protected ZoneAccessViewModel mViewModel;

  /**
   * The text view passed here is the only view this binding exposes. _localFieldCount tells the
   * base class how many observables the subclass watches.
   */
  protected ItemZoneHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allowedAttendeesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowedAttendeesTv = allowedAttendeesTv;
  }

  public abstract void setViewModel(@Nullable ZoneAccessViewModel viewModel);

  @Nullable
  public ZoneAccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemZoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneHeaderBinding>inflateInternal(inflater, R.layout.item_zone_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZoneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZoneHeaderBinding>inflateInternal(inflater, R.layout.item_zone_header, null, false, component);
  }

  public static ItemZoneHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping the item_zone_header layout id to this binding type
    // for the given view.
    return (ItemZoneHeaderBinding)bind(component, view, R.layout.item_zone_header);
  }
}
