/*
 * Binds one item_event_type_num row: a ConstraintLayout root holding a text view and an underline
 * view. The inflate overloads inflate item_event_type_num and hand the root to bind. bind resolves
 * both children by id, keeps them, and throws on the first one missing.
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

public final class ItemEventTypeNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterNameTv;

  /**
   * Kept as a plain View, so any view type under filterUnderLine is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View filterUnderLine;

  private ItemEventTypeNumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView filterNameTv,
      @NonNull View filterUnderLine) {
    this.rootView = rootView;
    this.filterNameTv = filterNameTv;
    this.filterUnderLine = filterUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventTypeNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventTypeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent's layout params but detached. addView runs only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_event_type_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventTypeNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // filterNameTv is checked before filterUnderLine, so a layout missing both reports
      // filterNameTv.
      id = R.id.filterNameTv;
      TextView filterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (filterNameTv == null) {
        break missingId;
      }

      id = R.id.filterUnderLine;
      View filterUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (filterUnderLine == null) {
        break missingId;
      }

      return new ItemEventTypeNumBinding((ConstraintLayout) rootView, filterNameTv,
          filterUnderLine);
    }
    // If only the underline is missing, id still holds R.id.filterUnderLine and the message ends
    // with "id/filterUnderLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
