/*
 * Binds one item_check_in_mode row: a ConstraintLayout root with a description text, an icon, a
 * name text and a selection image. The inflate overloads inflate the item_check_in_mode layout,
 * attach it if asked, and hand the root to bind. bind checks the four children in order and
 * returns a binding holding all of them. If any child is missing, it throws a NullPointerException
 * that names the first missing id.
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

public final class ItemCheckInModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCheckInModeDescTv;

  @NonNull
  public final ImageView itemCheckInModeIv;

  /**
   * Not a separate child: bind fills this field with the root cast to ConstraintLayout, so it is
   * the same instance as getRoot().
   */
  @NonNull
  public final ConstraintLayout itemCheckInModeLayout;

  @NonNull
  public final TextView itemCheckInModeNameTv;

  @NonNull
  public final ImageView itemCheckInModeSelectIv;

  private ItemCheckInModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCheckInModeDescTv, @NonNull ImageView itemCheckInModeIv,
      @NonNull ConstraintLayout itemCheckInModeLayout, @NonNull TextView itemCheckInModeNameTv,
      @NonNull ImageView itemCheckInModeSelectIv) {
    this.rootView = rootView;
    this.itemCheckInModeDescTv = itemCheckInModeDescTv;
    this.itemCheckInModeIv = itemCheckInModeIv;
    this.itemCheckInModeLayout = itemCheckInModeLayout;
    this.itemCheckInModeNameTv = itemCheckInModeNameTv;
    this.itemCheckInModeSelectIv = itemCheckInModeSelectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets the view take parent's
    // layout params while the caller still decides whether it is attached.
    View root = inflater.inflate(R.layout.item_check_in_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order desc, icon, name, select. A layout missing both the icon and
      // the name reports itemCheckInModeIv.
      id = R.id.itemCheckInModeDescTv;
      TextView itemCheckInModeDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckInModeDescTv == null) {
        break missingId;
      }

      id = R.id.itemCheckInModeIv;
      ImageView itemCheckInModeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckInModeIv == null) {
        break missingId;
      }

      // This step sits between the lookups and sets no id. A root of the wrong type therefore
      // fails here with ClassCastException, not with the missing-view message.
      ConstraintLayout itemCheckInModeLayout = (ConstraintLayout) rootView;

      id = R.id.itemCheckInModeNameTv;
      TextView itemCheckInModeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckInModeNameTv == null) {
        break missingId;
      }

      id = R.id.itemCheckInModeSelectIv;
      ImageView itemCheckInModeSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckInModeSelectIv == null) {
        break missingId;
      }

      return new ItemCheckInModeBinding((ConstraintLayout) rootView, itemCheckInModeDescTv,
          itemCheckInModeIv, itemCheckInModeLayout, itemCheckInModeNameTv, itemCheckInModeSelectIv);
    }
    // id holds whichever lookup broke out of the block, so the message names exactly one view, the
    // earliest missing one in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
