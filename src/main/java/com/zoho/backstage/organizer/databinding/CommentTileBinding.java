/*
 * Binds the comment_tile view tree, whose root is a CardView, exposing five TextView,
 * ConstraintLayout and AvatarView children by id. inflate creates the view and hands it to bind.
 * bind resolves all six children before casting the root, then passes everything to the private
 * constructor. A binding exists only when every listed child was found.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.AvatarView;

public final class CommentTileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentCreatedInfo;

  @NonNull
  public final TextView commentMenu;

  /**
   * This is a child found by id, unlike the root-derived layout field in CommentLayoutBinding.
   */
  @NonNull
  public final ConstraintLayout commentTileLayout;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final TextView userName;

  private CommentTileBinding(@NonNull CardView rootView, @NonNull TextView comment,
      @NonNull TextView commentCreatedInfo, @NonNull TextView commentMenu,
      @NonNull ConstraintLayout commentTileLayout, @NonNull AvatarView userAvatar,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.comment = comment;
    this.commentCreatedInfo = commentCreatedInfo;
    this.commentMenu = commentMenu;
    this.commentTileLayout = commentTileLayout;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and attaches separately, so a true attachToParent with
    // a null parent throws before bind is reached.
    View root = inflater.inflate(R.layout.comment_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentTileBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentCreatedInfo;
      TextView commentCreatedInfo = ViewBindings.findChildViewById(rootView, id);
      if (commentCreatedInfo == null) {
        break missingId;
      }

      id = R.id.commentMenu;
      TextView commentMenu = ViewBindings.findChildViewById(rootView, id);
      if (commentMenu == null) {
        break missingId;
      }

      id = R.id.commentTileLayout;
      ConstraintLayout commentTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentTileLayout == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The CardView cast happens only after every lookup succeeds, so a wrong root type shows up
      // as ClassCastException only once all six ids were found.
      return new CommentTileBinding((CardView) rootView, comment, commentCreatedInfo, commentMenu,
          commentTileLayout, userAvatar, userName);
    }
    // Reached only through a break. The lookup order decides which id is reported when several are
    // absent: with both comment and userName missing, the message names comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
