/*
 * Binds R.layout.activity_more to a frame layout and two included layouts. Those included layouts
 * are wrapped in the same EventHomeToolbarBinding and DialogBadgeNotCreatedBinding types that
 * ActivityEventHomeBinding uses, so code written against those types works with either screen.
 * inflate creates the tree and delegates to bind, which checks the three children in order and
 * throws a NullPointerException naming the first one missing.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityMoreFramelayout;

  @NonNull
  public final EventHomeToolbarBinding activityMoreTb;

  @NonNull
  public final DialogBadgeNotCreatedBinding badgeNotCreatedView;

  private ActivityMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityMoreFramelayout, @NonNull EventHomeToolbarBinding activityMoreTb,
      @NonNull DialogBadgeNotCreatedBinding badgeNotCreatedView) {
    this.rootView = rootView;
    this.activityMoreFramelayout = activityMoreFramelayout;
    this.activityMoreTb = activityMoreTb;
    this.badgeNotCreatedView = badgeNotCreatedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it identifies the first
    // missing child, and the remaining children are not looked up.
    missingId: {
      id = R.id.activity_more_framelayout;
      FrameLayout activityMoreFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMoreFramelayout == null) {
        break missingId;
      }

      id = R.id.activity_more_tb;
      View activityMoreTb = ViewBindings.findChildViewById(rootView, id);
      if (activityMoreTb == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always receives an existing view.
      EventHomeToolbarBinding binding_activityMoreTb = EventHomeToolbarBinding.bind(activityMoreTb);

      // ActivityEventHomeBinding uses the same ID name, but the search here covers only this
      // root's subtree, so each layout finds its own view.
      id = R.id.badge_not_created_view;
      View badgeNotCreatedView = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotCreatedView == null) {
        break missingId;
      }
      DialogBadgeNotCreatedBinding binding_badgeNotCreatedView = DialogBadgeNotCreatedBinding.bind(badgeNotCreatedView);

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivityMoreBinding((ConstraintLayout) rootView, activityMoreFramelayout,
          binding_activityMoreTb, binding_badgeNotCreatedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
