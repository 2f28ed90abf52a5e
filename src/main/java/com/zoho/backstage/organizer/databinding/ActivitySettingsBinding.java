/*
 * Binds the settings screen layout. inflate creates the view tree and passes its root to bind,
 * which resolves each required child by id, wraps the included progress layout in
 * AppProgressbarBinding and stores everything in final fields. A missing id stops bind with a
 * NullPointerException naming that id, so any returned instance has every field non-null. getRoot
 * gives the top-level ConstraintLayout for the host to display.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zoho.backstage.organizer.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Top-level view of the layout: the object passed to bind, cast to ConstraintLayout. bind does
   * not search for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activitySettingsBackIv;

  @NonNull
  public final TextView activitySettingsDeleteTv;

  @NonNull
  public final RecyclerView activitySettingsPart1Rv;

  @NonNull
  public final RecyclerView activitySettingsPart2Rv;

  @NonNull
  public final TextView activitySettingsSignoutTv;

  @NonNull
  public final MaterialToolbar activitySettingsTb;

  @NonNull
  public final ImageView appVersionImage;

  @NonNull
  public final LinearLayout appVersionLayout;

  @NonNull
  public final TextView appVersionText;

  /**
   * Holds the binding for the included progress layout rather than the view itself, and
   * AppProgressbarBinding.bind resolves that layout's own children.
   */
  @NonNull
  public final AppProgressbarBinding progressBar;

  /**
   * Held as a plain View, so any view type under this id passes the lookup.
   */
  @NonNull
  public final View signOutDiv;

  /**
   * Only bind calls this, after checking that each view is present.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activitySettingsBackIv, @NonNull TextView activitySettingsDeleteTv,
      @NonNull RecyclerView activitySettingsPart1Rv, @NonNull RecyclerView activitySettingsPart2Rv,
      @NonNull TextView activitySettingsSignoutTv, @NonNull MaterialToolbar activitySettingsTb,
      @NonNull ImageView appVersionImage, @NonNull LinearLayout appVersionLayout,
      @NonNull TextView appVersionText, @NonNull AppProgressbarBinding progressBar,
      @NonNull View signOutDiv) {
    this.rootView = rootView;
    this.activitySettingsBackIv = activitySettingsBackIv;
    this.activitySettingsDeleteTv = activitySettingsDeleteTv;
    this.activitySettingsPart1Rv = activitySettingsPart1Rv;
    this.activitySettingsPart2Rv = activitySettingsPart2Rv;
    this.activitySettingsSignoutTv = activitySettingsSignoutTv;
    this.activitySettingsTb = activitySettingsTb;
    this.appVersionImage = appVersionImage;
    this.appVersionLayout = appVersionLayout;
    this.appVersionText = appVersionText;
    this.progressBar = progressBar;
    this.signOutDiv = signOutDiv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false. When a parent is given it only supplies
    // layout params here, and attaching, if requested, is done by addView, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.activity_settings_back_iv;
      // findChildViewById returns a generic type, so this assignment casts to ImageView. A view of
      // another type under this id fails with ClassCastException rather than with the missing-id
      // error.
      ImageView activitySettingsBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsBackIv == null) {
        break missingId;
      }

      id = R.id.activity_settings_delete_tv;
      TextView activitySettingsDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsDeleteTv == null) {
        break missingId;
      }

      id = R.id.activity_settings_part_1_rv;
      RecyclerView activitySettingsPart1Rv = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsPart1Rv == null) {
        break missingId;
      }

      id = R.id.activity_settings_part_2_rv;
      RecyclerView activitySettingsPart2Rv = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsPart2Rv == null) {
        break missingId;
      }

      id = R.id.activity_settings_signout_tv;
      TextView activitySettingsSignoutTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsSignoutTv == null) {
        break missingId;
      }

      id = R.id.activity_settings_tb;
      MaterialToolbar activitySettingsTb = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsTb == null) {
        break missingId;
      }

      id = R.id.appVersionImage;
      ImageView appVersionImage = ViewBindings.findChildViewById(rootView, id);
      if (appVersionImage == null) {
        break missingId;
      }

      id = R.id.appVersionLayout;
      LinearLayout appVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (appVersionLayout == null) {
        break missingId;
      }

      id = R.id.appVersionText;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Bound right after its lookup, so a view missing inside the included layout raises its
      // error from AppProgressbarBinding.bind before sign_out_div is checked.
      AppProgressbarBinding binding_progressBar = AppProgressbarBinding.bind(progressBar);

      id = R.id.sign_out_div;
      View signOutDiv = ViewBindings.findChildViewById(rootView, id);
      if (signOutDiv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, activitySettingsBackIv,
          activitySettingsDeleteTv, activitySettingsPart1Rv, activitySettingsPart2Rv,
          activitySettingsSignoutTv, activitySettingsTb, appVersionImage, appVersionLayout,
          appVersionText, binding_progressBar, signOutDiv);
    }
    // Reached only through a break. getResourceName gives the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
