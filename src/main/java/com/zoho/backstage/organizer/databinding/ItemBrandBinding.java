/*
 * Binds one item_brand row: a ConstraintLayout root holding a divider view, a name text view and a
 * selection image. Both inflate overloads end in bind, which finds each child once by id, keeps
 * direct references, and fails on the first one that is absent. After that the object only hands
 * those views out and keeps no other state.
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

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemBrandCl;

  @NonNull
  public final View itemBrandDiv;

  @NonNull
  public final TextView itemBrandNameTv;

  @NonNull
  public final ImageView itemBrandSelectIv;

  private ItemBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBrandCl, @NonNull View itemBrandDiv,
      @NonNull TextView itemBrandNameTv, @NonNull ImageView itemBrandSelectIv) {
    this.rootView = rootView;
    this.itemBrandCl = itemBrandCl;
    this.itemBrandDiv = itemBrandDiv;
    this.itemBrandNameTv = itemBrandNameTv;
    this.itemBrandSelectIv = itemBrandSelectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit that parent, while false keeps
    // the view detached so that only the flag below decides whether it is attached.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // before any child lookup.
      ConstraintLayout itemBrandCl = (ConstraintLayout) rootView;

      id = R.id.item_brand_div;
      View itemBrandDiv = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandDiv == null) {
        break missingId;
      }

      id = R.id.item_brand_name_tv;
      TextView itemBrandNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandNameTv == null) {
        break missingId;
      }

      id = R.id.item_brand_select_iv;
      ImageView itemBrandSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (itemBrandSelectIv == null) {
        break missingId;
      }

      return new ItemBrandBinding((ConstraintLayout) rootView, itemBrandCl, itemBrandDiv,
          itemBrandNameTv, itemBrandSelectIv);
    }
    // getResourceName turns the numeric id into a name ending in "id/…". For example, if only the
    // name text view is missing, the message ends with "id/item_brand_name_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
