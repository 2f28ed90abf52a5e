/*
 * Binds the privacy policy layout. inflate creates the view tree, and bind looks up four child
 * views by id (the back image, two lists and the toolbar), then wraps them with the root. Lookups
 * run in a fixed order, and the first missing one aborts with a NullPointerException naming its
 * id, so a returned binding always has every field set.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zoho.backstage.organizer.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the bound view, so bind fails with
   * ClassCastException for a root of any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityPrivacyPolicyBackIv;

  /**
   * Two separate RecyclerViews with their own ids; bind resolves part 1 before part 2.
   */
  @NonNull
  public final RecyclerView activityPrivacyPolicyPart1Rv;

  @NonNull
  public final RecyclerView activityPrivacyPolicyPart2Rv;

  @NonNull
  public final MaterialToolbar activityPrivacyPolicyTb;

  /**
   * Private, so that only bind can create an instance, and only after all four lookups succeed.
   */
  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityPrivacyPolicyBackIv,
      @NonNull RecyclerView activityPrivacyPolicyPart1Rv,
      @NonNull RecyclerView activityPrivacyPolicyPart2Rv,
      @NonNull MaterialToolbar activityPrivacyPolicyTb) {
    this.rootView = rootView;
    this.activityPrivacyPolicyBackIv = activityPrivacyPolicyBackIv;
    this.activityPrivacyPolicyPart1Rv = activityPrivacyPolicyPart1Rv;
    this.activityPrivacyPolicyPart2Rv = activityPrivacyPolicyPart2Rv;
    this.activityPrivacyPolicyTb = activityPrivacyPolicyTb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the explicit addView attaches the
    // root, and calling with attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    // This block is left only through the return or through a break.
    missingId: {
      id = R.id.activity_privacy_policy_back_iv;
      ImageView activityPrivacyPolicyBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivacyPolicyBackIv == null) {
        break missingId;
      }

      id = R.id.activity_privacy_policy_part_1_rv;
      RecyclerView activityPrivacyPolicyPart1Rv = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivacyPolicyPart1Rv == null) {
        break missingId;
      }

      id = R.id.activity_privacy_policy_part_2_rv;
      RecyclerView activityPrivacyPolicyPart2Rv = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivacyPolicyPart2Rv == null) {
        break missingId;
      }

      id = R.id.activity_privacy_policy_tb;
      MaterialToolbar activityPrivacyPolicyTb = ViewBindings.findChildViewById(rootView, id);
      if (activityPrivacyPolicyTb == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView,
          activityPrivacyPolicyBackIv, activityPrivacyPolicyPart1Rv, activityPrivacyPolicyPart2Rv,
          activityPrivacyPolicyTb);
    }
    // If the toolbar alone is missing, the three earlier lookups succeed and id ends as
    // R.id.activity_privacy_policy_tb, whose resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
