/*
 * Binds the printer settings layout to typed fields. inflate builds the tree from its layout
 * resource, and bind resolves ten child views by id and fills an eleventh field with the root
 * itself. All of these go to the private constructor, and none of the fields change afterwards.
 * Because activityPrinterSettingView is the cast root, that field and getRoot return the same
 * object. A missing child makes bind throw a NullPointerException naming the first absent id in
 * lookup order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class ActivityPrinterSettingsBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind; the public activityPrinterSettingView field points at this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityPrinterSettingPrintingModeDataTv;

  @NonNull
  public final TextView activityPrinterSettingPrintingModeTv;

  @NonNull
  public final TextView activityPrinterSettingPrintingOptionDataTv;

  @NonNull
  public final TextView activityPrinterSettingPrintingOptionTv;

  @NonNull
  public final RecyclerView activityPrinterSettingPrintingPrinterRv;

  @NonNull
  public final TextView activityPrinterSettingPrintingPrintersTv;

  @NonNull
  public final ImageView activityPrinterSettingStatusIv;

  /**
   * Resolved from its own id, activity_printer_setting_status_iv_1, so it is separate from the
   * other two status image views.
   */
  @NonNull
  public final ImageView activityPrinterSettingStatusIv1;

  /**
   * Resolved from activity_printer_setting_status_iv_3; bind looks it up after status_iv and
   * status_iv_1.
   */
  @NonNull
  public final ImageView activityPrinterSettingStatusIv3;

  /**
   * Not a separate child: bind stores the cast root here, so anything done through this field acts
   * on the whole layout.
   */
  @NonNull
  public final ConstraintLayout activityPrinterSettingView;

  @NonNull
  public final ImageView activityPrinterSettingsRefreshIv;

  private ActivityPrinterSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityPrinterSettingPrintingModeDataTv,
      @NonNull TextView activityPrinterSettingPrintingModeTv,
      @NonNull TextView activityPrinterSettingPrintingOptionDataTv,
      @NonNull TextView activityPrinterSettingPrintingOptionTv,
      @NonNull RecyclerView activityPrinterSettingPrintingPrinterRv,
      @NonNull TextView activityPrinterSettingPrintingPrintersTv,
      @NonNull ImageView activityPrinterSettingStatusIv,
      @NonNull ImageView activityPrinterSettingStatusIv1,
      @NonNull ImageView activityPrinterSettingStatusIv3,
      @NonNull ConstraintLayout activityPrinterSettingView,
      @NonNull ImageView activityPrinterSettingsRefreshIv) {
    this.rootView = rootView;
    this.activityPrinterSettingPrintingModeDataTv = activityPrinterSettingPrintingModeDataTv;
    this.activityPrinterSettingPrintingModeTv = activityPrinterSettingPrintingModeTv;
    this.activityPrinterSettingPrintingOptionDataTv = activityPrinterSettingPrintingOptionDataTv;
    this.activityPrinterSettingPrintingOptionTv = activityPrinterSettingPrintingOptionTv;
    this.activityPrinterSettingPrintingPrinterRv = activityPrinterSettingPrintingPrinterRv;
    this.activityPrinterSettingPrintingPrintersTv = activityPrinterSettingPrintingPrintersTv;
    this.activityPrinterSettingStatusIv = activityPrinterSettingStatusIv;
    this.activityPrinterSettingStatusIv1 = activityPrinterSettingStatusIv1;
    this.activityPrinterSettingStatusIv3 = activityPrinterSettingStatusIv3;
    this.activityPrinterSettingView = activityPrinterSettingView;
    this.activityPrinterSettingsRefreshIv = activityPrinterSettingsRefreshIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; the addView below does
    // the attaching and throws NullPointerException when attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_printer_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // Control leaves this block either through the return or through a break, so the throw after
    // it is reached only on a failed lookup.
    missingId: {
      id = R.id.activity_printer_setting_printing_mode_data_tv;
      TextView activityPrinterSettingPrintingModeDataTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPrinterSettingPrintingModeDataTv == null) {
        break missingId;
      }

      id = R.id.activity_printer_setting_printing_mode_tv;
      TextView activityPrinterSettingPrintingModeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPrinterSettingPrintingModeTv == null) {
        break missingId;
      }

      id = R.id.activity_printer_setting_printing_option_data_tv;
      TextView activityPrinterSettingPrintingOptionDataTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPrinterSettingPrintingOptionDataTv == null) {
        break missingId;
      }

      id = R.id.activity_printer_setting_printing_option_tv;
      TextView activityPrinterSettingPrintingOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPrinterSettingPrintingOptionTv == null) {
        break missingId;
      }

      id = R.id.activity_printer_setting_printing_printer_rv;
      RecyclerView activityPrinterSettingPrintingPrinterRv = ViewBindings.findChildViewById(rootView, id);
      if (activityPrinterSettingPrintingPrinterRv == null) {
        break missingId;
      }

      id = R.id.activity_printer_setting_printing_printers_tv;
      TextView activityPrinterSettingPrintingPrintersTv = ViewBindings.findChildViewById(rootView, id);
      if (activityPrinterSettingPrintingPrintersTv == null) {
        break missingId;
      }

      id = R.id.activity_printer_setting_status_iv;
      ImageView activityPrinterSettingStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (activityPrinterSettingStatusIv == null) {
        break missingId;
      }

      id = R.id.activity_printer_setting_status_iv_1;
      ImageView activityPrinterSettingStatusIv1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPrinterSettingStatusIv1 == null) {
        break missingId;
      }

      id = R.id.activity_printer_setting_status_iv_3;
      ImageView activityPrinterSettingStatusIv3 = ViewBindings.findChildViewById(rootView, id);
      if (activityPrinterSettingStatusIv3 == null) {
        break missingId;
      }

      // This step needs no id because it reuses the root, so the failure message can never name
      // this field. The cast runs before the refresh icon lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException here even when the refresh icon is present.
      ConstraintLayout activityPrinterSettingView = (ConstraintLayout) rootView;

      id = R.id.activity_printer_settings_refresh_iv;
      ImageView activityPrinterSettingsRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (activityPrinterSettingsRefreshIv == null) {
        break missingId;
      }

      // The same root object is passed twice: once as the private rootView and once as
      // activityPrinterSettingView.
      return new ActivityPrinterSettingsBinding((ConstraintLayout) rootView,
          activityPrinterSettingPrintingModeDataTv, activityPrinterSettingPrintingModeTv,
          activityPrinterSettingPrintingOptionDataTv, activityPrinterSettingPrintingOptionTv,
          activityPrinterSettingPrintingPrinterRv, activityPrinterSettingPrintingPrintersTv,
          activityPrinterSettingStatusIv, activityPrinterSettingStatusIv1,
          activityPrinterSettingStatusIv3, activityPrinterSettingView,
          activityPrinterSettingsRefreshIv);
    }
    // If only the status_iv_1 view is missing, the six text and list lookups and status_iv
    // succeed, the next check breaks with id set to that view's id, and the message ends with a
    // name of the form package:id/activity_printer_setting_status_iv_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
