/*
 * Binds the item_menu layout to typed fields for its image and name views. The one-argument
 * inflate delegates to the three-argument form with no parent. That form inflates and passes the
 * tree to bind, which checks both children before building the holder returned to callers.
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

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once an instance exists.
 */
public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemMenuImageView;

  @NonNull
  public final TextView itemMenuNameTv;

  private ItemMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemMenuImageView,
      @NonNull TextView itemMenuNameTv) {
    this.rootView = rootView;
    this.itemMenuImageView = itemMenuImageView;
    this.itemMenuNameTv = itemMenuNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag is honoured by the addView below, and bind runs
    // on the same tree either way.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.itemMenuImageView;
      ImageView itemMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuImageView == null) {
        break missingId;
      }

      // Reassigning id before each lookup lets the code after the block report the exact view that
      // was missing. With itemMenuImageView present and itemMenuNameTv absent, the message names
      // itemMenuNameTv.
      id = R.id.itemMenuNameTv;
      TextView itemMenuNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuNameTv == null) {
        break missingId;
      }

      return new ItemMenuBinding((ConstraintLayout) rootView, itemMenuImageView, itemMenuNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
