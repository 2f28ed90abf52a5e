/*
 * Holds typed references to the views of the team screen layout so callers can reach them without
 * repeated id lookups. Callers get an instance from one of the two inflate methods, which inflate
 * the layout and hand its root to bind, or by calling bind directly on a view already inflated
 * from that layout. bind looks up every child by id and wraps the network status bar child in its
 * own binding. If any id cannot be found it throws a NullPointerException naming the first missing
 * one, so a returned instance has every field filled.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.ListEmptyStateView;

/**
 * Immutable once built: every field is final and is set once in the private constructor, which is
 * reached only through bind.
 */
public final class FragmentTeamBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it so the caller can
   * install it as the screen's content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fragmentTeamAddMemberFab;

  @NonNull
  public final TextView fragmentTeamClearAllTv;

  @NonNull
  public final ConstraintLayout fragmentTeamListLayout;

  @NonNull
  public final NestedScrollView fragmentTeamListLayoutSb;

  @NonNull
  public final RecyclerView fragmentTeamListRecentSearchRv;

  @NonNull
  public final RecyclerView fragmentTeamMembersRv;

  @NonNull
  public final View fragmentTeamPortalDiv;

  @NonNull
  public final ListEmptyStateView fragmentTeamPortalListEmpty;

  @NonNull
  public final Group fragmentTeamPortalMembersGroup;

  @NonNull
  public final RecyclerView fragmentTeamPortalMembersRv;

  @NonNull
  public final TextView fragmentTeamPortalMembersTv;

  @NonNull
  public final ProgressBar fragmentTeamProgressbarView;

  @NonNull
  public final ConstraintLayout fragmentTeamRecentSearchCl;

  @NonNull
  public final TextView fragmentTeamRecentSearchTv;

  @NonNull
  public final RecyclerView fragmentTeamRoleRv;

  @NonNull
  public final LinearLayout fragmentTeamRoleView;

  /**
   * Not looked up by id: bind fills it with the same root object as rootView, so both fields
   * always refer to one view.
   */
  @NonNull
  public final ConstraintLayout fragmentTeamRoot;

  /**
   * A nested binding rather than a raw view, built by NetworkStatusBarBinding.bind over the child
   * found under R.id.networkStatusBar, so the status bar's inner views are reached through this
   * field.
   */
  @NonNull
  public final NetworkStatusBarBinding networkStatusBar;

  @NonNull
  public final ListEmptyStateView teamsEmptyView;

  /**
   * Only stores its arguments; every null check is done in bind before this runs, which is what
   * lets each parameter be marked NonNull.
   */
  private FragmentTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fragmentTeamAddMemberFab,
      @NonNull TextView fragmentTeamClearAllTv, @NonNull ConstraintLayout fragmentTeamListLayout,
      @NonNull NestedScrollView fragmentTeamListLayoutSb,
      @NonNull RecyclerView fragmentTeamListRecentSearchRv,
      @NonNull RecyclerView fragmentTeamMembersRv, @NonNull View fragmentTeamPortalDiv,
      @NonNull ListEmptyStateView fragmentTeamPortalListEmpty,
      @NonNull Group fragmentTeamPortalMembersGroup,
      @NonNull RecyclerView fragmentTeamPortalMembersRv, @NonNull TextView fragmentTeamPortalMembersTv,
      @NonNull ProgressBar fragmentTeamProgressbarView,
      @NonNull ConstraintLayout fragmentTeamRecentSearchCl,
      @NonNull TextView fragmentTeamRecentSearchTv, @NonNull RecyclerView fragmentTeamRoleRv,
      @NonNull LinearLayout fragmentTeamRoleView, @NonNull ConstraintLayout fragmentTeamRoot,
      @NonNull NetworkStatusBarBinding networkStatusBar,
      @NonNull ListEmptyStateView teamsEmptyView) {
    this.rootView = rootView;
    this.fragmentTeamAddMemberFab = fragmentTeamAddMemberFab;
    this.fragmentTeamClearAllTv = fragmentTeamClearAllTv;
    this.fragmentTeamListLayout = fragmentTeamListLayout;
    this.fragmentTeamListLayoutSb = fragmentTeamListLayoutSb;
    this.fragmentTeamListRecentSearchRv = fragmentTeamListRecentSearchRv;
    this.fragmentTeamMembersRv = fragmentTeamMembersRv;
    this.fragmentTeamPortalDiv = fragmentTeamPortalDiv;
    this.fragmentTeamPortalListEmpty = fragmentTeamPortalListEmpty;
    this.fragmentTeamPortalMembersGroup = fragmentTeamPortalMembersGroup;
    this.fragmentTeamPortalMembersRv = fragmentTeamPortalMembersRv;
    this.fragmentTeamPortalMembersTv = fragmentTeamPortalMembersTv;
    this.fragmentTeamProgressbarView = fragmentTeamProgressbarView;
    this.fragmentTeamRecentSearchCl = fragmentTeamRecentSearchCl;
    this.fragmentTeamRecentSearchTv = fragmentTeamRecentSearchTv;
    this.fragmentTeamRoleRv = fragmentTeamRoleRv;
    this.fragmentTeamRoleView = fragmentTeamRoleView;
    this.fragmentTeamRoot = fragmentTeamRoot;
    this.networkStatusBar = networkStatusBar;
    this.teamsEmptyView = teamsEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that inflate returns the layout's own root rather
    // than the parent; a given parent is still used to build the root's layout params, and any
    // attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so when attachToParent is true a missing child throws only
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_team; the view must itself be a ConstraintLayout and
   * contain every required id, otherwise an exception is thrown instead of a partial binding being
   * returned.
   */
  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each lookup first stores its resource id in id and then leaves this block on a null result,
    // so after the block id names the missing view; only a pass with all lookups found reaches the
    // return inside it.
    missingId: {
      id = R.id.fragment_team_add_member_fab;
      FloatingActionButton fragmentTeamAddMemberFab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamAddMemberFab == null) {
        break missingId;
      }

      id = R.id.fragment_team_clear_all_tv;
      TextView fragmentTeamClearAllTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamClearAllTv == null) {
        break missingId;
      }

      id = R.id.fragment_team_list_layout;
      ConstraintLayout fragmentTeamListLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamListLayout == null) {
        break missingId;
      }

      id = R.id.fragment_team_list_layout_sb;
      NestedScrollView fragmentTeamListLayoutSb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamListLayoutSb == null) {
        break missingId;
      }

      id = R.id.fragment_team_list_recent_search_rv;
      RecyclerView fragmentTeamListRecentSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamListRecentSearchRv == null) {
        break missingId;
      }

      id = R.id.fragment_team_members_rv;
      RecyclerView fragmentTeamMembersRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamMembersRv == null) {
        break missingId;
      }

      id = R.id.fragment_team_portal_div;
      View fragmentTeamPortalDiv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamPortalDiv == null) {
        break missingId;
      }

      id = R.id.fragment_team_portal_list_empty;
      ListEmptyStateView fragmentTeamPortalListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamPortalListEmpty == null) {
        break missingId;
      }

      id = R.id.fragment_team_portal_members_group;
      Group fragmentTeamPortalMembersGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamPortalMembersGroup == null) {
        break missingId;
      }

      id = R.id.fragment_team_portal_members_rv;
      RecyclerView fragmentTeamPortalMembersRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamPortalMembersRv == null) {
        break missingId;
      }

      id = R.id.fragment_team_portal_members_tv;
      TextView fragmentTeamPortalMembersTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamPortalMembersTv == null) {
        break missingId;
      }

      id = R.id.fragment_team_progressbar_view;
      ProgressBar fragmentTeamProgressbarView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamProgressbarView == null) {
        break missingId;
      }

      id = R.id.fragment_team_recent_search_cl;
      ConstraintLayout fragmentTeamRecentSearchCl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamRecentSearchCl == null) {
        break missingId;
      }

      id = R.id.fragment_team_recent_search_tv;
      TextView fragmentTeamRecentSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamRecentSearchTv == null) {
        break missingId;
      }

      id = R.id.fragment_team_role_rv;
      RecyclerView fragmentTeamRoleRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamRoleRv == null) {
        break missingId;
      }

      id = R.id.fragment_team_role_view;
      LinearLayout fragmentTeamRoleView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTeamRoleView == null) {
        break missingId;
      }

      // The root is cast here, after the first sixteen lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point rather than the missing-view
      // error.
      ConstraintLayout fragmentTeamRoot = (ConstraintLayout) rootView;

      id = R.id.networkStatusBar;
      View networkStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusBar == null) {
        break missingId;
      }
      // Any exception from NetworkStatusBarBinding.bind propagates out of this method unchanged,
      // even though the lookup just above succeeded.
      NetworkStatusBarBinding binding_networkStatusBar = NetworkStatusBarBinding.bind(networkStatusBar);

      id = R.id.teamsEmptyView;
      ListEmptyStateView teamsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (teamsEmptyView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as fragmentTeamRoot, matching the
      // field order of the constructor.
      return new FragmentTeamBinding((ConstraintLayout) rootView, fragmentTeamAddMemberFab,
          fragmentTeamClearAllTv, fragmentTeamListLayout, fragmentTeamListLayoutSb,
          fragmentTeamListRecentSearchRv, fragmentTeamMembersRv, fragmentTeamPortalDiv,
          fragmentTeamPortalListEmpty, fragmentTeamPortalMembersGroup, fragmentTeamPortalMembersRv,
          fragmentTeamPortalMembersTv, fragmentTeamProgressbarView, fragmentTeamRecentSearchCl,
          fragmentTeamRecentSearchTv, fragmentTeamRoleRv, fragmentTeamRoleView, fragmentTeamRoot,
          binding_networkStatusBar, teamsEmptyView);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null; for
    // example, if the portal divider is absent, id is R.id.fragment_team_portal_div and
    // getResourceName yields a string of the form package:id/fragment_team_portal_div.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException, so code that wants to catch it must
    // catch that type; the message ends with the full resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
