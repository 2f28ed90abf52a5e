/*
 * Binds the fragment_scan_modes_bottom_sheet layout, a ConstraintLayout root with three required
 * children: a plain View, a RecyclerView and a TextView. inflate builds the tree and passes its
 * root to bind. bind looks up the children by id in order and constructs the holder only when all
 * three are found. Callers use the RecyclerView for the mode list and the TextView alongside it.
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

public final class FragmentScanModesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View fragmentScanModesDiv;

  @NonNull
  public final RecyclerView fragmentScanModesListRv;

  @NonNull
  public final TextView fragmentScanModesTv;

  /**
   * Private, and reached only from bind with all three views found.
   */
  private FragmentScanModesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fragmentScanModesDiv, @NonNull RecyclerView fragmentScanModesListRv,
      @NonNull TextView fragmentScanModesTv) {
    this.rootView = rootView;
    this.fragmentScanModesDiv = fragmentScanModesDiv;
    this.fragmentScanModesListRv = fragmentScanModesListRv;
    this.fragmentScanModesTv = fragmentScanModesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanModesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanModesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root instead of parent. Manual
    // attachment afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_modes_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanModesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as divider, then list, then text, and the first miss breaks to the throw with id
    // still set. For example, if fragmentScanModesListRv is absent, the text view is never
    // searched for, and the message names fragmentScanModesListRv.
    missingId: {
      id = R.id.fragmentScanModesDiv;
      View fragmentScanModesDiv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScanModesDiv == null) {
        break missingId;
      }

      id = R.id.fragmentScanModesListRv;
      // The assignment casts the generic result, so a view under this id that is not a
      // RecyclerView throws ClassCastException.
      RecyclerView fragmentScanModesListRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScanModesListRv == null) {
        break missingId;
      }

      id = R.id.fragmentScanModesTv;
      TextView fragmentScanModesTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentScanModesTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another root type throws here, after all three
      // lookups have passed.
      return new FragmentScanModesBottomSheetBinding((ConstraintLayout) rootView,
          fragmentScanModesDiv, fragmentScanModesListRv, fragmentScanModesTv);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
