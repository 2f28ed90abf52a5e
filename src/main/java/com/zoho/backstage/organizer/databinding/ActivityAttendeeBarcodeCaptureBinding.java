/*
 * Gives typed access to the views of the activity_attendee_barcode_capture layout. Either inflate
 * overload inflates that layout and hands its root to bind. bind looks up 21 required child ids in
 * a fixed order and wraps two of the found views in their own binding classes. It then stores
 * everything in public final fields through the private constructor. If any id is absent, bind
 * stops at that id and throws a NullPointerException naming it, so a returned object has every
 * field filled, and getRoot returns the same root view bind received.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

/**
 * Instances come only from bind, since the constructor is private; the caller holds the returned
 * object and the views it refers to, and nothing here clears or re-binds them.
 */
public final class ActivityAttendeeBarcodeCaptureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAttendeeBarcodeCaptureAttendeesCountTv;

  @NonNull
  public final RecyclerView activityAttendeeBarcodeCaptureAttendeesListRv;

  @NonNull
  public final TextView activityAttendeeBarcodeCaptureCheckinAttendeeTv;

  @NonNull
  public final ImageView activityAttendeeBarcodeCaptureCloseIv;

  @NonNull
  public final ConstraintLayout activityAttendeeBarcodeCaptureGroupLayout;

  @NonNull
  public final ProgressBar activityAttendeeBarcodeCapturePb;

  @NonNull
  public final RecyclerView activityAttendeeBarcodeCaptureScanMethodRv;

  /**
   * Holds a nested binding, not a raw view: bind wraps the view found under
   * R.id.activity_attendee_barcode_capture_zone_layout with ZoneCheckInHeaderBinding.bind, so that
   * view's inner views are reached through this object.
   */
  @NonNull
  public final ZoneCheckInHeaderBinding activityAttendeeBarcodeCaptureZoneLayout;

  @NonNull
  public final ConstraintLayout activityAttendeeBarcodeSessionLayout;

  /**
   * Also a nested binding, built by EventCheckInHeaderBinding.bind from the view found under
   * R.id.attendeeBarcodeToolbar.
   */
  @NonNull
  public final EventCheckInHeaderBinding attendeeBarcodeToolbar;

  @NonNull
  public final ImageView barcodeSessionLayoutBackIv;

  @NonNull
  public final ImageView barcodeSessionLayoutChangerIv;

  @NonNull
  public final TextView barcodeSessionLayoutDateTv;

  @NonNull
  public final TextView barcodeSessionLayoutHallNameTv;

  @NonNull
  public final TextView barcodeSessionLayoutSessionDurationTv;

  @NonNull
  public final TextView barcodeSessionLayoutSessionNameTv;

  @NonNull
  public final TextView barcodeSessionLayoutTrackTv;

  @NonNull
  public final ConstraintLayout barcodelt;

  /**
   * This and kioskHeader are ComposeView instances found by id like the other views; bind only
   * checks that they exist and sets no content on them.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView kioskHeader;

  @NonNull
  public final LinearLayout toolbarHeader;

  private ActivityAttendeeBarcodeCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAttendeeBarcodeCaptureAttendeesCountTv,
      @NonNull RecyclerView activityAttendeeBarcodeCaptureAttendeesListRv,
      @NonNull TextView activityAttendeeBarcodeCaptureCheckinAttendeeTv,
      @NonNull ImageView activityAttendeeBarcodeCaptureCloseIv,
      @NonNull ConstraintLayout activityAttendeeBarcodeCaptureGroupLayout,
      @NonNull ProgressBar activityAttendeeBarcodeCapturePb,
      @NonNull RecyclerView activityAttendeeBarcodeCaptureScanMethodRv,
      @NonNull ZoneCheckInHeaderBinding activityAttendeeBarcodeCaptureZoneLayout,
      @NonNull ConstraintLayout activityAttendeeBarcodeSessionLayout,
      @NonNull EventCheckInHeaderBinding attendeeBarcodeToolbar,
      @NonNull ImageView barcodeSessionLayoutBackIv,
      @NonNull ImageView barcodeSessionLayoutChangerIv, @NonNull TextView barcodeSessionLayoutDateTv,
      @NonNull TextView barcodeSessionLayoutHallNameTv,
      @NonNull TextView barcodeSessionLayoutSessionDurationTv,
      @NonNull TextView barcodeSessionLayoutSessionNameTv,
      @NonNull TextView barcodeSessionLayoutTrackTv, @NonNull ConstraintLayout barcodelt,
      @NonNull ComposeView composeView, @NonNull ComposeView kioskHeader,
      @NonNull LinearLayout toolbarHeader) {
    this.rootView = rootView;
    this.activityAttendeeBarcodeCaptureAttendeesCountTv = activityAttendeeBarcodeCaptureAttendeesCountTv;
    this.activityAttendeeBarcodeCaptureAttendeesListRv = activityAttendeeBarcodeCaptureAttendeesListRv;
    this.activityAttendeeBarcodeCaptureCheckinAttendeeTv = activityAttendeeBarcodeCaptureCheckinAttendeeTv;
    this.activityAttendeeBarcodeCaptureCloseIv = activityAttendeeBarcodeCaptureCloseIv;
    this.activityAttendeeBarcodeCaptureGroupLayout = activityAttendeeBarcodeCaptureGroupLayout;
    this.activityAttendeeBarcodeCapturePb = activityAttendeeBarcodeCapturePb;
    this.activityAttendeeBarcodeCaptureScanMethodRv = activityAttendeeBarcodeCaptureScanMethodRv;
    this.activityAttendeeBarcodeCaptureZoneLayout = activityAttendeeBarcodeCaptureZoneLayout;
    this.activityAttendeeBarcodeSessionLayout = activityAttendeeBarcodeSessionLayout;
    this.attendeeBarcodeToolbar = attendeeBarcodeToolbar;
    this.barcodeSessionLayoutBackIv = barcodeSessionLayoutBackIv;
    this.barcodeSessionLayoutChangerIv = barcodeSessionLayoutChangerIv;
    this.barcodeSessionLayoutDateTv = barcodeSessionLayoutDateTv;
    this.barcodeSessionLayoutHallNameTv = barcodeSessionLayoutHallNameTv;
    this.barcodeSessionLayoutSessionDurationTv = barcodeSessionLayoutSessionDurationTv;
    this.barcodeSessionLayoutSessionNameTv = barcodeSessionLayoutSessionNameTv;
    this.barcodeSessionLayoutTrackTv = barcodeSessionLayoutTrackTv;
    this.barcodelt = barcodelt;
    this.composeView = composeView;
    this.kioskHeader = kioskHeader;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendeeBarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no parent to resolve against, and
    // the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendeeBarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout root and bind would search the wrong view; parent is still
    // passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_attendee_barcode_capture, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the parent keeps the inflated view even
    // though the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityAttendeeBarcodeCaptureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that failed,
      // and views later in this order are never looked up.
      id = R.id.activity_attendee_barcode_capture_attendees_count_tv;
      // findChildViewById searches the root's descendants, not the root itself; its result is
      // assigned to the declared type, so a view of another class under this id fails here with
      // ClassCastException.
      TextView activityAttendeeBarcodeCaptureAttendeesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCaptureAttendeesCountTv == null) {
        break missingId;
      }

      id = R.id.activity_attendee_barcode_capture_attendees_list_rv;
      RecyclerView activityAttendeeBarcodeCaptureAttendeesListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCaptureAttendeesListRv == null) {
        break missingId;
      }

      id = R.id.activity_attendee_barcode_capture_checkin_attendee_tv;
      TextView activityAttendeeBarcodeCaptureCheckinAttendeeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCaptureCheckinAttendeeTv == null) {
        break missingId;
      }

      id = R.id.activity_attendee_barcode_capture_close_iv;
      ImageView activityAttendeeBarcodeCaptureCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCaptureCloseIv == null) {
        break missingId;
      }

      id = R.id.activity_attendee_barcode_capture_group_layout;
      ConstraintLayout activityAttendeeBarcodeCaptureGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCaptureGroupLayout == null) {
        break missingId;
      }

      id = R.id.activity_attendee_barcode_capture_pb;
      ProgressBar activityAttendeeBarcodeCapturePb = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCapturePb == null) {
        break missingId;
      }

      id = R.id.activity_attendee_barcode_capture_scan_method_rv;
      RecyclerView activityAttendeeBarcodeCaptureScanMethodRv = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCaptureScanMethodRv == null) {
        break missingId;
      }

      id = R.id.activity_attendee_barcode_capture_zone_layout;
      // Looked up as a plain View because ZoneCheckInHeaderBinding, not this class, binds the
      // views inside it; wrapping waits until after the null check so that bind never receives
      // null.
      View activityAttendeeBarcodeCaptureZoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCaptureZoneLayout == null) {
        break missingId;
      }
      ZoneCheckInHeaderBinding binding_activityAttendeeBarcodeCaptureZoneLayout = ZoneCheckInHeaderBinding.bind(activityAttendeeBarcodeCaptureZoneLayout);

      // This id and most that follow are camelCase in the layout while the earlier ones are
      // snake_case; the R.id constant must match the layout name exactly, whatever the field is
      // called.
      id = R.id.activityAttendeeBarcodeSessionLayout;
      ConstraintLayout activityAttendeeBarcodeSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeSessionLayout == null) {
        break missingId;
      }

      id = R.id.attendeeBarcodeToolbar;
      View attendeeBarcodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (attendeeBarcodeToolbar == null) {
        break missingId;
      }
      // Same pattern as the zone header: null-checked as a View, then wrapped, and the wrapper is
      // what the field stores.
      EventCheckInHeaderBinding binding_attendeeBarcodeToolbar = EventCheckInHeaderBinding.bind(attendeeBarcodeToolbar);

      id = R.id.barcodeSessionLayoutBackIv;
      ImageView barcodeSessionLayoutBackIv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeSessionLayoutBackIv == null) {
        break missingId;
      }

      id = R.id.barcodeSessionLayoutChangerIv;
      ImageView barcodeSessionLayoutChangerIv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeSessionLayoutChangerIv == null) {
        break missingId;
      }

      id = R.id.barcodeSessionLayoutDateTv;
      TextView barcodeSessionLayoutDateTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeSessionLayoutDateTv == null) {
        break missingId;
      }

      id = R.id.barcodeSessionLayoutHallNameTv;
      TextView barcodeSessionLayoutHallNameTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeSessionLayoutHallNameTv == null) {
        break missingId;
      }

      id = R.id.barcodeSessionLayoutSessionDurationTv;
      TextView barcodeSessionLayoutSessionDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeSessionLayoutSessionDurationTv == null) {
        break missingId;
      }

      id = R.id.barcodeSessionLayoutSessionNameTv;
      TextView barcodeSessionLayoutSessionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeSessionLayoutSessionNameTv == null) {
        break missingId;
      }

      id = R.id.barcodeSessionLayoutTrackTv;
      TextView barcodeSessionLayoutTrackTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeSessionLayoutTrackTv == null) {
        break missingId;
      }

      // barcodelt is a ConstraintLayout inside the root; the root itself is never found by id and
      // arrives only as rootView.
      id = R.id.barcodelt;
      ConstraintLayout barcodelt = ViewBindings.findChildViewById(rootView, id);
      if (barcodelt == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.kioskHeader;
      ComposeView kioskHeader = ViewBindings.findChildViewById(rootView, id);
      if (kioskHeader == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 21 ids were found.
      id = R.id.toolbar_header;
      LinearLayout toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout fails with
      // ClassCastException even after every id was found.
      return new ActivityAttendeeBarcodeCaptureBinding((ConstraintLayout) rootView,
          activityAttendeeBarcodeCaptureAttendeesCountTv,
          activityAttendeeBarcodeCaptureAttendeesListRv, activityAttendeeBarcodeCaptureCheckinAttendeeTv,
          activityAttendeeBarcodeCaptureCloseIv, activityAttendeeBarcodeCaptureGroupLayout,
          activityAttendeeBarcodeCapturePb, activityAttendeeBarcodeCaptureScanMethodRv,
          binding_activityAttendeeBarcodeCaptureZoneLayout, activityAttendeeBarcodeSessionLayout,
          binding_attendeeBarcodeToolbar, barcodeSessionLayoutBackIv, barcodeSessionLayoutChangerIv,
          barcodeSessionLayoutDateTv, barcodeSessionLayoutHallNameTv,
          barcodeSessionLayoutSessionDurationTv, barcodeSessionLayoutSessionNameTv,
          barcodeSessionLayoutTrackTv, barcodelt, composeView, kioskHeader, toolbarHeader);
    }
    // Reached only through a break; getResourceName turns the failed id into its full name of the
    // form package:id/entry, for example ending in id/barcodelt when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names one view only, the first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
