/*
 * Binds one item_dashboard row: a ConstraintLayout root with a count text, an image and a name
 * text. The inflate overloads inflate item_dashboard, optionally attach it, and call bind. bind
 * looks up the three children in order and stores them. The first absent child ends binding with a
 * NullPointerException naming its id.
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

public final class ItemDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by item_dashboard_count_tv, the first of three required children.
   */
  @NonNull
  public final TextView itemDashboardCountTv;

  @NonNull
  public final ImageView itemDashboardIv;

  @NonNull
  public final TextView itemDashboardNameTv;

  private ItemDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDashboardCountTv, @NonNull ImageView itemDashboardIv,
      @NonNull TextView itemDashboardNameTv) {
    this.rootView = rootView;
    this.itemDashboardCountTv = itemDashboardCountTv;
    this.itemDashboardIv = itemDashboardIv;
    this.itemDashboardNameTv = itemDashboardNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is count, image, name, and each lookup overwrites id before it runs. If the image
      // and name are both missing, the error names item_dashboard_iv.
      id = R.id.item_dashboard_count_tv;
      TextView itemDashboardCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardCountTv == null) {
        break missingId;
      }

      id = R.id.item_dashboard_iv;
      ImageView itemDashboardIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardIv == null) {
        break missingId;
      }

      id = R.id.item_dashboard_name_tv;
      TextView itemDashboardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDashboardNameTv == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemDashboardBinding((ConstraintLayout) rootView, itemDashboardCountTv,
          itemDashboardIv, itemDashboardNameTv);
    }
    // getResourceName converts id to a name ending in "id/…", for example
    // "id/item_dashboard_name_tv" when only the name view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
