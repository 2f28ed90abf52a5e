/*
 * Binds the zone_check_in_header layout, exposing its title, subtitle, hall, access-time text,
 * back icon and change button as typed fields. inflate builds the tree from
 * R.layout.zone_check_in_header and calls bind; bind can also be given an existing tree. bind
 * requires six children to be found by id and throws naming the first missing one. The root itself
 * is stored twice, once as rootView and once as zoneCheckInHeaderCL, so both refer to one object.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class ZoneCheckInHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final TextView headerAccessTime;

  @NonNull
  public final ImageView headerBackBtn;

  @NonNull
  public final TextView headerHall;

  @NonNull
  public final TextView headerSubTitle;

  @NonNull
  public final TextView headerTitle;

  /**
   * Holds the same ConstraintLayout as rootView, so changes made through this field act on the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout zoneCheckInHeaderCL;

  private ZoneCheckInHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeBtn, @NonNull TextView headerAccessTime,
      @NonNull ImageView headerBackBtn, @NonNull TextView headerHall,
      @NonNull TextView headerSubTitle, @NonNull TextView headerTitle,
      @NonNull ConstraintLayout zoneCheckInHeaderCL) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.headerAccessTime = headerAccessTime;
    this.headerBackBtn = headerBackBtn;
    this.headerHall = headerHall;
    this.headerSubTitle = headerSubTitle;
    this.headerTitle = headerTitle;
    this.zoneCheckInHeaderCL = zoneCheckInHeaderCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneCheckInHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneCheckInHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching because attaching through inflate would return the parent, not
    // the header's own root.
    View root = inflater.inflate(R.layout.zone_check_in_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneCheckInHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the six child views are searched; when one is absent, the break leaves id holding its
    // resource id for the message below.
    missingId: {
      id = R.id.changeBtn;
      TextView changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.headerAccessTime;
      TextView headerAccessTime = ViewBindings.findChildViewById(rootView, id);
      if (headerAccessTime == null) {
        break missingId;
      }

      id = R.id.headerBackBtn;
      ImageView headerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerBackBtn == null) {
        break missingId;
      }

      id = R.id.headerHall;
      TextView headerHall = ViewBindings.findChildViewById(rootView, id);
      if (headerHall == null) {
        break missingId;
      }

      id = R.id.headerSubTitle;
      TextView headerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubTitle == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Taken from the root directly rather than searched for, because findChildViewById looks
      // only below the root and would not find the root's own id.
      ConstraintLayout zoneCheckInHeaderCL = (ConstraintLayout) rootView;

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ZoneCheckInHeaderBinding((ConstraintLayout) rootView, changeBtn, headerAccessTime,
          headerBackBtn, headerHall, headerSubTitle, headerTitle, zoneCheckInHeaderCL);
    }
    // getResourceName yields the package:id/name text, for example ending in id/headerTitle, so
    // the exception names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
