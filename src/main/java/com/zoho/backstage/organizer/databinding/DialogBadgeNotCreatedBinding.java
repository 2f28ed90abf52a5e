/*
 * Inflates a LinearLayout-rooted dialog layout and keeps final references to its two ImageViews
 * and content TextView, plus the root as a LinearLayout. Every inflate path ends in bind, which
 * checks the three children in order and throws naming the first one absent.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class DialogBadgeNotCreatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeNotCreatedAlertIv;

  @NonNull
  public final ImageView badgeNotCreatedCloseIv;

  @NonNull
  public final TextView badgeNotCreatedContentTv;

  /**
   * Holds the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout badgeNotCreatedDialogLl;

  private DialogBadgeNotCreatedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badgeNotCreatedAlertIv, @NonNull ImageView badgeNotCreatedCloseIv,
      @NonNull TextView badgeNotCreatedContentTv, @NonNull LinearLayout badgeNotCreatedDialogLl) {
    this.rootView = rootView;
    this.badgeNotCreatedAlertIv = badgeNotCreatedAlertIv;
    this.badgeNotCreatedCloseIv = badgeNotCreatedCloseIv;
    this.badgeNotCreatedContentTv = badgeNotCreatedContentTv;
    this.badgeNotCreatedDialogLl = badgeNotCreatedDialogLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadgeNotCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeNotCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_badge_not_created, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeNotCreatedBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id tracks the current lookup, so a break reports exactly the view not found.
    missingId: {
      id = R.id.badge_not_created_alert_iv;
      ImageView badgeNotCreatedAlertIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotCreatedAlertIv == null) {
        break missingId;
      }

      id = R.id.badge_not_created_close_iv;
      ImageView badgeNotCreatedCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotCreatedCloseIv == null) {
        break missingId;
      }

      id = R.id.badge_not_created_content_tv;
      TextView badgeNotCreatedContentTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotCreatedContentTv == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup; a root of another type throws
      // ClassCastException here.
      LinearLayout badgeNotCreatedDialogLl = (LinearLayout) rootView;

      return new DialogBadgeNotCreatedBinding((LinearLayout) rootView, badgeNotCreatedAlertIv,
          badgeNotCreatedCloseIv, badgeNotCreatedContentTv, badgeNotCreatedDialogLl);
    }
    // Only reached by a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
