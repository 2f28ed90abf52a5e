/*
 * Wraps an inflated announcement tile, holding typed references to its text views, menu icon and
 * avatar, plus the root ConstraintLayout under two names. Either inflate overload passes the root
 * to bind. bind looks up each child by id, reuses the root itself for the tile layout field, and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class AnnouncementTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView announcementCreatedInfo;

  @NonNull
  public final ImageView announcementMenu;

  @NonNull
  public final TextView announcementTileDateTv;

  /**
   * Refers to the same object as rootView: bind assigns the root here instead of looking up a
   * child. Callers therefore get the tile's outer layout both from this field and from getRoot.
   */
  @NonNull
  public final ConstraintLayout announcementTileLayout;

  @NonNull
  public final TextView announcementTitle;

  @NonNull
  public final TextView commentsMeta;

  @NonNull
  public final AvatarView userAvatar;

  /**
   * Private, so an instance is created only by bind once all six child lookups have succeeded.
   */
  private AnnouncementTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcementCreatedInfo, @NonNull ImageView announcementMenu,
      @NonNull TextView announcementTileDateTv, @NonNull ConstraintLayout announcementTileLayout,
      @NonNull TextView announcementTitle, @NonNull TextView commentsMeta,
      @NonNull AvatarView userAvatar) {
    this.rootView = rootView;
    this.announcementCreatedInfo = announcementCreatedInfo;
    this.announcementMenu = announcementMenu;
    this.announcementTileDateTv = announcementTileDateTv;
    this.announcementTileLayout = announcementTileLayout;
    this.announcementTitle = announcementTitle;
    this.commentsMeta = commentsMeta;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. The explicit addView does the attaching and
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.announcement_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementTileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.announcementCreatedInfo;
      TextView announcementCreatedInfo = ViewBindings.findChildViewById(rootView, id);
      if (announcementCreatedInfo == null) {
        break missingId;
      }

      id = R.id.announcementMenu;
      ImageView announcementMenu = ViewBindings.findChildViewById(rootView, id);
      if (announcementMenu == null) {
        break missingId;
      }

      // The id resource is looked up under its snake-case name, so a missing date view is reported
      // as announcement_tile_date_tv rather than under the field's name.
      id = R.id.announcement_tile_date_tv;
      TextView announcementTileDateTv = ViewBindings.findChildViewById(rootView, id);
      if (announcementTileDateTv == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged, so this step can never be the one named
      // in the error.
      ConstraintLayout announcementTileLayout = (ConstraintLayout) rootView;

      id = R.id.announcementTitle;
      TextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      id = R.id.commentsMeta;
      TextView commentsMeta = ViewBindings.findChildViewById(rootView, id);
      if (commentsMeta == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Both this cast and the one above require the tile's top element to be a ConstraintLayout,
      // or a ClassCastException is thrown.
      return new AnnouncementTileBinding((ConstraintLayout) rootView, announcementCreatedInfo,
          announcementMenu, announcementTileDateTv, announcementTileLayout, announcementTitle,
          commentsMeta, userAvatar);
    }
    // id is the first failing lookup in the order menu info, menu, date, title, comments, avatar.
    // If the title and the avatar are both missing, only the title's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
