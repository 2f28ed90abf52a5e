/*
 * Holds typed references to the eight required views of an item_participant row: an AvatarView,
 * three ImageViews, three TextViews and a nested ConstraintLayout. inflate builds the tree from
 * R.layout.item_participant and passes it to bind. bind resolves the ids one by one in a fixed
 * order and constructs the holder only when every lookup has returned a view. The first absent id
 * stops the remaining lookups, so a single call reports one missing view even when several are
 * absent.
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

/**
 * getRoot returns the outer ConstraintLayout, while attendeeTileLayout is a separate
 * ConstraintLayout found by id below it.
 */
public final class ItemParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView attendeeAvatar;

  @NonNull
  public final ImageView attendeeCheckInIcon;

  @NonNull
  public final TextView attendeeEmail;

  @NonNull
  public final ImageView attendeeMenu;

  @NonNull
  public final TextView attendeeName;

  @NonNull
  public final TextView attendeeRole;

  @NonNull
  public final ImageView attendeeSelectionIv;

  @NonNull
  public final ConstraintLayout attendeeTileLayout;

  /**
   * Only bind calls this constructor, after all eight lookups succeed, so none of the stored
   * references is ever null.
   */
  private ItemParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView attendeeAvatar, @NonNull ImageView attendeeCheckInIcon,
      @NonNull TextView attendeeEmail, @NonNull ImageView attendeeMenu,
      @NonNull TextView attendeeName, @NonNull TextView attendeeRole,
      @NonNull ImageView attendeeSelectionIv, @NonNull ConstraintLayout attendeeTileLayout) {
    this.rootView = rootView;
    this.attendeeAvatar = attendeeAvatar;
    this.attendeeCheckInIcon = attendeeCheckInIcon;
    this.attendeeEmail = attendeeEmail;
    this.attendeeMenu = attendeeMenu;
    this.attendeeName = attendeeName;
    this.attendeeRole = attendeeRole;
    this.attendeeSelectionIv = attendeeSelectionIv;
    this.attendeeTileLayout = attendeeTileLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_participant, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id appears in the error. If both attendeeEmail and attendeeRole
      // are absent, the block exits at attendeeEmail and the role lookup never runs.
      id = R.id.attendeeAvatar;
      // The AvatarView type comes from the assignment target; a view with this id of another class
      // fails with ClassCastException.
      AvatarView attendeeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (attendeeAvatar == null) {
        break missingId;
      }

      id = R.id.attendeeCheckInIcon;
      ImageView attendeeCheckInIcon = ViewBindings.findChildViewById(rootView, id);
      if (attendeeCheckInIcon == null) {
        break missingId;
      }

      id = R.id.attendeeEmail;
      TextView attendeeEmail = ViewBindings.findChildViewById(rootView, id);
      if (attendeeEmail == null) {
        break missingId;
      }

      id = R.id.attendeeMenu;
      ImageView attendeeMenu = ViewBindings.findChildViewById(rootView, id);
      if (attendeeMenu == null) {
        break missingId;
      }

      id = R.id.attendeeName;
      TextView attendeeName = ViewBindings.findChildViewById(rootView, id);
      if (attendeeName == null) {
        break missingId;
      }

      id = R.id.attendeeRole;
      TextView attendeeRole = ViewBindings.findChildViewById(rootView, id);
      if (attendeeRole == null) {
        break missingId;
      }

      id = R.id.attendeeSelectionIv;
      ImageView attendeeSelectionIv = ViewBindings.findChildViewById(rootView, id);
      if (attendeeSelectionIv == null) {
        break missingId;
      }

      id = R.id.attendeeTileLayout;
      // Found through the child search, so this is a view nested under rootView, not rootView
      // itself.
      ConstraintLayout attendeeTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendeeTileLayout == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the inflated tree; any other root
      // type throws ClassCastException.
      return new ItemParticipantBinding((ConstraintLayout) rootView, attendeeAvatar,
          attendeeCheckInIcon, attendeeEmail, attendeeMenu, attendeeName, attendeeRole,
          attendeeSelectionIv, attendeeTileLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
