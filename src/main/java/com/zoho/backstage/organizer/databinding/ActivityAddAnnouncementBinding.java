/*
 * Binds the activity_add_announcement layout, whose root is a ScrollView, to thirteen typed
 * child-view fields. inflate produces the tree and passes it to bind. bind looks up each id in a
 * fixed order, stops at the first one absent and throws with that id's resource name; otherwise it
 * builds the instance through the private constructor. The fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.BSEditText;

public final class ActivityAddAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView activityAddAnnouncementDescriptionTv;

  @NonNull
  public final ConstraintLayout activityAddAnnouncementDescriptionView;

  @NonNull
  public final TextView activityAddAnnouncementTitleTv;

  @NonNull
  public final ConstraintLayout activityAddAnnouncementTitleView;

  @NonNull
  public final ConstraintLayout addAnnouncementToolbar;

  /**
   * bind assigns the lookup result straight to BSEditText, so a view of another class at this id
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BSEditText announcementMsgInput;

  @NonNull
  public final BSEditText announcementTitleInput;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView messageError;

  @NonNull
  public final TextView postButton;

  @NonNull
  public final TextView titleError;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolbarBg;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes the root plus all thirteen children that bind resolved. It is private so no instance can
   * exist with an unchecked field.
   */
  private ActivityAddAnnouncementBinding(@NonNull ScrollView rootView,
      @NonNull TextView activityAddAnnouncementDescriptionTv,
      @NonNull ConstraintLayout activityAddAnnouncementDescriptionView,
      @NonNull TextView activityAddAnnouncementTitleTv,
      @NonNull ConstraintLayout activityAddAnnouncementTitleView,
      @NonNull ConstraintLayout addAnnouncementToolbar, @NonNull BSEditText announcementMsgInput,
      @NonNull BSEditText announcementTitleInput, @NonNull TextView backButton,
      @NonNull TextView messageError, @NonNull TextView postButton, @NonNull TextView titleError,
      @NonNull View toolbarBg, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activityAddAnnouncementDescriptionTv = activityAddAnnouncementDescriptionTv;
    this.activityAddAnnouncementDescriptionView = activityAddAnnouncementDescriptionView;
    this.activityAddAnnouncementTitleTv = activityAddAnnouncementTitleTv;
    this.activityAddAnnouncementTitleView = activityAddAnnouncementTitleView;
    this.addAnnouncementToolbar = addAnnouncementToolbar;
    this.announcementMsgInput = announcementMsgInput;
    this.announcementTitleInput = announcementTitleInput;
    this.backButton = backButton;
    this.messageError = messageError;
    this.postButton = postButton;
    this.titleError = titleError;
    this.toolbarBg = toolbarBg;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is inflated without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the inflater returns the layout root
    // rather than the parent, and that is what lets bind cast it to ScrollView. The parent is
    // still passed so the layout params suit it.
    View root = inflater.inflate(R.layout.activity_add_announcement, parent, false);
    if (attachToParent) {
      // The root is added only after inflation. With attachToParent true, a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAnnouncementBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run top to bottom in this order. If both backButton and toolbarTitle were absent,
      // id would hold backButton's id when the break fires, so only backButton is named in the
      // exception.
      id = R.id.activity_add_announcement_description_tv;
      TextView activityAddAnnouncementDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAnnouncementDescriptionTv == null) {
        break missingId;
      }

      id = R.id.activity_add_announcement_description_view;
      ConstraintLayout activityAddAnnouncementDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAnnouncementDescriptionView == null) {
        break missingId;
      }

      id = R.id.activity_add_announcement_title_tv;
      TextView activityAddAnnouncementTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAnnouncementTitleTv == null) {
        break missingId;
      }

      id = R.id.activity_add_announcement_title_view;
      ConstraintLayout activityAddAnnouncementTitleView = ViewBindings.findChildViewById(rootView, id);
      if (activityAddAnnouncementTitleView == null) {
        break missingId;
      }

      id = R.id.addAnnouncementToolbar;
      ConstraintLayout addAnnouncementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addAnnouncementToolbar == null) {
        break missingId;
      }

      id = R.id.announcementMsgInput;
      BSEditText announcementMsgInput = ViewBindings.findChildViewById(rootView, id);
      if (announcementMsgInput == null) {
        break missingId;
      }

      id = R.id.announcementTitleInput;
      BSEditText announcementTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitleInput == null) {
        break missingId;
      }

      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.messageError;
      TextView messageError = ViewBindings.findChildViewById(rootView, id);
      if (messageError == null) {
        break missingId;
      }

      id = R.id.postButton;
      TextView postButton = ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.titleError;
      TextView titleError = ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      id = R.id.toolbarBg;
      View toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityAddAnnouncementBinding((ScrollView) rootView,
          activityAddAnnouncementDescriptionTv, activityAddAnnouncementDescriptionView,
          activityAddAnnouncementTitleTv, activityAddAnnouncementTitleView, addAnnouncementToolbar,
          announcementMsgInput, announcementTitleInput, backButton, messageError, postButton,
          titleError, toolbarBg, toolbarTitle);
    }
    // Turns the int id into its package:type/name form for the message. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
