/*
 * Binds one item_checkin_type row: a ConstraintLayout root with an arrow image, a description text
 * and a name text. The inflate overloads inflate the item_checkin_type layout, optionally attach
 * it, and pass the root to bind. bind finds the three children in a fixed order and also stores
 * the root a second time as the layout field. The first child it cannot find stops binding with a
 * NullPointerException naming that id.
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

public final class ItemCheckinTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCheckInTypeArrowIv;

  @NonNull
  public final TextView itemCheckInTypeDescTv;

  /**
   * Holds the root itself, the same instance as rootView and getRoot(), not a nested layout.
   */
  @NonNull
  public final ConstraintLayout itemCheckInTypeLayout;

  @NonNull
  public final TextView itemCheckInTypeNameTv;

  private ItemCheckinTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCheckInTypeArrowIv, @NonNull TextView itemCheckInTypeDescTv,
      @NonNull ConstraintLayout itemCheckInTypeLayout, @NonNull TextView itemCheckInTypeNameTv) {
    this.rootView = rootView;
    this.itemCheckInTypeArrowIv = itemCheckInTypeArrowIv;
    this.itemCheckInTypeDescTv = itemCheckInTypeDescTv;
    this.itemCheckInTypeLayout = itemCheckInTypeLayout;
    this.itemCheckInTypeNameTv = itemCheckInTypeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckinTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckinTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row parent-specific layout params.
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_checkin_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckinTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run arrow, description, then name. If the description and name are both missing,
      // the error names itemCheckInTypeDescTv.
      id = R.id.itemCheckInTypeArrowIv;
      ImageView itemCheckInTypeArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckInTypeArrowIv == null) {
        break missingId;
      }

      id = R.id.itemCheckInTypeDescTv;
      TextView itemCheckInTypeDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckInTypeDescTv == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, so a wrong root type surfaces as
      // ClassCastException here instead of the missing-view message.
      ConstraintLayout itemCheckInTypeLayout = (ConstraintLayout) rootView;

      id = R.id.itemCheckInTypeNameTv;
      TextView itemCheckInTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckInTypeNameTv == null) {
        break missingId;
      }

      return new ItemCheckinTypeBinding((ConstraintLayout) rootView, itemCheckInTypeArrowIv,
          itemCheckInTypeDescTv, itemCheckInTypeLayout, itemCheckInTypeNameTv);
    }
    // getResourceName maps the stored id to a name ending in "id/…". For example, a missing arrow
    // gives a message ending in "id/itemCheckInTypeArrowIv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
