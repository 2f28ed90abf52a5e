/*
 * Inflates the dialog_printer_setup_done layout, or wraps a view from it, and keeps typed
 * references to its root LinearLayout and three children: a Button, a ConstraintLayout and a
 * TextView. inflate hands the new root to bind. bind is the only caller of the private
 * constructor, so an instance exists only once all three lookups succeed.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class DialogPrinterSetupDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button diaglogPrinterSetupDoneBtn;

  @NonNull
  public final ConstraintLayout diaglogPrinterSetupDoneLt;

  @NonNull
  public final TextView diaglogPrinterSetupSuccessMsgTv;

  private DialogPrinterSetupDoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button diaglogPrinterSetupDoneBtn,
      @NonNull ConstraintLayout diaglogPrinterSetupDoneLt,
      @NonNull TextView diaglogPrinterSetupSuccessMsgTv) {
    this.rootView = rootView;
    this.diaglogPrinterSetupDoneBtn = diaglogPrinterSetupDoneBtn;
    this.diaglogPrinterSetupDoneLt = diaglogPrinterSetupDoneLt;
    this.diaglogPrinterSetupSuccessMsgTv = diaglogPrinterSetupSuccessMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrinterSetupDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so that it returns the layout root for bind. Attaching happens
   * afterwards through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogPrinterSetupDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_printer_setup_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrinterSetupDoneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order button, inner layout, message. If both the button and the message
    // are absent, the button's ID is the one named in the exception.
    missingId: {
      id = R.id.diaglog_printer_setup_done_btn;
      Button diaglogPrinterSetupDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (diaglogPrinterSetupDoneBtn == null) {
        break missingId;
      }

      id = R.id.diaglog_printer_setup_done_lt;
      ConstraintLayout diaglogPrinterSetupDoneLt = ViewBindings.findChildViewById(rootView, id);
      if (diaglogPrinterSetupDoneLt == null) {
        break missingId;
      }

      id = R.id.diaglog_printer_setup_success_msg_tv;
      TextView diaglogPrinterSetupSuccessMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (diaglogPrinterSetupSuccessMsgTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout. It is
      // reached only after all three children are found.
      return new DialogPrinterSetupDoneBinding((LinearLayout) rootView, diaglogPrinterSetupDoneBtn,
          diaglogPrinterSetupDoneLt, diaglogPrinterSetupSuccessMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
