/*
 * Holds typed references to each view of the announcement screen layout, so callers reach them
 * without repeated ID lookups. Instances come only from inflate or bind. Inflate builds the view
 * tree from the layout resource and hands its root to bind. Bind looks up each required child by
 * ID and passes them all to the private constructor. The comment box is an included layout, so it
 * is wrapped in its own binding object instead of being kept as a plain view. If a required child
 * is absent, bind stops at the first one missing and throws with that view's resource name, so a
 * partly filled binding is never returned.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.AvatarView;
import com.zoho.backstage.organizer.view.ListEmptyStateView;

/**
 * Every field is final and is set once by the constructor, which only bind calls, so the
 * references never change after construction.
 */
public final class ActivityAnnouncementBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. Bind casts whatever root it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAnnouncementCommentCountTv;

  @NonNull
  public final View activityAnnouncementDiv;

  @NonNull
  public final View activityAnnouncementDiv1;

  @NonNull
  public final TextView activityAnnouncementPostedInEventTv;

  @NonNull
  public final TextView activityAnnouncementPostedInTv;

  @NonNull
  public final ImageView activityAttendeeBarcodeCaptureBackIv;

  @NonNull
  public final TextView activityAttendeeBarcodeCaptureTitleTv;

  @NonNull
  public final ListEmptyStateView announcementCommentsEmptyView;

  @NonNull
  public final TextView announcementCreatedInfo;

  @NonNull
  public final ConstraintLayout announcementLayout;

  @NonNull
  public final TextView announcementMenu;

  @NonNull
  public final TextView announcementMessage;

  @NonNull
  public final TextView announcementTitle;

  @NonNull
  public final MaterialToolbar announcementToolbar;

  @NonNull
  public final NestedScrollView announcementView;

  /**
   * This field is a nested binding rather than a view, so the comment box's own child views are
   * reached through its fields.
   */
  @NonNull
  public final CommentLayoutBinding commentBox;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final RelativeLayout commentLayout;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation changes to the
   * views it references. It does not contain those views as children.
   */
  @NonNull
  public final Group commentLayoutGroup;

  @NonNull
  public final RecyclerView commentListView;

  @NonNull
  public final TextView commentsHeader;

  @NonNull
  public final AvatarView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * The constructor stores the references without checking them. Their non-null state rests on
   * bind having already found every one of them.
   */
  private ActivityAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAnnouncementCommentCountTv, @NonNull View activityAnnouncementDiv,
      @NonNull View activityAnnouncementDiv1, @NonNull TextView activityAnnouncementPostedInEventTv,
      @NonNull TextView activityAnnouncementPostedInTv,
      @NonNull ImageView activityAttendeeBarcodeCaptureBackIv,
      @NonNull TextView activityAttendeeBarcodeCaptureTitleTv,
      @NonNull ListEmptyStateView announcementCommentsEmptyView,
      @NonNull TextView announcementCreatedInfo, @NonNull ConstraintLayout announcementLayout,
      @NonNull TextView announcementMenu, @NonNull TextView announcementMessage,
      @NonNull TextView announcementTitle, @NonNull MaterialToolbar announcementToolbar,
      @NonNull NestedScrollView announcementView, @NonNull CommentLayoutBinding commentBox,
      @NonNull ImageView commentIv, @NonNull RelativeLayout commentLayout,
      @NonNull Group commentLayoutGroup, @NonNull RecyclerView commentListView,
      @NonNull TextView commentsHeader, @NonNull AvatarView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.activityAnnouncementCommentCountTv = activityAnnouncementCommentCountTv;
    this.activityAnnouncementDiv = activityAnnouncementDiv;
    this.activityAnnouncementDiv1 = activityAnnouncementDiv1;
    this.activityAnnouncementPostedInEventTv = activityAnnouncementPostedInEventTv;
    this.activityAnnouncementPostedInTv = activityAnnouncementPostedInTv;
    this.activityAttendeeBarcodeCaptureBackIv = activityAttendeeBarcodeCaptureBackIv;
    this.activityAttendeeBarcodeCaptureTitleTv = activityAttendeeBarcodeCaptureTitleTv;
    this.announcementCommentsEmptyView = announcementCommentsEmptyView;
    this.announcementCreatedInfo = announcementCreatedInfo;
    this.announcementLayout = announcementLayout;
    this.announcementMenu = announcementMenu;
    this.announcementMessage = announcementMessage;
    this.announcementTitle = announcementTitle;
    this.announcementToolbar = announcementToolbar;
    this.announcementView = announcementView;
    this.commentBox = commentBox;
    this.commentIv = commentIv;
    this.commentLayout = commentLayout;
    this.commentLayoutGroup = commentLayoutGroup;
    this.commentListView = commentListView;
    this.commentsHeader = commentsHeader;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same view object that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent. Layout parameters declared on the XML root are
    // therefore not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is always told not to attach, even when the caller asks for attachment. Passing true
    // would make LayoutInflater return the parent instead of the layout root. Passing the parent
    // still lets the root's layout parameters be created for that parent type.
    View root = inflater.inflate(R.layout.activity_announcement, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncementBinding bind(@NonNull View rootView) {
    // The id variable holds the ID currently being looked up. When the labeled block exits early,
    // it still names the view that was not found.
    int id;
    // Each break jumps past the return statement to the error path after the block. Only a run in
    // which every lookup succeeds reaches the constructor call.
    missingId: {
      id = R.id.activity_announcement_comment_count_tv;
      // ViewBindings.findChildViewById searches beneath the root's children, so the root view
      // itself is never returned as a match.
      TextView activityAnnouncementCommentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAnnouncementCommentCountTv == null) {
        // The lookups run in a fixed order. If several views are absent, only the first one in
        // this sequence is reported.
        break missingId;
      }

      id = R.id.activity_announcement_div;
      View activityAnnouncementDiv = ViewBindings.findChildViewById(rootView, id);
      if (activityAnnouncementDiv == null) {
        break missingId;
      }

      id = R.id.activity_announcement_div_1;
      View activityAnnouncementDiv1 = ViewBindings.findChildViewById(rootView, id);
      if (activityAnnouncementDiv1 == null) {
        break missingId;
      }

      id = R.id.activity_announcement_posted_in_event_tv;
      TextView activityAnnouncementPostedInEventTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAnnouncementPostedInEventTv == null) {
        break missingId;
      }

      id = R.id.activity_announcement_posted_in_tv;
      TextView activityAnnouncementPostedInTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAnnouncementPostedInTv == null) {
        break missingId;
      }

      id = R.id.activity_attendee_barcode_capture_back_iv;
      ImageView activityAttendeeBarcodeCaptureBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCaptureBackIv == null) {
        break missingId;
      }

      id = R.id.activity_attendee_barcode_capture_title_tv;
      TextView activityAttendeeBarcodeCaptureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (activityAttendeeBarcodeCaptureTitleTv == null) {
        break missingId;
      }

      id = R.id.announcementCommentsEmptyView;
      ListEmptyStateView announcementCommentsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (announcementCommentsEmptyView == null) {
        break missingId;
      }

      id = R.id.announcementCreatedInfo;
      TextView announcementCreatedInfo = ViewBindings.findChildViewById(rootView, id);
      if (announcementCreatedInfo == null) {
        break missingId;
      }

      id = R.id.announcementLayout;
      ConstraintLayout announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }

      id = R.id.announcementMenu;
      TextView announcementMenu = ViewBindings.findChildViewById(rootView, id);
      if (announcementMenu == null) {
        break missingId;
      }

      id = R.id.announcementMessage;
      TextView announcementMessage = ViewBindings.findChildViewById(rootView, id);
      if (announcementMessage == null) {
        break missingId;
      }

      id = R.id.announcementTitle;
      TextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      id = R.id.announcementToolbar;
      MaterialToolbar announcementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (announcementToolbar == null) {
        break missingId;
      }

      id = R.id.announcementView;
      NestedScrollView announcementView = ViewBindings.findChildViewById(rootView, id);
      if (announcementView == null) {
        break missingId;
      }

      id = R.id.commentBox;
      // The included layout's root is first found as a plain View, because only its ID is known
      // here.
      View commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }
      // The nested binding does its own lookups inside its bind method. Any failure thrown there
      // leaves this method directly and does not go through the missingId message below.
      CommentLayoutBinding binding_commentBox = CommentLayoutBinding.bind(commentBox);

      id = R.id.comment_iv;
      ImageView commentIv = ViewBindings.findChildViewById(rootView, id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentLayoutGroup;
      Group commentLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentLayoutGroup == null) {
        break missingId;
      }

      id = R.id.commentListView;
      RecyclerView commentListView = ViewBindings.findChildViewById(rootView, id);
      if (commentListView == null) {
        break missingId;
      }

      id = R.id.commentsHeader;
      TextView commentsHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentsHeader == null) {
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

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded. A root
      // of a different type therefore throws ClassCastException instead of the missing-view error.
      return new ActivityAnnouncementBinding((ConstraintLayout) rootView,
          activityAnnouncementCommentCountTv, activityAnnouncementDiv, activityAnnouncementDiv1,
          activityAnnouncementPostedInEventTv, activityAnnouncementPostedInTv,
          activityAttendeeBarcodeCaptureBackIv, activityAttendeeBarcodeCaptureTitleTv,
          announcementCommentsEmptyView, announcementCreatedInfo, announcementLayout,
          announcementMenu, announcementMessage, announcementTitle, announcementToolbar,
          announcementView, binding_commentBox, commentIv, commentLayout, commentLayoutGroup,
          commentListView, commentsHeader, userAvatar, userName);
    }
    // Example: if userName is the first view that cannot be found, id still equals R.id.userName.
    // getResourceName then returns that ID's full package:type/entry name, which becomes the end
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is always reported as NullPointerException. Callers that wrap bind
    // or inflate should expect that exception type for a layout that does not match these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
