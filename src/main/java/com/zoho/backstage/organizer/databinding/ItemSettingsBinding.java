/*
 * Gives typed access to the name label and switch of the item_settings layout, with a
 * ConstraintLayout as root. The inflate overloads inflate the layout, optionally add the root to a
 * parent, and then run bind. bind looks up each required child by id and builds the holder only if
 * all are found; otherwise it throws an exception naming the first missing id.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSettingsNameTv;

  @NonNull
  public final Switch itemSettingsSwitchView;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private ItemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSettingsNameTv, @NonNull Switch itemSettingsSwitchView) {
    this.rootView = rootView;
    this.itemSettingsNameTv = itemSettingsNameTv;
    this.itemSettingsSwitchView = itemSettingsSwitchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the
    // explicit addView below does the attaching; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to the shared error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.item_settings_name_tv;
      // Lookups go in a fixed order, name label first, so the name label is reported when both
      // views are missing.
      TextView itemSettingsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsNameTv == null) {
        break missingId;
      }

      id = R.id.item_settings_switch_view;
      Switch itemSettingsSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsSwitchView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemSettingsBinding((ConstraintLayout) rootView, itemSettingsNameTv,
          itemSettingsSwitchView);
    }
    // Turns the numeric id into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
