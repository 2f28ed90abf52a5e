/*
 * Holds direct references to the views of the registration summary layout, so callers can use them
 * without looking each one up again. Both inflate methods build the view tree from
 * R.layout.activity_registration_summary and pass its root to bind. bind looks up each required
 * child by ID in a fixed order, wraps the included empty-state layout in its own
 * EmptyTicketSalesRevenueBinding, and hands all of them to the private constructor. If any ID is
 * not found, bind stops there and throws a NullPointerException naming that resource, so a binding
 * object exists only when all eighteen child views were found.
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.zoho.backstage.organizer.R;

/**
 * Final, with a private constructor, so the only way to get an instance is through bind, directly
 * or by way of inflate.
 */
public final class ActivityRegistrationSummaryBinding implements ViewBinding {
  /**
   * The top-level view of the tree, cast from the View passed to bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding rather than a plain View, because the layout includes another
   * layout here. Its inner views are reached through this object and were already checked when it
   * was built in bind.
   */
  @NonNull
  public final EmptyTicketSalesRevenueBinding activityRegistrationSummaryEmptyView;

  @NonNull
  public final TextView activityRegistrationSummaryEndsAtDataTv;

  @NonNull
  public final TextView activityRegistrationSummaryEndsAtTv;

  @NonNull
  public final ProgressBar activityRegistrationSummaryPb;

  @NonNull
  public final LineChart activityRegistrationSummaryRegSplitupGraphView;

  @NonNull
  public final PieChart activityRegistrationSummaryRegistrationSplitupChartView;

  @NonNull
  public final RecyclerView activityRegistrationSummaryRegistrationSplitupDataRv;

  @NonNull
  public final TextView activityRegistrationSummaryRegistrationTrendTv;

  @NonNull
  public final TextView activityRegistrationSummarySplitUpTv;

  @NonNull
  public final ConstraintLayout activityRegistrationSummarySplitUpView;

  @NonNull
  public final TextView activityRegistrationSummaryStartedAtDataTv;

  @NonNull
  public final TextView activityRegistrationSummaryStartedAtTv;

  @NonNull
  public final MaterialToolbar activityRegistrationSummaryTb;

  @NonNull
  public final TextView activityRegistrationSummaryTotalRegistrationSpendDataTv;

  @NonNull
  public final TextView activityRegistrationSummaryTotalRegistrationsTv;

  @NonNull
  public final ConstraintLayout activityRegistrationSummaryView;

  @NonNull
  public final ConstraintLayout activityRegistrationSummaryView1;

  /**
   * Unlike the other fields, this one carries a dashboard prefix, but it is still looked up in
   * this layout's tree by R.id.fragment_event_dashboard_total_registration_count_tv.
   */
  @NonNull
  public final TextView fragmentEventDashboardTotalRegistrationCountTv;

  /**
   * Only stores references and does no checks of its own, because bind has already confirmed that
   * every argument is non-null.
   */
  private ActivityRegistrationSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyTicketSalesRevenueBinding activityRegistrationSummaryEmptyView,
      @NonNull TextView activityRegistrationSummaryEndsAtDataTv,
      @NonNull TextView activityRegistrationSummaryEndsAtTv,
      @NonNull ProgressBar activityRegistrationSummaryPb,
      @NonNull LineChart activityRegistrationSummaryRegSplitupGraphView,
      @NonNull PieChart activityRegistrationSummaryRegistrationSplitupChartView,
      @NonNull RecyclerView activityRegistrationSummaryRegistrationSplitupDataRv,
      @NonNull TextView activityRegistrationSummaryRegistrationTrendTv,
      @NonNull TextView activityRegistrationSummarySplitUpTv,
      @NonNull ConstraintLayout activityRegistrationSummarySplitUpView,
      @NonNull TextView activityRegistrationSummaryStartedAtDataTv,
      @NonNull TextView activityRegistrationSummaryStartedAtTv,
      @NonNull MaterialToolbar activityRegistrationSummaryTb,
      @NonNull TextView activityRegistrationSummaryTotalRegistrationSpendDataTv,
      @NonNull TextView activityRegistrationSummaryTotalRegistrationsTv,
      @NonNull ConstraintLayout activityRegistrationSummaryView,
      @NonNull ConstraintLayout activityRegistrationSummaryView1,
      @NonNull TextView fragmentEventDashboardTotalRegistrationCountTv) {
    this.rootView = rootView;
    this.activityRegistrationSummaryEmptyView = activityRegistrationSummaryEmptyView;
    this.activityRegistrationSummaryEndsAtDataTv = activityRegistrationSummaryEndsAtDataTv;
    this.activityRegistrationSummaryEndsAtTv = activityRegistrationSummaryEndsAtTv;
    this.activityRegistrationSummaryPb = activityRegistrationSummaryPb;
    this.activityRegistrationSummaryRegSplitupGraphView = activityRegistrationSummaryRegSplitupGraphView;
    this.activityRegistrationSummaryRegistrationSplitupChartView = activityRegistrationSummaryRegistrationSplitupChartView;
    this.activityRegistrationSummaryRegistrationSplitupDataRv = activityRegistrationSummaryRegistrationSplitupDataRv;
    this.activityRegistrationSummaryRegistrationTrendTv = activityRegistrationSummaryRegistrationTrendTv;
    this.activityRegistrationSummarySplitUpTv = activityRegistrationSummarySplitUpTv;
    this.activityRegistrationSummarySplitUpView = activityRegistrationSummarySplitUpView;
    this.activityRegistrationSummaryStartedAtDataTv = activityRegistrationSummaryStartedAtDataTv;
    this.activityRegistrationSummaryStartedAtTv = activityRegistrationSummaryStartedAtTv;
    this.activityRegistrationSummaryTb = activityRegistrationSummaryTb;
    this.activityRegistrationSummaryTotalRegistrationSpendDataTv = activityRegistrationSummaryTotalRegistrationSpendDataTv;
    this.activityRegistrationSummaryTotalRegistrationsTv = activityRegistrationSummaryTotalRegistrationsTv;
    this.activityRegistrationSummaryView = activityRegistrationSummaryView;
    this.activityRegistrationSummaryView1 = activityRegistrationSummaryView1;
    this.fragmentEventDashboardTotalRegistrationCountTv = fragmentEventDashboardTotalRegistrationCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container from which to build layout params for the
    // root, so the root's own layout attributes are not applied until something adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because with true LayoutInflater returns the parent rather than
    // the inflated root, and bind needs the root. A non-null parent is still used to build the
    // root's layout params, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_registration_summary, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching. When a lookup returns null, the break
    // leaves id holding the ID of the first missing view, and the code after the block reads it.
    // The return at the end of the block is the only way to leave it normally.
    missingId: {
      id = R.id.activity_registration_summary_empty_view;
      // findChildViewById searches the views inside rootView, not rootView itself, and returns
      // null when nothing in that tree has the ID.
      View activityRegistrationSummaryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryEmptyView == null) {
        break missingId;
      }
      // The nested bind runs the same kind of checks on the included layout's own children, so it
      // can throw even though the include's root was found.
      EmptyTicketSalesRevenueBinding binding_activityRegistrationSummaryEmptyView = EmptyTicketSalesRevenueBinding.bind(activityRegistrationSummaryEmptyView);

      id = R.id.activity_registration_summary_ends_at_data_tv;
      TextView activityRegistrationSummaryEndsAtDataTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryEndsAtDataTv == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_ends_at_tv;
      TextView activityRegistrationSummaryEndsAtTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryEndsAtTv == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_pb;
      ProgressBar activityRegistrationSummaryPb = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryPb == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_reg_splitup_graph_view;
      LineChart activityRegistrationSummaryRegSplitupGraphView = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryRegSplitupGraphView == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_registration_Splitup_chart_view;
      PieChart activityRegistrationSummaryRegistrationSplitupChartView = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryRegistrationSplitupChartView == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_registration_Splitup_data_rv;
      RecyclerView activityRegistrationSummaryRegistrationSplitupDataRv = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryRegistrationSplitupDataRv == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_registration_trend_tv;
      TextView activityRegistrationSummaryRegistrationTrendTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryRegistrationTrendTv == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_split_up_tv;
      TextView activityRegistrationSummarySplitUpTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummarySplitUpTv == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_split_up_view;
      ConstraintLayout activityRegistrationSummarySplitUpView = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummarySplitUpView == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_started_at_data_tv;
      TextView activityRegistrationSummaryStartedAtDataTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryStartedAtDataTv == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_started_at_tv;
      TextView activityRegistrationSummaryStartedAtTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryStartedAtTv == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_tb;
      MaterialToolbar activityRegistrationSummaryTb = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryTb == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_total_registration_spend_data_tv;
      TextView activityRegistrationSummaryTotalRegistrationSpendDataTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryTotalRegistrationSpendDataTv == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_total_registrations_tv;
      TextView activityRegistrationSummaryTotalRegistrationsTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryTotalRegistrationsTv == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_view;
      ConstraintLayout activityRegistrationSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryView == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_view_1;
      ConstraintLayout activityRegistrationSummaryView1 = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryView1 == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_total_registration_count_tv;
      TextView fragmentEventDashboardTotalRegistrationCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardTotalRegistrationCountTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // would throw ClassCastException here, after every lookup has already succeeded.
      return new ActivityRegistrationSummaryBinding((ConstraintLayout) rootView,
          binding_activityRegistrationSummaryEmptyView, activityRegistrationSummaryEndsAtDataTv,
          activityRegistrationSummaryEndsAtTv, activityRegistrationSummaryPb,
          activityRegistrationSummaryRegSplitupGraphView,
          activityRegistrationSummaryRegistrationSplitupChartView,
          activityRegistrationSummaryRegistrationSplitupDataRv,
          activityRegistrationSummaryRegistrationTrendTv, activityRegistrationSummarySplitUpTv,
          activityRegistrationSummarySplitUpView, activityRegistrationSummaryStartedAtDataTv,
          activityRegistrationSummaryStartedAtTv, activityRegistrationSummaryTb,
          activityRegistrationSummaryTotalRegistrationSpendDataTv,
          activityRegistrationSummaryTotalRegistrationsTv, activityRegistrationSummaryView,
          activityRegistrationSummaryView1, fragmentEventDashboardTotalRegistrationCountTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form. If the progress bar
    // were missing, for example, this would yield
    // "com.zoho.backstage.organizer:id/activity_registration_summary_pb".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order above, so when several views are missing, only the first one is
    // named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
