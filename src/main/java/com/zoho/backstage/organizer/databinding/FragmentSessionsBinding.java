/*
 * Holds the views of the sessions list layout and builds them from an inflated root. The views are
 * a day label, a divider, a track spinner, a search view, a pull-to-refresh list, an empty-state
 * view and group, and an included network status bar. Both inflate overloads inflate the layout
 * and then call bind. bind looks up each required view by id in a fixed order and fails with the
 * resource name of the first one it cannot find. An instance holds only final references and keeps
 * no other state.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.ListEmptyStateView;

public final class FragmentSessionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentSessionAttendeesDayTv;

  @NonNull
  public final View fragmentSessionAttendeesDiv;

  @NonNull
  public final RecyclerView fragmentSessionAttendeesSessionsRv;

  @NonNull
  public final Spinner fragmentSessionAttendeesTrackSpinner;

  @NonNull
  public final Group fragmentSessionEmptySessionGroup;

  @NonNull
  public final SearchView fragmentSessionSearchView;

  @NonNull
  public final SwipeRefreshLayout fragmentSessionsListSRL;

  @NonNull
  public final NetworkStatusBarBinding networkStatusBar;

  @NonNull
  public final ListEmptyStateView sessionEmptyStateView;

  private FragmentSessionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentSessionAttendeesDayTv, @NonNull View fragmentSessionAttendeesDiv,
      @NonNull RecyclerView fragmentSessionAttendeesSessionsRv,
      @NonNull Spinner fragmentSessionAttendeesTrackSpinner,
      @NonNull Group fragmentSessionEmptySessionGroup, @NonNull SearchView fragmentSessionSearchView,
      @NonNull SwipeRefreshLayout fragmentSessionsListSRL,
      @NonNull NetworkStatusBarBinding networkStatusBar,
      @NonNull ListEmptyStateView sessionEmptyStateView) {
    this.rootView = rootView;
    this.fragmentSessionAttendeesDayTv = fragmentSessionAttendeesDayTv;
    this.fragmentSessionAttendeesDiv = fragmentSessionAttendeesDiv;
    this.fragmentSessionAttendeesSessionsRv = fragmentSessionAttendeesSessionsRv;
    this.fragmentSessionAttendeesTrackSpinner = fragmentSessionAttendeesTrackSpinner;
    this.fragmentSessionEmptySessionGroup = fragmentSessionEmptySessionGroup;
    this.fragmentSessionSearchView = fragmentSessionSearchView;
    this.fragmentSessionsListSRL = fragmentSessionsListSRL;
    this.networkStatusBar = networkStatusBar;
    this.sessionEmptyStateView = sessionEmptyStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_sessions, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of the labeled block
    // therefore leaves id naming the first missing view for the error below, and later views are
    // not searched.
    missingId: {
      id = R.id.fragmentSessionAttendeesDayTv;
      TextView fragmentSessionAttendeesDayTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeesDayTv == null) {
        break missingId;
      }

      id = R.id.fragmentSessionAttendeesDiv;
      View fragmentSessionAttendeesDiv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeesDiv == null) {
        break missingId;
      }

      id = R.id.fragmentSessionAttendeesSessionsRv;
      RecyclerView fragmentSessionAttendeesSessionsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeesSessionsRv == null) {
        break missingId;
      }

      id = R.id.fragmentSessionAttendeesTrackSpinner;
      Spinner fragmentSessionAttendeesTrackSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeesTrackSpinner == null) {
        break missingId;
      }

      id = R.id.fragmentSessionEmptySessionGroup;
      Group fragmentSessionEmptySessionGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionEmptySessionGroup == null) {
        break missingId;
      }

      id = R.id.fragmentSessionSearchView;
      SearchView fragmentSessionSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionSearchView == null) {
        break missingId;
      }

      id = R.id.fragmentSessionsListSRL;
      SwipeRefreshLayout fragmentSessionsListSRL = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionsListSRL == null) {
        break missingId;
      }

      id = R.id.networkStatusBar;
      // The network status bar is an included layout, so it is looked up as a plain View and then
      // wrapped in its own binding class.
      View networkStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusBar == null) {
        break missingId;
      }
      NetworkStatusBarBinding binding_networkStatusBar = NetworkStatusBarBinding.bind(networkStatusBar);

      id = R.id.sessionEmptyStateView;
      ListEmptyStateView sessionEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (sessionEmptyStateView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws a
      // ClassCastException.
      return new FragmentSessionsBinding((ConstraintLayout) rootView,
          fragmentSessionAttendeesDayTv, fragmentSessionAttendeesDiv,
          fragmentSessionAttendeesSessionsRv, fragmentSessionAttendeesTrackSpinner,
          fragmentSessionEmptySessionGroup, fragmentSessionSearchView, fragmentSessionsListSRL,
          binding_networkStatusBar, sessionEmptyStateView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
