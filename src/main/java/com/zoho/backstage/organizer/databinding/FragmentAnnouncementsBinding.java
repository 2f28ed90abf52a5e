/*
 * Maps the fragment_announcements layout onto typed fields: a ComposeView, plus an included
 * network status bar wrapped in its own NetworkStatusBarBinding. inflate creates the layout and
 * hands it to bind, which looks up both children by id. For the included bar, bind then wraps the
 * found view with NetworkStatusBarBinding.bind. A missing id ends in a NullPointerException naming
 * that id.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class FragmentAnnouncementsBinding implements ViewBinding {
  /**
   * The same object as fragmentAnnouncementsView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView announcementsComposeView;

  @NonNull
  public final ConstraintLayout fragmentAnnouncementsView;

  /**
   * Holds a nested binding, not a raw view. Reach the bar's own views through its fields.
   */
  @NonNull
  public final NetworkStatusBarBinding networkStatusBar;

  private FragmentAnnouncementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView announcementsComposeView,
      @NonNull ConstraintLayout fragmentAnnouncementsView,
      @NonNull NetworkStatusBarBinding networkStatusBar) {
    this.rootView = rootView;
    this.announcementsComposeView = announcementsComposeView;
    this.fragmentAnnouncementsView = fragmentAnnouncementsView;
    this.networkStatusBar = networkStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because attaching is done by addView after
   * inflation.
   */
  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_announcements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and both the compose view and the network status bar ids
   * must exist beneath it.
   */
  @NonNull
  public static FragmentAnnouncementsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.announcementsComposeView;
      ComposeView announcementsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (announcementsComposeView == null) {
        break missingId;
      }

      // Root cast, not a lookup. A root of another class throws ClassCastException here.
      ConstraintLayout fragmentAnnouncementsView = (ConstraintLayout) rootView;

      id = R.id.networkStatusBar;
      View networkStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusBar == null) {
        break missingId;
      }
      // A failure inside the nested bind surfaces from this call, not from the missing-view path
      // below.
      NetworkStatusBarBinding binding_networkStatusBar = NetworkStatusBarBinding.bind(networkStatusBar);

      return new FragmentAnnouncementsBinding((ConstraintLayout) rootView,
          announcementsComposeView, fragmentAnnouncementsView, binding_networkStatusBar);
    }
    // Reports the id left in id by the failing lookup, as a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
