/*
 * Declares the view fields and the view-model slot for the zone row layout, and leaves
 * setViewModel to a subclass that pushes model values into the views. Every inflate and bind
 * overload ends in the data-binding library's inflateInternal or bind, called with the item_zone
 * layout id. The overloads that take no component pass the default component from DataBindingUtil.
 * getViewModel returns the model last stored by the subclass, or null before one is set.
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
import com.zoho.backstage.organizer.viewModel.ZoneViewModel;

public abstract class ItemZoneBinding extends ViewDataBinding {
  @NonNull
  public final View itemZoneDiv;

  @NonNull
  public final ImageView itemZoneGoIv;

  @NonNull
  public final TextView itemZoneTimingTv;

  @NonNull
  public final TextView itemZoneTitleTv;

  @NonNull
  public final TextView itemZoneVenueTv;

  /**
   * Marked Bindable so that observers of this binding can be notified when it changes; only the
   * subclass's setViewModel assigns it.
   */
  @Bindable
  protected ZoneViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass watches for
   * changes.
   */
  protected ItemZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemZoneDiv, ImageView itemZoneGoIv, TextView itemZoneTimingTv, TextView itemZoneTitleTv,
      TextView itemZoneVenueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemZoneDiv = itemZoneDiv;
    this.itemZoneGoIv = itemZoneGoIv;
    this.itemZoneTimingTv = itemZoneTimingTv;
    this.itemZoneTitleTv = itemZoneTitleTv;
    this.itemZoneVenueTv = itemZoneVenueTv;
  }

  public abstract void setViewModel(@Nullable ZoneViewModel viewModel);

  @Nullable
  public ZoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneBinding>inflateInternal(inflater, R.layout.item_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZoneBinding>inflateInternal(inflater, R.layout.item_zone, null, false, component);
  }

  public static ItemZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping the item_zone layout id to this binding type for the
    // given view.
    return (ItemZoneBinding)bind(component, view, R.layout.item_zone);
  }
}
