/*
 * Inflates the empty_ticket_sales_revenue layout, or wraps a view from it, and exposes a header, a
 * sub-header and an image. It also exposes the root ConstraintLayout under two names. rootView and
 * emptyTicketClassView are always the same object, since bind passes one cast reference for both.
 * Every instance comes from bind, which throws on the first missing child.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class EmptyTicketSalesRevenueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, the same reference getRoot() returns, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout emptyTicketClassView;

  @NonNull
  public final TextView emptyTicketSalesRevenueHeaderTv;

  @NonNull
  public final ImageView emptyTicketSalesRevenueIv;

  @NonNull
  public final TextView emptyTicketSalesRevenueSubHeaderTv;

  private EmptyTicketSalesRevenueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyTicketClassView,
      @NonNull TextView emptyTicketSalesRevenueHeaderTv,
      @NonNull ImageView emptyTicketSalesRevenueIv,
      @NonNull TextView emptyTicketSalesRevenueSubHeaderTv) {
    this.rootView = rootView;
    this.emptyTicketClassView = emptyTicketClassView;
    this.emptyTicketSalesRevenueHeaderTv = emptyTicketSalesRevenueHeaderTv;
    this.emptyTicketSalesRevenueIv = emptyTicketSalesRevenueIv;
    this.emptyTicketSalesRevenueSubHeaderTv = emptyTicketSalesRevenueSubHeaderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTicketSalesRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so that it returns the layout root for bind. addView then attaches the
   * root, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static EmptyTicketSalesRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_ticket_sales_revenue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTicketSalesRevenueBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any missing ID could be reported.
      ConstraintLayout emptyTicketClassView = (ConstraintLayout) rootView;

      id = R.id.empty_ticket_sales_revenue_header_tv;
      TextView emptyTicketSalesRevenueHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTicketSalesRevenueHeaderTv == null) {
        break missingId;
      }

      id = R.id.empty_ticket_sales_revenue_iv;
      ImageView emptyTicketSalesRevenueIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTicketSalesRevenueIv == null) {
        break missingId;
      }

      id = R.id.empty_ticket_sales_revenue_sub_header_tv;
      TextView emptyTicketSalesRevenueSubHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTicketSalesRevenueSubHeaderTv == null) {
        break missingId;
      }

      // Passing the one cast root twice fills both rootView and emptyTicketClassView.
      return new EmptyTicketSalesRevenueBinding(emptyTicketClassView, emptyTicketClassView,
          emptyTicketSalesRevenueHeaderTv, emptyTicketSalesRevenueIv,
          emptyTicketSalesRevenueSubHeaderTv);
    }
    // id holds the last ID tried. For example, with the image missing it is
    // R.id.empty_ticket_sales_revenue_iv, and the header has already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
