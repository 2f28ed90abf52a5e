/*
 * Wraps one inflated item_list view tree and holds typed references to its two required children,
 * so callers reach them without repeated id lookups. Either inflate overload builds the tree and
 * hands it to bind, or a caller passes an existing view straight to bind. bind checks each child
 * in turn and only then calls the private constructor.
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

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fragmentUserSettingsDiv1;

  @NonNull
  public final TextView itemListDataTv;

  private ItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fragmentUserSettingsDiv1, @NonNull TextView itemListDataTv) {
    this.rootView = rootView;
    this.fragmentUserSettingsDiv1 = fragmentUserSettingsDiv1;
    this.itemListDataTv = itemListDataTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching to it. The attach happens on the next line, so a true flag with a null parent
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_user_settings_div_1;
      // The lookup searches the views below rootView and yields null when none has this id.
      View fragmentUserSettingsDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserSettingsDiv1 == null) {
        break missingId;
      }

      id = R.id.item_list_data_tv;
      TextView itemListDataTv = ViewBindings.findChildViewById(rootView, id);
      if (itemListDataTv == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemListBinding((ConstraintLayout) rootView, fragmentUserSettingsDiv1,
          itemListDataTv);
    }
    // id still holds the lookup that failed first, so with the divider found and the text view
    // absent the message names item_list_data_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
