/*
 * Holds direct references to the avatar, the back and edit buttons, the email and name text views,
 * and the root ConstraintLayout of the profile_bg_view layout. Callers either inflate the layout
 * through an inflate overload, which passes the new root to bind, or pass an existing root to bind
 * directly. bind looks up each required child by id and throws if any is absent, so a returned
 * instance never holds a null view field.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.AvatarView;

public final class ProfileBgViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView name;

  /**
   * profileBG is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout profileBG;

  private ProfileBgViewBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar,
      @NonNull ImageButton backButton, @NonNull ImageButton editButton, @NonNull TextView email,
      @NonNull TextView name, @NonNull ConstraintLayout profileBG) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.backButton = backButton;
    this.editButton = editButton;
    this.email = email;
    this.name = name;
    this.profileBG = profileBG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while false makes inflate return
    // the layout's own root rather than parent, which is the view bind needs. When attachToParent
    // is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.profile_bg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBgViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // The lookup covers the children of rootView and their descendants, not rootView itself.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search skips the root. The cast
      // requires a ConstraintLayout root and throws ClassCastException otherwise.
      ConstraintLayout profileBG = (ConstraintLayout) rootView;

      return new ProfileBgViewBinding((ConstraintLayout) rootView, avatar, backButton, editButton,
          email, name, profileBG);
    }
    // id still holds the first missing view's id. For example, if avatar and backButton are found
    // but editButton is not, the message ends with the editButton resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
