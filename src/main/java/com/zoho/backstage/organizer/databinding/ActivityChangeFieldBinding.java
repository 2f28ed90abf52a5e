/*
 * Binds the activity_change_field layout, whose only required child is wrapped in a
 * CustomChangeMenuBinding. bind finds that child by id, hands it to CustomChangeMenuBinding.bind
 * and stores the result with the root; a missing id ends in NullPointerException naming it.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class ActivityChangeFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the child's own views are reached through this
   * field.
   */
  @NonNull
  public final CustomChangeMenuBinding activityChangeFieldRole;

  private ActivityChangeFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomChangeMenuBinding activityChangeFieldRole) {
    this.rootView = rootView;
    this.activityChangeFieldRole = activityChangeFieldRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeFieldBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.activity_change_field_role;
      // Typed as plain View because only its existence is checked here; the nested binding handles
      // what is inside it.
      View activityChangeFieldRole = ViewBindings.findChildViewById(rootView, id);
      if (activityChangeFieldRole == null) {
        break missingId;
      }
      CustomChangeMenuBinding binding_activityChangeFieldRole = CustomChangeMenuBinding.bind(activityChangeFieldRole);

      // The root is cast to ConstraintLayout without a check, so any other root type throws
      // ClassCastException.
      return new ActivityChangeFieldBinding((ConstraintLayout) rootView,
          binding_activityChangeFieldRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
