/*
 * Holds typed references to every view of the event dashboard layout, each found once by resource
 * id so callers can use fields instead of searching the view tree. The two inflate overloads build
 * the layout and pass its root to bind. bind looks up each required child in a fixed order, wraps
 * two included sub-layouts in their own binding classes, and hands everything to the private
 * constructor. The root must be a SwipeRefreshLayout; it is both the object getRoot returns and
 * the public swipeRefreshLayout field. If any child is absent, bind throws with the resource name
 * of the first missing id, so a half-filled binding is never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.DonutChart;

/**
 * All fields are final and assigned once in the private constructor, whose only caller here is
 * bind, so a binding either exists with every reference set or does not exist at all.
 */
public final class FragmentEventDashboardBinding implements ViewBinding {
  /**
   * Same instance as the public swipeRefreshLayout field, because bind passes the cast root view
   * for both constructor arguments.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView activityRegistrationSummaryEndsAtTv;

  @NonNull
  public final TextView activityRegistrationSummaryStartedAtTv;

  @NonNull
  public final TextView activityRegistrationSummaryTotalRegistrationsTv;

  @NonNull
  public final ProgressBar announcementSpinner;

  @NonNull
  public final TextView attendeeChartHeader;

  @NonNull
  public final ConstraintLayout attendeeCountCard;

  /**
   * Typed as the custom DonutChart class. If the layout puts a different class at this id, the
   * assignment in bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final DonutChart attendeeCountChart;

  @NonNull
  public final ProgressBar attendeeCountChartSpinner;

  @NonNull
  public final ConstraintLayout dashboardChartLayout;

  @NonNull
  public final TextView fragmentEventDashboardCheckInCountTv;

  @NonNull
  public final ProgressBar fragmentEventDashboardDataLoadPb;

  @NonNull
  public final RecyclerView fragmentEventDashboardDataRv;

  @NonNull
  public final TextView fragmentEventDashboardEndsAtDataTv;

  @NonNull
  public final TextView fragmentEventDashboardEventDetailsTv;

  /**
   * Holds the binding that EmptyTicketSalesRevenueBinding.bind built from the included view, not
   * the view itself, so its children are reached through that object.
   */
  @NonNull
  public final EmptyTicketSalesRevenueBinding fragmentEventDashboardNoTicketConfigView;

  @NonNull
  public final ConstraintLayout fragmentEventDashboardRecyclerview;

  @NonNull
  public final ProgressBar fragmentEventDashboardRegistrationChartPb;

  @NonNull
  public final TextView fragmentEventDashboardRegistrationCountTv;

  @NonNull
  public final TextView fragmentEventDashboardRegistrationTrendTv;

  @NonNull
  public final TextView fragmentEventDashboardRegistrationTrendViewMoreTv;

  @NonNull
  public final ConstraintLayout fragmentEventDashboardRegistrationView;

  @NonNull
  public final TextView fragmentEventDashboardRevenueDateTv;

  @NonNull
  public final ProgressBar fragmentEventDashboardRevenuePb;

  @NonNull
  public final TextView fragmentEventDashboardRevenueTv;

  @NonNull
  public final ConstraintLayout fragmentEventDashboardRevenueView;

  @NonNull
  public final TextView fragmentEventDashboardRevenueViewMoreTv;

  @NonNull
  public final TextView fragmentEventDashboardStartedAtDataTv;

  @NonNull
  public final TextView fragmentEventDashboardTotalRegistrationCountTv;

  @NonNull
  public final TextView fragmentEventDashboardTotalRegistrationSpendDataTv;

  @NonNull
  public final TextView fragmentEventDashboardTotalRevenueDataTv;

  @NonNull
  public final TextView fragmentEventDashboardTotalRevenueTv;

  /**
   * Declared as a LinearLayout whatever its name suggests; the layout element at this id must be a
   * LinearLayout (or a subclass), or binding fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout fragmentEventDashboardWebsiteTv;

  /**
   * Like the no-ticket-config field, this is a nested binding created from the included network
   * status view during bind.
   */
  @NonNull
  public final NetworkStatusBarBinding networkStatusBar;

  @NonNull
  public final TextView remainingAttendeesCountView;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout ticketSaleCard;

  @NonNull
  public final TextView ticketSaleHeader;

  /**
   * Second DonutChart in the layout. It is looked up separately from attendeeCountChart by its own
   * id, and the same class-mismatch rule applies.
   */
  @NonNull
  public final DonutChart ticketSalesChart;

  @NonNull
  public final ProgressBar ticketSalesChartSpinner;

  @NonNull
  public final TextView totalTicketQuantityView;

  /**
   * Only stores references and performs no checks. Non-null values are guaranteed because bind
   * returns before reaching here whenever a lookup yields null.
   */
  private FragmentEventDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView activityRegistrationSummaryEndsAtTv,
      @NonNull TextView activityRegistrationSummaryStartedAtTv,
      @NonNull TextView activityRegistrationSummaryTotalRegistrationsTv,
      @NonNull ProgressBar announcementSpinner, @NonNull TextView attendeeChartHeader,
      @NonNull ConstraintLayout attendeeCountCard, @NonNull DonutChart attendeeCountChart,
      @NonNull ProgressBar attendeeCountChartSpinner,
      @NonNull ConstraintLayout dashboardChartLayout,
      @NonNull TextView fragmentEventDashboardCheckInCountTv,
      @NonNull ProgressBar fragmentEventDashboardDataLoadPb,
      @NonNull RecyclerView fragmentEventDashboardDataRv,
      @NonNull TextView fragmentEventDashboardEndsAtDataTv,
      @NonNull TextView fragmentEventDashboardEventDetailsTv,
      @NonNull EmptyTicketSalesRevenueBinding fragmentEventDashboardNoTicketConfigView,
      @NonNull ConstraintLayout fragmentEventDashboardRecyclerview,
      @NonNull ProgressBar fragmentEventDashboardRegistrationChartPb,
      @NonNull TextView fragmentEventDashboardRegistrationCountTv,
      @NonNull TextView fragmentEventDashboardRegistrationTrendTv,
      @NonNull TextView fragmentEventDashboardRegistrationTrendViewMoreTv,
      @NonNull ConstraintLayout fragmentEventDashboardRegistrationView,
      @NonNull TextView fragmentEventDashboardRevenueDateTv,
      @NonNull ProgressBar fragmentEventDashboardRevenuePb,
      @NonNull TextView fragmentEventDashboardRevenueTv,
      @NonNull ConstraintLayout fragmentEventDashboardRevenueView,
      @NonNull TextView fragmentEventDashboardRevenueViewMoreTv,
      @NonNull TextView fragmentEventDashboardStartedAtDataTv,
      @NonNull TextView fragmentEventDashboardTotalRegistrationCountTv,
      @NonNull TextView fragmentEventDashboardTotalRegistrationSpendDataTv,
      @NonNull TextView fragmentEventDashboardTotalRevenueDataTv,
      @NonNull TextView fragmentEventDashboardTotalRevenueTv,
      @NonNull LinearLayout fragmentEventDashboardWebsiteTv,
      @NonNull NetworkStatusBarBinding networkStatusBar,
      @NonNull TextView remainingAttendeesCountView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout ticketSaleCard, @NonNull TextView ticketSaleHeader,
      @NonNull DonutChart ticketSalesChart, @NonNull ProgressBar ticketSalesChartSpinner,
      @NonNull TextView totalTicketQuantityView) {
    this.rootView = rootView;
    this.activityRegistrationSummaryEndsAtTv = activityRegistrationSummaryEndsAtTv;
    this.activityRegistrationSummaryStartedAtTv = activityRegistrationSummaryStartedAtTv;
    this.activityRegistrationSummaryTotalRegistrationsTv = activityRegistrationSummaryTotalRegistrationsTv;
    this.announcementSpinner = announcementSpinner;
    this.attendeeChartHeader = attendeeChartHeader;
    this.attendeeCountCard = attendeeCountCard;
    this.attendeeCountChart = attendeeCountChart;
    this.attendeeCountChartSpinner = attendeeCountChartSpinner;
    this.dashboardChartLayout = dashboardChartLayout;
    this.fragmentEventDashboardCheckInCountTv = fragmentEventDashboardCheckInCountTv;
    this.fragmentEventDashboardDataLoadPb = fragmentEventDashboardDataLoadPb;
    this.fragmentEventDashboardDataRv = fragmentEventDashboardDataRv;
    this.fragmentEventDashboardEndsAtDataTv = fragmentEventDashboardEndsAtDataTv;
    this.fragmentEventDashboardEventDetailsTv = fragmentEventDashboardEventDetailsTv;
    this.fragmentEventDashboardNoTicketConfigView = fragmentEventDashboardNoTicketConfigView;
    this.fragmentEventDashboardRecyclerview = fragmentEventDashboardRecyclerview;
    this.fragmentEventDashboardRegistrationChartPb = fragmentEventDashboardRegistrationChartPb;
    this.fragmentEventDashboardRegistrationCountTv = fragmentEventDashboardRegistrationCountTv;
    this.fragmentEventDashboardRegistrationTrendTv = fragmentEventDashboardRegistrationTrendTv;
    this.fragmentEventDashboardRegistrationTrendViewMoreTv = fragmentEventDashboardRegistrationTrendViewMoreTv;
    this.fragmentEventDashboardRegistrationView = fragmentEventDashboardRegistrationView;
    this.fragmentEventDashboardRevenueDateTv = fragmentEventDashboardRevenueDateTv;
    this.fragmentEventDashboardRevenuePb = fragmentEventDashboardRevenuePb;
    this.fragmentEventDashboardRevenueTv = fragmentEventDashboardRevenueTv;
    this.fragmentEventDashboardRevenueView = fragmentEventDashboardRevenueView;
    this.fragmentEventDashboardRevenueViewMoreTv = fragmentEventDashboardRevenueViewMoreTv;
    this.fragmentEventDashboardStartedAtDataTv = fragmentEventDashboardStartedAtDataTv;
    this.fragmentEventDashboardTotalRegistrationCountTv = fragmentEventDashboardTotalRegistrationCountTv;
    this.fragmentEventDashboardTotalRegistrationSpendDataTv = fragmentEventDashboardTotalRegistrationSpendDataTv;
    this.fragmentEventDashboardTotalRevenueDataTv = fragmentEventDashboardTotalRevenueDataTv;
    this.fragmentEventDashboardTotalRevenueTv = fragmentEventDashboardTotalRevenueTv;
    this.fragmentEventDashboardWebsiteTv = fragmentEventDashboardWebsiteTv;
    this.networkStatusBar = networkStatusBar;
    this.remainingAttendeesCountView = remainingAttendeesCountView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ticketSaleCard = ticketSaleCard;
    this.ticketSaleHeader = ticketSaleHeader;
    this.ticketSalesChart = ticketSalesChart;
    this.ticketSalesChartSpinner = ticketSalesChartSpinner;
    this.totalTicketQuantityView = totalTicketQuantityView;
  }

  /**
   * The covariant return type lets callers get the root as a SwipeRefreshLayout without casting,
   * while still satisfying the ViewBinding contract.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to generate layout params from, so
    // layout attributes on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. Inflating
    // with attach set to true would return the parent instead of the layout root, and bind needs
    // the root. Passing the parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_event_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // below throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing-view exception from bind leaves the
    // inflated root already inside the parent.
    return bind(root);
  }

  /**
   * rootView must be the inflated root of fragment_event_dashboard, and it must be a
   * SwipeRefreshLayout. A different root class passes every child lookup but then fails at the
   * cast that fills swipeRefreshLayout.
   */
  @NonNull
  public static FragmentEventDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing aborts binding.
    int id;
    // Labeled block: each break skips the return and falls through to the throw below, with id
    // still holding the lookup that failed. For example, if attendeeCountCard is absent, the six
    // earlier lookups succeed and id equals R.id.attendeeCountCard. All later lookups are skipped,
    // and the message names that resource in package:type/entry form, ending in
    // id/attendeeCountCard.
    missingId: {
      // id is reassigned immediately before every lookup so that, at any break, it names exactly
      // the view that was not found; reordering these two lines would report the wrong resource.
      id = R.id.activity_registration_summary_ends_at_tv;
      // findChildViewById looks for the id among views beneath rootView and returns null when none
      // matches. The generic return is cast to the declared variable type at this assignment.
      TextView activityRegistrationSummaryEndsAtTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryEndsAtTv == null) {
        break missingId;
      }

      // The trailing underscore is part of the resource name and must match the id declared in the
      // layout exactly, or R will not contain this constant.
      id = R.id.activity_registration_summary_started_at_tv_;
      TextView activityRegistrationSummaryStartedAtTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryStartedAtTv == null) {
        break missingId;
      }

      id = R.id.activity_registration_summary_total_registrations_tv_;
      TextView activityRegistrationSummaryTotalRegistrationsTv = ViewBindings.findChildViewById(rootView, id);
      if (activityRegistrationSummaryTotalRegistrationsTv == null) {
        break missingId;
      }

      id = R.id.announcementSpinner;
      ProgressBar announcementSpinner = ViewBindings.findChildViewById(rootView, id);
      if (announcementSpinner == null) {
        break missingId;
      }

      id = R.id.attendeeChartHeader;
      TextView attendeeChartHeader = ViewBindings.findChildViewById(rootView, id);
      if (attendeeChartHeader == null) {
        break missingId;
      }

      id = R.id.attendeeCountCard;
      ConstraintLayout attendeeCountCard = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCountCard == null) {
        break missingId;
      }

      id = R.id.attendeeCountChart;
      DonutChart attendeeCountChart = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCountChart == null) {
        break missingId;
      }

      id = R.id.attendeeCountChartSpinner;
      ProgressBar attendeeCountChartSpinner = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCountChartSpinner == null) {
        break missingId;
      }

      id = R.id.dashboardChartLayout;
      ConstraintLayout dashboardChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardChartLayout == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_check_in_count_tv;
      TextView fragmentEventDashboardCheckInCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardCheckInCountTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_data_load_pb;
      ProgressBar fragmentEventDashboardDataLoadPb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardDataLoadPb == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_data_rv;
      RecyclerView fragmentEventDashboardDataRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardDataRv == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_ends_at_data_tv;
      TextView fragmentEventDashboardEndsAtDataTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardEndsAtDataTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_event_details_tv;
      TextView fragmentEventDashboardEventDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardEventDetailsTv == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View because only its binding class knows its
      // inner structure.
      id = R.id.fragment_event_dashboard_no_ticket_config_view;
      View fragmentEventDashboardNoTicketConfigView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardNoTicketConfigView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view. Any
      // failure it raises propagates out of this method instead of reaching the missingId handler.
      EmptyTicketSalesRevenueBinding binding_fragmentEventDashboardNoTicketConfigView = EmptyTicketSalesRevenueBinding.bind(fragmentEventDashboardNoTicketConfigView);

      id = R.id.fragment_event_dashboard_recyclerview;
      ConstraintLayout fragmentEventDashboardRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_registration_chart_pb;
      ProgressBar fragmentEventDashboardRegistrationChartPb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardRegistrationChartPb == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_registration_count_tv;
      TextView fragmentEventDashboardRegistrationCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardRegistrationCountTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_registration_trend_tv;
      TextView fragmentEventDashboardRegistrationTrendTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardRegistrationTrendTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_registration_trend_view_more_tv;
      TextView fragmentEventDashboardRegistrationTrendViewMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardRegistrationTrendViewMoreTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_registration_view;
      ConstraintLayout fragmentEventDashboardRegistrationView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardRegistrationView == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_revenue_date_tv;
      TextView fragmentEventDashboardRevenueDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardRevenueDateTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_revenue_pb;
      ProgressBar fragmentEventDashboardRevenuePb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardRevenuePb == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_revenue_tv;
      TextView fragmentEventDashboardRevenueTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardRevenueTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_revenue_view;
      ConstraintLayout fragmentEventDashboardRevenueView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardRevenueView == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_revenue_view_more_tv;
      TextView fragmentEventDashboardRevenueViewMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardRevenueViewMoreTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_started_at_data_tv;
      TextView fragmentEventDashboardStartedAtDataTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardStartedAtDataTv == null) {
        break missingId;
      }

      // Another id whose resource name ends with an underscore; it must stay spelled this way to
      // match the layout.
      id = R.id.fragment_event_dashboard_total_registration_count_tv_;
      TextView fragmentEventDashboardTotalRegistrationCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardTotalRegistrationCountTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_total_registration_spend_data_tv;
      TextView fragmentEventDashboardTotalRegistrationSpendDataTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardTotalRegistrationSpendDataTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_total_revenue_data_tv;
      TextView fragmentEventDashboardTotalRevenueDataTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardTotalRevenueDataTv == null) {
        break missingId;
      }

      id = R.id.fragment_event_dashboard_total_revenue_tv;
      TextView fragmentEventDashboardTotalRevenueTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardTotalRevenueTv == null) {
        break missingId;
      }

      // Declared as LinearLayout to match the element in the layout; changing either side alone
      // turns into a ClassCastException at this assignment.
      id = R.id.fragment_event_dashboard_Website_tv;
      LinearLayout fragmentEventDashboardWebsiteTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEventDashboardWebsiteTv == null) {
        break missingId;
      }

      // Same two-step pattern as the no-ticket-config include: find the included root as a View,
      // then null-check it before building its binding.
      id = R.id.networkStatusBar;
      View networkStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusBar == null) {
        break missingId;
      }
      // The resulting nested binding, not the raw view, is what the constructor stores in
      // networkStatusBar.
      NetworkStatusBarBinding binding_networkStatusBar = NetworkStatusBarBinding.bind(networkStatusBar);

      id = R.id.remainingAttendeesCountView;
      TextView remainingAttendeesCountView = ViewBindings.findChildViewById(rootView, id);
      if (remainingAttendeesCountView == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is the refresh layout. A root of
      // any other class throws a ClassCastException at this cast instead of taking the missingId
      // path.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups continue after the root cast in the same order as the fields, so a missing ticket
      // sale view is still reported by its own id.
      id = R.id.ticketSaleCard;
      ConstraintLayout ticketSaleCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketSaleCard == null) {
        break missingId;
      }

      id = R.id.ticketSaleHeader;
      TextView ticketSaleHeader = ViewBindings.findChildViewById(rootView, id);
      if (ticketSaleHeader == null) {
        break missingId;
      }

      id = R.id.ticketSalesChart;
      DonutChart ticketSalesChart = ViewBindings.findChildViewById(rootView, id);
      if (ticketSalesChart == null) {
        break missingId;
      }

      id = R.id.ticketSalesChartSpinner;
      ProgressBar ticketSalesChartSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ticketSalesChartSpinner == null) {
        break missingId;
      }

      id = R.id.totalTicketQuantityView;
      TextView totalTicketQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (totalTicketQuantityView == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order. Many
      // neighbouring parameters share a type (TextView, ProgressBar, ConstraintLayout), so
      // swapping two of them still compiles but wires the wrong views to the fields. The root is
      // passed twice: once as rootView and once as the swipeRefreshLayout local.
      return new FragmentEventDashboardBinding((SwipeRefreshLayout) rootView,
          activityRegistrationSummaryEndsAtTv, activityRegistrationSummaryStartedAtTv,
          activityRegistrationSummaryTotalRegistrationsTv, announcementSpinner, attendeeChartHeader,
          attendeeCountCard, attendeeCountChart, attendeeCountChartSpinner, dashboardChartLayout,
          fragmentEventDashboardCheckInCountTv, fragmentEventDashboardDataLoadPb,
          fragmentEventDashboardDataRv, fragmentEventDashboardEndsAtDataTv,
          fragmentEventDashboardEventDetailsTv, binding_fragmentEventDashboardNoTicketConfigView,
          fragmentEventDashboardRecyclerview, fragmentEventDashboardRegistrationChartPb,
          fragmentEventDashboardRegistrationCountTv, fragmentEventDashboardRegistrationTrendTv,
          fragmentEventDashboardRegistrationTrendViewMoreTv,
          fragmentEventDashboardRegistrationView, fragmentEventDashboardRevenueDateTv,
          fragmentEventDashboardRevenuePb, fragmentEventDashboardRevenueTv,
          fragmentEventDashboardRevenueView, fragmentEventDashboardRevenueViewMoreTv,
          fragmentEventDashboardStartedAtDataTv, fragmentEventDashboardTotalRegistrationCountTv,
          fragmentEventDashboardTotalRegistrationSpendDataTv,
          fragmentEventDashboardTotalRevenueDataTv, fragmentEventDashboardTotalRevenueTv,
          fragmentEventDashboardWebsiteTv, binding_networkStatusBar, remainingAttendeesCountView,
          swipeRefreshLayout, ticketSaleCard, ticketSaleHeader, ticketSalesChart,
          ticketSalesChartSpinner, totalTicketQuantityView);
    }
    // Reached only through a break, so id always holds an R constant from this class and the
    // resource lookup resolves it to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with a NullPointerException rather than a custom type, so callers
    // that want to recover from a mismatched layout must catch that exception class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
