/*
 * Wraps R.layout.activity_home in an object with typed fields for a bottom navigation view, a
 * frame layout and an included progress bar layout. inflate builds the view tree and calls bind.
 * bind looks up the three children in order and throws a NullPointerException naming the first one
 * it cannot find, so a returned binding always has every field set.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.backstage.organizer.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView homeBottomNavView;

  @NonNull
  public final FrameLayout homeFragmentContainer;

  /**
   * Holds the binding of the included layout, not the view itself.
   */
  @NonNull
  public final AppProgressbarBinding homeSpinner;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView homeBottomNavView,
      @NonNull FrameLayout homeFragmentContainer, @NonNull AppProgressbarBinding homeSpinner) {
    this.rootView = rootView;
    this.homeBottomNavView = homeBottomNavView;
    this.homeFragmentContainer = homeFragmentContainer;
    this.homeSpinner = homeSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the first absent child;
    // children after that one are not searched.
    missingId: {
      id = R.id.homeBottomNavView;
      BottomNavigationView homeBottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomNavView == null) {
        break missingId;
      }

      id = R.id.home_fragment_container;
      FrameLayout homeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.homeSpinner;
      View homeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (homeSpinner == null) {
        break missingId;
      }
      // The wrapping happens only after the null check, so AppProgressbarBinding.bind never
      // receives null.
      AppProgressbarBinding binding_homeSpinner = AppProgressbarBinding.bind(homeSpinner);

      // The root is cast, not looked up; a root of any other type throws ClassCastException here.
      return new ActivityHomeBinding((ConstraintLayout) rootView, homeBottomNavView,
          homeFragmentContainer, binding_homeSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
