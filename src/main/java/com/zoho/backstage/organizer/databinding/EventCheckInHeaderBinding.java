/*
 * Inflates the event_check_in_header layout, or wraps a view from it, and holds typed references
 * to four TextViews, an ImageView and a plain View. It also holds the root ConstraintLayout under
 * two names, since eventCheckInHeaderCL is the root itself and matches what getRoot() returns.
 * inflate funnels into bind, the only caller of the private constructor. An instance therefore
 * exists only after every lookup succeeds.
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

public final class EventCheckInHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeBtn;

  /**
   * This is the same object as getRoot(), so updates made through either reference reach one view.
   */
  @NonNull
  public final ConstraintLayout eventCheckInHeaderCL;

  @NonNull
  public final TextView eventCheckInHeaderRoleChangeTv;

  @NonNull
  public final ImageView headerBackBtn;

  @NonNull
  public final View headerBg;

  @NonNull
  public final TextView headerSubTitle;

  @NonNull
  public final TextView headerTitle;

  private EventCheckInHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeBtn, @NonNull ConstraintLayout eventCheckInHeaderCL,
      @NonNull TextView eventCheckInHeaderRoleChangeTv, @NonNull ImageView headerBackBtn,
      @NonNull View headerBg, @NonNull TextView headerSubTitle, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.eventCheckInHeaderCL = eventCheckInHeaderCL;
    this.eventCheckInHeaderRoleChangeTv = eventCheckInHeaderRoleChangeTv;
    this.headerBackBtn = headerBackBtn;
    this.headerBg = headerBg;
    this.headerSubTitle = headerSubTitle;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventCheckInHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the returned view the layout root that bind expects.
   * addView then attaches it, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static EventCheckInHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_check_in_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventCheckInHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.changeBtn;
      TextView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      // This view comes from casting the root, not from an ID lookup. The cast runs after
      // changeBtn is found, so a missing changeBtn is reported before a wrong root type causes
      // ClassCastException.
      ConstraintLayout eventCheckInHeaderCL = (ConstraintLayout) rootView;

      id = R.id.eventCheckInHeaderRoleChangeTv;
      TextView eventCheckInHeaderRoleChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventCheckInHeaderRoleChangeTv == null) {
        break missingId;
      }

      id = R.id.headerBackBtn;
      ImageView headerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerBackBtn == null) {
        break missingId;
      }

      // The target type is View, so this lookup can only fail by the view being absent, never by
      // its type.
      id = R.id.headerBg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.headerSubTitle;
      TextView headerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubTitle == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new EventCheckInHeaderBinding((ConstraintLayout) rootView, changeBtn,
          eventCheckInHeaderCL, eventCheckInHeaderRoleChangeTv, headerBackBtn, headerBg,
          headerSubTitle, headerTitle);
    }
    // id names the first missing view in lookup order. For example, it is R.id.headerTitle only
    // when all five earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
