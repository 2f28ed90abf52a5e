/*
 * Wraps an inflated progress indicator layout, exposing its ProgressBar and loader text, and
 * exposing its root ConstraintLayout both through getRoot and as homeSpinnerView. inflate routes
 * through bind, which looks up the two children by id and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class AppProgressbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar appProgressbar;

  /**
   * Assigned the root view itself rather than a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout homeSpinnerView;

  @NonNull
  public final TextView loaderText;

  private AppProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar appProgressbar, @NonNull ConstraintLayout homeSpinnerView,
      @NonNull TextView loaderText) {
    this.rootView = rootView;
    this.appProgressbar = appProgressbar;
    this.homeSpinnerView = homeSpinnerView;
    this.loaderText = loaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching is done by addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppProgressbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appProgressbar;
      ProgressBar appProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (appProgressbar == null) {
        break missingId;
      }

      // The root is taken directly without a lookup, so id still holds the progress bar's id until
      // the next assignment. This step cannot produce the missing-view error, but it fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout homeSpinnerView = (ConstraintLayout) rootView;

      id = R.id.loaderText;
      TextView loaderText = ViewBindings.findChildViewById(rootView, id);
      if (loaderText == null) {
        break missingId;
      }

      return new AppProgressbarBinding((ConstraintLayout) rootView, appProgressbar, homeSpinnerView,
          loaderText);
    }
    // id is the progress bar's id if that lookup failed, and otherwise the loader text's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
