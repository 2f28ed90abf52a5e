/*
 * Gives typed access to the payment_pending layout: a ConstraintLayout root with a close button,
 * an image, and heading and sub text views. inflate builds the root, and bind looks up the four
 * children by id in turn. The binding is built only if all four exist; otherwise a
 * NullPointerException names the first missing id.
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

public final class PaymentPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final ImageView paymentPendingIv;

  @NonNull
  public final TextView paymentPendingTvHead;

  @NonNull
  public final TextView paymentPendingTvSub;

  private PaymentPendingBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeBtn,
      @NonNull ImageView paymentPendingIv, @NonNull TextView paymentPendingTvHead,
      @NonNull TextView paymentPendingTvSub) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.paymentPendingIv = paymentPendingIv;
    this.paymentPendingTvHead = paymentPendingTvHead;
    this.paymentPendingTvSub = paymentPendingTvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_pending, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflating with false; a null parent with attachToParent
      // true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.closeBtn;
      // A null result means no view with this id exists under the root; the break skips the
      // remaining lookups.
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.paymentPendingIv;
      ImageView paymentPendingIv = ViewBindings.findChildViewById(rootView, id);
      if (paymentPendingIv == null) {
        break missingId;
      }

      id = R.id.paymentPendingTvHead;
      TextView paymentPendingTvHead = ViewBindings.findChildViewById(rootView, id);
      if (paymentPendingTvHead == null) {
        break missingId;
      }

      id = R.id.paymentPendingTvSub;
      TextView paymentPendingTvSub = ViewBindings.findChildViewById(rootView, id);
      if (paymentPendingTvSub == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of a different type fails with
      // ClassCastException.
      return new PaymentPendingBinding((ConstraintLayout) rootView, closeBtn, paymentPendingIv,
          paymentPendingTvHead, paymentPendingTvSub);
    }
    // Example: if paymentPendingTvHead is absent, id still holds R.id.paymentPendingTvHead, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
