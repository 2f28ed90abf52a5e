/*
 * Declares the view fields and the view-model slot for the bottom-sheet variant of the zone row:
 * name, venue and timing text views, a divider and an image. setViewModel is left to a subclass
 * that pushes model values into these views. Every inflate and bind overload ends in the
 * data-binding library's inflateInternal or bind, called with the item_zone_bs layout id. The
 * overloads without a component use DataBindingUtil's default component. getViewModel returns the
 * last model stored, or null before one is set.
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

public abstract class ItemZoneBsBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemZoneBsNameTv;

  @NonNull
  public final TextView itemZoneBsVenueTv;

  @NonNull
  public final View itemZoneDiv;

  @NonNull
  public final ImageView itemZoneGoIv;

  @NonNull
  public final TextView itemZoneTimingTv;

  /**
   * Bindable so that observers can be notified when it is replaced; only the subclass's
   * setViewModel assigns it.
   */
  @Bindable
  protected ZoneViewModel mViewModel;

  /**
   * The parameter order sets which mapped view lands in which field, so the subclass must pass its
   * array slots in exactly this order.
   */
  protected ItemZoneBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemZoneBsNameTv, TextView itemZoneBsVenueTv, View itemZoneDiv,
      ImageView itemZoneGoIv, TextView itemZoneTimingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemZoneBsNameTv = itemZoneBsNameTv;
    this.itemZoneBsVenueTv = itemZoneBsVenueTv;
    this.itemZoneDiv = itemZoneDiv;
    this.itemZoneGoIv = itemZoneGoIv;
    this.itemZoneTimingTv = itemZoneTimingTv;
  }

  public abstract void setViewModel(@Nullable ZoneViewModel viewModel);

  @Nullable
  public ZoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemZoneBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneBsBinding>inflateInternal(inflater, R.layout.item_zone_bs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZoneBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZoneBsBinding>inflateInternal(inflater, R.layout.item_zone_bs, null, false, component);
  }

  public static ItemZoneBsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneBsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping the item_zone_bs layout id to this binding type for
    // the view passed in.
    return (ItemZoneBsBinding)bind(component, view, R.layout.item_zone_bs);
  }
}
