/*
 * Binds the custom_change_menu view tree, holding fourteen typed child references: eight
 * TextViews, an ImageView, a ShapeableImageView, an AvatarView, a nested ConstraintLayout, a
 * RecyclerView and a ProgressBar. inflate produces the view and passes it to bind. bind resolves
 * each child by id in declaration order, then the private constructor stores them and the root in
 * final fields. Nothing here sets text, adapters or listeners. Callers reach the views only
 * through these fields and getRoot.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.AvatarView;

public final class CustomChangeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customChangeMenuBackIv;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout customChangeMenuButtonsLayout;

  /**
   * Exposed only as a TextView, so only the TextView API is available without a further cast.
   */
  @NonNull
  public final TextView customChangeMenuCancelBtn;

  @NonNull
  public final TextView customChangeMenuChangeBtn;

  @NonNull
  public final TextView customChangeMenuChangeToTv;

  /**
   * Only the reference is held; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView customChangeMenuFieldListRv;

  @NonNull
  public final TextView customChangeMenuHeaderTv;

  @NonNull
  public final ProgressBar customChangeMenuPb;

  @NonNull
  public final TextView customChangeMenuTicketClassTv;

  /**
   * A Material ShapeableImageView is still an ImageView, so code written against ImageView can use
   * it.
   */
  @NonNull
  public final ShapeableImageView customChangeMenuTicketIv;

  @NonNull
  public final AvatarView customChangeMenuUserAv;

  @NonNull
  public final TextView customChangeMenuUserEmailTv;

  @NonNull
  public final TextView customChangeMenuUserNameTv;

  @NonNull
  public final TextView customChangeMenuUserTicketClassNameTv;

  private CustomChangeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customChangeMenuBackIv,
      @NonNull ConstraintLayout customChangeMenuButtonsLayout,
      @NonNull TextView customChangeMenuCancelBtn, @NonNull TextView customChangeMenuChangeBtn,
      @NonNull TextView customChangeMenuChangeToTv,
      @NonNull RecyclerView customChangeMenuFieldListRv, @NonNull TextView customChangeMenuHeaderTv,
      @NonNull ProgressBar customChangeMenuPb, @NonNull TextView customChangeMenuTicketClassTv,
      @NonNull ShapeableImageView customChangeMenuTicketIv,
      @NonNull AvatarView customChangeMenuUserAv, @NonNull TextView customChangeMenuUserEmailTv,
      @NonNull TextView customChangeMenuUserNameTv,
      @NonNull TextView customChangeMenuUserTicketClassNameTv) {
    this.rootView = rootView;
    this.customChangeMenuBackIv = customChangeMenuBackIv;
    this.customChangeMenuButtonsLayout = customChangeMenuButtonsLayout;
    this.customChangeMenuCancelBtn = customChangeMenuCancelBtn;
    this.customChangeMenuChangeBtn = customChangeMenuChangeBtn;
    this.customChangeMenuChangeToTv = customChangeMenuChangeToTv;
    this.customChangeMenuFieldListRv = customChangeMenuFieldListRv;
    this.customChangeMenuHeaderTv = customChangeMenuHeaderTv;
    this.customChangeMenuPb = customChangeMenuPb;
    this.customChangeMenuTicketClassTv = customChangeMenuTicketClassTv;
    this.customChangeMenuTicketIv = customChangeMenuTicketIv;
    this.customChangeMenuUserAv = customChangeMenuUserAv;
    this.customChangeMenuUserEmailTv = customChangeMenuUserEmailTv;
    this.customChangeMenuUserNameTv = customChangeMenuUserNameTv;
    this.customChangeMenuUserTicketClassNameTv = customChangeMenuUserTicketClassNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChangeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChangeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens by addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.custom_change_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChangeMenuBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    // The first missing id ends the search, so later views are not checked in that call.
    missingId: {
      id = R.id.customChangeMenuBackIv;
      // The local's declared type drives findChildViewById's generic result, so a view of another
      // class under this id throws ClassCastException here instead of the missing-view message.
      ImageView customChangeMenuBackIv = ViewBindings.findChildViewById(rootView, id);
      if (customChangeMenuBackIv == null) {
        break missingId;
      }

      id = R.id.customChangeMenuButtonsLayout;
      ConstraintLayout customChangeMenuButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (customChangeMenuButtonsLayout == null) {
        break missingId;
      }

      id = R.id.customChangeMenuCancelBtn;
      TextView customChangeMenuCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (customChangeMenuCancelBtn == null) {
        break missingId;
      }

      id = R.id.customChangeMenuChangeBtn;
      TextView customChangeMenuChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (customChangeMenuChangeBtn == null) {
        break missingId;
      }

      id = R.id.customChangeMenuChangeToTv;
      TextView customChangeMenuChangeToTv = ViewBindings.findChildViewById(rootView, id);
      if (customChangeMenuChangeToTv == null) {
        break missingId;
      }

      id = R.id.customChangeMenuFieldListRv;
      RecyclerView customChangeMenuFieldListRv = ViewBindings.findChildViewById(rootView, id);
      if (customChangeMenuFieldListRv == null) {
        break missingId;
      }

      id = R.id.customChangeMenuHeaderTv;
      TextView customChangeMenuHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (customChangeMenuHeaderTv == null) {
        break missingId;
      }

      id = R.id.customChangeMenuPb;
      ProgressBar customChangeMenuPb = ViewBindings.findChildViewById(rootView, id);
      if (customChangeMenuPb == null) {
        break missingId;
      }

      id = R.id.customChangeMenuTicketClassTv;
      TextView customChangeMenuTicketClassTv = ViewBindings.findChildViewById(rootView, id);
      if (customChangeMenuTicketClassTv == null) {
        break missingId;
      }

      id = R.id.customChangeMenuTicketIv;
      ShapeableImageView customChangeMenuTicketIv = ViewBindings.findChildViewById(rootView, id);
      if (customChangeMenuTicketIv == null) {
        break missingId;
      }

      id = R.id.customChangeMenuUserAv;
      AvatarView customChangeMenuUserAv = ViewBindings.findChildViewById(rootView, id);
      if (customChangeMenuUserAv == null) {
        break missingId;
      }

      id = R.id.customChangeMenuUserEmailTv;
      TextView customChangeMenuUserEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (customChangeMenuUserEmailTv == null) {
        break missingId;
      }

      id = R.id.customChangeMenuUserNameTv;
      TextView customChangeMenuUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customChangeMenuUserNameTv == null) {
        break missingId;
      }

      id = R.id.customChangeMenuUserTicketClassNameTv;
      TextView customChangeMenuUserTicketClassNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customChangeMenuUserTicketClassNameTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast comes last, so a
      // wrong root type appears only when all children are present.
      return new CustomChangeMenuBinding((ConstraintLayout) rootView, customChangeMenuBackIv,
          customChangeMenuButtonsLayout, customChangeMenuCancelBtn, customChangeMenuChangeBtn,
          customChangeMenuChangeToTv, customChangeMenuFieldListRv, customChangeMenuHeaderTv,
          customChangeMenuPb, customChangeMenuTicketClassTv, customChangeMenuTicketIv,
          customChangeMenuUserAv, customChangeMenuUserEmailTv, customChangeMenuUserNameTv,
          customChangeMenuUserTicketClassNameTv);
    }
    // Example: with the first seven views present and customChangeMenuPb missing, id holds
    // R.id.customChangeMenuPb at the break, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
