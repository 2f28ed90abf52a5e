/*
 * Exposes a layout rooted at a ConstraintLayout as 23 typed fields plus the root: nested layouts,
 * switches, text and image views, a scroll view and a binding for an included toolbar. bind
 * searches each ID in a fixed order, stopping at the first one absent and throwing a
 * NullPointerException with its resource name. The toolbar is not stored as a View but wrapped in
 * its own EventHomeToolbarBinding, created partway through that sequence. Only the private
 * constructor fills the fields, and only after every lookup succeeds.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zoho.backstage.organizer.R;

public final class FragmentCheckInSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalized names are kept exactly as they stand because each field matches the R.id constant
   * used for it in bind.
   */
  @NonNull
  public final ConstraintLayout CheckOutLayout;

  @NonNull
  public final ConstraintLayout MultiDayCheckInLayout;

  @NonNull
  public final ConstraintLayout PreEventCheckInLayout;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final LinearLayout checkInSettingsUpdateBtn;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView ivPreEventDateChangeIcon;

  @NonNull
  public final ImageView ivPreEventDateIcon;

  @NonNull
  public final LinearLayout preEventDateLayout;

  @NonNull
  public final TextView preEventDescription;

  @NonNull
  public final TextView preEventStartDateTitle;

  @NonNull
  public final ScrollView scrollArea;

  /**
   * A SwitchMaterial, unlike the other two switches, which are SwitchCompat; SwitchMaterial
   * extends SwitchCompat, so code written against SwitchCompat can handle all three.
   */
  @NonNull
  public final SwitchMaterial switchCheckOut;

  @NonNull
  public final SwitchCompat switchMultiDayCheckIn;

  @NonNull
  public final SwitchCompat switchPreEventCheckIn;

  @NonNull
  public final TextView switchPreEventTitle;

  /**
   * Holds the nested binding of the included toolbar, not a View; its views are reached through
   * that binding.
   */
  @NonNull
  public final EventHomeToolbarBinding toolbar;

  @NonNull
  public final TextView tvChangePreEventDate;

  @NonNull
  public final TextView tvCheckOutDescription;

  @NonNull
  public final TextView tvCheckOutTitle;

  @NonNull
  public final TextView tvMultiDayDescription;

  @NonNull
  public final TextView tvMultiDayTitle;

  @NonNull
  public final TextView tvPreEventDate;

  /**
   * Private, with 24 parameters whose order must match the new call in bind; many share the
   * TextView type, so a swap would compile yet bind views to the wrong fields.
   */
  private FragmentCheckInSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CheckOutLayout, @NonNull ConstraintLayout MultiDayCheckInLayout,
      @NonNull ConstraintLayout PreEventCheckInLayout, @NonNull LinearLayout cancelBtn,
      @NonNull LinearLayout checkInSettingsUpdateBtn, @NonNull ConstraintLayout footer,
      @NonNull ImageView ivPreEventDateChangeIcon, @NonNull ImageView ivPreEventDateIcon,
      @NonNull LinearLayout preEventDateLayout, @NonNull TextView preEventDescription,
      @NonNull TextView preEventStartDateTitle, @NonNull ScrollView scrollArea,
      @NonNull SwitchMaterial switchCheckOut, @NonNull SwitchCompat switchMultiDayCheckIn,
      @NonNull SwitchCompat switchPreEventCheckIn, @NonNull TextView switchPreEventTitle,
      @NonNull EventHomeToolbarBinding toolbar, @NonNull TextView tvChangePreEventDate,
      @NonNull TextView tvCheckOutDescription, @NonNull TextView tvCheckOutTitle,
      @NonNull TextView tvMultiDayDescription, @NonNull TextView tvMultiDayTitle,
      @NonNull TextView tvPreEventDate) {
    this.rootView = rootView;
    this.CheckOutLayout = CheckOutLayout;
    this.MultiDayCheckInLayout = MultiDayCheckInLayout;
    this.PreEventCheckInLayout = PreEventCheckInLayout;
    this.cancelBtn = cancelBtn;
    this.checkInSettingsUpdateBtn = checkInSettingsUpdateBtn;
    this.footer = footer;
    this.ivPreEventDateChangeIcon = ivPreEventDateChangeIcon;
    this.ivPreEventDateIcon = ivPreEventDateIcon;
    this.preEventDateLayout = preEventDateLayout;
    this.preEventDescription = preEventDescription;
    this.preEventStartDateTitle = preEventStartDateTitle;
    this.scrollArea = scrollArea;
    this.switchCheckOut = switchCheckOut;
    this.switchMultiDayCheckIn = switchMultiDayCheckIn;
    this.switchPreEventCheckIn = switchPreEventCheckIn;
    this.switchPreEventTitle = switchPreEventTitle;
    this.toolbar = toolbar;
    this.tvChangePreEventDate = tvChangePreEventDate;
    this.tvCheckOutDescription = tvCheckOutDescription;
    this.tvCheckOutTitle = tvCheckOutTitle;
    this.tvMultiDayDescription = tvMultiDayDescription;
    this.tvMultiDayTitle = tvMultiDayTitle;
    this.tvPreEventDate = tvPreEventDate;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, the same view that inflate attaches to
   * parent when asked.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and the caller attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so inflate returns this layout's root; parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_check_in_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.CheckOutLayout;
      // The generic lookup takes its type from this assignment, so a view of another class under
      // this ID throws ClassCastException here instead of yielding null.
      ConstraintLayout CheckOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (CheckOutLayout == null) {
        break missingId;
      }

      id = R.id.MultiDayCheckInLayout;
      ConstraintLayout MultiDayCheckInLayout = ViewBindings.findChildViewById(rootView, id);
      if (MultiDayCheckInLayout == null) {
        break missingId;
      }

      id = R.id.PreEventCheckInLayout;
      ConstraintLayout PreEventCheckInLayout = ViewBindings.findChildViewById(rootView, id);
      if (PreEventCheckInLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.checkInSettingsUpdateBtn;
      LinearLayout checkInSettingsUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkInSettingsUpdateBtn == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ivPreEventDateChangeIcon;
      ImageView ivPreEventDateChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPreEventDateChangeIcon == null) {
        break missingId;
      }

      id = R.id.ivPreEventDateIcon;
      ImageView ivPreEventDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPreEventDateIcon == null) {
        break missingId;
      }

      id = R.id.preEventDateLayout;
      LinearLayout preEventDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (preEventDateLayout == null) {
        break missingId;
      }

      id = R.id.preEventDescription;
      TextView preEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (preEventDescription == null) {
        break missingId;
      }

      id = R.id.preEventStartDateTitle;
      TextView preEventStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (preEventStartDateTitle == null) {
        break missingId;
      }

      id = R.id.scrollArea;
      ScrollView scrollArea = ViewBindings.findChildViewById(rootView, id);
      if (scrollArea == null) {
        break missingId;
      }

      id = R.id.switchCheckOut;
      SwitchMaterial switchCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckOut == null) {
        break missingId;
      }

      id = R.id.switchMultiDayCheckIn;
      SwitchCompat switchMultiDayCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (switchMultiDayCheckIn == null) {
        break missingId;
      }

      id = R.id.switchPreEventCheckIn;
      SwitchCompat switchPreEventCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (switchPreEventCheckIn == null) {
        break missingId;
      }

      id = R.id.switchPreEventTitle;
      TextView switchPreEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchPreEventTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and then handed to EventHomeToolbarBinding.bind, which resolves
      // the included layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining six lookups, so any exception thrown inside the nested bind
      // propagates as is, leaving tvChangePreEventDate and the later IDs unchecked and not
      // reported through missingId.
      EventHomeToolbarBinding binding_toolbar = EventHomeToolbarBinding.bind(toolbar);

      id = R.id.tvChangePreEventDate;
      TextView tvChangePreEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePreEventDate == null) {
        break missingId;
      }

      id = R.id.tvCheckOutDescription;
      TextView tvCheckOutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutDescription == null) {
        break missingId;
      }

      id = R.id.tvCheckOutTitle;
      TextView tvCheckOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutTitle == null) {
        break missingId;
      }

      id = R.id.tvMultiDayDescription;
      TextView tvMultiDayDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDayDescription == null) {
        break missingId;
      }

      id = R.id.tvMultiDayTitle;
      TextView tvMultiDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDayTitle == null) {
        break missingId;
      }

      id = R.id.tvPreEventDate;
      TextView tvPreEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPreEventDate == null) {
        break missingId;
      }

      // binding_toolbar, not the toolbar View, is passed here; the root cast throws
      // ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentCheckInSettingBinding((ConstraintLayout) rootView, CheckOutLayout,
          MultiDayCheckInLayout, PreEventCheckInLayout, cancelBtn, checkInSettingsUpdateBtn, footer,
          ivPreEventDateChangeIcon, ivPreEventDateIcon, preEventDateLayout, preEventDescription,
          preEventStartDateTitle, scrollArea, switchCheckOut, switchMultiDayCheckIn,
          switchPreEventCheckIn, switchPreEventTitle, binding_toolbar, tvChangePreEventDate,
          tvCheckOutDescription, tvCheckOutTitle, tvMultiDayDescription, tvMultiDayTitle,
          tvPreEventDate);
    }
    // Example: with every view present except tvCheckOutTitle, 19 lookups succeed and the message
    // names R.id.tvCheckOutTitle; tvMultiDayDescription and the two after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
