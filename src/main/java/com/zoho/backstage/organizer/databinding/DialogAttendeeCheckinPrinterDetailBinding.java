/*
 * Inflates a dialog layout whose root is a LinearLayout and keeps final references to its check-in
 * area, icons, message and label TextViews, done Button and printer row. Both inflate overloads
 * lead to the three-argument one. It inflates the layout, adds it to the parent if asked, and
 * passes the root to bind. bind finds each required child by id in a fixed order, then either
 * builds the holder or throws, naming the first id it could not find.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class DialogAttendeeCheckinPrinterDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind passes the same view here and as
   * printerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout checkInSuccessBG;

  @NonNull
  public final TextView checkInSuccessMsg;

  @NonNull
  public final ImageView checkinIcon;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView printerIcon;

  @NonNull
  public final TextView printerLabel;

  /**
   * Not a looked-up child: bind stores the root view here, so this and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout printerLayout;

  @NonNull
  public final TextView printerText;

  private DialogAttendeeCheckinPrinterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout checkInSuccessBG, @NonNull TextView checkInSuccessMsg,
      @NonNull ImageView checkinIcon, @NonNull Button doneButton, @NonNull ImageView printerIcon,
      @NonNull TextView printerLabel, @NonNull LinearLayout printerLayout,
      @NonNull TextView printerText) {
    this.rootView = rootView;
    this.checkInSuccessBG = checkInSuccessBG;
    this.checkInSuccessMsg = checkInSuccessMsg;
    this.checkinIcon = checkinIcon;
    this.doneButton = doneButton;
    this.printerIcon = printerIcon;
    this.printerLabel = printerLabel;
    this.printerLayout = printerLayout;
    this.printerText = printerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendeeCheckinPrinterDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendeeCheckinPrinterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because LayoutInflater returns the parent instead of the
    // new view when it attaches, and bind needs the layout's own root; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_attendee_checkin_printer_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendeeCheckinPrinterDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each step writes id before its lookup, so breaking out carries the missing view's id to the
    // error path; the return inside runs only when all lookups succeed.
    missingId: {
      id = R.id.checkInSuccessBG;
      ConstraintLayout checkInSuccessBG = ViewBindings.findChildViewById(rootView, id);
      if (checkInSuccessBG == null) {
        break missingId;
      }

      id = R.id.checkInSuccessMsg;
      TextView checkInSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (checkInSuccessMsg == null) {
        break missingId;
      }

      id = R.id.checkinIcon;
      ImageView checkinIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkinIcon == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.printerIcon;
      ImageView printerIcon = ViewBindings.findChildViewById(rootView, id);
      if (printerIcon == null) {
        break missingId;
      }

      id = R.id.printerLabel;
      TextView printerLabel = ViewBindings.findChildViewById(rootView, id);
      if (printerLabel == null) {
        break missingId;
      }

      // The root itself is used rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout printerLayout = (LinearLayout) rootView;

      id = R.id.printerText;
      TextView printerText = ViewBindings.findChildViewById(rootView, id);
      if (printerText == null) {
        break missingId;
      }

      return new DialogAttendeeCheckinPrinterDetailBinding((LinearLayout) rootView,
          checkInSuccessBG, checkInSuccessMsg, checkinIcon, doneButton, printerIcon, printerLabel,
          printerLayout, printerText);
    }
    // For example, if checkinIcon is absent while the two lookups before it succeed, id still
    // holds R.id.checkinIcon, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
