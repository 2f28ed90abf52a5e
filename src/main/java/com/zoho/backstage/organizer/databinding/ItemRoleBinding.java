/*
 * Maps the item_role layout to two ImageViews and a TextView, held in final public fields. Callers
 * get an instance from inflate, which inflates and optionally attaches before delegating, or from
 * bind on an existing tree. bind requires all three ids and a ConstraintLayout root and throws
 * otherwise, so a returned instance always has every field set.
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

public final class ItemRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * itemRoleCountIv and itemRoleImageView share the ImageView type, so only their ids tell them
   * apart during lookup.
   */
  @NonNull
  public final ImageView itemRoleCountIv;

  @NonNull
  public final ImageView itemRoleImageView;

  @NonNull
  public final TextView itemRoleNameTv;

  private ItemRoleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemRoleCountIv,
      @NonNull ImageView itemRoleImageView, @NonNull TextView itemRoleNameTv) {
    this.rootView = rootView;
    this.itemRoleCountIv = itemRoleCountIv;
    this.itemRoleImageView = itemRoleImageView;
    this.itemRoleNameTv = itemRoleNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated before parent is used, so with attachToParent true and a null parent
    // the tree is built and then addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.itemRoleCountIv;
      ImageView itemRoleCountIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoleCountIv == null) {
        break missingId;
      }

      id = R.id.itemRoleImageView;
      ImageView itemRoleImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemRoleImageView == null) {
        break missingId;
      }

      id = R.id.itemRoleNameTv;
      TextView itemRoleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoleNameTv == null) {
        break missingId;
      }

      // Reached only after all three lookups, so the cast of rootView is the last check; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new ItemRoleBinding((ConstraintLayout) rootView, itemRoleCountIv, itemRoleImageView,
          itemRoleNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
