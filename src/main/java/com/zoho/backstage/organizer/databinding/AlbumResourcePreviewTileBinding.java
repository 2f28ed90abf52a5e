/*
 * Wraps an inflated album resource preview tile, exposing its image view and its WebView as final
 * fields next to the root ConstraintLayout. Both inflate overloads route through bind, which looks
 * up the two children by id in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class AlbumResourcePreviewTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumResourcePreview;

  @NonNull
  public final WebView albumResourcePreviewPdfWv;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private AlbumResourcePreviewTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumResourcePreview, @NonNull WebView albumResourcePreviewPdfWv) {
    this.rootView = rootView;
    this.albumResourcePreview = albumResourcePreview;
    this.albumResourcePreviewPdfWv = albumResourcePreviewPdfWv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumResourcePreviewTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumResourcePreviewTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the explicit addView,
    // and that call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.album_resource_preview_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumResourcePreviewTileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.albumResourcePreview;
      ImageView albumResourcePreview = ViewBindings.findChildViewById(rootView, id);
      if (albumResourcePreview == null) {
        break missingId;
      }

      id = R.id.albumResourcePreviewPdfWv;
      WebView albumResourcePreviewPdfWv = ViewBindings.findChildViewById(rootView, id);
      if (albumResourcePreviewPdfWv == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. Any other root
      // type fails here with a ClassCastException.
      return new AlbumResourcePreviewTileBinding((ConstraintLayout) rootView, albumResourcePreview,
          albumResourcePreviewPdfWv);
    }
    // Reached only when a lookup broke out of the block. id then holds whichever of the two ids
    // failed first, the image view being checked before the WebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
