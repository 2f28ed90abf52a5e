/*
 * Maps the fragment_attendee_check_in_bottom_sheet layout onto typed fields: an attendee list,
 * check-in and print-badge buttons, a count label, close and select icons, two container layouts,
 * and an included attendee row. The included row is wrapped in its own ItemAttendeeSelectBinding.
 * inflate creates the layout and passes it to bind, or bind wraps an existing root. bind checks
 * nine ids in a fixed order and throws a NullPointerException naming the first that is absent.
 * Otherwise it returns a holder whose fields all point into that one view tree. Unlike the root of
 * the other holders, this root is not also exposed as a named field.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class FragmentAttendeeCheckInBottomSheetBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. No public field aliases it, and
   * fragmentAttendeeCheckInBSGroupLayout is a separate lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentAttendeeCheckInBSAttendeesRv;

  @NonNull
  public final Button fragmentAttendeeCheckInBSCheckInBtn;

  @NonNull
  public final LinearLayout fragmentAttendeeCheckInBSCheckInLayout;

  @NonNull
  public final ImageView fragmentAttendeeCheckInBSCloseIv;

  /**
   * Found by id like the other children, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout fragmentAttendeeCheckInBSGroupLayout;

  @NonNull
  public final Button fragmentAttendeeCheckInBSPrintBadgeBtn;

  @NonNull
  public final TextView fragmentAttendeeCheckInBSScannedAttendeeCountTv;

  /**
   * A nested binding over the included attendee row. Reach its inner views through this object's
   * fields.
   */
  @NonNull
  public final ItemAttendeeSelectBinding fragmentAttendeeCheckInBSScannedUserDetail;

  @NonNull
  public final ImageView fragmentAttendeeCheckInBSSelectIv;

  private FragmentAttendeeCheckInBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentAttendeeCheckInBSAttendeesRv,
      @NonNull Button fragmentAttendeeCheckInBSCheckInBtn,
      @NonNull LinearLayout fragmentAttendeeCheckInBSCheckInLayout,
      @NonNull ImageView fragmentAttendeeCheckInBSCloseIv,
      @NonNull ConstraintLayout fragmentAttendeeCheckInBSGroupLayout,
      @NonNull Button fragmentAttendeeCheckInBSPrintBadgeBtn,
      @NonNull TextView fragmentAttendeeCheckInBSScannedAttendeeCountTv,
      @NonNull ItemAttendeeSelectBinding fragmentAttendeeCheckInBSScannedUserDetail,
      @NonNull ImageView fragmentAttendeeCheckInBSSelectIv) {
    this.rootView = rootView;
    this.fragmentAttendeeCheckInBSAttendeesRv = fragmentAttendeeCheckInBSAttendeesRv;
    this.fragmentAttendeeCheckInBSCheckInBtn = fragmentAttendeeCheckInBSCheckInBtn;
    this.fragmentAttendeeCheckInBSCheckInLayout = fragmentAttendeeCheckInBSCheckInLayout;
    this.fragmentAttendeeCheckInBSCloseIv = fragmentAttendeeCheckInBSCloseIv;
    this.fragmentAttendeeCheckInBSGroupLayout = fragmentAttendeeCheckInBSGroupLayout;
    this.fragmentAttendeeCheckInBSPrintBadgeBtn = fragmentAttendeeCheckInBSPrintBadgeBtn;
    this.fragmentAttendeeCheckInBSScannedAttendeeCountTv = fragmentAttendeeCheckInBSScannedAttendeeCountTv;
    this.fragmentAttendeeCheckInBSScannedUserDetail = fragmentAttendeeCheckInBSScannedUserDetail;
    this.fragmentAttendeeCheckInBSSelectIv = fragmentAttendeeCheckInBSSelectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root with no parent layout params.
   */
  @NonNull
  public static FragmentAttendeeCheckInBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. With attachToParent true it must
   * be non-null, since addView is called on it afterwards.
   */
  @NonNull
  public static FragmentAttendeeCheckInBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attendee_check_in_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all nine ids present and a ConstraintLayout root. Unlike the layouts that alias the
   * root, the root is cast only when the holder is built, after every lookup has succeeded.
   */
  @NonNull
  public static FragmentAttendeeCheckInBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. If everything
    // through the print badge button is found but the scanned count text is absent, the message
    // names fragmentAttendeeCheckInBSScannedAttendeeCountTv.
    missingId: {
      id = R.id.fragmentAttendeeCheckInBSAttendeesRv;
      RecyclerView fragmentAttendeeCheckInBSAttendeesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeCheckInBSAttendeesRv == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeCheckInBSCheckInBtn;
      Button fragmentAttendeeCheckInBSCheckInBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeCheckInBSCheckInBtn == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeCheckInBSCheckInLayout;
      LinearLayout fragmentAttendeeCheckInBSCheckInLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeCheckInBSCheckInLayout == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeCheckInBSCloseIv;
      ImageView fragmentAttendeeCheckInBSCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeCheckInBSCloseIv == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeCheckInBSGroupLayout;
      ConstraintLayout fragmentAttendeeCheckInBSGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeCheckInBSGroupLayout == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeCheckInBSPrintBadgeBtn;
      Button fragmentAttendeeCheckInBSPrintBadgeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeCheckInBSPrintBadgeBtn == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeCheckInBSScannedAttendeeCountTv;
      TextView fragmentAttendeeCheckInBSScannedAttendeeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeCheckInBSScannedAttendeeCountTv == null) {
        break missingId;
      }

      id = R.id.fragmentAttendeeCheckInBSScannedUserDetail;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // wrapped below.
      View fragmentAttendeeCheckInBSScannedUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeCheckInBSScannedUserDetail == null) {
        break missingId;
      }
      // The nested binding is built before the select icon is checked. If that icon is then
      // missing, this binding is discarded along with the rest.
      ItemAttendeeSelectBinding binding_fragmentAttendeeCheckInBSScannedUserDetail = ItemAttendeeSelectBinding.bind(fragmentAttendeeCheckInBSScannedUserDetail);

      id = R.id.fragmentAttendeeCheckInBSSelectIv;
      ImageView fragmentAttendeeCheckInBSSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAttendeeCheckInBSSelectIv == null) {
        break missingId;
      }

      // The root cast here is the only type check on it, so a non-ConstraintLayout root throws
      // ClassCastException at this point.
      return new FragmentAttendeeCheckInBottomSheetBinding((ConstraintLayout) rootView,
          fragmentAttendeeCheckInBSAttendeesRv, fragmentAttendeeCheckInBSCheckInBtn,
          fragmentAttendeeCheckInBSCheckInLayout, fragmentAttendeeCheckInBSCloseIv,
          fragmentAttendeeCheckInBSGroupLayout, fragmentAttendeeCheckInBSPrintBadgeBtn,
          fragmentAttendeeCheckInBSScannedAttendeeCountTv, binding_fragmentAttendeeCheckInBSScannedUserDetail,
          fragmentAttendeeCheckInBSSelectIv);
    }
    // Converts the id left by the failing lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
