/*
 * Binds the slide_layout views: a LottieAnimationView and title and description text views under a
 * ConstraintLayout root. Callers inflate the layout through an inflate overload, which passes the
 * root to bind, or bind an existing root. bind checks the animation view, then the description,
 * then the title, and throws on the first one absent.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.backstage.organizer.R;

public final class SlideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The animation view is found by its slide_layout_animate_lav id and, like the two text views,
   * is never null once the binding exists.
   */
  @NonNull
  public final LottieAnimationView slideLayoutAnimateLav;

  @NonNull
  public final TextView slideLayoutDescriptionTv;

  @NonNull
  public final TextView slideLayoutTitleTv;

  private SlideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView slideLayoutAnimateLav,
      @NonNull TextView slideLayoutDescriptionTv, @NonNull TextView slideLayoutTitleTv) {
    this.rootView = rootView;
    this.slideLayoutAnimateLav = slideLayoutAnimateLav;
    this.slideLayoutDescriptionTv = slideLayoutDescriptionTv;
    this.slideLayoutTitleTv = slideLayoutTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent, and bind
    // searches the right tree. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.slide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only descendants of rootView are searched. On a miss, the break leaves id set to the view
      // that could not be found.
      id = R.id.slide_layout_animate_lav;
      LottieAnimationView slideLayoutAnimateLav = ViewBindings.findChildViewById(rootView, id);
      if (slideLayoutAnimateLav == null) {
        break missingId;
      }

      id = R.id.slide_layout_description_tv;
      TextView slideLayoutDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (slideLayoutDescriptionTv == null) {
        break missingId;
      }

      id = R.id.slide_layout_title_tv;
      TextView slideLayoutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (slideLayoutTitleTv == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast then throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SlideLayoutBinding((ConstraintLayout) rootView, slideLayoutAnimateLav,
          slideLayoutDescriptionTv, slideLayoutTitleTv);
    }
    // For example, if the animation view is present but slide_layout_description_tv is not, the
    // message names the description view's resource, and the title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
