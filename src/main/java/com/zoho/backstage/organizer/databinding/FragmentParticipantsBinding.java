/*
 * Binds the fragment_participants layout, whose FrameLayout root holds a ComposeView. bind needs
 * only the ComposeView to be found by id. The root is exposed twice, through getRoot and as
 * participantsFragmentFL, so both refer to the same FrameLayout.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class FragmentParticipantsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout participantsFragmentFL;

  private FragmentParticipantsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull FrameLayout participantsFragmentFL) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.participantsFragmentFL = participantsFragmentFL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind needs. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipantsBinding bind(@NonNull View rootView) {
    int id;
    // If composeView is missing, the break skips the root casts, and the exception names
    // composeView.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so a field for the root view is taken from
      // rootView directly. A non-FrameLayout root throws ClassCastException here.
      FrameLayout participantsFragmentFL = (FrameLayout) rootView;

      return new FragmentParticipantsBinding((FrameLayout) rootView, composeView,
          participantsFragmentFL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
