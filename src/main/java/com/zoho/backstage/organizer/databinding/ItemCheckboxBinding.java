/*
 * Binds one item_checkbox row: a ConstraintLayout root holding an image view and a name text view.
 * The inflate overloads inflate the item_checkbox layout and delegate to bind. bind resolves both
 * children by id and stores them. A missing child ends in a NullPointerException naming its
 * resource.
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

public final class ItemCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView. The generic lookup result is cast on assignment, so a view of another type
   * under this id raises ClassCastException in bind.
   */
  @NonNull
  public final ImageView itemCheckboxNameCb;

  @NonNull
  public final TextView itemCheckboxNameTv;

  private ItemCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCheckboxNameCb, @NonNull TextView itemCheckboxNameTv) {
    this.rootView = rootView;
    this.itemCheckboxNameCb = itemCheckboxNameCb;
    this.itemCheckboxNameTv = itemCheckboxNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image view is checked first, so if both children are missing the error names
      // item_checkbox_name_cb.
      id = R.id.item_checkbox_name_cb;
      ImageView itemCheckboxNameCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckboxNameCb == null) {
        break missingId;
      }

      id = R.id.item_checkbox_name_tv;
      TextView itemCheckboxNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckboxNameTv == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ItemCheckboxBinding((ConstraintLayout) rootView, itemCheckboxNameCb,
          itemCheckboxNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
