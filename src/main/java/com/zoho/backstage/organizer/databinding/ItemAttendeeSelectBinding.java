/*
 * Gives typed access to the eleven child views of the attendee select item layout: one nested
 * ConstraintLayout, six text views, three image views and one AvatarView. inflate builds the
 * layout and passes its top view to bind. bind looks up the ids in the order the fields are
 * declared and builds the binding if all eleven resolve; otherwise it throws with the resource
 * name of the first one missing. The root ConstraintLayout is kept privately and exposed through
 * getRoot, separate from the nested attendeeSelectLayout field.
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

public final class ItemAttendeeSelectBinding implements ViewBinding {
  /**
   * The root the layout was inflated into, or the view passed to bind; distinct from
   * attendeeSelectLayout, which bind finds among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout located by id, not the root; a view with this id but another class
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout attendeeSelectLayout;

  @NonNull
  public final TextView itemAttendeeSelectPaymentStatusTv;

  @NonNull
  public final TextView itemAttendeeSelectStatusTimeTv;

  @NonNull
  public final TextView itemAttendeeSelectStatusTv;

  @NonNull
  public final AvatarView itemAttendeeSelectUserAv;

  @NonNull
  public final TextView itemAttendeeSelectUserEmailTv;

  @NonNull
  public final TextView itemAttendeeSelectUserNameTv;

  @NonNull
  public final ImageView itemAttendeeSelectUserSelectionIv;

  @NonNull
  public final ImageView itemAttendeeSelectUserStatusIv;

  @NonNull
  public final TextView itemAttendeeSelectUserTicketClassTv;

  @NonNull
  public final ImageView ticketIcon;

  /**
   * Private, so each instance comes from bind, which has already ensured all eleven arguments are
   * non-null.
   */
  private ItemAttendeeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout attendeeSelectLayout,
      @NonNull TextView itemAttendeeSelectPaymentStatusTv,
      @NonNull TextView itemAttendeeSelectStatusTimeTv,
      @NonNull TextView itemAttendeeSelectStatusTv, @NonNull AvatarView itemAttendeeSelectUserAv,
      @NonNull TextView itemAttendeeSelectUserEmailTv,
      @NonNull TextView itemAttendeeSelectUserNameTv,
      @NonNull ImageView itemAttendeeSelectUserSelectionIv,
      @NonNull ImageView itemAttendeeSelectUserStatusIv,
      @NonNull TextView itemAttendeeSelectUserTicketClassTv, @NonNull ImageView ticketIcon) {
    this.rootView = rootView;
    this.attendeeSelectLayout = attendeeSelectLayout;
    this.itemAttendeeSelectPaymentStatusTv = itemAttendeeSelectPaymentStatusTv;
    this.itemAttendeeSelectStatusTimeTv = itemAttendeeSelectStatusTimeTv;
    this.itemAttendeeSelectStatusTv = itemAttendeeSelectStatusTv;
    this.itemAttendeeSelectUserAv = itemAttendeeSelectUserAv;
    this.itemAttendeeSelectUserEmailTv = itemAttendeeSelectUserEmailTv;
    this.itemAttendeeSelectUserNameTv = itemAttendeeSelectUserNameTv;
    this.itemAttendeeSelectUserSelectionIv = itemAttendeeSelectUserSelectionIv;
    this.itemAttendeeSelectUserStatusIv = itemAttendeeSelectUserStatusIv;
    this.itemAttendeeSelectUserTicketClassTv = itemAttendeeSelectUserTicketClassTv;
    this.ticketIcon = ticketIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendeeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendeeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view instead of parent,
    // which bind and getRoot rely on; the explicit addView then attaches it, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_attendee_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendeeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup; the first null result breaks out to the throw,
    // leaving id on that view and skipping all later lookups.
    missingId: {
      id = R.id.attendeeSelectLayout;
      // findChildViewById searches below rootView and is generic, so assigning its result to
      // ConstraintLayout checks the class here.
      ConstraintLayout attendeeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendeeSelectLayout == null) {
        break missingId;
      }

      id = R.id.itemAttendeeSelectPaymentStatusTv;
      TextView itemAttendeeSelectPaymentStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeSelectPaymentStatusTv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeSelectStatusTimeTv;
      TextView itemAttendeeSelectStatusTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeSelectStatusTimeTv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeSelectStatusTv;
      TextView itemAttendeeSelectStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeSelectStatusTv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeSelectUserAv;
      // The view under this id must be an AvatarView or a subclass of it, or the assignment throws
      // ClassCastException.
      AvatarView itemAttendeeSelectUserAv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeSelectUserAv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeSelectUserEmailTv;
      TextView itemAttendeeSelectUserEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeSelectUserEmailTv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeSelectUserNameTv;
      TextView itemAttendeeSelectUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeSelectUserNameTv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeSelectUserSelectionIv;
      ImageView itemAttendeeSelectUserSelectionIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeSelectUserSelectionIv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeSelectUserStatusIv;
      ImageView itemAttendeeSelectUserStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeSelectUserStatusIv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeSelectUserTicketClassTv;
      TextView itemAttendeeSelectUserTicketClassTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeSelectUserTicketClassTv == null) {
        break missingId;
      }

      id = R.id.ticketIcon;
      ImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast additionally requires rootView to
      // be a ConstraintLayout.
      return new ItemAttendeeSelectBinding((ConstraintLayout) rootView, attendeeSelectLayout,
          itemAttendeeSelectPaymentStatusTv, itemAttendeeSelectStatusTimeTv,
          itemAttendeeSelectStatusTv, itemAttendeeSelectUserAv, itemAttendeeSelectUserEmailTv,
          itemAttendeeSelectUserNameTv, itemAttendeeSelectUserSelectionIv,
          itemAttendeeSelectUserStatusIv, itemAttendeeSelectUserTicketClassTv, ticketIcon);
    }
    // Example: if every view through itemAttendeeSelectUserNameTv is found but the selection image
    // is not, id equals R.id.itemAttendeeSelectUserSelectionIv, and getResourceName turns it into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
