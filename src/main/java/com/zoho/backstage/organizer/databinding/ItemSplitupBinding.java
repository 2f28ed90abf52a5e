/*
 * Gives typed access to the three text views of the item_splitup layout, with a ConstraintLayout
 * as root. Both inflate overloads inflate the layout, attach the root to the parent only on
 * request, and then call bind. bind finds each required child by id in a fixed order and builds
 * the holder only when all three exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id it could not find.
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

public final class ItemSplitupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSplitupColorTv;

  @NonNull
  public final TextView itemSplitupDataTv;

  @NonNull
  public final TextView itemSplitupTv;

  /**
   * Private, so every instance has passed bind's checks and all three view fields are non-null.
   */
  private ItemSplitupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSplitupColorTv, @NonNull TextView itemSplitupDataTv,
      @NonNull TextView itemSplitupTv) {
    this.rootView = rootView;
    this.itemSplitupColorTv = itemSplitupColorTv;
    this.itemSplitupDataTv = itemSplitupDataTv;
    this.itemSplitupTv = itemSplitupTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplitupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplitupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the parent only supplies layout params
    // during inflation; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_splitup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplitupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id,
    // which the error path then reports.
    missingId: {
      id = R.id.item_splitup_color_tv;
      // Checked first, so when several views are missing the colour label is the one named.
      TextView itemSplitupColorTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitupColorTv == null) {
        break missingId;
      }

      id = R.id.item_splitup_data_tv;
      TextView itemSplitupDataTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitupDataTv == null) {
        break missingId;
      }

      id = R.id.item_splitup_tv;
      TextView itemSplitupTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSplitupTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view message.
      return new ItemSplitupBinding((ConstraintLayout) rootView, itemSplitupColorTv,
          itemSplitupDataTv, itemSplitupTv);
    }
    // Converts the id to its resource name so the exception message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
