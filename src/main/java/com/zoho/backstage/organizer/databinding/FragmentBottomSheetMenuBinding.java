/*
 * Binds the bottom sheet menu layout: a title TextView, a divider, a ConstraintLayout Group and a
 * RecyclerView under a ConstraintLayout root. inflate creates the view tree and passes it to bind.
 * bind finds the four children by ID in order and builds the instance only when all are present.
 * Otherwise it throws, naming the first missing ID.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class FragmentBottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetDivider;

  @NonNull
  public final TextView bottomSheetTitle;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, and that
   * list is defined by the layout, not this class.
   */
  @NonNull
  public final Group bottomSheetTitleGroup;

  @NonNull
  public final RecyclerView fragmentBottomSheetMenuDataRv;

  private FragmentBottomSheetMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetDivider, @NonNull TextView bottomSheetTitle,
      @NonNull Group bottomSheetTitleGroup, @NonNull RecyclerView fragmentBottomSheetMenuDataRv) {
    this.rootView = rootView;
    this.bottomSheetDivider = bottomSheetDivider;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomSheetTitleGroup = bottomSheetTitleGroup;
    this.fragmentBottomSheetMenuDataRv = fragmentBottomSheetMenuDataRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetMenuBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id first, so a break carries the failing ID out. Example: if
    // the Group is absent, the divider and title are found, id holds the bottomSheetTitleGroup ID,
    // and the RecyclerView is never looked up.
    missingId: {
      id = R.id.bottomSheetDivider;
      View bottomSheetDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDivider == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleGroup;
      Group bottomSheetTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleGroup == null) {
        break missingId;
      }

      id = R.id.fragment_bottom_sheet_menu_data_rv;
      RecyclerView fragmentBottomSheetMenuDataRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBottomSheetMenuDataRv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // even though every child was found.
      return new FragmentBottomSheetMenuBinding((ConstraintLayout) rootView, bottomSheetDivider,
          bottomSheetTitle, bottomSheetTitleGroup, fragmentBottomSheetMenuDataRv);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
