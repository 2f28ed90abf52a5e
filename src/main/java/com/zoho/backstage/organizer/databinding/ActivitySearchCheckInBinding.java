/*
 * Binds the search check-in layout and holds typed references to its eleven required child views
 * and its ConstraintLayout root. The inflate methods build the tree from
 * R.layout.activity_search_check_in and pass the root to bind, which finds each child by ID in a
 * fixed order. It then builds the object through the private constructor, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.ListEmptyStateView;

public final class ActivitySearchCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activitySearchCheckInAttendeeListRv;

  @NonNull
  public final RecyclerView activitySearchCheckInAttendeeSelectionRv;

  @NonNull
  public final ImageView activitySearchCheckInBackIv;

  @NonNull
  public final ImageView activitySearchCheckInCloseIv;

  /**
   * Typed only as View, so any kind of view with this ID satisfies the lookup; the same holds for
   * activitySearchCheckInDiv1.
   */
  @NonNull
  public final View activitySearchCheckInDiv;

  @NonNull
  public final View activitySearchCheckInDiv1;

  /**
   * A ListEmptyStateView found directly by ID, not through a nested binding, so no checks run on
   * its inside.
   */
  @NonNull
  public final ListEmptyStateView activitySearchCheckInFilterEmptyView;

  @NonNull
  public final RecyclerView activitySearchCheckInFilterRv;

  @NonNull
  public final TextView activitySearchCheckInGoToCheckInTv;

  @NonNull
  public final EditText activitySearchCheckInSearchEt;

  @NonNull
  public final Toolbar activitySearchCheckInTb;

  private ActivitySearchCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activitySearchCheckInAttendeeListRv,
      @NonNull RecyclerView activitySearchCheckInAttendeeSelectionRv,
      @NonNull ImageView activitySearchCheckInBackIv, @NonNull ImageView activitySearchCheckInCloseIv,
      @NonNull View activitySearchCheckInDiv, @NonNull View activitySearchCheckInDiv1,
      @NonNull ListEmptyStateView activitySearchCheckInFilterEmptyView,
      @NonNull RecyclerView activitySearchCheckInFilterRv,
      @NonNull TextView activitySearchCheckInGoToCheckInTv,
      @NonNull EditText activitySearchCheckInSearchEt, @NonNull Toolbar activitySearchCheckInTb) {
    this.rootView = rootView;
    this.activitySearchCheckInAttendeeListRv = activitySearchCheckInAttendeeListRv;
    this.activitySearchCheckInAttendeeSelectionRv = activitySearchCheckInAttendeeSelectionRv;
    this.activitySearchCheckInBackIv = activitySearchCheckInBackIv;
    this.activitySearchCheckInCloseIv = activitySearchCheckInCloseIv;
    this.activitySearchCheckInDiv = activitySearchCheckInDiv;
    this.activitySearchCheckInDiv1 = activitySearchCheckInDiv1;
    this.activitySearchCheckInFilterEmptyView = activitySearchCheckInFilterEmptyView;
    this.activitySearchCheckInFilterRv = activitySearchCheckInFilterRv;
    this.activitySearchCheckInGoToCheckInTv = activitySearchCheckInGoToCheckInTv;
    this.activitySearchCheckInSearchEt = activitySearchCheckInSearchEt;
    this.activitySearchCheckInTb = activitySearchCheckInTb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root itself is returned for bind; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_check_in, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCheckInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that could not be
    // found. Reaching the return below means all eleven lookups succeeded.
    missingId: {
      id = R.id.activitySearchCheckInAttendeeListRv;
      RecyclerView activitySearchCheckInAttendeeListRv = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchCheckInAttendeeListRv == null) {
        break missingId;
      }

      id = R.id.activitySearchCheckInAttendeeSelectionRv;
      RecyclerView activitySearchCheckInAttendeeSelectionRv = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchCheckInAttendeeSelectionRv == null) {
        break missingId;
      }

      id = R.id.activitySearchCheckInBackIv;
      ImageView activitySearchCheckInBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchCheckInBackIv == null) {
        break missingId;
      }

      id = R.id.activitySearchCheckInCloseIv;
      ImageView activitySearchCheckInCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchCheckInCloseIv == null) {
        break missingId;
      }

      id = R.id.activitySearchCheckInDiv;
      View activitySearchCheckInDiv = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchCheckInDiv == null) {
        break missingId;
      }

      id = R.id.activitySearchCheckInDiv1;
      View activitySearchCheckInDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchCheckInDiv1 == null) {
        break missingId;
      }

      id = R.id.activitySearchCheckInFilterEmptyView;
      // The lookup's generic result is cast at assignment, so a view with this ID of some other
      // class throws ClassCastException here rather than a missing-view error.
      ListEmptyStateView activitySearchCheckInFilterEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchCheckInFilterEmptyView == null) {
        break missingId;
      }

      id = R.id.activitySearchCheckInFilterRv;
      RecyclerView activitySearchCheckInFilterRv = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchCheckInFilterRv == null) {
        break missingId;
      }

      id = R.id.activitySearchCheckInGoToCheckInTv;
      TextView activitySearchCheckInGoToCheckInTv = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchCheckInGoToCheckInTv == null) {
        break missingId;
      }

      id = R.id.activitySearchCheckInSearchEt;
      EditText activitySearchCheckInSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchCheckInSearchEt == null) {
        break missingId;
      }

      id = R.id.activitySearchCheckInTb;
      Toolbar activitySearchCheckInTb = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchCheckInTb == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's top-level element to be one; any other
      // root throws ClassCastException here.
      return new ActivitySearchCheckInBinding((ConstraintLayout) rootView,
          activitySearchCheckInAttendeeListRv, activitySearchCheckInAttendeeSelectionRv,
          activitySearchCheckInBackIv, activitySearchCheckInCloseIv, activitySearchCheckInDiv,
          activitySearchCheckInDiv1, activitySearchCheckInFilterEmptyView,
          activitySearchCheckInFilterRv, activitySearchCheckInGoToCheckInTv,
          activitySearchCheckInSearchEt, activitySearchCheckInTb);
    }
    // Builds the message from the resource's full package:type/name form. A missing search field,
    // for example, gives a name ending in id/activitySearchCheckInSearchEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
