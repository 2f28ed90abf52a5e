/*
 * Holds typed references to the views of the attendee detail bottom sheet layout, so callers read
 * fields instead of searching the view tree. Callers get an instance from either inflate overload,
 * which inflates the layout and passes the result to bind, or they call bind on a view already
 * inflated from this layout. bind looks up each of the thirteen child views by resource ID in a
 * fixed order. Only when all of them are found does it hand them, with the root, to the private
 * constructor. The fields are final and set once, so an instance stays tied to the one view tree
 * it was bound to.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.AvatarView;

/**
 * Implements androidx ViewBinding, so code that only knows that interface can still reach the root
 * through getRoot.
 */
public final class FragmentAttendeeDetailBottomSheetBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, which returns it
   * as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentAttendeeDetailBSAttendeeEmailTv;

  @NonNull
  public final TextView fragmentAttendeeDetailBSAttendeeInfoTv;

  @NonNull
  public final TextView fragmentAttendeeDetailBSAttendeeNameTv;

  @NonNull
  public final RelativeLayout fragmentAttendeeDetailBSAttendeeStatusLayout;

  @NonNull
  public final AvatarView fragmentAttendeeDetailBSAvatarView;

  /**
   * Typed as ImageButton. bind assigns the looked-up view to this type, so a view of another type
   * under this ID fails with ClassCastException rather than being stored.
   */
  @NonNull
  public final ImageButton fragmentAttendeeDetailBSCloseTv;

  /**
   * Held as a plain View, so only View-level operations such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View fragmentAttendeeDetailBSDiv1;

  @NonNull
  public final TextView fragmentAttendeeDetailBSTicketClassDataTv;

  @NonNull
  public final ImageView fragmentAttendeeDetailBSTicketClassIv;

  @NonNull
  public final TextView fragmentAttendeeDetailBSTicketClassTv;

  @NonNull
  public final TextView fragmentAttendeeDetailBSTicketIdDataTv;

  @NonNull
  public final TextView fragmentAttendeeDetailBSTicketIdTv;

  @NonNull
  public final ImageView ticketIdIv;

  /**
   * Private: instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private FragmentAttendeeDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentAttendeeDetailBSAttendeeEmailTv,
      @NonNull TextView fragmentAttendeeDetailBSAttendeeInfoTv,
      @NonNull TextView fragmentAttendeeDetailBSAttendeeNameTv,
      @NonNull RelativeLayout fragmentAttendeeDetailBSAttendeeStatusLayout,
      @NonNull AvatarView fragmentAttendeeDetailBSAvatarView,
      @NonNull ImageButton fragmentAttendeeDetailBSCloseTv, @NonNull View fragmentAttendeeDetailBSDiv1,
      @NonNull TextView fragmentAttendeeDetailBSTicketClassDataTv,
      @NonNull ImageView fragmentAttendeeDetailBSTicketClassIv,
      @NonNull TextView fragmentAttendeeDetailBSTicketClassTv,
      @NonNull TextView fragmentAttendeeDetailBSTicketIdDataTv,
      @NonNull TextView fragmentAttendeeDetailBSTicketIdTv, @NonNull ImageView ticketIdIv) {
    this.rootView = rootView;
    this.fragmentAttendeeDetailBSAttendeeEmailTv = fragmentAttendeeDetailBSAttendeeEmailTv;
    this.fragmentAttendeeDetailBSAttendeeInfoTv = fragmentAttendeeDetailBSAttendeeInfoTv;
    this.fragmentAttendeeDetailBSAttendeeNameTv = fragmentAttendeeDetailBSAttendeeNameTv;
    this.fragmentAttendeeDetailBSAttendeeStatusLayout = fragmentAttendeeDetailBSAttendeeStatusLayout;
    this.fragmentAttendeeDetailBSAvatarView = fragmentAttendeeDetailBSAvatarView;
    this.fragmentAttendeeDetailBSCloseTv = fragmentAttendeeDetailBSCloseTv;
    this.fragmentAttendeeDetailBSDiv1 = fragmentAttendeeDetailBSDiv1;
    this.fragmentAttendeeDetailBSTicketClassDataTv = fragmentAttendeeDetailBSTicketClassDataTv;
    this.fragmentAttendeeDetailBSTicketClassIv = fragmentAttendeeDetailBSTicketClassIv;
    this.fragmentAttendeeDetailBSTicketClassTv = fragmentAttendeeDetailBSTicketClassTv;
    this.fragmentAttendeeDetailBSTicketIdDataTv = fragmentAttendeeDetailBSTicketIdDataTv;
    this.fragmentAttendeeDetailBSTicketIdTv = fragmentAttendeeDetailBSTicketIdTv;
    this.ticketIdIv = ticketIdIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object given to bind, which is the view to attach or use as content.
    return rootView;
  }

  @NonNull
  public static FragmentAttendeeDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload: the root gets no layout params derived from a parent and stays detached,
    // so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendeeDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below. The parent, when given,
    // only supplies layout params for the root, and inflation and binding run the same way whether
    // or not the root is attached.
    View root = inflater.inflate(R.layout.fragment_attendee_detail_bottom_sheet, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAttendeeDetailBottomSheetBinding bind(@NonNull View rootView) {
    // id is written before every lookup so that, on a break, it still holds the ID that failed;
    // the error path reports that ID.
    int id;
    // Labeled block: each successful lookup falls through to the next, the return inside exits
    // once all succeed, and any break jumps past the block to the error path. Example: if the name
    // TextView is absent, the email and info lookups succeed, id is set to the name ID, the null
    // check breaks, and the exception names that ID.
    missingId: {
      id = R.id.fragmentAttendeeDetailBSAttendeeEmailTv;
      TextView fragmentAttendeeDetailBSAttendeeEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeDetailBSAttendeeEmailTv == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeDetailBSAttendeeInfoTv;
      TextView fragmentAttendeeDetailBSAttendeeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeDetailBSAttendeeInfoTv == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeDetailBSAttendeeNameTv;
      TextView fragmentAttendeeDetailBSAttendeeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeDetailBSAttendeeNameTv == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeDetailBSAttendeeStatusLayout;
      RelativeLayout fragmentAttendeeDetailBSAttendeeStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeDetailBSAttendeeStatusLayout == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeDetailBSAvatarView;
      AvatarView fragmentAttendeeDetailBSAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeDetailBSAvatarView == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeDetailBSCloseTv;
      ImageButton fragmentAttendeeDetailBSCloseTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeDetailBSCloseTv == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeDetailBSDiv1;
      View fragmentAttendeeDetailBSDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeDetailBSDiv1 == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeDetailBSTicketClassDataTv;
      TextView fragmentAttendeeDetailBSTicketClassDataTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeDetailBSTicketClassDataTv == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeDetailBSTicketClassIv;
      ImageView fragmentAttendeeDetailBSTicketClassIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeDetailBSTicketClassIv == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeDetailBSTicketClassTv;
      TextView fragmentAttendeeDetailBSTicketClassTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeDetailBSTicketClassTv == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeDetailBSTicketIdDataTv;
      TextView fragmentAttendeeDetailBSTicketIdDataTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeDetailBSTicketIdDataTv == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeDetailBSTicketIdTv;
      TextView fragmentAttendeeDetailBSTicketIdTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeDetailBSTicketIdTv == null) {
        break missingId;
      }

      id = R.id.ticketIdIv;
      ImageView ticketIdIv = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // here even after every child was found.
      return new FragmentAttendeeDetailBottomSheetBinding((ConstraintLayout) rootView,
          fragmentAttendeeDetailBSAttendeeEmailTv, fragmentAttendeeDetailBSAttendeeInfoTv,
          fragmentAttendeeDetailBSAttendeeNameTv, fragmentAttendeeDetailBSAttendeeStatusLayout,
          fragmentAttendeeDetailBSAvatarView, fragmentAttendeeDetailBSCloseTv,
          fragmentAttendeeDetailBSDiv1, fragmentAttendeeDetailBSTicketClassDataTv,
          fragmentAttendeeDetailBSTicketClassIv, fragmentAttendeeDetailBSTicketClassTv,
          fragmentAttendeeDetailBSTicketIdDataTv, fragmentAttendeeDetailBSTicketIdTv, ticketIdIv);
    }
    // Reached only through a break. It turns the failing numeric ID into its resource name for a
    // readable message. This String and the block label are both called missingId, which Java
    // allows because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; later IDs are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
