/*
 * Maps the views of the event_home_toolbar layout onto typed public fields, so callers can reach
 * them without looking each one up themselves. Both inflate methods end in bind, and bind can also
 * be given a root that was inflated elsewhere. bind looks up seven child views by id in a fixed
 * order and throws on the first one that is absent. Otherwise it builds a holder whose fields all
 * point into that one view tree.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class EventHomeToolbarBinding implements ViewBinding {
  /**
   * The view passed to bind. It is the same object as eventHomeToolbarLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar eventHomeSearchToolbar;

  @NonNull
  public final TextView eventHomeToolbar;

  @NonNull
  public final ImageView eventHomeToolbarActionIv;

  @NonNull
  public final ImageView eventHomeToolbarBackIv;

  /**
   * Not looked up. bind fills this with the root itself, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout eventHomeToolbarLayout;

  @NonNull
  public final TextView eventHomeToolbarSubtitleTv;

  @NonNull
  public final ImageView eventHomeToolbarSwitchCameraIv;

  @NonNull
  public final Toolbar eventHomeToolbarTb;

  private EventHomeToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar eventHomeSearchToolbar, @NonNull TextView eventHomeToolbar,
      @NonNull ImageView eventHomeToolbarActionIv, @NonNull ImageView eventHomeToolbarBackIv,
      @NonNull ConstraintLayout eventHomeToolbarLayout, @NonNull TextView eventHomeToolbarSubtitleTv,
      @NonNull ImageView eventHomeToolbarSwitchCameraIv, @NonNull Toolbar eventHomeToolbarTb) {
    this.rootView = rootView;
    this.eventHomeSearchToolbar = eventHomeSearchToolbar;
    this.eventHomeToolbar = eventHomeToolbar;
    this.eventHomeToolbarActionIv = eventHomeToolbarActionIv;
    this.eventHomeToolbarBackIv = eventHomeToolbarBackIv;
    this.eventHomeToolbarLayout = eventHomeToolbarLayout;
    this.eventHomeToolbarSubtitleTv = eventHomeToolbarSubtitleTv;
    this.eventHomeToolbarSwitchCameraIv = eventHomeToolbarSwitchCameraIv;
    this.eventHomeToolbarTb = eventHomeToolbarTb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static EventHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params. Attaching is done
   * afterwards by addView, so passing true with a null parent fails with a NullPointerException.
   */
  @NonNull
  public static EventHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every listed id to be present under the root, and the root to be a ConstraintLayout.
   */
  @NonNull
  public static EventHomeToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // For example, if the search toolbar, title and action views are found but
    // event_home_toolbar_back_iv is not, id holds the back id when control leaves the block.
    missingId: {
      id = R.id.eventHomeSearchToolbar;
      Toolbar eventHomeSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventHomeSearchToolbar == null) {
        break missingId;
      }

      id = R.id.eventHomeToolbar;
      TextView eventHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventHomeToolbar == null) {
        break missingId;
      }

      id = R.id.event_home_toolbar_action_iv;
      ImageView eventHomeToolbarActionIv = ViewBindings.findChildViewById(rootView, id);
      if (eventHomeToolbarActionIv == null) {
        break missingId;
      }

      id = R.id.event_home_toolbar_back_iv;
      ImageView eventHomeToolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (eventHomeToolbarBackIv == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another class fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout eventHomeToolbarLayout = (ConstraintLayout) rootView;

      id = R.id.event_home_toolbar_subtitle_tv;
      TextView eventHomeToolbarSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eventHomeToolbarSubtitleTv == null) {
        break missingId;
      }

      id = R.id.event_home_toolbar_switch_Camera_iv;
      ImageView eventHomeToolbarSwitchCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (eventHomeToolbarSwitchCameraIv == null) {
        break missingId;
      }

      id = R.id.event_home_toolbar_tb;
      Toolbar eventHomeToolbarTb = ViewBindings.findChildViewById(rootView, id);
      if (eventHomeToolbarTb == null) {
        break missingId;
      }

      return new EventHomeToolbarBinding((ConstraintLayout) rootView, eventHomeSearchToolbar,
          eventHomeToolbar, eventHomeToolbarActionIv, eventHomeToolbarBackIv, eventHomeToolbarLayout,
          eventHomeToolbarSubtitleTv, eventHomeToolbarSwitchCameraIv, eventHomeToolbarTb);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
