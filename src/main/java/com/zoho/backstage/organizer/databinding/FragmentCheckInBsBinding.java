/*
 * Gives typed access to the single ComposeView inside the fragment_check_in_bs layout, whose root
 * must be a FrameLayout. inflate inflates that layout and hands the root to bind. bind looks up
 * the ComposeView among the root's descendants and either wraps both in a new binding or throws a
 * NullPointerException carrying the missing ID's resource name.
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

public final class FragmentCheckInBsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView fragmentCheckInBsComposeView;

  private FragmentCheckInBsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView fragmentCheckInBsComposeView) {
    this.rootView = rootView;
    this.fragmentCheckInBsComposeView = fragmentCheckInBsComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the FrameLayout root rather than parent, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_check_in_bs, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInBsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.fragment_check_in_bs_compose_view;
      ComposeView fragmentCheckInBsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckInBsComposeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout, even
      // when the ComposeView is found.
      return new FragmentCheckInBsBinding((FrameLayout) rootView, fragmentCheckInBsComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
