/*
 * Holds typed references to the views of the fragment_more layout: a ConstraintLayout root with a
 * RecyclerView and a ProgressBar under it. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds each child by id and only then constructs the holder, so a returned
 * instance has every field set. Callers reach the views through the public fields and getRoot.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentMoreListRv;

  @NonNull
  public final ProgressBar fragmentMorePb;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after both lookups
   * succeed.
   */
  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentMoreListRv, @NonNull ProgressBar fragmentMorePb) {
    this.rootView = rootView;
    this.fragmentMoreListRv = fragmentMoreListRv;
    this.fragmentMorePb = fragmentMorePb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, which is the view
    // bind needs. Attaching is then done by hand, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the return, and id still holds the id
    // that failed. For example, if the list is found but fragment_more_pb is absent, the exception
    // names fragment_more_pb.
    missingId: {
      id = R.id.fragment_more_list_rv;
      RecyclerView fragmentMoreListRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreListRv == null) {
        break missingId;
      }

      id = R.id.fragment_more_pb;
      ProgressBar fragmentMorePb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMorePb == null) {
        break missingId;
      }

      return new FragmentMoreBinding((ConstraintLayout) rootView, fragmentMoreListRv,
          fragmentMorePb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
