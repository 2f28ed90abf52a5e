/*
 * Wraps the check_in_footer layout, binding two LinearLayout children by id under a
 * ConstraintLayout root. inflate passes the inflated root to bind, which finds checkInModeBtn and
 * then checkInSettingsModeBtn and throws a NullPointerException naming the first one absent, so a
 * returned binding never holds a null view.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class CheckInFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkInModeBtn;

  @NonNull
  public final LinearLayout checkInSettingsModeBtn;

  private CheckInFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkInModeBtn, @NonNull LinearLayout checkInSettingsModeBtn) {
    this.rootView = rootView;
    this.checkInModeBtn = checkInModeBtn;
    this.checkInSettingsModeBtn = checkInSettingsModeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so that the returned view is the layout root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.check_in_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkInModeBtn;
      LinearLayout checkInModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkInModeBtn == null) {
        break missingId;
      }

      id = R.id.checkInSettingsModeBtn;
      LinearLayout checkInSettingsModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkInSettingsModeBtn == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new CheckInFooterBinding((ConstraintLayout) rootView, checkInModeBtn,
          checkInSettingsModeBtn);
    }
    // If only the settings button is missing, id still holds R.id.checkInSettingsModeBtn from the
    // second assignment, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
