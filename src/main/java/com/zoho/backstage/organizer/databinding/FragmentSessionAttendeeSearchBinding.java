/*
 * Wraps the fragment_session_attendee_search layout, a ConstraintLayout root, and exposes sixteen
 * of its views as public final fields. Each inflate overload builds the tree and ends in bind,
 * which resolves fifteen children by ID and casts the root for the sixteenth before the private
 * constructor runs. A binding object therefore exists only when every one of those views was
 * found. No field is reassigned after construction, so a caller can keep references to them while
 * the view lives.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.ListEmptyStateView;

public final class FragmentSessionAttendeeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentSessionAttendeeHeaderCl;

  @NonNull
  public final Button fragmentSessionAttendeeSearchCheckInBtn;

  @NonNull
  public final LinearLayout fragmentSessionAttendeeSearchCheckInLayout;

  @NonNull
  public final RecyclerView fragmentSessionAttendeeSearchListRv;

  /**
   * Not looked up by ID: bind stores the root itself here, so this field and getRoot() always
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout fragmentSessionAttendeeSearchParent;

  @NonNull
  public final ImageView fragmentSessionAttendeesBackIv;

  @NonNull
  public final View fragmentSessionAttendeesCountDiv;

  @NonNull
  public final TextView fragmentSessionAttendeesCountTv;

  @NonNull
  public final ImageView fragmentSessionAttendeesSearchIv;

  @NonNull
  public final EditText fragmentSessionAttendeesSearchQueryTv;

  @NonNull
  public final LinearLayout fragmentSessionAttendeesSearchView;

  @NonNull
  public final ImageView fragmentSessionAttendeesSearchViewBackIv;

  @NonNull
  public final ImageView fragmentSessionAttendeesSearchViewCloseIv;

  @NonNull
  public final TextView fragmentSessionAttendeesSessionTv;

  /**
   * A ConstraintLayout Group has no children of its own; it applies visibility and elevation
   * changes to the views it references, so toggling it changes several header views at once.
   */
  @NonNull
  public final Group headerNoSearchView;

  @NonNull
  public final ListEmptyStateView sessionAttendeeSearchEmptyStateView;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; the
   * arguments map one-to-one onto the fields.
   */
  private FragmentSessionAttendeeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentSessionAttendeeHeaderCl,
      @NonNull Button fragmentSessionAttendeeSearchCheckInBtn,
      @NonNull LinearLayout fragmentSessionAttendeeSearchCheckInLayout,
      @NonNull RecyclerView fragmentSessionAttendeeSearchListRv,
      @NonNull ConstraintLayout fragmentSessionAttendeeSearchParent,
      @NonNull ImageView fragmentSessionAttendeesBackIv,
      @NonNull View fragmentSessionAttendeesCountDiv,
      @NonNull TextView fragmentSessionAttendeesCountTv,
      @NonNull ImageView fragmentSessionAttendeesSearchIv,
      @NonNull EditText fragmentSessionAttendeesSearchQueryTv,
      @NonNull LinearLayout fragmentSessionAttendeesSearchView,
      @NonNull ImageView fragmentSessionAttendeesSearchViewBackIv,
      @NonNull ImageView fragmentSessionAttendeesSearchViewCloseIv,
      @NonNull TextView fragmentSessionAttendeesSessionTv, @NonNull Group headerNoSearchView,
      @NonNull ListEmptyStateView sessionAttendeeSearchEmptyStateView) {
    this.rootView = rootView;
    this.fragmentSessionAttendeeHeaderCl = fragmentSessionAttendeeHeaderCl;
    this.fragmentSessionAttendeeSearchCheckInBtn = fragmentSessionAttendeeSearchCheckInBtn;
    this.fragmentSessionAttendeeSearchCheckInLayout = fragmentSessionAttendeeSearchCheckInLayout;
    this.fragmentSessionAttendeeSearchListRv = fragmentSessionAttendeeSearchListRv;
    this.fragmentSessionAttendeeSearchParent = fragmentSessionAttendeeSearchParent;
    this.fragmentSessionAttendeesBackIv = fragmentSessionAttendeesBackIv;
    this.fragmentSessionAttendeesCountDiv = fragmentSessionAttendeesCountDiv;
    this.fragmentSessionAttendeesCountTv = fragmentSessionAttendeesCountTv;
    this.fragmentSessionAttendeesSearchIv = fragmentSessionAttendeesSearchIv;
    this.fragmentSessionAttendeesSearchQueryTv = fragmentSessionAttendeesSearchQueryTv;
    this.fragmentSessionAttendeesSearchView = fragmentSessionAttendeesSearchView;
    this.fragmentSessionAttendeesSearchViewBackIv = fragmentSessionAttendeesSearchViewBackIv;
    this.fragmentSessionAttendeesSearchViewCloseIv = fragmentSessionAttendeesSearchViewCloseIv;
    this.fragmentSessionAttendeesSessionTv = fragmentSessionAttendeesSessionTv;
    this.headerNoSearchView = headerNoSearchView;
    this.sessionAttendeeSearchEmptyStateView = sessionAttendeeSearchEmptyStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionAttendeeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionAttendeeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // step below so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_session_attendee_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionAttendeeSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; only running to
    // the end of the block returns a binding, and at a break id still holds the ID whose lookup
    // just failed.
    missingId: {
      id = R.id.fragmentSessionAttendeeHeaderCl;
      // findChildViewById searches rootView's descendants for the ID; its generic result is
      // assigned straight to the declared type, so a view of another class under this ID fails
      // with ClassCastException instead of being reported missing.
      ConstraintLayout fragmentSessionAttendeeHeaderCl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeeHeaderCl == null) {
        break missingId;
      }

      id = R.id.fragmentSessionAttendeeSearchCheckInBtn;
      Button fragmentSessionAttendeeSearchCheckInBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeeSearchCheckInBtn == null) {
        break missingId;
      }

      id = R.id.fragmentSessionAttendeeSearchCheckInLayout;
      LinearLayout fragmentSessionAttendeeSearchCheckInLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeeSearchCheckInLayout == null) {
        break missingId;
      }

      id = R.id.fragmentSessionAttendeeSearchListRv;
      RecyclerView fragmentSessionAttendeeSearchListRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeeSearchListRv == null) {
        break missingId;
      }

      // The root is this view, so there is nothing to search for; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the first four lookups have
      // succeeded.
      ConstraintLayout fragmentSessionAttendeeSearchParent = (ConstraintLayout) rootView;

      id = R.id.fragmentSessionAttendeesBackIv;
      ImageView fragmentSessionAttendeesBackIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeesBackIv == null) {
        break missingId;
      }

      id = R.id.fragmentSessionAttendeesCountDiv;
      View fragmentSessionAttendeesCountDiv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeesCountDiv == null) {
        break missingId;
      }

      id = R.id.fragmentSessionAttendeesCountTv;
      TextView fragmentSessionAttendeesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeesCountTv == null) {
        break missingId;
      }

      id = R.id.fragmentSessionAttendeesSearchIv;
      ImageView fragmentSessionAttendeesSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeesSearchIv == null) {
        break missingId;
      }

      id = R.id.fragmentSessionAttendeesSearchQueryTv;
      EditText fragmentSessionAttendeesSearchQueryTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeesSearchQueryTv == null) {
        break missingId;
      }

      id = R.id.fragmentSessionAttendeesSearchView;
      LinearLayout fragmentSessionAttendeesSearchView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeesSearchView == null) {
        break missingId;
      }

      id = R.id.fragmentSessionAttendeesSearchViewBackIv;
      ImageView fragmentSessionAttendeesSearchViewBackIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeesSearchViewBackIv == null) {
        break missingId;
      }

      id = R.id.fragmentSessionAttendeesSearchViewCloseIv;
      ImageView fragmentSessionAttendeesSearchViewCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeesSearchViewCloseIv == null) {
        break missingId;
      }

      id = R.id.fragmentSessionAttendeesSessionTv;
      TextView fragmentSessionAttendeesSessionTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSessionAttendeesSessionTv == null) {
        break missingId;
      }

      id = R.id.headerNoSearchView;
      Group headerNoSearchView = ViewBindings.findChildViewById(rootView, id);
      if (headerNoSearchView == null) {
        break missingId;
      }

      // Last check; moving or removing a lookup changes which ID is reported when several are
      // absent.
      id = R.id.sessionAttendeeSearchEmptyStateView;
      ListEmptyStateView sessionAttendeeSearchEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (sessionAttendeeSearchEmptyStateView == null) {
        break missingId;
      }

      // The root is cast again for rootView; both casts act on one object, so this one cannot fail
      // once the earlier one passed.
      return new FragmentSessionAttendeeSearchBinding((ConstraintLayout) rootView,
          fragmentSessionAttendeeHeaderCl, fragmentSessionAttendeeSearchCheckInBtn,
          fragmentSessionAttendeeSearchCheckInLayout, fragmentSessionAttendeeSearchListRv,
          fragmentSessionAttendeeSearchParent, fragmentSessionAttendeesBackIv,
          fragmentSessionAttendeesCountDiv, fragmentSessionAttendeesCountTv,
          fragmentSessionAttendeesSearchIv, fragmentSessionAttendeesSearchQueryTv,
          fragmentSessionAttendeesSearchView, fragmentSessionAttendeesSearchViewBackIv,
          fragmentSessionAttendeesSearchViewCloseIv, fragmentSessionAttendeesSessionTv,
          headerNoSearchView, sessionAttendeeSearchEmptyStateView);
    }
    // For example, if both the back icon and the count divider are absent, the loop breaks at the
    // back icon and the divider is never checked; getResourceName then gives the full
    // package:type/entry name of that icon's ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches the @NonNull contract on every field, which a partly filled
    // binding would break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
