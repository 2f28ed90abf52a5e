/*
 * Inflates a dialog layout whose root is a ConstraintLayout and keeps final references to seven
 * TextViews: cancel, done, a title, and check-in and check-out labels with their times. The
 * inflate overloads all end in bind, which looks the seven up in a fixed order. It builds the
 * holder only if each one is present, and otherwise throws naming the first missing id. Unlike the
 * LinearLayout-rooted dialogs, no field aliases the root; getRoot is the only way to reach it.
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

public final class DialogCheckinLogTimeBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to ConstraintLayout, so any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCheckInLogTimeCancelTv;

  @NonNull
  public final TextView dialogCheckInLogTimeCheckInTimeTv;

  @NonNull
  public final TextView dialogCheckInLogTimeCheckInTv;

  @NonNull
  public final TextView dialogCheckInLogTimeCheckOutTimeTv;

  @NonNull
  public final TextView dialogCheckInLogTimeCheckOutTv;

  @NonNull
  public final TextView dialogCheckInLogTimeDoneTv;

  @NonNull
  public final TextView dialogCheckInLogTimeTv;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DialogCheckinLogTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCheckInLogTimeCancelTv,
      @NonNull TextView dialogCheckInLogTimeCheckInTimeTv,
      @NonNull TextView dialogCheckInLogTimeCheckInTv,
      @NonNull TextView dialogCheckInLogTimeCheckOutTimeTv,
      @NonNull TextView dialogCheckInLogTimeCheckOutTv,
      @NonNull TextView dialogCheckInLogTimeDoneTv, @NonNull TextView dialogCheckInLogTimeTv) {
    this.rootView = rootView;
    this.dialogCheckInLogTimeCancelTv = dialogCheckInLogTimeCancelTv;
    this.dialogCheckInLogTimeCheckInTimeTv = dialogCheckInLogTimeCheckInTimeTv;
    this.dialogCheckInLogTimeCheckInTv = dialogCheckInLogTimeCheckInTv;
    this.dialogCheckInLogTimeCheckOutTimeTv = dialogCheckInLogTimeCheckOutTimeTv;
    this.dialogCheckInLogTimeCheckOutTv = dialogCheckInLogTimeCheckOutTv;
    this.dialogCheckInLogTimeDoneTv = dialogCheckInLogTimeDoneTv;
    this.dialogCheckInLogTimeTv = dialogCheckInLogTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinLogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckinLogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns this layout's root, which bind requires; attaching here
    // would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_checkin_log_time, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckinLogTimeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Every lookup first stores its id, so on a break id is the view that failed; e.g. with the
    // cancel and check-in time views found but the check-in label absent, id is
    // R.id.dialogCheckInLogTimeCheckInTv.
    missingId: {
      id = R.id.dialogCheckInLogTimeCancelTv;
      TextView dialogCheckInLogTimeCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckInLogTimeCancelTv == null) {
        break missingId;
      }

      id = R.id.dialogCheckInLogTimeCheckInTimeTv;
      TextView dialogCheckInLogTimeCheckInTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckInLogTimeCheckInTimeTv == null) {
        break missingId;
      }

      id = R.id.dialogCheckInLogTimeCheckInTv;
      TextView dialogCheckInLogTimeCheckInTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckInLogTimeCheckInTv == null) {
        break missingId;
      }

      id = R.id.dialogCheckInLogTimeCheckOutTimeTv;
      TextView dialogCheckInLogTimeCheckOutTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckInLogTimeCheckOutTimeTv == null) {
        break missingId;
      }

      id = R.id.dialogCheckInLogTimeCheckOutTv;
      TextView dialogCheckInLogTimeCheckOutTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckInLogTimeCheckOutTv == null) {
        break missingId;
      }

      id = R.id.dialogCheckInLogTimeDoneTv;
      TextView dialogCheckInLogTimeDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckInLogTimeDoneTv == null) {
        break missingId;
      }

      id = R.id.dialogCheckInLogTimeTv;
      TextView dialogCheckInLogTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckInLogTimeTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new DialogCheckinLogTimeBinding((ConstraintLayout) rootView,
          dialogCheckInLogTimeCancelTv, dialogCheckInLogTimeCheckInTimeTv,
          dialogCheckInLogTimeCheckInTv, dialogCheckInLogTimeCheckOutTimeTv,
          dialogCheckInLogTimeCheckOutTv, dialogCheckInLogTimeDoneTv, dialogCheckInLogTimeTv);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
