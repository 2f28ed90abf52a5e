/*
 * Binds one item_configured_printer row: a ConstraintLayout root with a name text and a status
 * text. The inflate overloads produce the root from the item_configured_printer layout and pass it
 * to bind. bind resolves both text views by id and stores them. The first one it cannot find makes
 * it throw a NullPointerException naming that id.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class ItemConfiguredPrinterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by item_configured_printer_name_tv, and checked before the status view.
   */
  @NonNull
  public final TextView itemConfiguredPrinterNameTv;

  /**
   * Looked up by item_configured_printer_status_tv. It is reported only when the name view was
   * found.
   */
  @NonNull
  public final TextView itemConfiguredPrinterStatusTv;

  private ItemConfiguredPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemConfiguredPrinterNameTv,
      @NonNull TextView itemConfiguredPrinterStatusTv) {
    this.rootView = rootView;
    this.itemConfiguredPrinterNameTv = itemConfiguredPrinterNameTv;
    this.itemConfiguredPrinterStatusTv = itemConfiguredPrinterStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfiguredPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfiguredPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_configured_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfiguredPrinterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_configured_printer_name_tv;
      TextView itemConfiguredPrinterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConfiguredPrinterNameTv == null) {
        break missingId;
      }

      id = R.id.item_configured_printer_status_tv;
      TextView itemConfiguredPrinterStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConfiguredPrinterStatusTv == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a non-ConstraintLayout root with both children
      // present fails here with ClassCastException.
      return new ItemConfiguredPrinterBinding((ConstraintLayout) rootView,
          itemConfiguredPrinterNameTv, itemConfiguredPrinterStatusTv);
    }
    // If only the status view is missing, id still holds its id and the message ends with
    // "id/item_configured_printer_status_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
