/*
 * Binds the item_scan_mode layout's type icon and type name views to typed fields. inflate and
 * bind share one path: inflate creates the tree and passes it on. bind looks up both ids beneath
 * the root and returns the holder, or throws a NullPointerException that names the first absent
 * id.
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

public final class ItemScanModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemScanModeTypeIv;

  @NonNull
  public final TextView itemScanModeTypeNameTv;

  private ItemScanModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemScanModeTypeIv, @NonNull TextView itemScanModeTypeNameTv) {
    this.rootView = rootView;
    this.itemScanModeTypeIv = itemScanModeTypeIv;
    this.itemScanModeTypeNameTv = itemScanModeTypeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so no container supplies
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanModeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If itemScanModeTypeIv is missing, the block exits here and itemScanModeTypeNameTv is never
      // searched for, even when it is present.
      id = R.id.itemScanModeTypeIv;
      ImageView itemScanModeTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemScanModeTypeIv == null) {
        break missingId;
      }

      id = R.id.itemScanModeTypeNameTv;
      TextView itemScanModeTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemScanModeTypeNameTv == null) {
        break missingId;
      }

      return new ItemScanModeBinding((ConstraintLayout) rootView, itemScanModeTypeIv,
          itemScanModeTypeNameTv);
    }
    // The message is built from the id left by the failed step. With the icon found and the name
    // view absent, it names itemScanModeTypeNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
