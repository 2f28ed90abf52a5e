/*
 * Holds typed references to the views of the user settings layout: labels, dividers, a progress
 * spinner and a nested profile binding. The inflate methods inflate fragment_user_settings and
 * pass the root to bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance has every field
 * filled. The profile section is exposed as its own NewProfileViewBinding rather than as a plain
 * view.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

/**
 * All fields are final and are set once by the private constructor, which only bind calls.
 */
public final class FragmentUserSettingsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it for use as the screen's
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentPortalName;

  @NonNull
  public final TextView fragmentUserSettingsBrandNameTv;

  @NonNull
  public final TextView fragmentUserSettingsBrandTv;

  @NonNull
  public final View fragmentUserSettingsDiv2;

  @NonNull
  public final View fragmentUserSettingsDiv3;

  @NonNull
  public final View fragmentUserSettingsDiv4;

  @NonNull
  public final TextView fragmentUserSettingsPortalReqTv;

  @NonNull
  public final TextView fragmentUserSettingsPortalTv;

  @NonNull
  public final TextView fragmentUserSettingsSettingsDataTv;

  @NonNull
  public final TextView fragmentUserSettingsSettingsTv;

  @NonNull
  public final ProgressBar userProfileSpinner;

  /**
   * Built by NewProfileViewBinding.bind over the child under R.id.userProfileView, so that
   * section's inner views are reached through this object.
   */
  @NonNull
  public final NewProfileViewBinding userProfileView;

  /**
   * Found by an id lookup like the other children, not taken from the root, so the layout must
   * carry R.id.userSettingsLayout on a view that lookup can reach.
   */
  @NonNull
  public final ConstraintLayout userSettingsLayout;

  /**
   * Only stores its arguments; all null checks are done in bind before this is called.
   */
  private FragmentUserSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentPortalName, @NonNull TextView fragmentUserSettingsBrandNameTv,
      @NonNull TextView fragmentUserSettingsBrandTv, @NonNull View fragmentUserSettingsDiv2,
      @NonNull View fragmentUserSettingsDiv3, @NonNull View fragmentUserSettingsDiv4,
      @NonNull TextView fragmentUserSettingsPortalReqTv,
      @NonNull TextView fragmentUserSettingsPortalTv,
      @NonNull TextView fragmentUserSettingsSettingsDataTv,
      @NonNull TextView fragmentUserSettingsSettingsTv, @NonNull ProgressBar userProfileSpinner,
      @NonNull NewProfileViewBinding userProfileView,
      @NonNull ConstraintLayout userSettingsLayout) {
    this.rootView = rootView;
    this.currentPortalName = currentPortalName;
    this.fragmentUserSettingsBrandNameTv = fragmentUserSettingsBrandNameTv;
    this.fragmentUserSettingsBrandTv = fragmentUserSettingsBrandTv;
    this.fragmentUserSettingsDiv2 = fragmentUserSettingsDiv2;
    this.fragmentUserSettingsDiv3 = fragmentUserSettingsDiv3;
    this.fragmentUserSettingsDiv4 = fragmentUserSettingsDiv4;
    this.fragmentUserSettingsPortalReqTv = fragmentUserSettingsPortalReqTv;
    this.fragmentUserSettingsPortalTv = fragmentUserSettingsPortalTv;
    this.fragmentUserSettingsSettingsDataTv = fragmentUserSettingsSettingsDataTv;
    this.fragmentUserSettingsSettingsTv = fragmentUserSettingsSettingsTv;
    this.userProfileSpinner = userProfileSpinner;
    this.userProfileView = userProfileView;
    this.userSettingsLayout = userSettingsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root; parent, when present, only
    // supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so with attachToParent true a missing child throws only after the
    // root is already in parent.
    return bind(root);
  }

  /**
   * The view must be a ConstraintLayout inflated from fragment_user_settings with every required
   * id present; otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static FragmentUserSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each step records its id before looking it up and breaks out on null, so after the block id
    // names the missing view; only a run with every lookup found returns from inside.
    missingId: {
      id = R.id.currentPortalName;
      TextView currentPortalName = ViewBindings.findChildViewById(rootView, id);
      if (currentPortalName == null) {
        break missingId;
      }

      id = R.id.fragment_user_settings_brand_name_tv;
      TextView fragmentUserSettingsBrandNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserSettingsBrandNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_user_settings_brand_tv;
      TextView fragmentUserSettingsBrandTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserSettingsBrandTv == null) {
        break missingId;
      }

      id = R.id.fragment_user_settings_div_2;
      View fragmentUserSettingsDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserSettingsDiv2 == null) {
        break missingId;
      }

      id = R.id.fragment_user_settings_div_3;
      View fragmentUserSettingsDiv3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserSettingsDiv3 == null) {
        break missingId;
      }

      id = R.id.fragment_user_settings_div_4;
      View fragmentUserSettingsDiv4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserSettingsDiv4 == null) {
        break missingId;
      }

      id = R.id.fragment_user_settings_portal_req_tv;
      TextView fragmentUserSettingsPortalReqTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserSettingsPortalReqTv == null) {
        break missingId;
      }

      id = R.id.fragment_user_settings_portal_tv;
      TextView fragmentUserSettingsPortalTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserSettingsPortalTv == null) {
        break missingId;
      }

      id = R.id.fragment_user_settings_settings_data_tv;
      TextView fragmentUserSettingsSettingsDataTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserSettingsSettingsDataTv == null) {
        break missingId;
      }

      id = R.id.fragment_user_settings_settings_tv;
      TextView fragmentUserSettingsSettingsTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserSettingsSettingsTv == null) {
        break missingId;
      }

      id = R.id.userProfileSpinner;
      ProgressBar userProfileSpinner = ViewBindings.findChildViewById(rootView, id);
      if (userProfileSpinner == null) {
        break missingId;
      }

      id = R.id.userProfileView;
      View userProfileView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileView == null) {
        break missingId;
      }
      // Any exception thrown by NewProfileViewBinding.bind propagates unchanged, even though the
      // lookup just above found the view.
      NewProfileViewBinding binding_userProfileView = NewProfileViewBinding.bind(userProfileView);

      id = R.id.userSettingsLayout;
      ConstraintLayout userSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it comes only
      // after all thirteen lookups have succeeded.
      return new FragmentUserSettingsBinding((ConstraintLayout) rootView, currentPortalName,
          fragmentUserSettingsBrandNameTv, fragmentUserSettingsBrandTv, fragmentUserSettingsDiv2,
          fragmentUserSettingsDiv3, fragmentUserSettingsDiv4, fragmentUserSettingsPortalReqTv,
          fragmentUserSettingsPortalTv, fragmentUserSettingsSettingsDataTv,
          fragmentUserSettingsSettingsTv, userProfileSpinner, binding_userProfileView,
          userSettingsLayout);
    }
    // Reached only through a break; for example, if the spinner is absent, id is
    // R.id.userProfileSpinner and the message ends with a resource name of the form
    // package:id/userProfileSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
