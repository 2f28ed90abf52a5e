/*
 * Gives typed access to the network_status_bar layout: its ConstraintLayout root, exposed also as
 * netConnectionBar, and the single text view network_status_bar_tv. inflate inflates the layout
 * and hands it to bind, which fails with a NullPointerException naming the id if the text view is
 * missing.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class NetworkStatusBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout netConnectionBar;

  @NonNull
  public final TextView networkStatusBarTv;

  private NetworkStatusBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout netConnectionBar, @NonNull TextView networkStatusBarTv) {
    this.rootView = rootView;
    this.netConnectionBar = netConnectionBar;
    this.networkStatusBarTv = networkStatusBarTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps layout params from the parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.network_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStatusBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root and netConnectionBar are the same ConstraintLayout object.
      ConstraintLayout netConnectionBar = (ConstraintLayout) rootView;

      id = R.id.network_status_bar_tv;
      // The lookup returns null rather than throwing when no view has this id, which is why the
      // null check is needed.
      TextView networkStatusBarTv = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusBarTv == null) {
        break missingId;
      }

      return new NetworkStatusBarBinding((ConstraintLayout) rootView, netConnectionBar,
          networkStatusBarTv);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
