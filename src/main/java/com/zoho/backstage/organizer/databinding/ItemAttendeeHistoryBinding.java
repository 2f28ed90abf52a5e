/*
 * Declares the data binding type for the attendee history item layout: eight view fields set once
 * through the constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_attendee_history, and bind goes through
 * ViewDataBinding.bind with the same layout id. The non-deprecated overloads fill in the component
 * from DataBindingUtil.getDefaultComponent(). Because the class is abstract, the objects these
 * factories return are instances of a concrete subclass.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.AvatarView;

public abstract class ItemAttendeeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView itemAttendeeHistoryDateTv;

  @NonNull
  public final View itemAttendeeHistoryDiv;

  @NonNull
  public final View itemAttendeeHistoryDiv2;

  @NonNull
  public final TextView itemAttendeeHistoryManagedByTv;

  @NonNull
  public final ImageView itemAttendeeHistorySelectedIv;

  @NonNull
  public final TextView itemAttendeeHistoryStatusTv;

  @NonNull
  public final AvatarView managedProfileView;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores each child
   * view; subclasses supply these arguments.
   */
  protected ItemAttendeeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView itemAttendeeHistoryDateTv, View itemAttendeeHistoryDiv,
      View itemAttendeeHistoryDiv2, TextView itemAttendeeHistoryManagedByTv,
      ImageView itemAttendeeHistorySelectedIv, TextView itemAttendeeHistoryStatusTv,
      AvatarView managedProfileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.itemAttendeeHistoryDateTv = itemAttendeeHistoryDateTv;
    this.itemAttendeeHistoryDiv = itemAttendeeHistoryDiv;
    this.itemAttendeeHistoryDiv2 = itemAttendeeHistoryDiv2;
    this.itemAttendeeHistoryManagedByTv = itemAttendeeHistoryManagedByTv;
    this.itemAttendeeHistorySelectedIv = itemAttendeeHistorySelectedIv;
    this.itemAttendeeHistoryStatusTv = itemAttendeeHistoryStatusTv;
    this.managedProfileView = managedProfileView;
  }

  @NonNull
  public static ItemAttendeeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the deprecated four-argument
    // overload when that component is passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendeeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttendeeHistoryBinding>inflateInternal(inflater, R.layout.item_attendee_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttendeeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendeeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<ItemAttendeeHistoryBinding>inflateInternal(inflater, R.layout.item_attendee_history, null, false, component);
  }

  public static ItemAttendeeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendeeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view; the cast narrows that
    // result to this type.
    return (ItemAttendeeHistoryBinding)bind(component, view, R.layout.item_attendee_history);
  }
}
