/*
 * Gives typed access to the nine child views of the sync_layout layout, which shows a sync-now
 * control, a last-synced text and separate synced and syncing status rows. Callers either inflate
 * the layout through one of the two inflate methods or hand an existing tree to bind. bind looks
 * up each view by id in declaration order, builds the instance only when all nine are present and
 * otherwise throws naming the first id it could not find. Fields are final and set once, so the
 * binding stays tied to the tree it was built from.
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

public final class SyncLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastSyncedDataTv;

  @NonNull
  public final TextView syncNowBtn;

  @NonNull
  public final LinearLayout syncStatusLayout;

  @NonNull
  public final ImageView syncedStatusIcon;

  @NonNull
  public final LinearLayout syncedStatusLayout;

  @NonNull
  public final TextView syncedStatusText;

  @NonNull
  public final ImageView syncingStatusIcon;

  @NonNull
  public final LinearLayout syncingStatusLayout;

  @NonNull
  public final TextView syncingStatusText;

  /**
   * Private so that only bind can construct an instance, after every lookup has returned a view.
   */
  private SyncLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastSyncedDataTv, @NonNull TextView syncNowBtn,
      @NonNull LinearLayout syncStatusLayout, @NonNull ImageView syncedStatusIcon,
      @NonNull LinearLayout syncedStatusLayout, @NonNull TextView syncedStatusText,
      @NonNull ImageView syncingStatusIcon, @NonNull LinearLayout syncingStatusLayout,
      @NonNull TextView syncingStatusText) {
    this.rootView = rootView;
    this.lastSyncedDataTv = lastSyncedDataTv;
    this.syncNowBtn = syncNowBtn;
    this.syncStatusLayout = syncStatusLayout;
    this.syncedStatusIcon = syncedStatusIcon;
    this.syncedStatusLayout = syncedStatusLayout;
    this.syncedStatusText = syncedStatusText;
    this.syncingStatusIcon = syncingStatusIcon;
    this.syncingStatusLayout = syncingStatusLayout;
    this.syncingStatusText = syncingStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root without a parent, so its layout params come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make inflate return the parent instead
    // of this layout's root, which bind would then search.
    View root = inflater.inflate(R.layout.sync_layout, parent, false);
    // Attaching here requires a non-null parent; with attachToParent false a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break out of this block leaves id naming the view
    // that was missing.
    missingId: {
      id = R.id.lastSyncedDataTv;
      TextView lastSyncedDataTv = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncedDataTv == null) {
        break missingId;
      }

      id = R.id.syncNowBtn;
      TextView syncNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (syncNowBtn == null) {
        break missingId;
      }

      // The check order only decides which id is reported when several views are missing; the
      // first one in this sequence wins.
      id = R.id.syncStatusLayout;
      LinearLayout syncStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncStatusLayout == null) {
        break missingId;
      }

      id = R.id.syncedStatusIcon;
      ImageView syncedStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncedStatusIcon == null) {
        break missingId;
      }

      id = R.id.syncedStatusLayout;
      LinearLayout syncedStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncedStatusLayout == null) {
        break missingId;
      }

      id = R.id.syncedStatusText;
      TextView syncedStatusText = ViewBindings.findChildViewById(rootView, id);
      if (syncedStatusText == null) {
        break missingId;
      }

      id = R.id.syncingStatusIcon;
      ImageView syncingStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncingStatusIcon == null) {
        break missingId;
      }

      id = R.id.syncingStatusLayout;
      LinearLayout syncingStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncingStatusLayout == null) {
        break missingId;
      }

      id = R.id.syncingStatusText;
      TextView syncingStatusText = ViewBindings.findChildViewById(rootView, id);
      if (syncingStatusText == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point; the cast still fails with ClassCastException if
      // the root element is another view type.
      return new SyncLayoutBinding((ConstraintLayout) rootView, lastSyncedDataTv, syncNowBtn,
          syncStatusLayout, syncedStatusIcon, syncedStatusLayout, syncedStatusText,
          syncingStatusIcon, syncingStatusLayout, syncingStatusText);
    }
    // Turns the numeric id into its package:id/name form, for example ending in id/syncNowBtn,
    // before building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
