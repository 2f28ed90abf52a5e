/*
 * Binds the fragment_gallery layout, whose top element is a LinearLayout, to typed fields. inflate
 * builds the tree and can attach it, bind locates each child by ID in a fixed order, and the
 * private constructor stores the results. The network status bar is an included layout and is held
 * as its own binding. The galleryFragmentLayoutView field is the root itself rather than a child.
 * A missing child stops binding with an exception naming its resource.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.ListEmptyStateView;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView albumResourceTypeRv;

  @NonNull
  public final RecyclerView albumResourceView;

  @NonNull
  public final TextView albumResourcesCount;

  @NonNull
  public final FloatingActionButton cameraAlbumResourceButton;

  @NonNull
  public final ProgressBar fragmentGalleryPb;

  /**
   * ListEmptyStateView is a custom view class, so the view at this ID must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListEmptyStateView galleryDataEmptyView;

  @NonNull
  public final RelativeLayout galleryEmptyLayout;

  @NonNull
  public final ListEmptyStateView galleryEmptyView;

  /**
   * Always the same object as rootView, because bind fills it from the root instead of from a
   * lookup.
   */
  @NonNull
  public final LinearLayout galleryFragmentLayoutView;

  @NonNull
  public final ConstraintLayout galleryLayout;

  @NonNull
  public final ProgressBar gallerySpinner;

  /**
   * Held as the included layout's binding, built in bind from the view with this ID.
   */
  @NonNull
  public final NetworkStatusBarBinding networkStatusBar;

  @NonNull
  public final FloatingActionButton uploadAlbumResourceButton;

  /**
   * Private, so instances come only from bind once every lookup has passed.
   */
  private FragmentGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView albumResourceTypeRv, @NonNull RecyclerView albumResourceView,
      @NonNull TextView albumResourcesCount,
      @NonNull FloatingActionButton cameraAlbumResourceButton,
      @NonNull ProgressBar fragmentGalleryPb, @NonNull ListEmptyStateView galleryDataEmptyView,
      @NonNull RelativeLayout galleryEmptyLayout,  @NonNull ListEmptyStateView galleryEmptyView,
      @NonNull LinearLayout galleryFragmentLayoutView, @NonNull ConstraintLayout galleryLayout,
      @NonNull ProgressBar gallerySpinner, @NonNull NetworkStatusBarBinding networkStatusBar,
      @NonNull FloatingActionButton uploadAlbumResourceButton) {
    this.rootView = rootView;
    this.albumResourceTypeRv = albumResourceTypeRv;
    this.albumResourceView = albumResourceView;
    this.albumResourcesCount = albumResourcesCount;
    this.cameraAlbumResourceButton = cameraAlbumResourceButton;
    this.fragmentGalleryPb = fragmentGalleryPb;
    this.galleryDataEmptyView = galleryDataEmptyView;
    this.galleryEmptyLayout = galleryEmptyLayout;
    this.galleryEmptyView = galleryEmptyView;
    this.galleryFragmentLayoutView = galleryFragmentLayoutView;
    this.galleryLayout = galleryLayout;
    this.gallerySpinner = gallerySpinner;
    this.networkStatusBar = networkStatusBar;
    this.uploadAlbumResourceButton = uploadAlbumResourceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added by hand only when attachToParent is true, and parent must then be non-null;
   * since bind runs after attaching, a failed lookup leaves the root in parent.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each child in field order and reports only the first missing
   * one.
   */
  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.albumResourceTypeRv;
      RecyclerView albumResourceTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (albumResourceTypeRv == null) {
        break missingId;
      }

      id = R.id.albumResourceView;
      RecyclerView albumResourceView = ViewBindings.findChildViewById(rootView, id);
      if (albumResourceView == null) {
        break missingId;
      }

      id = R.id.albumResourcesCount;
      TextView albumResourcesCount = ViewBindings.findChildViewById(rootView, id);
      if (albumResourcesCount == null) {
        break missingId;
      }

      id = R.id.cameraAlbumResourceButton;
      FloatingActionButton cameraAlbumResourceButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraAlbumResourceButton == null) {
        break missingId;
      }

      id = R.id.fragment_gallery_pb;
      ProgressBar fragmentGalleryPb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGalleryPb == null) {
        break missingId;
      }

      id = R.id.galleryDataEmptyView;
      ListEmptyStateView galleryDataEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (galleryDataEmptyView == null) {
        break missingId;
      }

      id = R.id.galleryEmptyLayout;
      RelativeLayout galleryEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryEmptyLayout == null) {
        break missingId;
      }

      id = R.id.galleryEmptyView;
      ListEmptyStateView galleryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (galleryEmptyView == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches below the root. The root is cast
      // directly, and a root that is not a LinearLayout throws ClassCastException before the
      // remaining lookups run.
      LinearLayout galleryFragmentLayoutView = (LinearLayout) rootView;

      id = R.id.galleryLayout;
      ConstraintLayout galleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.gallerySpinner;
      ProgressBar gallerySpinner = ViewBindings.findChildViewById(rootView, id);
      if (gallerySpinner == null) {
        break missingId;
      }

      id = R.id.networkStatusBar;
      View networkStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusBar == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates out unchanged.
      NetworkStatusBarBinding binding_networkStatusBar = NetworkStatusBarBinding.bind(networkStatusBar);

      id = R.id.uploadAlbumResourceButton;
      FloatingActionButton uploadAlbumResourceButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadAlbumResourceButton == null) {
        break missingId;
      }

      // Repeats the cast made for galleryFragmentLayoutView, so it cannot fail once that one has
      // passed.
      return new FragmentGalleryBinding((LinearLayout) rootView, albumResourceTypeRv,
          albumResourceView, albumResourcesCount, cameraAlbumResourceButton, fragmentGalleryPb,
          galleryDataEmptyView, galleryEmptyLayout, galleryEmptyView, galleryFragmentLayoutView,
          galleryLayout, gallerySpinner, binding_networkStatusBar, uploadAlbumResourceButton);
    }
    // For example, if albumResourceTypeRv and albumResourceView are found but albumResourcesCount
    // is not, id still holds R.id.albumResourcesCount when the break lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
