/*
 * Gives typed access to the RecyclerView and title TextView of the fragment_check_ins_bottom_sheet
 * layout, whose root must be a FrameLayout. inflate creates the view tree and delegates to bind.
 * bind finds the two children in order and returns a binding only if both exist; otherwise it
 * throws a NullPointerException with the first missing ID's resource name.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class FragmentCheckInsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView checkInsModeRv;

  @NonNull
  public final TextView title;

  private FragmentCheckInsBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView checkInsModeRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkInsModeRv = checkInsModeRv;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the FrameLayout root; the addView below then attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_ins_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInsBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.checkInsModeRv;
      RecyclerView checkInsModeRv = ViewBindings.findChildViewById(rootView, id);
      if (checkInsModeRv == null) {
        break missingId;
      }

      // Reached only when checkInsModeRv was found, so a message naming R.id.title means the list
      // lookup already passed.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type, even after both
      // children were found.
      return new FragmentCheckInsBottomSheetBinding((FrameLayout) rootView, checkInsModeRv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
