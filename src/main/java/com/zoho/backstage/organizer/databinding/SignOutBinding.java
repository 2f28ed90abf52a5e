/*
 * Binds the sign_out layout: three text views, for the confirmation prompt, cancel and sign out,
 * under a ConstraintLayout root. The inflate overloads create the layout and pass its root to
 * bind, which checks the text views in that order and throws on the first one missing, so an
 * instance always has all three set.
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

public final class SignOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each text view field below is set only from bind and is never null in a constructed instance.
   */
  @NonNull
  public final TextView signOutAreYouSureTv;

  @NonNull
  public final TextView signOutCancelTv;

  @NonNull
  public final TextView signOutSignoutTv;

  private SignOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView signOutAreYouSureTv, @NonNull TextView signOutCancelTv,
      @NonNull TextView signOutSignoutTv) {
    this.rootView = rootView;
    this.signOutAreYouSureTv = signOutAreYouSureTv;
    this.signOutCancelTv = signOutCancelTv;
    this.signOutSignoutTv = signOutSignoutTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout root, which bind needs, while parent still supplies
    // layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup searches descendants of rootView. A null result exits the block with id kept
      // for the error message.
      id = R.id.sign_out_are_you_sure_tv;
      TextView signOutAreYouSureTv = ViewBindings.findChildViewById(rootView, id);
      if (signOutAreYouSureTv == null) {
        break missingId;
      }

      id = R.id.sign_out_cancel_tv;
      TextView signOutCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (signOutCancelTv == null) {
        break missingId;
      }

      id = R.id.sign_out_signout_tv;
      TextView signOutSignoutTv = ViewBindings.findChildViewById(rootView, id);
      if (signOutSignoutTv == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException otherwise, but
      // only after all three lookups succeed.
      return new SignOutBinding((ConstraintLayout) rootView, signOutAreYouSureTv, signOutCancelTv,
          signOutSignoutTv);
    }
    // For example, if only sign_out_cancel_tv is missing, id still holds that id, and the message
    // ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
