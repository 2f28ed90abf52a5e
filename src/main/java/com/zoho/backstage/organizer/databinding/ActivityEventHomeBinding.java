/*
 * Builds typed references to the views of R.layout.activity_event_home, either by inflating that
 * layout or by wrapping a root that is already inflated. Both inflate methods create the view tree
 * and pass it to bind. bind looks up each required child in a fixed order, wraps three included
 * sub-layouts in their own binding classes and hands everything to the private constructor. A
 * binding is returned only when every lookup succeeds; the first child that cannot be found ends
 * the call with a NullPointerException naming that child's resource. All fields are final, so one
 * binding always describes one view tree.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.backstage.organizer.R;

public final class ActivityEventHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityEventHomeFramelayout;

  /**
   * Holds the binding of an included layout rather than a raw view, so that layout's own children
   * are reached through this object.
   */
  @NonNull
  public final EventParticipantsToolbarBinding activityEventHomeParticipantsTb;

  @NonNull
  public final EventHomeToolbarBinding activityEventHomeTb;

  @NonNull
  public final DialogBadgeNotCreatedBinding badgeNotCreatedView;

  @NonNull
  public final ImageView dummy;

  /**
   * Set from the root view itself, not from a child lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout eventHomeDrawerLayout;

  @NonNull
  public final BottomNavigationView eventHomeNavView;

  @NonNull
  public final LinearLayout toolbarLayout;

  private ActivityEventHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityEventHomeFramelayout,
      @NonNull EventParticipantsToolbarBinding activityEventHomeParticipantsTb,
      @NonNull EventHomeToolbarBinding activityEventHomeTb,
      @NonNull DialogBadgeNotCreatedBinding badgeNotCreatedView, @NonNull ImageView dummy,
      @NonNull ConstraintLayout eventHomeDrawerLayout,
      @NonNull BottomNavigationView eventHomeNavView, @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.activityEventHomeFramelayout = activityEventHomeFramelayout;
    this.activityEventHomeParticipantsTb = activityEventHomeParticipantsTb;
    this.activityEventHomeTb = activityEventHomeTb;
    this.badgeNotCreatedView = badgeNotCreatedView;
    this.dummy = dummy;
    this.eventHomeDrawerLayout = eventHomeDrawerLayout;
    this.eventHomeNavView = eventHomeNavView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that suit
    // that parent, while leaving the attaching to the next step.
    View root = inflater.inflate(R.layout.activity_event_home, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of the first missing
    // view, and the views after it are never looked up.
    missingId: {
      id = R.id.activity_event_home_framelayout;
      FrameLayout activityEventHomeFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEventHomeFramelayout == null) {
        break missingId;
      }

      id = R.id.activity_event_home_participants_tb;
      View activityEventHomeParticipantsTb = ViewBindings.findChildViewById(rootView, id);
      if (activityEventHomeParticipantsTb == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check has passed, so the nested bind is
      // never handed a null view.
      EventParticipantsToolbarBinding binding_activityEventHomeParticipantsTb = EventParticipantsToolbarBinding.bind(activityEventHomeParticipantsTb);

      id = R.id.activity_event_home_tb;
      View activityEventHomeTb = ViewBindings.findChildViewById(rootView, id);
      if (activityEventHomeTb == null) {
        break missingId;
      }
      EventHomeToolbarBinding binding_activityEventHomeTb = EventHomeToolbarBinding.bind(activityEventHomeTb);

      id = R.id.badge_not_created_view;
      View badgeNotCreatedView = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotCreatedView == null) {
        break missingId;
      }
      DialogBadgeNotCreatedBinding binding_badgeNotCreatedView = DialogBadgeNotCreatedBinding.bind(badgeNotCreatedView);

      id = R.id.dummy;
      ImageView dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, because findChildViewById searches only below
      // rootView and would not match the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout eventHomeDrawerLayout = (ConstraintLayout) rootView;

      id = R.id.eventHomeNavView;
      BottomNavigationView eventHomeNavView = ViewBindings.findChildViewById(rootView, id);
      if (eventHomeNavView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityEventHomeBinding((ConstraintLayout) rootView, activityEventHomeFramelayout,
          binding_activityEventHomeParticipantsTb, binding_activityEventHomeTb,
          binding_badgeNotCreatedView, dummy, eventHomeDrawerLayout, eventHomeNavView,
          toolbarLayout);
    }
    // Converts the numeric ID into its resource name, so the message names the view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception goes to the caller of bind or inflate, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
