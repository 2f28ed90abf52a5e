/*
 * Gives typed access to the five child views of the attendee selection item layout: an AvatarView,
 * a name TextView and three ImageViews. inflate creates the layout and passes its top view to
 * bind. bind resolves each id in declaration order and returns a binding only when all five are
 * found; otherwise it throws an exception that names the first missing id.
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

public final class ItemAttendeeSelectionBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts its argument to that type; getRoot returns this
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView itemAttendeeSelectionUserAv;

  @NonNull
  public final ImageView itemAttendeeSelectionUserCloseIv;

  @NonNull
  public final ImageView itemAttendeeSelectionUserDetailsIv;

  @NonNull
  public final TextView itemAttendeeSelectionUserNameTv;

  @NonNull
  public final ImageView itemAttendeeSelectionUserSelectionIv;

  /**
   * Called only from bind after every lookup succeeded, so each final field is non-null for the
   * binding's whole life.
   */
  private ItemAttendeeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView itemAttendeeSelectionUserAv,
      @NonNull ImageView itemAttendeeSelectionUserCloseIv,
      @NonNull ImageView itemAttendeeSelectionUserDetailsIv,
      @NonNull TextView itemAttendeeSelectionUserNameTv,
      @NonNull ImageView itemAttendeeSelectionUserSelectionIv) {
    this.rootView = rootView;
    this.itemAttendeeSelectionUserAv = itemAttendeeSelectionUserAv;
    this.itemAttendeeSelectionUserCloseIv = itemAttendeeSelectionUserCloseIv;
    this.itemAttendeeSelectionUserDetailsIv = itemAttendeeSelectionUserDetailsIv;
    this.itemAttendeeSelectionUserNameTv = itemAttendeeSelectionUserNameTv;
    this.itemAttendeeSelectionUserSelectionIv = itemAttendeeSelectionUserSelectionIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendeeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendeeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's top view, not parent, which bind needs as its
    // root; addView then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_attendee_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendeeSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still set to
    // that lookup's id, skipping the constructor.
    missingId: {
      id = R.id.itemAttendeeSelectionUserAv;
      AvatarView itemAttendeeSelectionUserAv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeSelectionUserAv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeSelectionUserCloseIv;
      ImageView itemAttendeeSelectionUserCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeSelectionUserCloseIv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeSelectionUserDetailsIv;
      ImageView itemAttendeeSelectionUserDetailsIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeSelectionUserDetailsIv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeSelectionUserNameTv;
      TextView itemAttendeeSelectionUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeSelectionUserNameTv == null) {
        break missingId;
      }

      id = R.id.itemAttendeeSelectionUserSelectionIv;
      ImageView itemAttendeeSelectionUserSelectionIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAttendeeSelectionUserSelectionIv == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ItemAttendeeSelectionBinding((ConstraintLayout) rootView,
          itemAttendeeSelectionUserAv, itemAttendeeSelectionUserCloseIv,
          itemAttendeeSelectionUserDetailsIv, itemAttendeeSelectionUserNameTv,
          itemAttendeeSelectionUserSelectionIv);
    }
    // Example: with the avatar, close and details views found but the name text view missing, id
    // is R.id.itemAttendeeSelectionUserNameTv and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
