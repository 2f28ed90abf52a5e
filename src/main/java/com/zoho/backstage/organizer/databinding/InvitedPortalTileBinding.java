/*
 * Gives typed access to the five child views of the invited portal tile layout through final
 * fields. Both inflate overloads create the layout and pass its top view to bind. bind looks each
 * child up by id and either constructs the binding or throws an exception naming the first id it
 * could not find. getRoot returns that same top view, which is what callers add to a parent.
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

public final class InvitedPortalTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView invitedPortalTileAcceptIv;

  @NonNull
  public final AvatarView invitedPortalTileAvatarIv;

  @NonNull
  public final ImageView invitedPortalTileDenyIv;

  @NonNull
  public final TextView invitedPortalTileOwnerNameTv;

  @NonNull
  public final TextView invitedPortalTilePortalNameTv;

  /**
   * Private, so every instance comes from bind after all five lookups have returned non-null
   * views.
   */
  private InvitedPortalTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView invitedPortalTileAcceptIv, @NonNull AvatarView invitedPortalTileAvatarIv,
      @NonNull ImageView invitedPortalTileDenyIv, @NonNull TextView invitedPortalTileOwnerNameTv,
      @NonNull TextView invitedPortalTilePortalNameTv) {
    this.rootView = rootView;
    this.invitedPortalTileAcceptIv = invitedPortalTileAcceptIv;
    this.invitedPortalTileAvatarIv = invitedPortalTileAvatarIv;
    this.invitedPortalTileDenyIv = invitedPortalTileDenyIv;
    this.invitedPortalTileOwnerNameTv = invitedPortalTileOwnerNameTv;
    this.invitedPortalTilePortalNameTv = invitedPortalTilePortalNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitedPortalTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitedPortalTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own top view rather than the parent, which bind
    // requires, while a non-null parent still supplies layout params; parent must not be null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.invited_portal_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitedPortalTileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id set to the first view not found,
    // and later ids are never checked; for example, a found accept view but a missing avatar view
    // exits with id equal to R.id.invited_portal_tile_avatar_iv.
    missingId: {
      id = R.id.invited_portal_tile_accept_iv;
      ImageView invitedPortalTileAcceptIv = ViewBindings.findChildViewById(rootView, id);
      if (invitedPortalTileAcceptIv == null) {
        break missingId;
      }

      id = R.id.invited_portal_tile_avatar_iv;
      AvatarView invitedPortalTileAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (invitedPortalTileAvatarIv == null) {
        break missingId;
      }

      id = R.id.invited_portal_tile_deny_iv;
      ImageView invitedPortalTileDenyIv = ViewBindings.findChildViewById(rootView, id);
      if (invitedPortalTileDenyIv == null) {
        break missingId;
      }

      id = R.id.invited_portal_tile_owner_name_tv;
      TextView invitedPortalTileOwnerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (invitedPortalTileOwnerNameTv == null) {
        break missingId;
      }

      id = R.id.invited_portal_tile_portal_name_tv;
      TextView invitedPortalTilePortalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (invitedPortalTilePortalNameTv == null) {
        break missingId;
      }

      return new InvitedPortalTileBinding((ConstraintLayout) rootView, invitedPortalTileAcceptIv,
          invitedPortalTileAvatarIv, invitedPortalTileDenyIv, invitedPortalTileOwnerNameTv,
          invitedPortalTilePortalNameTv);
    }
    // getResourceName turns that int into its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
