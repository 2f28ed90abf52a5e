/*
 * Wraps the inflated zone participants screen layout in an object whose fifteen public final
 * fields hold typed references to its child views, plus the root ConstraintLayout returned by
 * getRoot. Either inflate overload inflates the layout and hands the root to bind, which looks up
 * each child by id in a fixed order. For an included sub-layout, bind looks up the child and wraps
 * it in its own binding. The first lookup that comes back null aborts construction with a
 * NullPointerException naming that view's resource id, so a returned instance never holds a null
 * field.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.ListEmptyStateView;

public final class ActivityZoneParticipantsBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout, so getRoot hands back the
   * top of the inflated hierarchy rather than a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityZoneAttendeeListLayout;

  @NonNull
  public final RecyclerView activityZoneAttendeeListView;

  @NonNull
  public final ImageView activityZoneAttendeesAccessIv;

  @NonNull
  public final TextView activityZoneAttendeesAccessPermitTv;

  @NonNull
  public final ConstraintLayout activityZoneAttendeesAccessView;

  /**
   * Holds a nested binding rather than a view: bind found the included layout's root by id and
   * passed it to CommonFilterBinding.bind, so the included view is reached through this binding's
   * own getRoot.
   */
  @NonNull
  public final CommonFilterBinding activityZoneAttendeesFilterView;

  @NonNull
  public final SearchView activityZoneAttendeesSearchView;

  @NonNull
  public final ImageView activityZoneAttendeesSettingsIv;

  @NonNull
  public final RecyclerView activityZoneAttendeesStatusRv;

  /**
   * Nested binding built the same way, with ZoneCheckInHeaderBinding.bind applied to the view
   * found under activityZoneAttendeesTb.
   */
  @NonNull
  public final ZoneCheckInHeaderBinding activityZoneAttendeesTb;

  @NonNull
  public final TextView activityZoneParticipantsCount;

  @NonNull
  public final SwipeRefreshLayout activityZoneParticipantsSRL;

  /**
   * Nested binding for the included network status bar layout, built by
   * NetworkStatusBarBinding.bind on the view found under that id.
   */
  @NonNull
  public final NetworkStatusBarBinding networkStatusBar;

  @NonNull
  public final ConstraintLayout participantSpinnerLayout;

  @NonNull
  public final ListEmptyStateView zoneParticipantsEmptyView;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private ActivityZoneParticipantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityZoneAttendeeListLayout,
      @NonNull RecyclerView activityZoneAttendeeListView,
      @NonNull ImageView activityZoneAttendeesAccessIv,
      @NonNull TextView activityZoneAttendeesAccessPermitTv,
      @NonNull ConstraintLayout activityZoneAttendeesAccessView,
      @NonNull CommonFilterBinding activityZoneAttendeesFilterView,
      @NonNull SearchView activityZoneAttendeesSearchView,
      @NonNull ImageView activityZoneAttendeesSettingsIv,
      @NonNull RecyclerView activityZoneAttendeesStatusRv,
      @NonNull ZoneCheckInHeaderBinding activityZoneAttendeesTb,
      @NonNull TextView activityZoneParticipantsCount,
      @NonNull SwipeRefreshLayout activityZoneParticipantsSRL,
      @NonNull NetworkStatusBarBinding networkStatusBar,
      @NonNull ConstraintLayout participantSpinnerLayout,
      @NonNull ListEmptyStateView zoneParticipantsEmptyView) {
    this.rootView = rootView;
    this.activityZoneAttendeeListLayout = activityZoneAttendeeListLayout;
    this.activityZoneAttendeeListView = activityZoneAttendeeListView;
    this.activityZoneAttendeesAccessIv = activityZoneAttendeesAccessIv;
    this.activityZoneAttendeesAccessPermitTv = activityZoneAttendeesAccessPermitTv;
    this.activityZoneAttendeesAccessView = activityZoneAttendeesAccessView;
    this.activityZoneAttendeesFilterView = activityZoneAttendeesFilterView;
    this.activityZoneAttendeesSearchView = activityZoneAttendeesSearchView;
    this.activityZoneAttendeesSettingsIv = activityZoneAttendeesSettingsIv;
    this.activityZoneAttendeesStatusRv = activityZoneAttendeesStatusRv;
    this.activityZoneAttendeesTb = activityZoneAttendeesTb;
    this.activityZoneParticipantsCount = activityZoneParticipantsCount;
    this.activityZoneParticipantsSRL = activityZoneParticipantsSRL;
    this.networkStatusBar = networkStatusBar;
    this.participantSpinnerLayout = participantSpinnerLayout;
    this.zoneParticipantsEmptyView = zoneParticipantsEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoneParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout parameters
    // against, and the returned hierarchy is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoneParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build the root's layout parameters.
    // Attaching happens separately below, which lets bind receive the layout's own root instead of
    // the parent. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_zone_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoneParticipantsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it. The success path
    // returns from inside the block, so the lines after it run only when some view is missing.
    missingId: {
      id = R.id.activityZoneAttendeeListLayout;
      ConstraintLayout activityZoneAttendeeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityZoneAttendeeListLayout == null) {
        break missingId;
      }

      id = R.id.activityZoneAttendeeListView;
      RecyclerView activityZoneAttendeeListView = ViewBindings.findChildViewById(rootView, id);
      if (activityZoneAttendeeListView == null) {
        break missingId;
      }

      id = R.id.activityZoneAttendeesAccessIv;
      ImageView activityZoneAttendeesAccessIv = ViewBindings.findChildViewById(rootView, id);
      if (activityZoneAttendeesAccessIv == null) {
        break missingId;
      }

      id = R.id.activityZoneAttendeesAccessPermitTv;
      TextView activityZoneAttendeesAccessPermitTv = ViewBindings.findChildViewById(rootView, id);
      if (activityZoneAttendeesAccessPermitTv == null) {
        break missingId;
      }

      id = R.id.activityZoneAttendeesAccessView;
      ConstraintLayout activityZoneAttendeesAccessView = ViewBindings.findChildViewById(rootView, id);
      if (activityZoneAttendeesAccessView == null) {
        break missingId;
      }

      id = R.id.activityZoneAttendeesFilterView;
      View activityZoneAttendeesFilterView = ViewBindings.findChildViewById(rootView, id);
      if (activityZoneAttendeesFilterView == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included layout. If one of them fails, the
      // exception names an id from that layout rather than from this one.
      CommonFilterBinding binding_activityZoneAttendeesFilterView = CommonFilterBinding.bind(activityZoneAttendeesFilterView);

      id = R.id.activityZoneAttendeesSearchView;
      SearchView activityZoneAttendeesSearchView = ViewBindings.findChildViewById(rootView, id);
      if (activityZoneAttendeesSearchView == null) {
        break missingId;
      }

      id = R.id.activityZoneAttendeesSettingsIv;
      ImageView activityZoneAttendeesSettingsIv = ViewBindings.findChildViewById(rootView, id);
      if (activityZoneAttendeesSettingsIv == null) {
        break missingId;
      }

      id = R.id.activityZoneAttendeesStatusRv;
      RecyclerView activityZoneAttendeesStatusRv = ViewBindings.findChildViewById(rootView, id);
      if (activityZoneAttendeesStatusRv == null) {
        break missingId;
      }

      id = R.id.activityZoneAttendeesTb;
      View activityZoneAttendeesTb = ViewBindings.findChildViewById(rootView, id);
      if (activityZoneAttendeesTb == null) {
        break missingId;
      }
      ZoneCheckInHeaderBinding binding_activityZoneAttendeesTb = ZoneCheckInHeaderBinding.bind(activityZoneAttendeesTb);

      id = R.id.activityZoneParticipantsCount;
      TextView activityZoneParticipantsCount = ViewBindings.findChildViewById(rootView, id);
      if (activityZoneParticipantsCount == null) {
        break missingId;
      }

      id = R.id.activityZoneParticipantsSRL;
      SwipeRefreshLayout activityZoneParticipantsSRL = ViewBindings.findChildViewById(rootView, id);
      if (activityZoneParticipantsSRL == null) {
        break missingId;
      }

      id = R.id.networkStatusBar;
      View networkStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusBar == null) {
        break missingId;
      }
      NetworkStatusBarBinding binding_networkStatusBar = NetworkStatusBarBinding.bind(networkStatusBar);

      id = R.id.participantSpinnerLayout;
      ConstraintLayout participantSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (participantSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.zoneParticipantsEmptyView;
      ListEmptyStateView zoneParticipantsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (zoneParticipantsEmptyView == null) {
        break missingId;
      }

      // If the inflated root is not a ConstraintLayout, this cast throws a ClassCastException
      // instead of the missing-view error.
      return new ActivityZoneParticipantsBinding((ConstraintLayout) rootView,
          activityZoneAttendeeListLayout, activityZoneAttendeeListView,
          activityZoneAttendeesAccessIv, activityZoneAttendeesAccessPermitTv,
          activityZoneAttendeesAccessView, binding_activityZoneAttendeesFilterView,
          activityZoneAttendeesSearchView, activityZoneAttendeesSettingsIv,
          activityZoneAttendeesStatusRv, binding_activityZoneAttendeesTb,
          activityZoneParticipantsCount, activityZoneParticipantsSRL, binding_networkStatusBar,
          participantSpinnerLayout, zoneParticipantsEmptyView);
    }
    // id still holds the id of the first lookup that failed. For example, if both the search view
    // and the settings icon are absent, the search view is checked first, so only its name appears
    // in the message. getResourceName returns the full "package:type/entry" form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
