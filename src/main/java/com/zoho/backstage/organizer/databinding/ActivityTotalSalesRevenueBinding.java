/*
 * Holds typed references to the views of the total sales revenue screen, found by ID under a
 * ConstraintLayout root. inflate creates the layout and then calls bind. bind looks up each
 * required view in a fixed order, wraps the included empty-state view in its own
 * EmptyTicketSalesRevenueBinding, and builds the object only once every view has been found. If a
 * view is absent, bind throws a NullPointerException naming the first missing resource ID. The
 * object keeps no other state, and its fields are final and set once by the private constructor.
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
 * The private constructor means instances come only from inflate or bind.
 */
public final class ActivityTotalSalesRevenueBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind assumes the layout's root is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aactivityTotalSalesRevenueSplitUpTv;

  @NonNull
  public final ConstraintLayout aactivityTotalSalesRevenueSplitUpView;

  @NonNull
  public final ConstraintLayout activityTotalSalesRevenueDataView;

  /**
   * A wrapper binding for the included empty-state layout rather than a view; its root is the view
   * found under the empty-view ID.
   */
  @NonNull
  public final EmptyTicketSalesRevenueBinding activityTotalSalesRevenueEmptyView;

  @NonNull
  public final ProgressBar activityTotalSalesRevenuePb;

  @NonNull
  public final RecyclerView activityTotalSalesRevenueSplitUpDataRv;

  @NonNull
  public final RecyclerView activityTotalSalesRevenueSplitUpDataRvSession;

  @NonNull
  public final PieChart activityTotalSalesRevenueSplitupChartView;

  @NonNull
  public final LineChart activityTotalSalesRevenueSplitupGraphView;

  @NonNull
  public final MaterialToolbar activityTotalSalesRevenueTb;

  @NonNull
  public final TextView activityTotalSalesRevenueTotalRevenueDataTv;

  @NonNull
  public final TextView activityTotalSalesRevenueTotalRevenueTv;

  @NonNull
  public final TextView activityTotalSalesRevenueTrendTv;

  @NonNull
  public final ConstraintLayout activityTotalSalesRevenueView;

  private ActivityTotalSalesRevenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aactivityTotalSalesRevenueSplitUpTv,
      @NonNull ConstraintLayout aactivityTotalSalesRevenueSplitUpView,
      @NonNull ConstraintLayout activityTotalSalesRevenueDataView,
      @NonNull EmptyTicketSalesRevenueBinding activityTotalSalesRevenueEmptyView,
      @NonNull ProgressBar activityTotalSalesRevenuePb,
      @NonNull RecyclerView activityTotalSalesRevenueSplitUpDataRv,
      @NonNull RecyclerView activityTotalSalesRevenueSplitUpDataRvSession,
      @NonNull PieChart activityTotalSalesRevenueSplitupChartView,
      @NonNull LineChart activityTotalSalesRevenueSplitupGraphView,
      @NonNull MaterialToolbar activityTotalSalesRevenueTb,
      @NonNull TextView activityTotalSalesRevenueTotalRevenueDataTv,
      @NonNull TextView activityTotalSalesRevenueTotalRevenueTv,
      @NonNull TextView activityTotalSalesRevenueTrendTv,
      @NonNull ConstraintLayout activityTotalSalesRevenueView) {
    this.rootView = rootView;
    this.aactivityTotalSalesRevenueSplitUpTv = aactivityTotalSalesRevenueSplitUpTv;
    this.aactivityTotalSalesRevenueSplitUpView = aactivityTotalSalesRevenueSplitUpView;
    this.activityTotalSalesRevenueDataView = activityTotalSalesRevenueDataView;
    this.activityTotalSalesRevenueEmptyView = activityTotalSalesRevenueEmptyView;
    this.activityTotalSalesRevenuePb = activityTotalSalesRevenuePb;
    this.activityTotalSalesRevenueSplitUpDataRv = activityTotalSalesRevenueSplitUpDataRv;
    this.activityTotalSalesRevenueSplitUpDataRvSession = activityTotalSalesRevenueSplitUpDataRvSession;
    this.activityTotalSalesRevenueSplitupChartView = activityTotalSalesRevenueSplitupChartView;
    this.activityTotalSalesRevenueSplitupGraphView = activityTotalSalesRevenueSplitupGraphView;
    this.activityTotalSalesRevenueTb = activityTotalSalesRevenueTb;
    this.activityTotalSalesRevenueTotalRevenueDataTv = activityTotalSalesRevenueTotalRevenueDataTv;
    this.activityTotalSalesRevenueTotalRevenueTv = activityTotalSalesRevenueTotalRevenueTv;
    this.activityTotalSalesRevenueTrendTv = activityTotalSalesRevenueTrendTv;
    this.activityTotalSalesRevenueView = activityTotalSalesRevenueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalSalesRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalSalesRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout params, and
    // the view is attached by hand below. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_total_sales_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the child views from the inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTotalSalesRevenueBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: any break skips the return and reaches the error path with id still holding
    // the ID that failed. For example, if only the progress bar is missing, id is
    // R.id.activity_total_sales_revenue_pb when the block exits.
    missingId: {
      id = R.id.aactivity_total_sales_revenue_split_up_tv;
      // findChildViewById searches the views under rootView for the ID and returns null when none
      // matches.
      TextView aactivityTotalSalesRevenueSplitUpTv = ViewBindings.findChildViewById(rootView, id);
      if (aactivityTotalSalesRevenueSplitUpTv == null) {
        break missingId;
      }

      id = R.id.aactivity_total_sales_revenue_split_up_view;
      ConstraintLayout aactivityTotalSalesRevenueSplitUpView = ViewBindings.findChildViewById(rootView, id);
      if (aactivityTotalSalesRevenueSplitUpView == null) {
        break missingId;
      }

      id = R.id.activity_total_sales_revenue_data_view;
      ConstraintLayout activityTotalSalesRevenueDataView = ViewBindings.findChildViewById(rootView, id);
      if (activityTotalSalesRevenueDataView == null) {
        break missingId;
      }

      id = R.id.activity_total_sales_revenue_empty_view;
      // Looked up as a plain View because the included layout is wrapped in its own binding just
      // below.
      View activityTotalSalesRevenueEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (activityTotalSalesRevenueEmptyView == null) {
        break missingId;
      }
      // The constructor stores this wrapper binding, not the raw view.
      EmptyTicketSalesRevenueBinding binding_activityTotalSalesRevenueEmptyView = EmptyTicketSalesRevenueBinding.bind(activityTotalSalesRevenueEmptyView);

      id = R.id.activity_total_sales_revenue_pb;
      ProgressBar activityTotalSalesRevenuePb = ViewBindings.findChildViewById(rootView, id);
      if (activityTotalSalesRevenuePb == null) {
        break missingId;
      }

      id = R.id.activity_total_sales_revenue_split_up_data_rv;
      RecyclerView activityTotalSalesRevenueSplitUpDataRv = ViewBindings.findChildViewById(rootView, id);
      if (activityTotalSalesRevenueSplitUpDataRv == null) {
        break missingId;
      }

      id = R.id.activity_total_sales_revenue_split_up_data_rv_session;
      RecyclerView activityTotalSalesRevenueSplitUpDataRvSession = ViewBindings.findChildViewById(rootView, id);
      if (activityTotalSalesRevenueSplitUpDataRvSession == null) {
        break missingId;
      }

      id = R.id.activity_total_sales_revenue_splitup_chart_view;
      // The lookup's type comes from the variable it is assigned to, so a view of another class
      // under this ID fails with ClassCastException.
      PieChart activityTotalSalesRevenueSplitupChartView = ViewBindings.findChildViewById(rootView, id);
      if (activityTotalSalesRevenueSplitupChartView == null) {
        break missingId;
      }

      id = R.id.activity_total_sales_revenue_splitup_graph_view;
      LineChart activityTotalSalesRevenueSplitupGraphView = ViewBindings.findChildViewById(rootView, id);
      if (activityTotalSalesRevenueSplitupGraphView == null) {
        break missingId;
      }

      id = R.id.activity_total_sales_revenue_tb;
      MaterialToolbar activityTotalSalesRevenueTb = ViewBindings.findChildViewById(rootView, id);
      if (activityTotalSalesRevenueTb == null) {
        break missingId;
      }

      id = R.id.activity_total_sales_revenue_total_revenue_data_tv;
      TextView activityTotalSalesRevenueTotalRevenueDataTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTotalSalesRevenueTotalRevenueDataTv == null) {
        break missingId;
      }

      id = R.id.activity_total_sales_revenue_total_revenue_tv;
      TextView activityTotalSalesRevenueTotalRevenueTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTotalSalesRevenueTotalRevenueTv == null) {
        break missingId;
      }

      id = R.id.activity_total_sales_revenue_trend_tv;
      TextView activityTotalSalesRevenueTrendTv = ViewBindings.findChildViewById(rootView, id);
      if (activityTotalSalesRevenueTrendTv == null) {
        break missingId;
      }

      id = R.id.activity_total_sales_revenue_view;
      ConstraintLayout activityTotalSalesRevenueView = ViewBindings.findChildViewById(rootView, id);
      if (activityTotalSalesRevenueView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after every
      // child was found.
      return new ActivityTotalSalesRevenueBinding((ConstraintLayout) rootView,
          aactivityTotalSalesRevenueSplitUpTv, aactivityTotalSalesRevenueSplitUpView,
          activityTotalSalesRevenueDataView, binding_activityTotalSalesRevenueEmptyView,
          activityTotalSalesRevenuePb, activityTotalSalesRevenueSplitUpDataRv,
          activityTotalSalesRevenueSplitUpDataRvSession, activityTotalSalesRevenueSplitupChartView,
          activityTotalSalesRevenueSplitupGraphView, activityTotalSalesRevenueTb,
          activityTotalSalesRevenueTotalRevenueDataTv, activityTotalSalesRevenueTotalRevenueTv,
          activityTotalSalesRevenueTrendTv, activityTotalSalesRevenueView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
