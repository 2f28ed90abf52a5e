/*
 * Declares the abstract data-binding holder for the attendee_tile layout, exposing nine child
 * views as final fields that the constructor sets once. Every static inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the attendee_tile
 * layout id, and the library creates the concrete binding from that id. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The result is cast to this
 * type, so callers never name the implementation class.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.AvatarView;

public abstract class AttendeeTileBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView attendeeAvatar;

  @NonNull
  public final ImageView attendeeCheckInIcon;

  @NonNull
  public final TextView attendeeEmail;

  @NonNull
  public final ImageView attendeeMenu;

  @NonNull
  public final TextView attendeeName;

  @NonNull
  public final TextView attendeePaymentPendingTv;

  @NonNull
  public final TextView attendeeRole;

  @NonNull
  public final ImageView attendeeSelectionIv;

  @NonNull
  public final ConstraintLayout attendeeTileLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields by
   * it; each view argument is stored exactly as given.
   */
  protected AttendeeTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView attendeeAvatar, ImageView attendeeCheckInIcon, TextView attendeeEmail,
      ImageView attendeeMenu, TextView attendeeName, TextView attendeePaymentPendingTv,
      TextView attendeeRole, ImageView attendeeSelectionIv, ConstraintLayout attendeeTileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendeeAvatar = attendeeAvatar;
    this.attendeeCheckInIcon = attendeeCheckInIcon;
    this.attendeeEmail = attendeeEmail;
    this.attendeeMenu = attendeeMenu;
    this.attendeeName = attendeeName;
    this.attendeePaymentPendingTv = attendeePaymentPendingTv;
    this.attendeeRole = attendeeRole;
    this.attendeeSelectionIv = attendeeSelectionIv;
    this.attendeeTileLayout = attendeeTileLayout;
  }

  @NonNull
  public static AttendeeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AttendeeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendeeTileBinding>inflateInternal(inflater, R.layout.attendee_tile, root, attachToRoot, component);
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching, reached through the
   * component overload.
   */
  @NonNull
  public static AttendeeTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AttendeeTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated tile is left detached.
    return ViewDataBinding.<AttendeeTileBinding>inflateInternal(inflater, R.layout.attendee_tile, null, false, component);
  }

  @NonNull
  public static AttendeeTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AttendeeTileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the attendee_tile layout id,
    // hence the downcast.
    return (AttendeeTileBinding)bind(component, view, R.layout.attendee_tile);
  }
}
