/*
 * Binds the activity_attendee_list layout to its one required FrameLayout. inflate inflates the
 * layout and passes its root to bind, which finds activityAttendeeListFL or throws
 * NullPointerException naming the missing id; getRoot then returns that same root.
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

public final class ActivityAttendeeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityAttendeeListFL;

  private ActivityAttendeeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityAttendeeListFL) {
    this.rootView = rootView;
    this.activityAttendeeListFL = activityAttendeeListFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent; parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_attendee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendeeListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup skip the return and reach the throw below with id
    // still set.
    missingId: {
      id = R.id.activityAttendeeListFL;
      FrameLayout activityAttendeeListFL = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeListFL == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAttendeeListBinding((ConstraintLayout) rootView, activityAttendeeListFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
