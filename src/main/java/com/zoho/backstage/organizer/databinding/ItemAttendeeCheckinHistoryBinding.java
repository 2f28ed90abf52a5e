/*
 * Gives typed access to the seven child views of the attendee check-in history item layout: six
 * text views and one view kept as a plain View. inflate creates the layout and hands its top view
 * to bind. bind resolves every id in field order and builds the binding only when all are present;
 * otherwise it throws with the first missing id's resource name. getRoot returns that top view.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class ItemAttendeeCheckinHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAttendeeCheckInDateTv;

  /**
   * Typed as View, so any view class carrying this id satisfies bind, whereas each text view field
   * needs a TextView under its id.
   */
  @NonNull
  public final View itemAttendeeCheckInHistoryDiv;

  @NonNull
  public final TextView itemAttendeeCheckInTimeTv;

  @NonNull
  public final TextView itemAttendeeCheckInUserTv;

  @NonNull
  public final TextView itemAttendeeCheckInYearTv;

  @NonNull
  public final TextView itemAttendeeCheckOutTimeTv;

  @NonNull
  public final TextView itemAttendeeCheckOutUserTv;

  /**
   * Only bind calls this, after checking that none of the seven lookups returned null, which is
   * why every field can be marked non-null.
   */
  private ItemAttendeeCheckinHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAttendeeCheckInDateTv, @NonNull View itemAttendeeCheckInHistoryDiv,
      @NonNull TextView itemAttendeeCheckInTimeTv, @NonNull TextView itemAttendeeCheckInUserTv,
      @NonNull TextView itemAttendeeCheckInYearTv, @NonNull TextView itemAttendeeCheckOutTimeTv,
      @NonNull TextView itemAttendeeCheckOutUserTv) {
    this.rootView = rootView;
    this.itemAttendeeCheckInDateTv = itemAttendeeCheckInDateTv;
    this.itemAttendeeCheckInHistoryDiv = itemAttendeeCheckInHistoryDiv;
    this.itemAttendeeCheckInTimeTv = itemAttendeeCheckInTimeTv;
    this.itemAttendeeCheckInUserTv = itemAttendeeCheckInUserTv;
    this.itemAttendeeCheckInYearTv = itemAttendeeCheckInYearTv;
    this.itemAttendeeCheckOutTimeTv = itemAttendeeCheckOutTimeTv;
    this.itemAttendeeCheckOutUserTv = itemAttendeeCheckOutUserTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendeeCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a parent until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendeeCheckinHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's top view instead of parent; addView
    // then attaches it, so a null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.item_attendee_checkin_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendeeCheckinHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor and lands on the throw below, with id still
    // holding the id whose lookup failed.
    missingId: {
      id = R.id.itemAttendeeCheckInDateTv;
      // The generic result is cast to TextView at this assignment, so a view of another class
      // under this id throws ClassCastException rather than the exception below.
      TextView itemAttendeeCheckInDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeCheckInDateTv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeCheckInHistoryDiv;
      View itemAttendeeCheckInHistoryDiv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeCheckInHistoryDiv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeCheckInTimeTv;
      TextView itemAttendeeCheckInTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeCheckInTimeTv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeCheckInUserTv;
      TextView itemAttendeeCheckInUserTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeCheckInUserTv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeCheckInYearTv;
      TextView itemAttendeeCheckInYearTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeCheckInYearTv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeCheckOutTimeTv;
      TextView itemAttendeeCheckOutTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeCheckOutTimeTv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeCheckOutUserTv;
      TextView itemAttendeeCheckOutUserTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeCheckOutUserTv == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all lookups succeed.
      return new ItemAttendeeCheckinHistoryBinding((ConstraintLayout) rootView,
          itemAttendeeCheckInDateTv, itemAttendeeCheckInHistoryDiv, itemAttendeeCheckInTimeTv,
          itemAttendeeCheckInUserTv, itemAttendeeCheckInYearTv, itemAttendeeCheckOutTimeTv,
          itemAttendeeCheckOutUserTv);
    }
    // Example: if the date and divider lookups succeed but the time view is missing, id is
    // R.id.itemAttendeeCheckInTimeTv and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
