/*
 * Binds the activity_album_resource_comments layout to typed fields, one of which is itself a
 * binding for a nested comment layout rather than a raw view. bind checks six ids in order and
 * converts the commentBox view through CommentLayoutBinding.bind before moving on. It throws with
 * the first absent id's name. The inflate overloads only create the tree and delegate to bind.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.ListEmptyStateView;

public final class ActivityAlbumResourceCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar albumResourceToolbar;

  /**
   * This is a nested binding, not a View, so the views under it are reached through that binding's
   * own members.
   */
  @NonNull
  public final CommentLayoutBinding commentBox;

  @NonNull
  public final RecyclerView commentListView;

  @NonNull
  public final TextView commentsHeader;

  @NonNull
  public final RelativeLayout commentsLayout;

  @NonNull
  public final ListEmptyStateView galleryCommentsEmptyView;

  /**
   * Private, so bind is the only path in. bind passes the nested binding it has already built
   * rather than the commentBox view.
   */
  private ActivityAlbumResourceCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar albumResourceToolbar, @NonNull CommentLayoutBinding commentBox,
      @NonNull RecyclerView commentListView, @NonNull TextView commentsHeader,
      @NonNull RelativeLayout commentsLayout,
      @NonNull ListEmptyStateView galleryCommentsEmptyView) {
    this.rootView = rootView;
    this.albumResourceToolbar = albumResourceToolbar;
    this.commentBox = commentBox;
    this.commentListView = commentListView;
    this.commentsHeader = commentsHeader;
    this.commentsLayout = commentsLayout;
    this.galleryCommentsEmptyView = galleryCommentsEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumResourceCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumResourceCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind casts to
    // ConstraintLayout. When requested, attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.activity_album_resource_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumResourceCommentsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.albumResourceToolbar;
      MaterialToolbar albumResourceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (albumResourceToolbar == null) {
        break missingId;
      }

      id = R.id.commentBox;
      // Looked up as a plain View because it is only passed on to the nested bind, not stored.
      View commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind propagates from
      // here and the later ids are never checked. Such a failure bypasses this method's missingId
      // report.
      CommentLayoutBinding binding_commentBox = CommentLayoutBinding.bind(commentBox);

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

      id = R.id.commentsLayout;
      RelativeLayout commentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentsLayout == null) {
        break missingId;
      }

      id = R.id.galleryCommentsEmptyView;
      ListEmptyStateView galleryCommentsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (galleryCommentsEmptyView == null) {
        break missingId;
      }

      return new ActivityAlbumResourceCommentsBinding((ConstraintLayout) rootView,
          albumResourceToolbar, binding_commentBox, commentListView, commentsHeader, commentsLayout,
          galleryCommentsEmptyView);
    }
    // Reached only by a break, so id holds the first absent id among the six. For example, it
    // holds commentsHeader when the toolbar, comment box and list were found but the header was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
