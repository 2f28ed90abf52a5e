/*
 * Wraps the sync_check_in_data layout so callers reach its seven child views through typed fields
 * instead of repeated id lookups. Both inflate methods build the view tree from
 * R.layout.sync_check_in_data and pass its root to bind, which is also the entry point when the
 * tree already exists. bind resolves every field before the private constructor runs, so a built
 * instance holds no null view. Any absent id ends in a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class SyncCheckInDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so one visibility change here applies to every view the Group
   * references.
   */
  @NonNull
  public final Group syncCheckInBeforeGrp;

  @NonNull
  public final TextView syncCheckInDataLastSyncedTv;

  @NonNull
  public final ImageView syncCheckInDataRotateIv;

  @NonNull
  public final ConstraintLayout syncCheckInDataSuccessLayout;

  @NonNull
  public final TextView syncCheckInDataSyncTv;

  @NonNull
  public final TextView syncCheckInDataSyncedDataTv;

  @NonNull
  public final TextView syncCheckInDataSyncingTv;

  /**
   * Private so that instances come only from bind, and only after every lookup has succeeded.
   */
  private SyncCheckInDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group syncCheckInBeforeGrp, @NonNull TextView syncCheckInDataLastSyncedTv,
      @NonNull ImageView syncCheckInDataRotateIv,
      @NonNull ConstraintLayout syncCheckInDataSuccessLayout,
      @NonNull TextView syncCheckInDataSyncTv, @NonNull TextView syncCheckInDataSyncedDataTv,
      @NonNull TextView syncCheckInDataSyncingTv) {
    this.rootView = rootView;
    this.syncCheckInBeforeGrp = syncCheckInBeforeGrp;
    this.syncCheckInDataLastSyncedTv = syncCheckInDataLastSyncedTv;
    this.syncCheckInDataRotateIv = syncCheckInDataRotateIv;
    this.syncCheckInDataSuccessLayout = syncCheckInDataSuccessLayout;
    this.syncCheckInDataSyncTv = syncCheckInDataSyncTv;
    this.syncCheckInDataSyncedDataTv = syncCheckInDataSyncedDataTv;
    this.syncCheckInDataSyncingTv = syncCheckInDataSyncingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncCheckInDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncCheckInDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent rather
    // than the new root, and bind needs the root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.sync_check_in_data, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncCheckInDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id holds the
    // first view that was not found and the code after the block reports it.
    missingId: {
      id = R.id.syncCheckInBeforeGrp;
      Group syncCheckInBeforeGrp = ViewBindings.findChildViewById(rootView, id);
      if (syncCheckInBeforeGrp == null) {
        break missingId;
      }

      id = R.id.syncCheckInDataLastSyncedTv;
      TextView syncCheckInDataLastSyncedTv = ViewBindings.findChildViewById(rootView, id);
      if (syncCheckInDataLastSyncedTv == null) {
        break missingId;
      }

      id = R.id.syncCheckInDataRotateIv;
      ImageView syncCheckInDataRotateIv = ViewBindings.findChildViewById(rootView, id);
      if (syncCheckInDataRotateIv == null) {
        break missingId;
      }

      id = R.id.syncCheckInDataSuccessLayout;
      ConstraintLayout syncCheckInDataSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncCheckInDataSuccessLayout == null) {
        break missingId;
      }

      id = R.id.syncCheckInDataSyncTv;
      TextView syncCheckInDataSyncTv = ViewBindings.findChildViewById(rootView, id);
      if (syncCheckInDataSyncTv == null) {
        break missingId;
      }

      id = R.id.syncCheckInDataSyncedDataTv;
      TextView syncCheckInDataSyncedDataTv = ViewBindings.findChildViewById(rootView, id);
      if (syncCheckInDataSyncedDataTv == null) {
        break missingId;
      }

      id = R.id.syncCheckInDataSyncingTv;
      TextView syncCheckInDataSyncingTv = ViewBindings.findChildViewById(rootView, id);
      if (syncCheckInDataSyncingTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new SyncCheckInDataBinding((ConstraintLayout) rootView, syncCheckInBeforeGrp,
          syncCheckInDataLastSyncedTv, syncCheckInDataRotateIv, syncCheckInDataSuccessLayout,
          syncCheckInDataSyncTv, syncCheckInDataSyncedDataTv, syncCheckInDataSyncingTv);
    }
    // getResourceName gives the package:id/name form, so if the rotate icon were absent the
    // message would end in id/syncCheckInDataRotateIv rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
