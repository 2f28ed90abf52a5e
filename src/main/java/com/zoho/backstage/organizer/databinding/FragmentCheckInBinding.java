/*
 * Gives typed access to the views of the fragment_check_in layout. Both inflate overloads inflate
 * that layout and pass its root to bind. bind finds each required child by ID in a fixed order and
 * builds the binding only when every one is present; otherwise it throws a NullPointerException
 * naming the first absent ID. The fields are final and set once by the private constructor, so a
 * binding never changes after bind returns.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class FragmentCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentCheckInHomeLayout;

  @NonNull
  public final RecyclerView fragmentCheckInTypesRv;

  @NonNull
  public final TextView fragmentCheckInTypesTv;

  /**
   * Private, so every instance comes from bind after all three lookups have succeeded.
   */
  private FragmentCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentCheckInHomeLayout,
      @NonNull RecyclerView fragmentCheckInTypesRv, @NonNull TextView fragmentCheckInTypesTv) {
    this.rootView = rootView;
    this.fragmentCheckInHomeLayout = fragmentCheckInHomeLayout;
    this.fragmentCheckInTypesRv = fragmentCheckInTypesRv;
    this.fragmentCheckInTypesTv = fragmentCheckInTypesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes are not turned into parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while false keeps inflate
    // returning the new root rather than parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_check_in, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.fragmentCheckInHomeLayout;
      ConstraintLayout fragmentCheckInHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckInHomeLayout == null) {
        break missingId;
      }

      id = R.id.fragmentCheckInTypesRv;
      RecyclerView fragmentCheckInTypesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckInTypesRv == null) {
        break missingId;
      }

      id = R.id.fragmentCheckInTypesTv;
      TextView fragmentCheckInTypesTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCheckInTypesTv == null) {
        break missingId;
      }

      return new FragmentCheckInBinding((ConstraintLayout) rootView, fragmentCheckInHomeLayout,
          fragmentCheckInTypesRv, fragmentCheckInTypesTv);
    }
    // Example: if only fragmentCheckInTypesRv is absent, id still holds
    // R.id.fragmentCheckInTypesRv, the text view is never searched, and the message ends with that
    // ID's full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
