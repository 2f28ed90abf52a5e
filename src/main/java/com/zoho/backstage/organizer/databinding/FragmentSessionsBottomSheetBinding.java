/*
 * Holds the views of the session-picker bottom sheet layout and builds them from an inflated root.
 * The views are a day label, a search view, a select label, a session list, a track spinner, a
 * header group and an empty-state view. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds each required view by id in a fixed order and stops at the first one
 * that is absent, throwing with that view's resource name. Instances only hold final view
 * references.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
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

public final class FragmentSessionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentSessionBSDayTv;

  @NonNull
  public final SearchView fragmentSessionBSSearchView;

  @NonNull
  public final TextView fragmentSessionBSSelectTv;

  @NonNull
  public final RecyclerView fragmentSessionBSSessionsRv;

  @NonNull
  public final Spinner fragmentSessionBSTrackSpinner;

  @NonNull
  public final Group fragmentSessionHeaderGrp;

  @NonNull
  public final ListEmptyStateView sessionBSEmptyStateView;

  private FragmentSessionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentSessionBSDayTv, @NonNull SearchView fragmentSessionBSSearchView,
      @NonNull TextView fragmentSessionBSSelectTv,
      @NonNull RecyclerView fragmentSessionBSSessionsRv,
      @NonNull Spinner fragmentSessionBSTrackSpinner, @NonNull Group fragmentSessionHeaderGrp,
      @NonNull ListEmptyStateView sessionBSEmptyStateView) {
    this.rootView = rootView;
    this.fragmentSessionBSDayTv = fragmentSessionBSDayTv;
    this.fragmentSessionBSSearchView = fragmentSessionBSSearchView;
    this.fragmentSessionBSSelectTv = fragmentSessionBSSelectTv;
    this.fragmentSessionBSSessionsRv = fragmentSessionBSSessionsRv;
    this.fragmentSessionBSTrackSpinner = fragmentSessionBSTrackSpinner;
    this.fragmentSessionHeaderGrp = fragmentSessionHeaderGrp;
    this.sessionBSEmptyStateView = sessionBSEmptyStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sessions_bottom_sheet, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a view is missing and the labeled block is left early,
    // id still holds that view's id for the error message.
    missingId: {
      id = R.id.fragmentSessionBSDayTv;
      TextView fragmentSessionBSDayTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionBSDayTv == null) {
        break missingId;
      }

      id = R.id.fragmentSessionBSSearchView;
      SearchView fragmentSessionBSSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionBSSearchView == null) {
        break missingId;
      }

      id = R.id.fragmentSessionBSSelectTv;
      TextView fragmentSessionBSSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionBSSelectTv == null) {
        break missingId;
      }

      id = R.id.fragmentSessionBSSessionsRv;
      RecyclerView fragmentSessionBSSessionsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionBSSessionsRv == null) {
        break missingId;
      }

      id = R.id.fragmentSessionBSTrackSpinner;
      Spinner fragmentSessionBSTrackSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionBSTrackSpinner == null) {
        break missingId;
      }

      id = R.id.fragmentSessionHeaderGrp;
      Group fragmentSessionHeaderGrp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionHeaderGrp == null) {
        break missingId;
      }

      id = R.id.sessionBSEmptyStateView;
      ListEmptyStateView sessionBSEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (sessionBSEmptyStateView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentSessionsBottomSheetBinding((ConstraintLayout) rootView,
          fragmentSessionBSDayTv, fragmentSessionBSSearchView, fragmentSessionBSSelectTv,
          fragmentSessionBSSessionsRv, fragmentSessionBSTrackSpinner, fragmentSessionHeaderGrp,
          sessionBSEmptyStateView);
    }
    // Converts the id of the first missing view into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
