/*
 * Wraps an inflated album thumbnail tile whose root is a CardView and exposes its single ImageView
 * child. inflate routes through bind, which throws a NullPointerException naming the thumbnail's
 * id when that child is absent.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class AlbumResourceThumbnailTileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView albumResourceThumbView;

  private AlbumResourceThumbnailTileBinding(@NonNull CardView rootView,
      @NonNull ImageView albumResourceThumbView) {
    this.rootView = rootView;
    this.albumResourceThumbView = albumResourceThumbView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumResourceThumbnailTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumResourceThumbnailTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is left to addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.album_resource_thumbnail_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumResourceThumbnailTileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.albumResourceThumbView;
      ImageView albumResourceThumbView = ViewBindings.findChildViewById(rootView, id);
      if (albumResourceThumbView == null) {
        break missingId;
      }

      // The cast requires the tile's top element to be a CardView. Otherwise a ClassCastException
      // is thrown rather than the missing-view error.
      return new AlbumResourceThumbnailTileBinding((CardView) rootView, albumResourceThumbView);
    }
    // Only one lookup exists here, so the message can only ever name the thumbnail view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
