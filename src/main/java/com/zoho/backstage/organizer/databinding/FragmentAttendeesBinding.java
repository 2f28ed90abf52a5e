/*
 * Binds the attendees layout, whose FrameLayout root holds a single ViewPager2. inflate inflates
 * the layout and passes it to bind. bind returns an instance only if the pager is found under the
 * root, and otherwise throws an exception naming the pager's ID.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zoho.backstage.organizer.R;

public final class FragmentAttendeesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 fragmentAttendeesVp;

  private FragmentAttendeesBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 fragmentAttendeesVp) {
    this.rootView = rootView;
    this.fragmentAttendeesVp = fragmentAttendeesVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendeesBinding bind(@NonNull View rootView) {
    int id;
    // Single-lookup labeled block: a missing pager breaks to the error path, and a root that is
    // not a FrameLayout throws ClassCastException at the constructor call.
    missingId: {
      id = R.id.fragmentAttendeesVp;
      ViewPager2 fragmentAttendeesVp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeesVp == null) {
        break missingId;
      }

      return new FragmentAttendeesBinding((FrameLayout) rootView, fragmentAttendeesVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
