/*
 * Wraps the comment_layout view tree in a ViewBinding with direct references to a divider, an
 * edit-message label with its close icon and Group, a message EditText, a send icon and an
 * AvatarView. Both inflate overloads end in bind. bind casts the root to ConstraintLayout and then
 * looks up each child by id in a fixed order. Callers therefore get either a binding with every
 * field set or an exception. All fields are final and set only by the private constructor, so bind
 * is the only way to obtain an instance.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.AvatarView;

public final class CommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind reuses the root itself, so this field and rootView hold the
   * same ConstraintLayout instance.
   */
  @NonNull
  public final ConstraintLayout commentBoxParentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView editMessage;

  @NonNull
  public final ImageView editMessageCloseButton;

  @NonNull
  public final Group editMessageGroup;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final AvatarView userAvatar;

  private CommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentBoxParentLayout, @NonNull View divider,
      @NonNull TextView editMessage, @NonNull ImageView editMessageCloseButton,
      @NonNull Group editMessageGroup, @NonNull EditText messageInput,
      @NonNull ImageView sendButton, @NonNull AvatarView userAvatar) {
    this.rootView = rootView;
    this.commentBoxParentLayout = commentBoxParentLayout;
    this.divider = divider;
    this.editMessage = editMessage;
    this.editMessageCloseButton = editMessageCloseButton;
    this.editMessageGroup = editMessageGroup;
    this.messageInput = messageInput;
    this.sendButton = sendButton;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is wanted, and adds the view by hand afterwards.
    // parent still supplies layout params when given. With attachToParent true and a null parent,
    // parent.addView throws before bind runs.
    View root = inflater.inflate(R.layout.comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout commentBoxParentLayout = (ConstraintLayout) rootView;

      id = R.id.divider;
      // The declared type of each local drives findChildViewById's generic result, so a view of
      // the wrong class under an id throws ClassCastException at the assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_message;
      TextView editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.edit_message_close_button;
      ImageView editMessageCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (editMessageCloseButton == null) {
        break missingId;
      }

      id = R.id.edit_message_group;
      Group editMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (editMessageGroup == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      AvatarView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new CommentLayoutBinding((ConstraintLayout) rootView, commentBoxParentLayout, divider,
          editMessage, editMessageCloseButton, editMessageGroup, messageInput, sendButton,
          userAvatar);
    }
    // Example: if every view up to edit_message_group is found but message_input is absent, id
    // still holds R.id.message_input here. The message then ends with its resource name, in
    // package:id/message_input form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
