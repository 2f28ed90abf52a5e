/*
 * Inflates the empty_state layout, or wraps a view from it, and gives typed access to its root
 * ConstraintLayout, one image and two text views. inflate hands the new root to bind. bind checks
 * all three children before it calls the private constructor, so no instance lacks a reference.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyStateHeaderTv;

  @NonNull
  public final ImageView emptyStateIv;

  @NonNull
  public final TextView emptyStateSubHeaderTv;

  private EmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyStateHeaderTv, @NonNull ImageView emptyStateIv,
      @NonNull TextView emptyStateSubHeaderTv) {
    this.rootView = rootView;
    this.emptyStateHeaderTv = emptyStateHeaderTv;
    this.emptyStateIv = emptyStateIv;
    this.emptyStateSubHeaderTv = emptyStateSubHeaderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, the inflater returns the layout root itself, which bind needs. If
   * attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order header, image, sub-header. For example, with both the image and the
    // sub-header absent, the image's ID is reported.
    missingId: {
      id = R.id.empty_state_header_tv;
      TextView emptyStateHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateHeaderTv == null) {
        break missingId;
      }

      id = R.id.empty_state_iv;
      ImageView emptyStateIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIv == null) {
        break missingId;
      }

      id = R.id.empty_state_sub_header_tv;
      TextView emptyStateSubHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubHeaderTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast instead of
      // producing the missing-view error.
      return new EmptyStateBinding((ConstraintLayout) rootView, emptyStateHeaderTv, emptyStateIv,
          emptyStateSubHeaderTv);
    }
    // getResourceName turns the numeric ID left in id into its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
