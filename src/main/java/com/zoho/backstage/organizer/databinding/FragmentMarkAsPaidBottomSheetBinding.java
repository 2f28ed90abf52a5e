/*
 * Binds the fragment_mark_as_paid_bottom_sheet layout, rooted at a ConstraintLayout, to eight
 * typed child fields plus the root. inflate builds the tree, can attach it to a parent, and passes
 * the root to bind. bind finds each child by ID in order and hands the children to the private
 * constructor. None of the children is an included layout, so every field is a plain view.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class FragmentMarkAsPaidBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View div1;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView markAsPaidDisclaimerTv;

  /**
   * Only located here; this class sets no adapter or selection on it.
   */
  @NonNull
  public final Spinner paymentModeSpinner;

  @NonNull
  public final RelativeLayout paymentModeSpinnerRl;

  @NonNull
  public final TextView paymentModeTv;

  @NonNull
  public final Button recordPaymentAndCheckinBtn;

  /**
   * Private, so instances come only from bind after all eight lookups succeed.
   */
  private FragmentMarkAsPaidBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull View div1, @NonNull TextView headerTv,
      @NonNull TextView markAsPaidDisclaimerTv, @NonNull Spinner paymentModeSpinner,
      @NonNull RelativeLayout paymentModeSpinnerRl, @NonNull TextView paymentModeTv,
      @NonNull Button recordPaymentAndCheckinBtn) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.div1 = div1;
    this.headerTv = headerTv;
    this.markAsPaidDisclaimerTv = markAsPaidDisclaimerTv;
    this.paymentModeSpinner = paymentModeSpinner;
    this.paymentModeSpinnerRl = paymentModeSpinnerRl;
    this.paymentModeTv = paymentModeTv;
    this.recordPaymentAndCheckinBtn = recordPaymentAndCheckinBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkAsPaidBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws. A lookup failure in
   * bind comes after the add, so the root stays attached.
   */
  @NonNull
  public static FragmentMarkAsPaidBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mark_as_paid_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView, starting with bottomLayout and ending with the button, and stops at
   * the first ID it cannot find. The button's resource ID is record_payment_and_checkin_btn while
   * its field is recordPaymentAndCheckinBtn, so search the layout by the former.
   */
  @NonNull
  public static FragmentMarkAsPaidBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.markAsPaidDisclaimerTv;
      TextView markAsPaidDisclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (markAsPaidDisclaimerTv == null) {
        break missingId;
      }

      id = R.id.paymentModeSpinner;
      Spinner paymentModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeSpinner == null) {
        break missingId;
      }

      id = R.id.paymentModeSpinnerRl;
      RelativeLayout paymentModeSpinnerRl = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeSpinnerRl == null) {
        break missingId;
      }

      id = R.id.paymentModeTv;
      TextView paymentModeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeTv == null) {
        break missingId;
      }

      id = R.id.record_payment_and_checkin_btn;
      Button recordPaymentAndCheckinBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordPaymentAndCheckinBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // was found.
      return new FragmentMarkAsPaidBottomSheetBinding((ConstraintLayout) rootView, bottomLayout,
          div1, headerTv, markAsPaidDisclaimerTv, paymentModeSpinner, paymentModeSpinnerRl,
          paymentModeTv, recordPaymentAndCheckinBtn);
    }
    // For example, if bottomLayout and div1 are found but headerTv is not, id holds R.id.headerTv
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
