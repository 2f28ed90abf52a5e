/*
 * Holds typed references to the splash layout's views: four text views, an icon, a button, two
 * Lottie animation views, two inner ConstraintLayouts and a plain view. inflate builds the tree
 * and hands the root to bind. bind finds each of the eleven children by id in a fixed order and
 * returns a binding only when all of them are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id. The instance keeps no other state, and its
 * fields are final and set once.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.backstage.organizer.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is the view given to bind, not one found by a
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activitySplashBackstageContentTv;

  @NonNull
  public final ImageView activitySplashBackstageIconIv;

  /**
   * Typed as TextView: bind casts the view under this id to TextView, so the layout must hold a
   * TextView there.
   */
  @NonNull
  public final TextView activitySplashBackstageIv;

  @NonNull
  public final TextView activitySplashBackstageWelcomeTv;

  @NonNull
  public final Button activitySplashExploreBtn;

  @NonNull
  public final LottieAnimationView activitySplashExploreLav;

  /**
   * The lookup searches the subtree of each child of the root, so nested containers like this one
   * and the views inside them are all resolved directly from rootView.
   */
  @NonNull
  public final ConstraintLayout activitySplashExploreLt;

  @NonNull
  public final ConstraintLayout activitySplashFirstLt;

  @NonNull
  public final TextView activitySplashForOrganizersTv;

  @NonNull
  public final LottieAnimationView activitySplashLav;

  /**
   * Plain View, so the lookup accepts any view type for this id.
   */
  @NonNull
  public final View emptyView;

  /**
   * Private: bind is the only caller, and it passes only non-null views.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activitySplashBackstageContentTv,
      @NonNull ImageView activitySplashBackstageIconIv,
      @NonNull TextView activitySplashBackstageIv,
      @NonNull TextView activitySplashBackstageWelcomeTv,
      @NonNull Button activitySplashExploreBtn,
      @NonNull LottieAnimationView activitySplashExploreLav,
      @NonNull ConstraintLayout activitySplashExploreLt,
      @NonNull ConstraintLayout activitySplashFirstLt,
      @NonNull TextView activitySplashForOrganizersTv,
      @NonNull LottieAnimationView activitySplashLav, @NonNull View emptyView) {
    this.rootView = rootView;
    this.activitySplashBackstageContentTv = activitySplashBackstageContentTv;
    this.activitySplashBackstageIconIv = activitySplashBackstageIconIv;
    this.activitySplashBackstageIv = activitySplashBackstageIv;
    this.activitySplashBackstageWelcomeTv = activitySplashBackstageWelcomeTv;
    this.activitySplashExploreBtn = activitySplashExploreBtn;
    this.activitySplashExploreLav = activitySplashExploreLav;
    this.activitySplashExploreLt = activitySplashExploreLt;
    this.activitySplashFirstLt = activitySplashFirstLt;
    this.activitySplashForOrganizersTv = activitySplashForOrganizersTv;
    this.activitySplashLav = activitySplashLav;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is returned unattached and without
   * parent layout params.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is attached afterwards with
    // addView, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still names the view that was missing.
    int id;
    // A break from this block skips the return and falls through to the throw, while completing
    // every lookup returns from inside the block.
    missingId: {
      id = R.id.activity_splash_backstage_content_tv;
      TextView activitySplashBackstageContentTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashBackstageContentTv == null) {
        break missingId;
      }

      id = R.id.activity_splash_backstage_icon_iv;
      ImageView activitySplashBackstageIconIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashBackstageIconIv == null) {
        break missingId;
      }

      id = R.id.activity_splash_backstage_iv;
      TextView activitySplashBackstageIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashBackstageIv == null) {
        break missingId;
      }

      id = R.id.activity_splash_backstage_welcome_tv;
      TextView activitySplashBackstageWelcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashBackstageWelcomeTv == null) {
        break missingId;
      }

      id = R.id.activity_splash_explore_btn;
      Button activitySplashExploreBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashExploreBtn == null) {
        break missingId;
      }

      id = R.id.activity_splash_explore_lav;
      LottieAnimationView activitySplashExploreLav = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashExploreLav == null) {
        break missingId;
      }

      id = R.id.activity_splash_explore_lt;
      ConstraintLayout activitySplashExploreLt = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashExploreLt == null) {
        break missingId;
      }

      id = R.id.activity_splash_first_lt;
      ConstraintLayout activitySplashFirstLt = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashFirstLt == null) {
        break missingId;
      }

      id = R.id.activity_splash_for_organizers_tv;
      TextView activitySplashForOrganizersTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashForOrganizersTv == null) {
        break missingId;
      }

      id = R.id.activity_splash_lav;
      LottieAnimationView activitySplashLav = ViewBindings.findChildViewById(rootView, id);
      if (activitySplashLav == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout, and any other root
      // throws ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, activitySplashBackstageContentTv,
          activitySplashBackstageIconIv, activitySplashBackstageIv, activitySplashBackstageWelcomeTv,
          activitySplashExploreBtn, activitySplashExploreLav, activitySplashExploreLt,
          activitySplashFirstLt, activitySplashForOrganizersTv, activitySplashLav, emptyView);
    }
    // When several views are missing, only the first in the lookup order above is reported. For
    // example, an absent activity_splash_backstage_content_tv is named even if empty_view is
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
