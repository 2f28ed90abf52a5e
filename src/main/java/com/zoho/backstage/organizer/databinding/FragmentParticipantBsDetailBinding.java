/*
 * Binds the fragment_participant_bs_detail layout, a ConstraintLayout root holding seventeen
 * required child views: an avatar, ticket images and texts, attendee name, email and info texts, a
 * CardView, a RelativeLayout and several buttons. inflate builds the view tree and hands its root
 * to bind. bind looks up each child by id in a fixed order and constructs the holder only when all
 * are found, so a returned instance never has a null field. Callers fill in or wire up the views
 * through the public fields.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.AvatarView;

public final class FragmentParticipantBsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AvatarView is the app's own view class. bind assigns the lookup result to this type, so a view
   * of another class under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final AvatarView activityAttendeeBarcodeCaptureAttendeeProfileAv;

  @NonNull
  public final ImageView activityAttendeeBarcodeCaptureTicketClassIv;

  @NonNull
  public final TextView activityAttendeeBarcodeCaptureTicketClassTv;

  @NonNull
  public final TextView activityAttendeeBarcodeCaptureTicketIdTv;

  @NonNull
  public final ImageView activityAttendeeBarcodeCaptureTicketIv;

  /**
   * The card and the RelativeLayout are looked up separately from the root. findChildViewById
   * searches through each child's findViewById, so nested views resolve as well as direct
   * children.
   */
  @NonNull
  public final CardView attendeeBarcodeTile;

  @NonNull
  public final RelativeLayout attendeeBarcodeTileLayout;

  @NonNull
  public final TextView attendeeEmail;

  @NonNull
  public final TextView attendeeInfo;

  @NonNull
  public final TextView attendeeName;

  @NonNull
  public final Button attendeeStatusButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageButton closeIconButton;

  @NonNull
  public final Button printBadgeButton;

  @NonNull
  public final TextView ticketCancelledTextView;

  @NonNull
  public final TextView ticketId;

  @NonNull
  public final TextView ticketType;

  /**
   * Private and reached only from bind. Arguments arrive in the same order bind looks them up.
   */
  private FragmentParticipantBsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView activityAttendeeBarcodeCaptureAttendeeProfileAv,
      @NonNull ImageView activityAttendeeBarcodeCaptureTicketClassIv,
      @NonNull TextView activityAttendeeBarcodeCaptureTicketClassTv,
      @NonNull TextView activityAttendeeBarcodeCaptureTicketIdTv,
      @NonNull ImageView activityAttendeeBarcodeCaptureTicketIv,
      @NonNull CardView attendeeBarcodeTile, @NonNull RelativeLayout attendeeBarcodeTileLayout,
      @NonNull TextView attendeeEmail, @NonNull TextView attendeeInfo,
      @NonNull TextView attendeeName, @NonNull Button attendeeStatusButton,
      @NonNull Button closeButton, @NonNull ImageButton closeIconButton,
      @NonNull Button printBadgeButton, @NonNull TextView ticketCancelledTextView,
      @NonNull TextView ticketId, @NonNull TextView ticketType) {
    this.rootView = rootView;
    this.activityAttendeeBarcodeCaptureAttendeeProfileAv = activityAttendeeBarcodeCaptureAttendeeProfileAv;
    this.activityAttendeeBarcodeCaptureTicketClassIv = activityAttendeeBarcodeCaptureTicketClassIv;
    this.activityAttendeeBarcodeCaptureTicketClassTv = activityAttendeeBarcodeCaptureTicketClassTv;
    this.activityAttendeeBarcodeCaptureTicketIdTv = activityAttendeeBarcodeCaptureTicketIdTv;
    this.activityAttendeeBarcodeCaptureTicketIv = activityAttendeeBarcodeCaptureTicketIv;
    this.attendeeBarcodeTile = attendeeBarcodeTile;
    this.attendeeBarcodeTileLayout = attendeeBarcodeTileLayout;
    this.attendeeEmail = attendeeEmail;
    this.attendeeInfo = attendeeInfo;
    this.attendeeName = attendeeName;
    this.attendeeStatusButton = attendeeStatusButton;
    this.closeButton = closeButton;
    this.closeIconButton = closeIconButton;
    this.printBadgeButton = printBadgeButton;
    this.ticketCancelledTextView = ticketCancelledTextView;
    this.ticketId = ticketId;
    this.ticketType = ticketType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipantBsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipantBsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the inflated root rather than parent, so bind receives the
    // layout root. Attaching happens afterwards, and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_participant_bs_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipantBsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found. Example: if the first sixteen lookups succeed and ticketType is absent, id is
    // R.id.ticketType, the views already found are dropped, and the exception below names
    // ticketType. Only the first missing view is ever reported.
    missingId: {
      id = R.id.activity_attendee_barcode_capture_attendee_profile_av;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // wrong view class under this id throws here rather than returning null.
      AvatarView activityAttendeeBarcodeCaptureAttendeeProfileAv = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCaptureAttendeeProfileAv == null) {
        break missingId;
      }

      id = R.id.activity_attendee_barcode_capture_ticket_class_iv;
      ImageView activityAttendeeBarcodeCaptureTicketClassIv = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCaptureTicketClassIv == null) {
        break missingId;
      }

      id = R.id.activity_attendee_barcode_capture_ticket_class_tv;
      TextView activityAttendeeBarcodeCaptureTicketClassTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCaptureTicketClassTv == null) {
        break missingId;
      }

      id = R.id.activity_attendee_barcode_capture_ticket_id_tv;
      TextView activityAttendeeBarcodeCaptureTicketIdTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCaptureTicketIdTv == null) {
        break missingId;
      }

      id = R.id.activity_attendee_barcode_capture_ticket_iv;
      ImageView activityAttendeeBarcodeCaptureTicketIv = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCaptureTicketIv == null) {
        break missingId;
      }

      // From here on the ids are mostly camelCase, while the earlier ones are snake_case. Each
      // field name is the camelCase form of its id, so attendee_info becomes attendeeInfo.
      id = R.id.attendeeBarcodeTile;
      CardView attendeeBarcodeTile = ViewBindings.findChildViewById(rootView, id);
      if (attendeeBarcodeTile == null) {
        break missingId;
      }

      id = R.id.attendeeBarcodeTileLayout;
      RelativeLayout attendeeBarcodeTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendeeBarcodeTileLayout == null) {
        break missingId;
      }

      id = R.id.attendeeEmail;
      TextView attendeeEmail = ViewBindings.findChildViewById(rootView, id);
      if (attendeeEmail == null) {
        break missingId;
      }

      id = R.id.attendee_info;
      TextView attendeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (attendeeInfo == null) {
        break missingId;
      }

      id = R.id.attendeeName;
      TextView attendeeName = ViewBindings.findChildViewById(rootView, id);
      if (attendeeName == null) {
        break missingId;
      }

      id = R.id.attendeeStatusButton;
      Button attendeeStatusButton = ViewBindings.findChildViewById(rootView, id);
      if (attendeeStatusButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeIconButton;
      ImageButton closeIconButton = ViewBindings.findChildViewById(rootView, id);
      if (closeIconButton == null) {
        break missingId;
      }

      id = R.id.printBadgeButton;
      Button printBadgeButton = ViewBindings.findChildViewById(rootView, id);
      if (printBadgeButton == null) {
        break missingId;
      }

      id = R.id.ticketCancelledTextView;
      TextView ticketCancelledTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketCancelledTextView == null) {
        break missingId;
      }

      // ticketId and ticketType are separate views from the activity_attendee_barcode_capture
      // ticket views above, each with its own required id.
      id = R.id.ticketId;
      TextView ticketId = ViewBindings.findChildViewById(rootView, id);
      if (ticketId == null) {
        break missingId;
      }

      id = R.id.ticketType;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // after all seventeen lookups have already passed.
      return new FragmentParticipantBsDetailBinding((ConstraintLayout) rootView,
          activityAttendeeBarcodeCaptureAttendeeProfileAv,
          activityAttendeeBarcodeCaptureTicketClassIv,
          activityAttendeeBarcodeCaptureTicketClassTv, activityAttendeeBarcodeCaptureTicketIdTv,
          activityAttendeeBarcodeCaptureTicketIv, attendeeBarcodeTile, attendeeBarcodeTileLayout,
          attendeeEmail, attendeeInfo, attendeeName, attendeeStatusButton, closeButton,
          closeIconButton, printBadgeButton, ticketCancelledTextView, ticketId, ticketType);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/ticketType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
