/*
 * Binds the fragment_portal_bottom_sheet layout, a ConstraintLayout root with five required
 * children: a close ImageView, a header ConstraintLayout, a TextView, a RecyclerView and a
 * ProgressBar. inflate builds the tree and passes its root to bind. bind looks the children up by
 * id in declaration order and constructs the holder only when every one is found. Callers then
 * drive the list, spinner and close icon through the public fields.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class FragmentPortalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentPortalBottomSheetCloseIv;

  /**
   * A ConstraintLayout nested under the root and distinct from rootView. It is found by its own id
   * like any other child.
   */
  @NonNull
  public final ConstraintLayout fragmentPortalBottomSheetHeader;

  @NonNull
  public final TextView fragmentPortalBottomSheetMyPortalTv;

  @NonNull
  public final RecyclerView fragmentPortalBottomSheetPortalsRv;

  @NonNull
  public final ProgressBar fragmentPortalBottomSheetSpinner;

  private FragmentPortalBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentPortalBottomSheetCloseIv,
      @NonNull ConstraintLayout fragmentPortalBottomSheetHeader,
      @NonNull TextView fragmentPortalBottomSheetMyPortalTv,
      @NonNull RecyclerView fragmentPortalBottomSheetPortalsRv,
      @NonNull ProgressBar fragmentPortalBottomSheetSpinner) {
    // Only bind reaches this constructor, and only with five non-null views.
    this.rootView = rootView;
    this.fragmentPortalBottomSheetCloseIv = fragmentPortalBottomSheetCloseIv;
    this.fragmentPortalBottomSheetHeader = fragmentPortalBottomSheetHeader;
    this.fragmentPortalBottomSheetMyPortalTv = fragmentPortalBottomSheetMyPortalTv;
    this.fragmentPortalBottomSheetPortalsRv = fragmentPortalBottomSheetPortalsRv;
    this.fragmentPortalBottomSheetSpinner = fragmentPortalBottomSheetSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the sheet's root view rather than parent. The optional
    // attach is done afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_portal_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortalBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, and a miss breaks straight to the throw below. Example: if
    // the close icon, header and text are found but fragment_portal_bottom_sheet_portals_rv is
    // absent, the spinner is never searched for, and the exception names the RecyclerView's id.
    missingId: {
      id = R.id.fragment_portal_bottom_sheet_close_iv;
      ImageView fragmentPortalBottomSheetCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortalBottomSheetCloseIv == null) {
        break missingId;
      }

      id = R.id.fragment_portal_bottom_sheet_header;
      // The generic lookup casts to ConstraintLayout on assignment. A different view class under
      // this id throws ClassCastException instead of breaking to the missing-id message.
      ConstraintLayout fragmentPortalBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortalBottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.fragment_portal_bottom_sheet_my_portal_tv;
      TextView fragmentPortalBottomSheetMyPortalTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortalBottomSheetMyPortalTv == null) {
        break missingId;
      }

      id = R.id.fragment_portal_bottom_sheet_portals_rv;
      RecyclerView fragmentPortalBottomSheetPortalsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortalBottomSheetPortalsRv == null) {
        break missingId;
      }

      id = R.id.fragment_portal_bottom_sheet_spinner;
      ProgressBar fragmentPortalBottomSheetSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortalBottomSheetSpinner == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws after all five
      // lookups have passed.
      return new FragmentPortalBottomSheetBinding((ConstraintLayout) rootView,
          fragmentPortalBottomSheetCloseIv, fragmentPortalBottomSheetHeader,
          fragmentPortalBottomSheetMyPortalTv, fragmentPortalBottomSheetPortalsRv,
          fragmentPortalBottomSheetSpinner);
    }
    // getResourceName yields the full package:type/entry form of the failed id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
