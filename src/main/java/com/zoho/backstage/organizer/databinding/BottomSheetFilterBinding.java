/*
 * Wraps the bottom_sheet_filter layout, whose root is a CoordinatorLayout: the inflate overloads
 * inflate it and pass the root to bind, which collects one button, four RecyclerViews and six
 * TextViews by id into an immutable holder. Lookups follow a fixed order and stop at the first
 * absent id, throwing a NullPointerException that names that resource, so a returned binding has
 * every field non-null. The root is stored twice, as rootView for getRoot and as the public
 * bottomSheetFilterCl field.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

/**
 * Has no public constructor, so instances come only from bind, and fields are never refreshed
 * after that.
 */
public final class BottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button bottomSheetFilterApplyFiltersBtn;

  /**
   * Refers to the same object as rootView, not to a separate child; bind fills it by casting the
   * root instead of searching for an id.
   */
  @NonNull
  public final CoordinatorLayout bottomSheetFilterCl;

  /**
   * The four RecyclerView fields are returned as found, so any adapter or layout manager must be
   * set by the caller.
   */
  @NonNull
  public final RecyclerView bottomSheetFilterEventTypeRv;

  @NonNull
  public final TextView bottomSheetFilterEventTypeTv;

  @NonNull
  public final TextView bottomSheetFilterFiltersTv;

  @NonNull
  public final RecyclerView bottomSheetFilterListByRv;

  @NonNull
  public final TextView bottomSheetFilterListByTv;

  @NonNull
  public final TextView bottomSheetFilterResetTv;

  @NonNull
  public final RecyclerView bottomSheetFilterSortByRv;

  @NonNull
  public final TextView bottomSheetFilterSortByTv;

  @NonNull
  public final RecyclerView bottomSheetFilterTicketTypeRv;

  @NonNull
  public final TextView bottomSheetFilterTicketTypeTv;

  private BottomSheetFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button bottomSheetFilterApplyFiltersBtn,
      @NonNull CoordinatorLayout bottomSheetFilterCl, @NonNull RecyclerView bottomSheetFilterEventTypeRv,
      @NonNull TextView bottomSheetFilterEventTypeTv, @NonNull TextView bottomSheetFilterFiltersTv,
      @NonNull RecyclerView bottomSheetFilterListByRv, @NonNull TextView bottomSheetFilterListByTv,
      @NonNull TextView bottomSheetFilterResetTv, @NonNull RecyclerView bottomSheetFilterSortByRv,
      @NonNull TextView bottomSheetFilterSortByTv,
      @NonNull RecyclerView bottomSheetFilterTicketTypeRv,
      @NonNull TextView bottomSheetFilterTicketTypeTv) {
    this.rootView = rootView;
    this.bottomSheetFilterApplyFiltersBtn = bottomSheetFilterApplyFiltersBtn;
    this.bottomSheetFilterCl = bottomSheetFilterCl;
    this.bottomSheetFilterEventTypeRv = bottomSheetFilterEventTypeRv;
    this.bottomSheetFilterEventTypeTv = bottomSheetFilterEventTypeTv;
    this.bottomSheetFilterFiltersTv = bottomSheetFilterFiltersTv;
    this.bottomSheetFilterListByRv = bottomSheetFilterListByRv;
    this.bottomSheetFilterListByTv = bottomSheetFilterListByTv;
    this.bottomSheetFilterResetTv = bottomSheetFilterResetTv;
    this.bottomSheetFilterSortByRv = bottomSheetFilterSortByRv;
    this.bottomSheetFilterSortByTv = bottomSheetFilterSortByTv;
    this.bottomSheetFilterTicketTypeRv = bottomSheetFilterTicketTypeRv;
    this.bottomSheetFilterTicketTypeTv = bottomSheetFilterTicketTypeTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are built and the sheet stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; attaching is then
    // done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays there.
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The button is checked first, so when it and later views are both absent, the message names
      // the button's id.
      id = R.id.bottom_sheet_filter_apply_filters_btn;
      Button bottomSheetFilterApplyFiltersBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFilterApplyFiltersBtn == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself fills this field, and a root of any
      // other type throws ClassCastException at this point, before the remaining lookups.
      CoordinatorLayout bottomSheetFilterCl = (CoordinatorLayout) rootView;

      id = R.id.bottom_sheet_filter_event_type_rv;
      RecyclerView bottomSheetFilterEventTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFilterEventTypeRv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_filter_event_type_tv;
      TextView bottomSheetFilterEventTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFilterEventTypeTv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_filter_filters_tv;
      TextView bottomSheetFilterFiltersTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFilterFiltersTv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_filter_list_by_rv;
      RecyclerView bottomSheetFilterListByRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFilterListByRv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_filter_list_by_tv;
      TextView bottomSheetFilterListByTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFilterListByTv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_filter_reset_tv;
      TextView bottomSheetFilterResetTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFilterResetTv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_filter_sort_by_rv;
      RecyclerView bottomSheetFilterSortByRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFilterSortByRv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_filter_sort_by_tv;
      TextView bottomSheetFilterSortByTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFilterSortByTv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_filter_ticket_type_rv;
      RecyclerView bottomSheetFilterTicketTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFilterTicketTypeRv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_filter_ticket_type_tv;
      TextView bottomSheetFilterTicketTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFilterTicketTypeTv == null) {
        break missingId;
      }

      // The same cast root is passed as both rootView and bottomSheetFilterCl.
      return new BottomSheetFilterBinding((CoordinatorLayout) rootView,
          bottomSheetFilterApplyFiltersBtn, bottomSheetFilterCl, bottomSheetFilterEventTypeRv,
          bottomSheetFilterEventTypeTv, bottomSheetFilterFiltersTv, bottomSheetFilterListByRv,
          bottomSheetFilterListByTv, bottomSheetFilterResetTv, bottomSheetFilterSortByRv,
          bottomSheetFilterSortByTv, bottomSheetFilterTicketTypeRv, bottomSheetFilterTicketTypeTv);
    }
    // Only a break reaches here, with id holding the failed lookup; for instance, a missing reset
    // TextView leaves id at R.id.bottom_sheet_filter_reset_tv, and getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
