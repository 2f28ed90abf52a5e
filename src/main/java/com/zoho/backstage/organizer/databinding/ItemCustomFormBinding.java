/*
 * Binds one item_custom_form row: a ConstraintLayout root with a data text and a title text. The
 * inflate overloads inflate item_custom_form and delegate to bind. bind finds both text views by
 * id and keeps them. A missing one raises a NullPointerException naming its resource.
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

public final class ItemCustomFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by item_custom_form_data_tv, the first id bind checks.
   */
  @NonNull
  public final TextView itemCustomFormDataTv;

  /**
   * Looked up by item_custom_form_title_tv, and checked only once the data view has been found.
   */
  @NonNull
  public final TextView itemCustomFormTitleTv;

  private ItemCustomFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCustomFormDataTv, @NonNull TextView itemCustomFormTitleTv) {
    this.rootView = rootView;
    this.itemCustomFormDataTv = itemCustomFormDataTv;
    this.itemCustomFormTitleTv = itemCustomFormTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built with parent's layout params but left detached. Attaching is done below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_custom_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checking data before title means a layout missing both reports item_custom_form_data_tv.
      id = R.id.item_custom_form_data_tv;
      TextView itemCustomFormDataTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomFormDataTv == null) {
        break missingId;
      }

      id = R.id.item_custom_form_title_tv;
      TextView itemCustomFormTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomFormTitleTv == null) {
        break missingId;
      }

      return new ItemCustomFormBinding((ConstraintLayout) rootView, itemCustomFormDataTv,
          itemCustomFormTitleTv);
    }
    // The message holds the resource name of the id left in id, such as one ending in
    // "id/item_custom_form_title_tv" when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
