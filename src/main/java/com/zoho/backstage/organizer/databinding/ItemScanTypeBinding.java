/*
 * Holds typed references to the icon, name text and enclosing layout of an item_scan_type row.
 * inflate builds the tree and hands it to bind. bind looks up the icon and name by id but takes
 * itemScanTypeLayout directly from the root, so only two ids can cause the missing-view error.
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

public final class ItemScanTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemScanTypeIv;

  /**
   * Refers to the same object that getRoot returns, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout itemScanTypeLayout;

  @NonNull
  public final TextView itemScanTypeNameTv;

  private ItemScanTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemScanTypeIv,
      @NonNull ConstraintLayout itemScanTypeLayout, @NonNull TextView itemScanTypeNameTv) {
    this.rootView = rootView;
    this.itemScanTypeIv = itemScanTypeIv;
    this.itemScanTypeLayout = itemScanTypeLayout;
    this.itemScanTypeNameTv = itemScanTypeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_scan_type_iv;
      ImageView itemScanTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemScanTypeIv == null) {
        break missingId;
      }

      // The layout view is the root itself.
      ConstraintLayout itemScanTypeLayout = (ConstraintLayout) rootView;

      // The root cast just above sets no id and throws ClassCastException, rather than breaking
      // out, for a root that is not a ConstraintLayout. This lookup is the second and last that
      // can break.
      id = R.id.item_scan_type_name_tv;
      TextView itemScanTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemScanTypeNameTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as itemScanTypeLayout.
      return new ItemScanTypeBinding((ConstraintLayout) rootView, itemScanTypeIv,
          itemScanTypeLayout, itemScanTypeNameTv);
    }
    // id here is either item_scan_type_iv or item_scan_type_name_tv, the only two ids this method
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
