/*
 * Inflates the edit_profile_bg_view layout, or wraps a view from it, and exposes its AvatarView,
 * three TextViews and the root itself. The root is held twice, as rootView and as profileBG, and
 * both point to the same ConstraintLayout. All construction goes through bind, which throws on the
 * first missing child, so every field is set in any instance.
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

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.AvatarView;

public final class EditProfileBgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView editPhoto;

  /**
   * This is the same object that getRoot() returns, so changes made through either reference reach
   * the one root view.
   */
  @NonNull
  public final ConstraintLayout profileBG;

  @NonNull
  public final TextView saveButton;

  private EditProfileBgViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatar, @NonNull TextView backButton, @NonNull TextView editPhoto,
      @NonNull ConstraintLayout profileBG, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backButton = backButton;
    this.editPhoto = editPhoto;
    this.profileBG = profileBG;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so that bind receives the layout's own root. addView then attaches it,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static EditProfileBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_profile_bg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBgViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.edit_photo;
      TextView editPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editPhoto == null) {
        break missingId;
      }

      // The root is cast directly, not looked up by ID, so no missing-view check applies to it. A
      // root that is not a ConstraintLayout throws ClassCastException here, after avatar,
      // backButton and editPhoto have already been found.
      ConstraintLayout profileBG = (ConstraintLayout) rootView;

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new EditProfileBgViewBinding((ConstraintLayout) rootView, avatar, backButton, editPhoto,
          profileBG, saveButton);
    }
    // id names whichever of avatar, backButton, edit_photo or saveButton was tried last. For
    // example, if only saveButton is absent, it is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
