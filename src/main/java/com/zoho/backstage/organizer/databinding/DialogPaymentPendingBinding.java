/*
 * Inflates the dialog_payment_pending layout, or wraps a view already inflated from it, and keeps
 * typed references to its root ConstraintLayout and nine child views found by ID. Both inflate
 * overloads end in bind. bind is the only caller of the private constructor, so an instance exists
 * only once every lookup has succeeded. Callers therefore never get a binding with a null
 * reference; bind either returns a full binding or throws.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class DialogPaymentPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogPaymentPendingContinueCheckInBtn;

  @NonNull
  public final TextView dialogPaymentPendingDescriptionTv;

  @NonNull
  public final ImageView dialogPaymentPendingIv;

  @NonNull
  public final TextView dialogPaymentPendingOrTv;

  @NonNull
  public final Button dialogPaymentPendingRecordAsPaidBtn;

  @NonNull
  public final TextView dialogPaymentPendingTextTv;

  @NonNull
  public final ConstraintLayout dialogPaymentPendingTopViewCl;

  @NonNull
  public final TextView dialogPaymentPendingTotalAmountTv;

  @NonNull
  public final TextView dialogPaymentPendingTotalTextTv;

  private DialogPaymentPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogPaymentPendingContinueCheckInBtn,
      @NonNull TextView dialogPaymentPendingDescriptionTv, @NonNull ImageView dialogPaymentPendingIv,
      @NonNull TextView dialogPaymentPendingOrTv, @NonNull Button dialogPaymentPendingRecordAsPaidBtn,
      @NonNull TextView dialogPaymentPendingTextTv, @NonNull ConstraintLayout dialogPaymentPendingTopViewCl,
      @NonNull TextView dialogPaymentPendingTotalAmountTv,
      @NonNull TextView dialogPaymentPendingTotalTextTv) {
    this.rootView = rootView;
    this.dialogPaymentPendingContinueCheckInBtn = dialogPaymentPendingContinueCheckInBtn;
    this.dialogPaymentPendingDescriptionTv = dialogPaymentPendingDescriptionTv;
    this.dialogPaymentPendingIv = dialogPaymentPendingIv;
    this.dialogPaymentPendingOrTv = dialogPaymentPendingOrTv;
    this.dialogPaymentPendingRecordAsPaidBtn = dialogPaymentPendingRecordAsPaidBtn;
    this.dialogPaymentPendingTextTv = dialogPaymentPendingTextTv;
    this.dialogPaymentPendingTopViewCl = dialogPaymentPendingTopViewCl;
    this.dialogPaymentPendingTotalAmountTv = dialogPaymentPendingTotalAmountTv;
    this.dialogPaymentPendingTotalTextTv = dialogPaymentPendingTotalTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater builds no parent-derived layout params for the root and
   * attaches nothing; the caller places getRoot() itself.
   */
  @NonNull
  public static DialogPaymentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so it returns the inflated layout root, which bind needs, rather than
   * the parent. The parent, if given, only supplies layout params.
   */
  @NonNull
  public static DialogPaymentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_payment_pending, parent, false);
    // Attaching here adds the root exactly once. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentPendingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id still holding the ID just tried. It skips the return
    // and falls through to the throw below.
    missingId: {
      id = R.id.dialogPaymentPendingContinueCheckInBtn;
      // A null result means no view with this ID was found under rootView. A view with the ID but
      // of another type fails the assignment with ClassCastException.
      TextView dialogPaymentPendingContinueCheckInBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentPendingContinueCheckInBtn == null) {
        break missingId;
      }

      id = R.id.dialogPaymentPendingDescriptionTv;
      TextView dialogPaymentPendingDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentPendingDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialogPaymentPendingIv;
      ImageView dialogPaymentPendingIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentPendingIv == null) {
        break missingId;
      }

      id = R.id.dialogPaymentPendingOrTv;
      TextView dialogPaymentPendingOrTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentPendingOrTv == null) {
        break missingId;
      }

      // If the view carrying this ID in the layout is not a Button, the assignment throws
      // ClassCastException rather than breaking to the missing-view error.
      id = R.id.dialogPaymentPendingRecordAsPaidBtn;
      Button dialogPaymentPendingRecordAsPaidBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentPendingRecordAsPaidBtn == null) {
        break missingId;
      }

      id = R.id.dialogPaymentPendingTextTv;
      TextView dialogPaymentPendingTextTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentPendingTextTv == null) {
        break missingId;
      }

      id = R.id.dialogPaymentPendingTopViewCl;
      ConstraintLayout dialogPaymentPendingTopViewCl = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentPendingTopViewCl == null) {
        break missingId;
      }

      id = R.id.dialogPaymentPendingTotalAmountTv;
      TextView dialogPaymentPendingTotalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentPendingTotalAmountTv == null) {
        break missingId;
      }

      id = R.id.dialogPaymentPendingTotalTextTv;
      TextView dialogPaymentPendingTotalTextTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPaymentPendingTotalTextTv == null) {
        break missingId;
      }

      // The root cast is reached only after all nine children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogPaymentPendingBinding((ConstraintLayout) rootView,
          dialogPaymentPendingContinueCheckInBtn, dialogPaymentPendingDescriptionTv,
          dialogPaymentPendingIv, dialogPaymentPendingOrTv, dialogPaymentPendingRecordAsPaidBtn,
          dialogPaymentPendingTextTv, dialogPaymentPendingTopViewCl,
          dialogPaymentPendingTotalAmountTv, dialogPaymentPendingTotalTextTv);
    }
    // Example: if the description view is absent, id still holds
    // R.id.dialogPaymentPendingDescriptionTv. getResourceName turns it into its package:id/name
    // form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
