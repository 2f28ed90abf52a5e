/*
 * Binds one item_change row: a ConstraintLayout root with a name text view and a radio button.
 * Callers either inflate the item_change layout or pass an existing root to bind. bind looks up
 * the two children in a fixed order and keeps references to them. It throws on the first child it
 * cannot find, so a successfully built binding always holds every view.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class ItemChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemChangeCl;

  @NonNull
  public final TextView itemChangeNameTv;

  @NonNull
  public final RadioButton itemChangeRB;

  private ItemChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemChangeCl, @NonNull TextView itemChangeNameTv,
      @NonNull RadioButton itemChangeRB) {
    this.rootView = rootView;
    this.itemChangeCl = itemChangeCl;
    this.itemChangeNameTv = itemChangeNameTv;
    this.itemChangeRB = itemChangeRB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent only for its layout params. Attaching happens
    // separately, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout itemChangeCl = (ConstraintLayout) rootView;

      // The name view is checked before the radio button, so if both are absent only
      // itemChangeNameTv appears in the error.
      id = R.id.itemChangeNameTv;
      TextView itemChangeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeNameTv == null) {
        break missingId;
      }

      id = R.id.itemChangeRB;
      RadioButton itemChangeRB = ViewBindings.findChildViewById(rootView, id);
      if (itemChangeRB == null) {
        break missingId;
      }

      return new ItemChangeBinding((ConstraintLayout) rootView, itemChangeCl, itemChangeNameTv,
          itemChangeRB);
    }
    // If only the radio button is missing, id still holds R.id.itemChangeRB and the message ends
    // with "id/itemChangeRB".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
