/*
 * Holds typed references to the views of the item_session layout, plus a bindable SessionViewModel
 * that a concrete subclass pushes into those views. Callers get an instance only through the
 * static inflate or bind factories. Those factories delegate to the ViewDataBinding base, which
 * builds the concrete subclass for R.layout.item_session. The subclass implements setViewModel,
 * storing the model in mViewModel, which getViewModel reads back.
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
import com.zoho.backstage.organizer.viewModel.SessionViewModel;

/**
 * Field order in the constructor matches the concrete subclass's argument order, which casts each
 * slot of its mapped view array to TextView or ImageView; changing a view's type in the layout
 * must be matched here.
 */
public abstract class ItemSessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSessionAttendeeCountTv;

  @NonNull
  public final TextView itemSessionHallNameTv;

  @NonNull
  public final TextView itemSessionNameDurationTv;

  @NonNull
  public final TextView itemSessionNameTv;

  @NonNull
  public final ImageView itemSessionSelectIv;

  @NonNull
  public final ImageView itemSessionTrackColorIv;

  @NonNull
  public final TextView itemSessionTrackNameTv;

  /**
   * Null until setViewModel is called; only the subclass writes it, and getViewModel simply
   * returns it.
   */
  @Bindable
  protected SessionViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable objects it tracks for change callbacks;
   * the view arguments are already-found layout children and are stored as-is.
   */
  protected ItemSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSessionAttendeeCountTv, TextView itemSessionHallNameTv,
      TextView itemSessionNameDurationTv, TextView itemSessionNameTv, ImageView itemSessionSelectIv,
      ImageView itemSessionTrackColorIv, TextView itemSessionTrackNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSessionAttendeeCountTv = itemSessionAttendeeCountTv;
    this.itemSessionHallNameTv = itemSessionHallNameTv;
    this.itemSessionNameDurationTv = itemSessionNameDurationTv;
    this.itemSessionNameTv = itemSessionNameTv;
    this.itemSessionSelectIv = itemSessionSelectIv;
    this.itemSessionTrackColorIv = itemSessionTrackColorIv;
    this.itemSessionTrackNameTv = itemSessionTrackNameTv;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, otherwise
   * getViewModel and the views fall out of step.
   */
  public abstract void setViewModel(@Nullable SessionViewModel viewModel);

  @Nullable
  public SessionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component when the caller supplies none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The base inflates item_session, adds the root to parent only when attachToParent is true,
    // and returns the binding tied to that root.
    return ViewDataBinding.<ItemSessionBinding>inflateInternal(inflater, R.layout.item_session, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent: the returned root is detached and must be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container at this point.
    return ViewDataBinding.<ItemSessionBinding>inflateInternal(inflater, R.layout.item_session, null, false, component);
  }

  public static ItemSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from item_session; the base looks up or creates the binding
    // for it, and the cast relies on that layout id.
    return (ItemSessionBinding)bind(component, view, R.layout.item_session);
  }
}
