/*
 * Holds typed references to the zone access screen's list, toolbar and text view, and creates them
 * by inflating or binding R.layout.activity_zone_access through the data binding library.
 * Overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Inflation goes through inflateInternal, so the library picks the concrete binding
 * class for that layout. No binding variables are declared, so the class only exposes views.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zoho.backstage.organizer.R;

public abstract class ActivityZoneAccessBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityZoneAccessRv;

  @NonNull
  public final MaterialToolbar activityZoneAccessTb;

  @NonNull
  public final TextView activityZonePermittedTv;

  /**
   * _localFieldCount is passed to the base class as the number of observable objects. The views
   * are stored without checks.
   */
  protected ActivityZoneAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityZoneAccessRv, MaterialToolbar activityZoneAccessTb,
      TextView activityZonePermittedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityZoneAccessRv = activityZoneAccessRv;
    this.activityZoneAccessTb = activityZoneAccessTb;
    this.activityZonePermittedTv = activityZonePermittedTv;
  }

  @NonNull
  public static ActivityZoneAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoneAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZoneAccessBinding>inflateInternal(inflater, R.layout.activity_zone_access, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZoneAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZoneAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityZoneAccessBinding>inflateInternal(inflater, R.layout.activity_zone_access, null, false, component);
  }

  public static ActivityZoneAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZoneAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of R.layout.activity_zone_access.
    return (ActivityZoneAccessBinding)bind(component, view, R.layout.activity_zone_access);
  }
}
