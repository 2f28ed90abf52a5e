/*
 * Inflates a LinearLayout-rooted dialog layout and holds final references to its cancel TextView,
 * print Button, check-in area, icon, message and label. Inflation funnels into the three-argument
 * inflate, which inflates, optionally attaches, then hands the root to bind. bind resolves the
 * children in a fixed order, building the holder only if every one is found.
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

public final class DialogAttendeePrintBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout checkInSuccessBG;

  @NonNull
  public final TextView checkInSuccessMsg;

  @NonNull
  public final ImageView checkinIcon;

  @NonNull
  public final Button printBadge;

  @NonNull
  public final TextView printerLabel;

  /**
   * Holds the root view itself, not a separate child, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout printerLayout;

  private DialogAttendeePrintBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull ConstraintLayout checkInSuccessBG,
      @NonNull TextView checkInSuccessMsg, @NonNull ImageView checkinIcon,
      @NonNull Button printBadge, @NonNull TextView printerLabel,
      @NonNull LinearLayout printerLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkInSuccessBG = checkInSuccessBG;
    this.checkInSuccessMsg = checkInSuccessMsg;
    this.checkinIcon = checkinIcon;
    this.printBadge = printBadge;
    this.printerLabel = printerLabel;
    this.printerLayout = printerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendeePrintBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendeePrintBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root, not the parent; the parent
    // then only provides layout params.
    View root = inflater.inflate(R.layout.dialog_attendee_print_badge, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendeePrintBadgeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is updated before each lookup so that a break reports exactly the view that failed;
    // cancelButton is checked first, so a layout missing both it and printBadge reports
    // cancelButton.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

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

      id = R.id.printBadge;
      Button printBadge = ViewBindings.findChildViewById(rootView, id);
      if (printBadge == null) {
        break missingId;
      }

      id = R.id.printerLabel;
      TextView printerLabel = ViewBindings.findChildViewById(rootView, id);
      if (printerLabel == null) {
        break missingId;
      }

      // Taken by casting the root, so a root of another type fails here with ClassCastException
      // rather than through the missing-id path.
      LinearLayout printerLayout = (LinearLayout) rootView;

      return new DialogAttendeePrintBadgeBinding((LinearLayout) rootView, cancelButton,
          checkInSuccessBG, checkInSuccessMsg, checkinIcon, printBadge, printerLabel,
          printerLayout);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
