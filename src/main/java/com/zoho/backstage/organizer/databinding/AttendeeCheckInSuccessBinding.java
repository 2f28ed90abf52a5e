/*
 * Wraps the attendee_check_in_success layout: the inflate overloads inflate it, then hand the root
 * to bind, which looks up each required child by id and builds one immutable holder exposing them
 * as public final fields. The lookups run in a fixed order and stop at the first absent view,
 * throwing a NullPointerException that names its resource, so a caller gets either every field
 * non-null or no binding at all. The holder keeps no other state, and getRoot returns the same
 * view that bind received, cast to ConstraintLayout.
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
import com.zoho.backstage.organizer.view.AvatarView;

/**
 * Instances come only from bind, since the constructor is private; each field is fixed at
 * construction and never looked up again, so views replaced later in the hierarchy are not
 * reflected here.
 */
public final class AttendeeCheckInSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four avatar fields come from four separate ids, and bind checks them first, 1 through 4,
   * so a missing second avatar is the one reported even if later views are also absent.
   */
  @NonNull
  public final AvatarView attendeeCheckInSuccessAttendees1Av;

  @NonNull
  public final AvatarView attendeeCheckInSuccessAttendees2Av;

  @NonNull
  public final AvatarView attendeeCheckInSuccessAttendees3Av;

  @NonNull
  public final AvatarView attendeeCheckInSuccessAttendees4Av;

  /**
   * A ConstraintLayout child found by its own id, distinct from the root layout held in rootView.
   */
  @NonNull
  public final ConstraintLayout attendeeCheckInSuccessAttendeesCl;

  @NonNull
  public final TextView attendeeCheckInSuccessAttendeesCountTv;

  @NonNull
  public final Button attendeeCheckInSuccessDoneBtn;

  @NonNull
  public final ImageView attendeeCheckInSuccessIv;

  @NonNull
  public final TextView attendeeCheckInSuccessNamesTv;

  private AttendeeCheckInSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView attendeeCheckInSuccessAttendees1Av,
      @NonNull AvatarView attendeeCheckInSuccessAttendees2Av,
      @NonNull AvatarView attendeeCheckInSuccessAttendees3Av,
      @NonNull AvatarView attendeeCheckInSuccessAttendees4Av,
      @NonNull ConstraintLayout attendeeCheckInSuccessAttendeesCl,
      @NonNull TextView attendeeCheckInSuccessAttendeesCountTv,
      @NonNull Button attendeeCheckInSuccessDoneBtn, @NonNull ImageView attendeeCheckInSuccessIv,
      @NonNull TextView attendeeCheckInSuccessNamesTv) {
    this.rootView = rootView;
    this.attendeeCheckInSuccessAttendees1Av = attendeeCheckInSuccessAttendees1Av;
    this.attendeeCheckInSuccessAttendees2Av = attendeeCheckInSuccessAttendees2Av;
    this.attendeeCheckInSuccessAttendees3Av = attendeeCheckInSuccessAttendees3Av;
    this.attendeeCheckInSuccessAttendees4Av = attendeeCheckInSuccessAttendees4Av;
    this.attendeeCheckInSuccessAttendeesCl = attendeeCheckInSuccessAttendeesCl;
    this.attendeeCheckInSuccessAttendeesCountTv = attendeeCheckInSuccessAttendeesCountTv;
    this.attendeeCheckInSuccessDoneBtn = attendeeCheckInSuccessDoneBtn;
    this.attendeeCheckInSuccessIv = attendeeCheckInSuccessIv;
    this.attendeeCheckInSuccessNamesTv = attendeeCheckInSuccessNamesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendeeCheckInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflater builds no parent layout params, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendeeCheckInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and any attaching happens separately afterward; because of that, parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.attendee_check_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AttendeeCheckInSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attendeeCheckInSuccessAttendees1Av;
      AvatarView attendeeCheckInSuccessAttendees1Av = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCheckInSuccessAttendees1Av == null) {
        break missingId;
      }

      id = R.id.attendeeCheckInSuccessAttendees2Av;
      AvatarView attendeeCheckInSuccessAttendees2Av = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCheckInSuccessAttendees2Av == null) {
        break missingId;
      }

      id = R.id.attendeeCheckInSuccessAttendees3Av;
      AvatarView attendeeCheckInSuccessAttendees3Av = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCheckInSuccessAttendees3Av == null) {
        break missingId;
      }

      id = R.id.attendeeCheckInSuccessAttendees4Av;
      AvatarView attendeeCheckInSuccessAttendees4Av = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCheckInSuccessAttendees4Av == null) {
        break missingId;
      }

      id = R.id.attendeeCheckInSuccessAttendeesCl;
      ConstraintLayout attendeeCheckInSuccessAttendeesCl = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCheckInSuccessAttendeesCl == null) {
        break missingId;
      }

      id = R.id.attendeeCheckInSuccessAttendeesCountTv;
      TextView attendeeCheckInSuccessAttendeesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCheckInSuccessAttendeesCountTv == null) {
        break missingId;
      }

      id = R.id.attendeeCheckInSuccessDoneBtn;
      Button attendeeCheckInSuccessDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCheckInSuccessDoneBtn == null) {
        break missingId;
      }

      id = R.id.attendeeCheckInSuccessIv;
      ImageView attendeeCheckInSuccessIv = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCheckInSuccessIv == null) {
        break missingId;
      }

      id = R.id.attendeeCheckInSuccessNamesTv;
      TextView attendeeCheckInSuccessNamesTv = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCheckInSuccessNamesTv == null) {
        break missingId;
      }

      // The cast comes last, after all nine children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new AttendeeCheckInSuccessBinding((ConstraintLayout) rootView,
          attendeeCheckInSuccessAttendees1Av, attendeeCheckInSuccessAttendees2Av,
          attendeeCheckInSuccessAttendees3Av, attendeeCheckInSuccessAttendees4Av,
          attendeeCheckInSuccessAttendeesCl, attendeeCheckInSuccessAttendeesCountTv,
          attendeeCheckInSuccessDoneBtn, attendeeCheckInSuccessIv, attendeeCheckInSuccessNamesTv);
    }
    // Reached only through a break, so id holds the id assigned just before the failed lookup; for
    // example, if the third avatar is absent, id is R.id.attendeeCheckInSuccessAttendees3Av and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
