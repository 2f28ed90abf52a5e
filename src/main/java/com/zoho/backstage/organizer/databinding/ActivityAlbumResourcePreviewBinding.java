/*
 * Binds the activity_album_resource_preview layout, a ConstraintLayout, to twelve typed child
 * fields, including a ViewPager, several text views and an image button. Inflation and binding are
 * split: inflate builds the tree and calls bind, and only bind validates it, so a tree inflated
 * elsewhere can be bound directly. bind checks the ids in a fixed order and throws with the
 * resource name of the first absent one. When every id is found, it produces an instance whose
 * final fields never change.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zoho.backstage.organizer.R;

public final class ActivityAlbumResourcePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView albumResourceCommentsCount;

  @NonNull
  public final TextView albumResourceLikesCount;

  @NonNull
  public final ImageView albumResourceMoreMenu;

  @NonNull
  public final TextView albumResourceOwner;

  @NonNull
  public final TextView albumResourcePreviewCount;

  /**
   * Typed as androidx.viewpager's ViewPager, not ViewPager2. The layout must declare that class at
   * this id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager albumResourcePreviewPager;

  /**
   * Typed as ImageButton, while ActivityAddAnnouncementBinding reads the same R.id.backButton as a
   * TextView. An id says nothing about view class, so each binding relies on its own layout.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView commentButton;

  @NonNull
  public final TextView deleteButton;

  /**
   * endSpliter and footerBg are kept as plain View, so callers get only View methods, such as
   * visibility, without a cast.
   */
  @NonNull
  public final View endSpliter;

  @NonNull
  public final View footerBg;

  @NonNull
  public final TextView likeButton;

  /**
   * Private. bind passes the twelve children here after confirming each one exists.
   */
  private ActivityAlbumResourcePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView albumResourceCommentsCount, @NonNull TextView albumResourceLikesCount,
      @NonNull ImageView albumResourceMoreMenu, @NonNull TextView albumResourceOwner,
      @NonNull TextView albumResourcePreviewCount, @NonNull ViewPager albumResourcePreviewPager,
      @NonNull ImageButton backButton, @NonNull TextView commentButton,
      @NonNull TextView deleteButton, @NonNull View endSpliter, @NonNull View footerBg,
      @NonNull TextView likeButton) {
    this.rootView = rootView;
    this.albumResourceCommentsCount = albumResourceCommentsCount;
    this.albumResourceLikesCount = albumResourceLikesCount;
    this.albumResourceMoreMenu = albumResourceMoreMenu;
    this.albumResourceOwner = albumResourceOwner;
    this.albumResourcePreviewCount = albumResourcePreviewCount;
    this.albumResourcePreviewPager = albumResourcePreviewPager;
    this.backButton = backButton;
    this.commentButton = commentButton;
    this.deleteButton = deleteButton;
    this.endSpliter = endSpliter;
    this.footerBg = footerBg;
    this.likeButton = likeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumResourcePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumResourcePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so the inflater returns the root, not the
    // parent. With a null parent, the root gets no layout params from a parent.
    View root = inflater.inflate(R.layout.activity_album_resource_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumResourcePreviewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // First of twelve lookups. Each one reassigns id before searching, which is what makes id
      // name the right view when a break fires.
      id = R.id.albumResourceCommentsCount;
      TextView albumResourceCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (albumResourceCommentsCount == null) {
        break missingId;
      }

      id = R.id.albumResourceLikesCount;
      TextView albumResourceLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (albumResourceLikesCount == null) {
        break missingId;
      }

      id = R.id.albumResourceMoreMenu;
      ImageView albumResourceMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (albumResourceMoreMenu == null) {
        break missingId;
      }

      id = R.id.albumResourceOwner;
      TextView albumResourceOwner = ViewBindings.findChildViewById(rootView, id);
      if (albumResourceOwner == null) {
        break missingId;
      }

      id = R.id.albumResourcePreviewCount;
      TextView albumResourcePreviewCount = ViewBindings.findChildViewById(rootView, id);
      if (albumResourcePreviewCount == null) {
        break missingId;
      }

      id = R.id.albumResourcePreviewPager;
      ViewPager albumResourcePreviewPager = ViewBindings.findChildViewById(rootView, id);
      if (albumResourcePreviewPager == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.commentButton;
      TextView commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.endSpliter;
      View endSpliter = ViewBindings.findChildViewById(rootView, id);
      if (endSpliter == null) {
        break missingId;
      }

      id = R.id.footerBg;
      View footerBg = ViewBindings.findChildViewById(rootView, id);
      if (footerBg == null) {
        break missingId;
      }

      id = R.id.likeButton;
      TextView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      // Reached only if all twelve lookups succeeded. The cast then requires the root itself to be
      // a ConstraintLayout.
      return new ActivityAlbumResourcePreviewBinding((ConstraintLayout) rootView,
          albumResourceCommentsCount, albumResourceLikesCount, albumResourceMoreMenu,
          albumResourceOwner, albumResourcePreviewCount, albumResourcePreviewPager, backButton,
          commentButton, deleteButton, endSpliter, footerBg, likeButton);
    }
    // For example, if footerBg is absent but every earlier id was found, id still holds
    // R.id.footerBg here, and likeButton is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
