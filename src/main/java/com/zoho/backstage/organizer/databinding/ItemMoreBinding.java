/*
 * Provides typed access to the icon and name views of the item_more layout. A caller either
 * inflates a fresh tree, optionally adding it to a parent, or binds an existing view. Both routes
 * end in bind, which throws as soon as it cannot find a required child and names that child in the
 * message.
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

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemMoreIconIv;

  @NonNull
  public final TextView itemMoreItemNameTv;

  private ItemMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemMoreIconIv,
      @NonNull TextView itemMoreItemNameTv) {
    this.rootView = rootView;
    this.itemMoreIconIv = itemMoreIconIv;
    this.itemMoreItemNameTv = itemMoreItemNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout parameters for the inflated root, and the
    // returned tree is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_more_icon_iv;
      // The ImageView type comes from this assignment, so a view with this id of another class
      // fails here with ClassCastException instead of yielding null.
      ImageView itemMoreIconIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreIconIv == null) {
        break missingId;
      }

      id = R.id.item_more_item_name_tv;
      TextView itemMoreItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreItemNameTv == null) {
        break missingId;
      }

      return new ItemMoreBinding((ConstraintLayout) rootView, itemMoreIconIv, itemMoreItemNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full package:type/name form of the missing id, as returned by
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
