/*
 * Binds the views of the session attendees layout to typed fields, so callers reach them without
 * repeated lookups. Callers get an instance from either inflate overload, which inflates the
 * layout and hands its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and wraps the two included
 * sub-layouts in their own binding classes. It throws as soon as one id is absent, so a returned
 * instance has every field set. All fields are final and are filled once in the private
 * constructor.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.ListEmptyStateView;
import com.zoho.backstage.organizer.view.MovableFloatingActionButton;

public final class ActivitySessionAttendeesBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind fills it with the same object it was
   * given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView activitySessionAttendeeSearchView;

  /**
   * Holds the binding of the included count layout, built by CommonFilterBinding.bind on the view
   * found under this id, not the raw view itself.
   */
  @NonNull
  public final CommonFilterBinding activitySessionAttendeesListCountLayout;

  @NonNull
  public final RecyclerView activitySessionAttendeesListRv;

  @NonNull
  public final MovableFloatingActionButton activitySessionAttendeesScanFAB;

  @NonNull
  public final RecyclerView activitySessionAttendeesStatusRv;

  @NonNull
  public final TextView commonFilterSizeCountTv;

  @NonNull
  public final ListEmptyStateView sessionAttendeeEmptyStateView;

  @NonNull
  public final FrameLayout sessionAttendeeFrameLayout;

  @NonNull
  public final Group sessionAttendeeGroupView;

  @NonNull
  public final ConstraintLayout sessionAttendeeListSpinnerLayout;

  @NonNull
  public final ConstraintLayout sessionAttendeeMainSpinnerLayout;

  /**
   * The same object as rootView. bind assigns the root itself here instead of searching for it,
   * because the child lookup used for the other fields searches only below the root.
   */
  @NonNull
  public final ConstraintLayout sessionAttendeeParentLayout;

  /**
   * Holds the binding of the included check-in header layout, built from the view found under this
   * id.
   */
  @NonNull
  public final SessionCheckInHeaderBinding sessionCheckInHeader;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivitySessionAttendeesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView activitySessionAttendeeSearchView,
      @NonNull CommonFilterBinding activitySessionAttendeesListCountLayout,
      @NonNull RecyclerView activitySessionAttendeesListRv,
      @NonNull MovableFloatingActionButton activitySessionAttendeesScanFAB,
      @NonNull RecyclerView activitySessionAttendeesStatusRv,
      @NonNull TextView commonFilterSizeCountTv,
      @NonNull ListEmptyStateView sessionAttendeeEmptyStateView,
      @NonNull FrameLayout sessionAttendeeFrameLayout, @NonNull Group sessionAttendeeGroupView,
      @NonNull ConstraintLayout sessionAttendeeListSpinnerLayout,
      @NonNull ConstraintLayout sessionAttendeeMainSpinnerLayout,
      @NonNull ConstraintLayout sessionAttendeeParentLayout,
      @NonNull SessionCheckInHeaderBinding sessionCheckInHeader) {
    this.rootView = rootView;
    this.activitySessionAttendeeSearchView = activitySessionAttendeeSearchView;
    this.activitySessionAttendeesListCountLayout = activitySessionAttendeesListCountLayout;
    this.activitySessionAttendeesListRv = activitySessionAttendeesListRv;
    this.activitySessionAttendeesScanFAB = activitySessionAttendeesScanFAB;
    this.activitySessionAttendeesStatusRv = activitySessionAttendeesStatusRv;
    this.commonFilterSizeCountTv = commonFilterSizeCountTv;
    this.sessionAttendeeEmptyStateView = sessionAttendeeEmptyStateView;
    this.sessionAttendeeFrameLayout = sessionAttendeeFrameLayout;
    this.sessionAttendeeGroupView = sessionAttendeeGroupView;
    this.sessionAttendeeListSpinnerLayout = sessionAttendeeListSpinnerLayout;
    this.sessionAttendeeMainSpinnerLayout = sessionAttendeeMainSpinnerLayout;
    this.sessionAttendeeParentLayout = sessionAttendeeParentLayout;
    this.sessionCheckInHeader = sessionCheckInHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root comes back detached and without layout
   * params from a parent.
   */
  @NonNull
  public static ActivitySessionAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so layout params can be generated for it, and attach
   * is always false there. When attachToParent is true the root is added with addView instead,
   * which needs a non-null parent.
   */
  @NonNull
  public static ActivitySessionAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_session_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionAttendeesBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that was not found, which the
    // error message then reports.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below, and only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.activitySessionAttendeeSearchView;
      SearchView activitySessionAttendeeSearchView = ViewBindings.findChildViewById(rootView, id);
      if (activitySessionAttendeeSearchView == null) {
        break missingId;
      }

      id = R.id.activitySessionAttendeesListCountLayout;
      View activitySessionAttendeesListCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySessionAttendeesListCountLayout == null) {
        break missingId;
      }
      // The nested binding runs right here, so a view missing inside the included layout throws
      // from CommonFilterBinding.bind before the remaining lookups in this method run.
      CommonFilterBinding binding_activitySessionAttendeesListCountLayout = CommonFilterBinding.bind(activitySessionAttendeesListCountLayout);

      id = R.id.activitySessionAttendeesListRv;
      RecyclerView activitySessionAttendeesListRv = ViewBindings.findChildViewById(rootView, id);
      if (activitySessionAttendeesListRv == null) {
        break missingId;
      }

      id = R.id.activitySessionAttendeesScanFAB;
      MovableFloatingActionButton activitySessionAttendeesScanFAB = ViewBindings.findChildViewById(rootView, id);
      if (activitySessionAttendeesScanFAB == null) {
        break missingId;
      }

      id = R.id.activitySessionAttendeesStatusRv;
      RecyclerView activitySessionAttendeesStatusRv = ViewBindings.findChildViewById(rootView, id);
      if (activitySessionAttendeesStatusRv == null) {
        break missingId;
      }

      id = R.id.common_filter_size_count_tv;
      TextView commonFilterSizeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commonFilterSizeCountTv == null) {
        break missingId;
      }

      id = R.id.sessionAttendeeEmptyStateView;
      ListEmptyStateView sessionAttendeeEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (sessionAttendeeEmptyStateView == null) {
        break missingId;
      }

      id = R.id.sessionAttendeeFrameLayout;
      FrameLayout sessionAttendeeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionAttendeeFrameLayout == null) {
        break missingId;
      }

      id = R.id.sessionAttendeeGroupView;
      Group sessionAttendeeGroupView = ViewBindings.findChildViewById(rootView, id);
      if (sessionAttendeeGroupView == null) {
        break missingId;
      }

      id = R.id.sessionAttendeeListSpinnerLayout;
      ConstraintLayout sessionAttendeeListSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionAttendeeListSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.sessionAttendeeMainSpinnerLayout;
      ConstraintLayout sessionAttendeeMainSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sessionAttendeeMainSpinnerLayout == null) {
        break missingId;
      }

      // There is no lookup for the root, because findChildViewById searches only below rootView,
      // so the root is cast and reused. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout sessionAttendeeParentLayout = (ConstraintLayout) rootView;

      id = R.id.sessionCheckInHeader;
      View sessionCheckInHeader = ViewBindings.findChildViewById(rootView, id);
      if (sessionCheckInHeader == null) {
        break missingId;
      }
      // Like the count layout, the header's own children are resolved by its binding class at this
      // point, so an error from inside it takes precedence over the return below.
      SessionCheckInHeaderBinding binding_sessionCheckInHeader = SessionCheckInHeaderBinding.bind(sessionCheckInHeader);

      return new ActivitySessionAttendeesBinding((ConstraintLayout) rootView,
          activitySessionAttendeeSearchView, binding_activitySessionAttendeesListCountLayout,
          activitySessionAttendeesListRv, activitySessionAttendeesScanFAB,
          activitySessionAttendeesStatusRv, commonFilterSizeCountTv, sessionAttendeeEmptyStateView,
          sessionAttendeeFrameLayout, sessionAttendeeGroupView, sessionAttendeeListSpinnerLayout,
          sessionAttendeeMainSpinnerLayout, sessionAttendeeParentLayout, binding_sessionCheckInHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order above, so when several views are missing only the first one in that
    // order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
