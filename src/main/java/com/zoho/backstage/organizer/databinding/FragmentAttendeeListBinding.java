/*
 * Holds typed references to the attendee list screen's views, including three nested bindings for
 * included sub-layouts: the check-in header, the common filter and the network status bar. inflate
 * inflates the layout and passes it to bind. bind resolves each child by ID in declaration order
 * and wraps each included view with its own binding class's bind. It builds the instance only if
 * every lookup succeeds, and any missing ID ends in an exception naming that ID. The root appears
 * twice, as the private rootView behind getRoot and as the public fragmentAttendeeListRoot field,
 * and both hold the same object.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.ListEmptyStateView;
import com.zoho.backstage.organizer.view.MovableFloatingActionButton;

/**
 * Implements ViewBinding; getRoot returns the root typed as ConstraintLayout.
 */
public final class FragmentAttendeeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object for the included header rather than a View, so the header's views are reached
   * through this object's fields.
   */
  @NonNull
  public final EventCheckInHeaderBinding activityAttendeeHomeTb;

  @NonNull
  public final ConstraintLayout attendeeListLayout;

  @NonNull
  public final RecyclerView attendeeListView;

  @NonNull
  public final SwipeRefreshLayout attendeeListViewSRL;

  @NonNull
  public final ConstraintLayout attendeeSpinnerLayout;

  @NonNull
  public final ListEmptyStateView attendeesEmptyView;

  @NonNull
  public final MovableFloatingActionButton checkInNewAttendeeButton;

  @NonNull
  public final TextView fragmentAttendeeListClearAllTv;

  /**
   * Host for Compose UI inside this View-based layout. It is looked up like any other child, and
   * this class sets no content on it.
   */
  @NonNull
  public final ComposeView fragmentAttendeeListComposeView;

  /**
   * Binding object for the included filter sub-layout, built by passing the found view to
   * CommonFilterBinding.bind.
   */
  @NonNull
  public final CommonFilterBinding fragmentAttendeeListFilter;

  @NonNull
  public final ConstraintLayout fragmentAttendeeListRecentSearchCl;

  @NonNull
  public final RecyclerView fragmentAttendeeListRecentSearchRv;

  @NonNull
  public final TextView fragmentAttendeeListRecentSearchTv;

  /**
   * The same object as rootView. bind fills it by casting the root instead of looking it up, so it
   * can never trigger the missing-ID path.
   */
  @NonNull
  public final ConstraintLayout fragmentAttendeeListRoot;

  @NonNull
  public final SearchView fragmentAttendeeListSearchView;

  @NonNull
  public final RecyclerView fragmentAttendeeListStatusRv;

  /**
   * Binding object for the included network status bar. It is bound last, so it is reached only if
   * every earlier lookup succeeded.
   */
  @NonNull
  public final NetworkStatusBarBinding networkStatusBar;

  /**
   * Private: only bind calls this, after every lookup and nested bind has returned, so every field
   * is non-null.
   */
  private FragmentAttendeeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EventCheckInHeaderBinding activityAttendeeHomeTb,
      @NonNull ConstraintLayout attendeeListLayout, @NonNull RecyclerView attendeeListView,
      @NonNull SwipeRefreshLayout attendeeListViewSRL,
      @NonNull ConstraintLayout attendeeSpinnerLayout, @NonNull ListEmptyStateView attendeesEmptyView,
      @NonNull MovableFloatingActionButton checkInNewAttendeeButton,
      @NonNull TextView fragmentAttendeeListClearAllTv,
      @NonNull ComposeView fragmentAttendeeListComposeView,
      @NonNull CommonFilterBinding fragmentAttendeeListFilter,
      @NonNull ConstraintLayout fragmentAttendeeListRecentSearchCl,
      @NonNull RecyclerView fragmentAttendeeListRecentSearchRv,
      @NonNull TextView fragmentAttendeeListRecentSearchTv,
      @NonNull ConstraintLayout fragmentAttendeeListRoot,
      @NonNull SearchView fragmentAttendeeListSearchView,
      @NonNull RecyclerView fragmentAttendeeListStatusRv,
      @NonNull NetworkStatusBarBinding networkStatusBar) {
    this.rootView = rootView;
    this.activityAttendeeHomeTb = activityAttendeeHomeTb;
    this.attendeeListLayout = attendeeListLayout;
    this.attendeeListView = attendeeListView;
    this.attendeeListViewSRL = attendeeListViewSRL;
    this.attendeeSpinnerLayout = attendeeSpinnerLayout;
    this.attendeesEmptyView = attendeesEmptyView;
    this.checkInNewAttendeeButton = checkInNewAttendeeButton;
    this.fragmentAttendeeListClearAllTv = fragmentAttendeeListClearAllTv;
    this.fragmentAttendeeListComposeView = fragmentAttendeeListComposeView;
    this.fragmentAttendeeListFilter = fragmentAttendeeListFilter;
    this.fragmentAttendeeListRecentSearchCl = fragmentAttendeeListRecentSearchCl;
    this.fragmentAttendeeListRecentSearchRv = fragmentAttendeeListRecentSearchRv;
    this.fragmentAttendeeListRecentSearchTv = fragmentAttendeeListRecentSearchTv;
    this.fragmentAttendeeListRoot = fragmentAttendeeListRoot;
    this.fragmentAttendeeListSearchView = fragmentAttendeeListSearchView;
    this.fragmentAttendeeListStatusRv = fragmentAttendeeListStatusRv;
    this.networkStatusBar = networkStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as fragmentAttendeeListRoot.
    return rootView;
  }

  @NonNull
  public static FragmentAttendeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload: the root stays detached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only supplies layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_attendee_list, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendeeListBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the error path after the block can name it.
    int id;
    // Labeled block: any null lookup breaks out to the error path, and the return inside is
    // reached only when all succeed. Example: if fragment_attendee_list_filter is absent, the
    // header and the eight views after it are found, id holds the filter ID, and the break skips
    // the remaining lookups.
    missingId: {
      id = R.id.activity_attendee_home_tb;
      View activityAttendeeHomeTb = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeHomeTb == null) {
        break missingId;
      }
      // Bound as soon as its root is found, so this nested bind runs before any later lookup in
      // this method.
      EventCheckInHeaderBinding binding_activityAttendeeHomeTb = EventCheckInHeaderBinding.bind(activityAttendeeHomeTb);

      id = R.id.attendeeListLayout;
      ConstraintLayout attendeeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendeeListLayout == null) {
        break missingId;
      }

      id = R.id.attendeeListView;
      RecyclerView attendeeListView = ViewBindings.findChildViewById(rootView, id);
      if (attendeeListView == null) {
        break missingId;
      }

      id = R.id.attendeeListViewSRL;
      SwipeRefreshLayout attendeeListViewSRL = ViewBindings.findChildViewById(rootView, id);
      if (attendeeListViewSRL == null) {
        break missingId;
      }

      id = R.id.attendeeSpinnerLayout;
      ConstraintLayout attendeeSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendeeSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.attendeesEmptyView;
      ListEmptyStateView attendeesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (attendeesEmptyView == null) {
        break missingId;
      }

      id = R.id.checkInNewAttendeeButton;
      MovableFloatingActionButton checkInNewAttendeeButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInNewAttendeeButton == null) {
        break missingId;
      }

      id = R.id.fragment_attendee_list_clear_all_tv;
      TextView fragmentAttendeeListClearAllTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeListClearAllTv == null) {
        break missingId;
      }

      id = R.id.fragment_attendee_list_compose_view;
      ComposeView fragmentAttendeeListComposeView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeListComposeView == null) {
        break missingId;
      }

      id = R.id.fragment_attendee_list_filter;
      View fragmentAttendeeListFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeListFilter == null) {
        break missingId;
      }
      // The filter view is wrapped right after its null check, in the same way as the header.
      CommonFilterBinding binding_fragmentAttendeeListFilter = CommonFilterBinding.bind(fragmentAttendeeListFilter);

      id = R.id.fragment_attendee_list_recent_search_cl;
      ConstraintLayout fragmentAttendeeListRecentSearchCl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeListRecentSearchCl == null) {
        break missingId;
      }

      id = R.id.fragment_attendee_list_recent_search_rv;
      RecyclerView fragmentAttendeeListRecentSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeListRecentSearchRv == null) {
        break missingId;
      }

      id = R.id.fragment_attendee_list_recent_search_tv;
      TextView fragmentAttendeeListRecentSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeListRecentSearchTv == null) {
        break missingId;
      }

      // The root becomes fragmentAttendeeListRoot through a cast, not a lookup. id is not updated,
      // so this step never leads to the error path, but a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout fragmentAttendeeListRoot = (ConstraintLayout) rootView;

      id = R.id.fragment_attendee_list_search_view;
      SearchView fragmentAttendeeListSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeListSearchView == null) {
        break missingId;
      }

      id = R.id.fragment_attendee_list_status_rv;
      RecyclerView fragmentAttendeeListStatusRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeListStatusRv == null) {
        break missingId;
      }

      id = R.id.networkStatusBar;
      View networkStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusBar == null) {
        break missingId;
      }
      // The last nested bind; the constructor call follows only if it returns.
      NetworkStatusBarBinding binding_networkStatusBar = NetworkStatusBarBinding.bind(networkStatusBar);

      // rootView and fragmentAttendeeListRoot both receive the same root object.
      return new FragmentAttendeeListBinding((ConstraintLayout) rootView,
          binding_activityAttendeeHomeTb, attendeeListLayout, attendeeListView, attendeeListViewSRL,
          attendeeSpinnerLayout, attendeesEmptyView, checkInNewAttendeeButton,
          fragmentAttendeeListClearAllTv, fragmentAttendeeListComposeView,
          binding_fragmentAttendeeListFilter, fragmentAttendeeListRecentSearchCl,
          fragmentAttendeeListRecentSearchRv, fragmentAttendeeListRecentSearchTv,
          fragmentAttendeeListRoot, fragmentAttendeeListSearchView, fragmentAttendeeListStatusRv,
          binding_networkStatusBar);
    }
    // Reached only by a break. It resolves the failing numeric ID to its resource name for the
    // message; the label and this local share the name missingId legally.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
