/*
 * Holds direct references to the views of the team-member row layout, so callers can fill them
 * without repeated lookups: an avatar, text views for email, name and role, and a more-options
 * image. Each inflate overload inflates the layout and hands its root to bind. bind looks up each
 * required child by id and builds the holder. If any child is absent, bind throws instead of
 * returning a partly filled holder. getRoot returns the ConstraintLayout at the top of the layout.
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
import com.zoho.backstage.organizer.view.AvatarView;

public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView itemTeamAvatarIv;

  @NonNull
  public final TextView itemTeamMemberEmailTv;

  @NonNull
  public final TextView itemTeamMemberNameTv;

  @NonNull
  public final TextView itemTeamMemberRoleTv;

  @NonNull
  public final ImageView itemTeamMoreIv;

  private ItemTeamBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView itemTeamAvatarIv,
      @NonNull TextView itemTeamMemberEmailTv, @NonNull TextView itemTeamMemberNameTv,
      @NonNull TextView itemTeamMemberRoleTv, @NonNull ImageView itemTeamMoreIv) {
    this.rootView = rootView;
    this.itemTeamAvatarIv = itemTeamAvatarIv;
    this.itemTeamMemberEmailTv = itemTeamMemberEmailTv;
    this.itemTeamMemberNameTv = itemTeamMemberNameTv;
    this.itemTeamMemberRoleTv = itemTeamMemberRoleTv;
    this.itemTeamMoreIv = itemTeamMoreIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view itself. This way the returned
    // root is the inflated row, not the parent. Passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the error below, with id still
    // holding the id that was not found. Lookups run in the order shown, so the first missing view
    // is the one reported.
    missingId: {
      id = R.id.item_team_avatar_iv;
      AvatarView itemTeamAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamAvatarIv == null) {
        break missingId;
      }

      id = R.id.item_team_member_email_tv;
      TextView itemTeamMemberEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamMemberEmailTv == null) {
        break missingId;
      }

      id = R.id.item_team_member_name_tv;
      TextView itemTeamMemberNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamMemberNameTv == null) {
        break missingId;
      }

      id = R.id.item_team_member_role_tv;
      TextView itemTeamMemberRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamMemberRoleTv == null) {
        break missingId;
      }

      id = R.id.item_team_more_iv;
      ImageView itemTeamMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTeamMoreIv == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemTeamBinding((ConstraintLayout) rootView, itemTeamAvatarIv,
          itemTeamMemberEmailTv, itemTeamMemberNameTv, itemTeamMemberRoleTv, itemTeamMoreIv);
    }
    // Turns the missing id into its resource name for the message. For example, if only
    // item_team_more_iv is absent, the message names that view's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
