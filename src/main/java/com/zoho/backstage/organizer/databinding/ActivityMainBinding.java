/*
 * Binds R.layout.activity_main to typed fields for a Button, a LinearLayout, a ConstraintLayout,
 * the app's BSViewPager and an included progress bar layout. inflate builds the view tree and
 * calls bind. bind finds each child in a fixed order, wraps the included layout in
 * AppProgressbarBinding and throws a NullPointerException naming the first child it cannot find,
 * so every field of a returned binding is set.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.pager.BSViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginSlideDotsLayout;

  @NonNull
  public final ConstraintLayout loginSliderLayout;

  /**
   * Uses the same AppProgressbarBinding type as the spinner in ActivityHomeBinding, so both
   * screens reach the included layout's children the same way.
   */
  @NonNull
  public final AppProgressbarBinding loginSpinner;

  /**
   * Typed as the app's BSViewPager; a view of another class under this ID makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final BSViewPager onBoardingSlideViewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button loginButton,
      @NonNull LinearLayout loginSlideDotsLayout,
      @NonNull ConstraintLayout loginSliderLayout, @NonNull AppProgressbarBinding loginSpinner,
      @NonNull BSViewPager onBoardingSlideViewPager) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginSlideDotsLayout = loginSlideDotsLayout;
    this.loginSliderLayout = loginSliderLayout;
    this.loginSpinner = loginSpinner;
    this.onBoardingSlideViewPager = onBoardingSlideViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Because id is reassigned before each lookup, the value left at a break is the ID of the
    // first missing child, and the remaining children go unchecked.
    missingId: {
      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginSlideDotsLayout;
      LinearLayout loginSlideDotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginSlideDotsLayout == null) {
        break missingId;
      }

      id = R.id.loginSliderLayout;
      ConstraintLayout loginSliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginSliderLayout == null) {
        break missingId;
      }

      id = R.id.loginSpinner;
      View loginSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loginSpinner == null) {
        break missingId;
      }
      // The wrapping comes after the null check, so the nested bind is never given null.
      AppProgressbarBinding binding_loginSpinner = AppProgressbarBinding.bind(loginSpinner);

      id = R.id.onBoardingSlideViewPager;
      BSViewPager onBoardingSlideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingSlideViewPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up and must be a ConstraintLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityMainBinding((ConstraintLayout) rootView, loginButton, loginSlideDotsLayout,
          loginSliderLayout, binding_loginSpinner, onBoardingSlideViewPager);
    }
    // The resource name gives the message a readable view name in place of a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
