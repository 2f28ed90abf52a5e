/*
 * Binds the portal listing layout to typed fields. inflate builds the view tree, and bind looks up
 * seven child views by id and hands them, with the root, to the private constructor. Every field
 * is final and set once, so callers read the views straight from the public fields after either
 * factory returns. If any child is absent, bind stops at the first one missing in its fixed lookup
 * order and throws a NullPointerException that names that id.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.ListEmptyStateView;

public final class ActivityPortalListingBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind gets it by casting the view it was given,
   * not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityPortalListingInvitedPortalsRv;

  @NonNull
  public final TextView activityPortalListingInvitedPortalsTv;

  /**
   * A ConstraintLayout found by its own id under the root, so it is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout portalListLayout;

  @NonNull
  public final MaterialToolbar portalListToolbar;

  @NonNull
  public final RecyclerView portalListView;

  @NonNull
  public final ProgressBar portalSpinner;

  @NonNull
  public final ListEmptyStateView portalsEmptyView;

  private ActivityPortalListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityPortalListingInvitedPortalsRv,
      @NonNull TextView activityPortalListingInvitedPortalsTv,
      @NonNull ConstraintLayout portalListLayout, @NonNull MaterialToolbar portalListToolbar,
      @NonNull RecyclerView portalListView, @NonNull ProgressBar portalSpinner,
      @NonNull ListEmptyStateView portalsEmptyView) {
    this.rootView = rootView;
    this.activityPortalListingInvitedPortalsRv = activityPortalListingInvitedPortalsRv;
    this.activityPortalListingInvitedPortalsTv = activityPortalListingInvitedPortalsTv;
    this.portalListLayout = portalListLayout;
    this.portalListToolbar = portalListToolbar;
    this.portalListView = portalListView;
    this.portalSpinner = portalSpinner;
    this.portalsEmptyView = portalsEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortalListingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortalListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater uses parent only for layout
    // params; attaching happens below through addView, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_portal_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortalListingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // The labeled block is left either by the return on success or by a break, so the code after
    // it runs only when a lookup failed.
    missingId: {
      id = R.id.activity_portal_listing_invited_portals_rv;
      RecyclerView activityPortalListingInvitedPortalsRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPortalListingInvitedPortalsRv == null) {
        break missingId;
      }

      id = R.id.activity_portal_listing_invited_portals_tv;
      TextView activityPortalListingInvitedPortalsTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPortalListingInvitedPortalsTv == null) {
        break missingId;
      }

      id = R.id.portalListLayout;
      ConstraintLayout portalListLayout = ViewBindings.findChildViewById(rootView, id);
      if (portalListLayout == null) {
        break missingId;
      }

      id = R.id.portalListToolbar;
      MaterialToolbar portalListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (portalListToolbar == null) {
        break missingId;
      }

      id = R.id.portalListView;
      RecyclerView portalListView = ViewBindings.findChildViewById(rootView, id);
      if (portalListView == null) {
        break missingId;
      }

      id = R.id.portalSpinner;
      ProgressBar portalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (portalSpinner == null) {
        break missingId;
      }

      id = R.id.portalsEmptyView;
      ListEmptyStateView portalsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (portalsEmptyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ActivityPortalListingBinding((ConstraintLayout) rootView,
          activityPortalListingInvitedPortalsRv, activityPortalListingInvitedPortalsTv,
          portalListLayout, portalListToolbar, portalListView, portalSpinner, portalsEmptyView);
    }
    // id still holds the last id assigned, which is the first missing view in lookup order; for
    // example, if only the spinner and the empty view are absent, the message names the spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
