/*
 * Gives typed access to the portal_tile layout, whose root is a LinearLayout holding a
 * ConstraintLayout tile, two text views and a tick image. inflate builds the root, and bind
 * resolves the four child ids in turn. The binding is built only if every id is found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class PortalTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView portalName;

  @NonNull
  public final TextView portalOwnerName;

  /**
   * This is a child of the LinearLayout root, not the root itself; getRoot() returns the
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout portalTileLayout;

  @NonNull
  public final ImageView selectedPortalTickIcon;

  private PortalTileBinding(@NonNull LinearLayout rootView, @NonNull TextView portalName,
      @NonNull TextView portalOwnerName, @NonNull ConstraintLayout portalTileLayout,
      @NonNull ImageView selectedPortalTickIcon) {
    this.rootView = rootView;
    this.portalName = portalName;
    this.portalOwnerName = portalOwnerName;
    this.portalTileLayout = portalTileLayout;
    this.selectedPortalTickIcon = selectedPortalTickIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortalTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortalTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.portal_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortalTileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.portalName;
      TextView portalName = ViewBindings.findChildViewById(rootView, id);
      if (portalName == null) {
        break missingId;
      }

      id = R.id.portalOwnerName;
      TextView portalOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (portalOwnerName == null) {
        break missingId;
      }

      id = R.id.portalTileLayout;
      // The result is typed to ConstraintLayout at this assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the null path.
      ConstraintLayout portalTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (portalTileLayout == null) {
        break missingId;
      }

      id = R.id.selectedPortalTickIcon;
      ImageView selectedPortalTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedPortalTickIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PortalTileBinding((LinearLayout) rootView, portalName, portalOwnerName,
          portalTileLayout, selectedPortalTickIcon);
    }
    // Example: with portalOwnerName missing, portalName was already found, id holds
    // R.id.portalOwnerName, and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
