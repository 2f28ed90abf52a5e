/*
 * Binds the six required children of the fragment_check_in_history_bottom_sheet layout, rooted at
 * a ConstraintLayout, to public final fields. inflate produces the root view and passes it to
 * bind. bind checks the IDs one by one in a fixed order and stops at the first one not found,
 * turning its resource name into a NullPointerException message. Only when all six lookups succeed
 * is the private constructor called, so no field of a returned binding is null.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class FragmentCheckInHistoryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentCheckInHistoryBsCheckInTv;

  @NonNull
  public final TextView fragmentCheckInHistoryBsDateTv;

  /**
   * Typed only as View, so callers get no subclass API for it without a cast.
   */
  @NonNull
  public final View fragmentCheckInHistoryBsDiv;

  @NonNull
  public final TextView fragmentCheckInHistoryBsHeaderTv;

  @NonNull
  public final RecyclerView fragmentCheckInHistoryListRv;

  @NonNull
  public final TextView itemAttendeeCheckOutTimeTv;

  /**
   * Private; the argument order here must match the new call in bind, since four parameters share
   * the TextView type and a swap would still compile while binding the wrong views.
   */
  private FragmentCheckInHistoryBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentCheckInHistoryBsCheckInTv,
      @NonNull TextView fragmentCheckInHistoryBsDateTv, @NonNull View fragmentCheckInHistoryBsDiv,
      @NonNull TextView fragmentCheckInHistoryBsHeaderTv,
      @NonNull RecyclerView fragmentCheckInHistoryListRv,
      @NonNull TextView itemAttendeeCheckOutTimeTv) {
    this.rootView = rootView;
    this.fragmentCheckInHistoryBsCheckInTv = fragmentCheckInHistoryBsCheckInTv;
    this.fragmentCheckInHistoryBsDateTv = fragmentCheckInHistoryBsDateTv;
    this.fragmentCheckInHistoryBsDiv = fragmentCheckInHistoryBsDiv;
    this.fragmentCheckInHistoryBsHeaderTv = fragmentCheckInHistoryBsHeaderTv;
    this.fragmentCheckInHistoryListRv = fragmentCheckInHistoryListRv;
    this.itemAttendeeCheckOutTimeTv = itemAttendeeCheckOutTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInHistoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInHistoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout root itself; addView below attaches
    // it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_check_in_history_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInHistoryBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.fragmentCheckInHistoryBsCheckInTv;
      TextView fragmentCheckInHistoryBsCheckInTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckInHistoryBsCheckInTv == null) {
        break missingId;
      }

      id = R.id.fragmentCheckInHistoryBsDateTv;
      TextView fragmentCheckInHistoryBsDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckInHistoryBsDateTv == null) {
        break missingId;
      }

      id = R.id.fragmentCheckInHistoryBsDiv;
      // Any View type is accepted for this ID, so this lookup fails only when no descendant has
      // the ID.
      View fragmentCheckInHistoryBsDiv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckInHistoryBsDiv == null) {
        break missingId;
      }

      id = R.id.fragmentCheckInHistoryBsHeaderTv;
      TextView fragmentCheckInHistoryBsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckInHistoryBsHeaderTv == null) {
        break missingId;
      }

      id = R.id.fragmentCheckInHistoryListRv;
      RecyclerView fragmentCheckInHistoryListRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckInHistoryListRv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeCheckOutTimeTv;
      TextView itemAttendeeCheckOutTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeCheckOutTimeTv == null) {
        break missingId;
      }

      // Reached only after all six lookups passed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentCheckInHistoryBottomSheetBinding((ConstraintLayout) rootView,
          fragmentCheckInHistoryBsCheckInTv, fragmentCheckInHistoryBsDateTv,
          fragmentCheckInHistoryBsDiv, fragmentCheckInHistoryBsHeaderTv,
          fragmentCheckInHistoryListRv, itemAttendeeCheckOutTimeTv);
    }
    // Example: if the check-in text view is found but the date view is not, id stays
    // R.id.fragmentCheckInHistoryBsDateTv, the four later IDs are never searched, and only that
    // one name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
