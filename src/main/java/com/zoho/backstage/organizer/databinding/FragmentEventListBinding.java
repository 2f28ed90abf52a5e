/*
 * Binds the fragment_event_list layout to typed fields. inflate builds the view tree from the
 * layout resource and can attach it to a parent. It then passes the root to bind, which looks up
 * each required child by ID in a fixed order and hands the results to the private constructor. Two
 * children are included layouts, so they are held as their own binding objects rather than as
 * plain views. Instances are immutable once built, and bind throws an exception naming the first
 * ID it cannot find.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

/**
 * Each public field points at a view found once during bind, so callers read fields instead of
 * repeating findViewById lookups.
 */
public final class FragmentEventListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its CoordinatorLayout type comes from the cast in
   * bind, so the layout's top element must be a CoordinatorLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout eventListLayout;

  /**
   * Holds the included network status bar as that layout's own binding, built in bind from the
   * view with this ID, so its inner views are reached through it.
   */
  @NonNull
  public final NetworkStatusBarBinding eventListNetworkStatusBar;

  @NonNull
  public final Toolbar eventListSearchToolbar;

  @NonNull
  public final Toolbar eventListToolbar;

  @NonNull
  public final RecyclerView eventListView;

  @NonNull
  public final ProgressBar eventLoadMoreSpinner;

  /**
   * Also an included layout, held as an AppProgressbarBinding rather than a ProgressBar;
   * eventLoadMoreSpinner is the plain ProgressBar.
   */
  @NonNull
  public final AppProgressbarBinding eventSpinner;

  @NonNull
  public final TextView fragmentEventListClearAllTv;

  @NonNull
  public final View fragmentEventListDivider;

  @NonNull
  public final ImageView fragmentEventListEmptyIv;

  @NonNull
  public final TextView fragmentEventListEmptyTextTv;

  @NonNull
  public final ConstraintLayout fragmentEventListEmptyView;

  @NonNull
  public final ConstraintLayout fragmentEventListEventTypeLayout;

  @NonNull
  public final TextView fragmentEventListEventsCountTv;

  /**
   * Holds an ImageView, not a TextView, so only ImageView methods apply.
   */
  @NonNull
  public final ImageView fragmentEventListFilterTv;

  @NonNull
  public final TextView fragmentEventListNoEventsTv;

  @NonNull
  public final RecyclerView fragmentEventListRecentSearchRv;

  /**
   * A ConstraintLayout found by lookup beneath rootView, not the CoordinatorLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout fragmentEventListRoot;

  @NonNull
  public final TextView fragmentEventListSubtitleTv;

  @NonNull
  public final ConstraintLayout fragmentEventListToolbarCl;

  @NonNull
  public final RecyclerView fragmentEventListTypeRv;

  @NonNull
  public final ConstraintLayout fragmentSearchRecentSearchCl;

  @NonNull
  public final TextView fragmentSearchRecentSearchTv;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as given in its matching field, with no checks of its own.
   */
  private FragmentEventListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout eventListLayout,
      @NonNull NetworkStatusBarBinding eventListNetworkStatusBar,
      @NonNull Toolbar eventListSearchToolbar, @NonNull Toolbar eventListToolbar,
      @NonNull RecyclerView eventListView, @NonNull ProgressBar eventLoadMoreSpinner,
      @NonNull AppProgressbarBinding eventSpinner, @NonNull TextView fragmentEventListClearAllTv,
      @NonNull View fragmentEventListDivider, @NonNull ImageView fragmentEventListEmptyIv,
      @NonNull TextView fragmentEventListEmptyTextTv,
      @NonNull ConstraintLayout fragmentEventListEmptyView,
      @NonNull ConstraintLayout fragmentEventListEventTypeLayout,
      @NonNull TextView fragmentEventListEventsCountTv, @NonNull ImageView fragmentEventListFilterTv,
      @NonNull TextView fragmentEventListNoEventsTv,
      @NonNull RecyclerView fragmentEventListRecentSearchRv,
      @NonNull ConstraintLayout fragmentEventListRoot,
      @NonNull TextView fragmentEventListSubtitleTv,
      @NonNull ConstraintLayout fragmentEventListToolbarCl,
      @NonNull RecyclerView fragmentEventListTypeRv,
      @NonNull ConstraintLayout fragmentSearchRecentSearchCl,
      @NonNull TextView fragmentSearchRecentSearchTv) {
    this.rootView = rootView;
    this.eventListLayout = eventListLayout;
    this.eventListNetworkStatusBar = eventListNetworkStatusBar;
    this.eventListSearchToolbar = eventListSearchToolbar;
    this.eventListToolbar = eventListToolbar;
    this.eventListView = eventListView;
    this.eventLoadMoreSpinner = eventLoadMoreSpinner;
    this.eventSpinner = eventSpinner;
    this.fragmentEventListClearAllTv = fragmentEventListClearAllTv;
    this.fragmentEventListDivider = fragmentEventListDivider;
    this.fragmentEventListEmptyIv = fragmentEventListEmptyIv;
    this.fragmentEventListEmptyTextTv = fragmentEventListEmptyTextTv;
    this.fragmentEventListEmptyView = fragmentEventListEmptyView;
    this.fragmentEventListEventTypeLayout = fragmentEventListEventTypeLayout;
    this.fragmentEventListEventsCountTv = fragmentEventListEventsCountTv;
    this.fragmentEventListFilterTv = fragmentEventListFilterTv;
    this.fragmentEventListNoEventsTv = fragmentEventListNoEventsTv;
    this.fragmentEventListRecentSearchRv = fragmentEventListRecentSearchRv;
    this.fragmentEventListRoot = fragmentEventListRoot;
    this.fragmentEventListSubtitleTv = fragmentEventListSubtitleTv;
    this.fragmentEventListToolbarCl = fragmentEventListToolbarCl;
    this.fragmentEventListTypeRv = fragmentEventListTypeRv;
    this.fragmentSearchRecentSearchCl = fragmentSearchRecentSearchCl;
    this.fragmentSearchRecentSearchTv = fragmentSearchRecentSearchTv;
  }

  /**
   * Returns the same view that was passed to bind; when reached through inflate, that is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no LayoutParams built from a
   * container.
   */
  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build LayoutParams for the root, while the false
   * argument holds off attaching. The view is added by hand only when attachToParent is true, and
   * parent must then be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a lookup fails the root stays attached to
    // parent.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one that is absent, so only one
   * missing ID is reported even if several are missing; on success every field is non-null.
   * ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself.
   */
  @NonNull
  public static FragmentEventListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // id is reassigned before every lookup, so at any break it holds the ID that was just
      // searched for.
      id = R.id.eventListLayout;
      ConstraintLayout eventListLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventListLayout == null) {
        break missingId;
      }

      id = R.id.eventListNetworkStatusBar;
      // Found as a plain View because the included layout is wrapped by its own binding on the
      // next step.
      View eventListNetworkStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (eventListNetworkStatusBar == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure inside the nested bind leaves this method
      // as is.
      NetworkStatusBarBinding binding_eventListNetworkStatusBar = NetworkStatusBarBinding.bind(eventListNetworkStatusBar);

      id = R.id.eventListSearchToolbar;
      Toolbar eventListSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventListSearchToolbar == null) {
        break missingId;
      }

      id = R.id.eventListToolbar;
      Toolbar eventListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventListToolbar == null) {
        break missingId;
      }

      id = R.id.eventListView;
      RecyclerView eventListView = ViewBindings.findChildViewById(rootView, id);
      if (eventListView == null) {
        break missingId;
      }

      id = R.id.eventLoadMoreSpinner;
      ProgressBar eventLoadMoreSpinner = ViewBindings.findChildViewById(rootView, id);
      if (eventLoadMoreSpinner == null) {
        break missingId;
      }

      id = R.id.eventSpinner;
      View eventSpinner = ViewBindings.findChildViewById(rootView, id);
      if (eventSpinner == null) {
        break missingId;
      }
      // Same wrapping as the network status bar: the field receives the nested binding, not this
      // view.
      AppProgressbarBinding binding_eventSpinner = AppProgressbarBinding.bind(eventSpinner);

      id = R.id.fragment_event_list_clear_all_tv;
      TextView fragmentEventListClearAllTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListClearAllTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_divider;
      View fragmentEventListDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListDivider == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_empty_iv;
      ImageView fragmentEventListEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListEmptyIv == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_empty_text_tv;
      TextView fragmentEventListEmptyTextTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListEmptyTextTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_empty_view;
      ConstraintLayout fragmentEventListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListEmptyView == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_event_type_layout;
      ConstraintLayout fragmentEventListEventTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListEventTypeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_events_count_tv;
      TextView fragmentEventListEventsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListEventsCountTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_filter_tv;
      ImageView fragmentEventListFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListFilterTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_no_events_tv;
      TextView fragmentEventListNoEventsTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListNoEventsTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_recent_search_rv;
      RecyclerView fragmentEventListRecentSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListRecentSearchRv == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_root;
      ConstraintLayout fragmentEventListRoot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListRoot == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_subtitle_tv;
      TextView fragmentEventListSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListSubtitleTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_toolbar_cl;
      ConstraintLayout fragmentEventListToolbarCl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListToolbarCl == null) {
        break missingId;
      }

      id = R.id.fragment_event_list_type_rv;
      RecyclerView fragmentEventListTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventListTypeRv == null) {
        break missingId;
      }

      id = R.id.fragment_search_recent_search_cl;
      ConstraintLayout fragmentSearchRecentSearchCl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchRecentSearchCl == null) {
        break missingId;
      }

      id = R.id.fragment_search_recent_search_tv;
      TextView fragmentSearchRecentSearchTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchRecentSearchTv == null) {
        break missingId;
      }

      // The cast is checked only at run time. If rootView is not a CoordinatorLayout, this throws
      // ClassCastException, and it does so after all child lookups have already succeeded.
      return new FragmentEventListBinding((CoordinatorLayout) rootView, eventListLayout,
          binding_eventListNetworkStatusBar, eventListSearchToolbar, eventListToolbar,
          eventListView, eventLoadMoreSpinner, binding_eventSpinner, fragmentEventListClearAllTv,
          fragmentEventListDivider, fragmentEventListEmptyIv, fragmentEventListEmptyTextTv,
          fragmentEventListEmptyView, fragmentEventListEventTypeLayout, fragmentEventListEventsCountTv,
          fragmentEventListFilterTv, fragmentEventListNoEventsTv, fragmentEventListRecentSearchRv,
          fragmentEventListRoot, fragmentEventListSubtitleTv, fragmentEventListToolbarCl,
          fragmentEventListTypeRv, fragmentSearchRecentSearchCl, fragmentSearchRecentSearchTv);
    }
    // Reached only through a break. For example, if every view up to eventListToolbar is found but
    // that one is not, id equals R.id.eventListToolbar here. getResourceName then turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it; it signals that
    // the layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
