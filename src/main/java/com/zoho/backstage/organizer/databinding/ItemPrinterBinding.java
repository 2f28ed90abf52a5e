/*
 * Exposes the container, name text and selection image of an item_printer row as typed fields.
 * Inflation and binding are separate steps: inflate produces the view tree and optionally adds it
 * to a parent. bind can also be used on its own with an existing view. It checks the three ids in
 * order and returns the holder, or throws naming the first one missing.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class ItemPrinterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemPrinterLt;

  @NonNull
  public final TextView itemPrinterNameTv;

  @NonNull
  public final ImageView itemPrinterSelectedIv;

  private ItemPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemPrinterLt, @NonNull TextView itemPrinterNameTv,
      @NonNull ImageView itemPrinterSelectedIv) {
    this.rootView = rootView;
    this.itemPrinterLt = itemPrinterLt;
    this.itemPrinterNameTv = itemPrinterNameTv;
    this.itemPrinterSelectedIv = itemPrinterSelectedIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because the addView below
    // performs the attach. Here parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // itemPrinterLt must be a LinearLayout; a match of another type ends in ClassCastException
      // instead of the missing-view error.
      id = R.id.item_printer_lt;
      LinearLayout itemPrinterLt = ViewBindings.findChildViewById(rootView, id);
      if (itemPrinterLt == null) {
        break missingId;
      }

      id = R.id.item_printer_name_tv;
      TextView itemPrinterNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPrinterNameTv == null) {
        break missingId;
      }

      id = R.id.item_printer_selected_iv;
      ImageView itemPrinterSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPrinterSelectedIv == null) {
        break missingId;
      }

      return new ItemPrinterBinding((ConstraintLayout) rootView, itemPrinterLt, itemPrinterNameTv,
          itemPrinterSelectedIv);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, it is
    // item_printer_selected_iv when the first two views are found and the third is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
