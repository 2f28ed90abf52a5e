/*
 * Maps the event_participants_toolbar layout onto typed fields, with a MaterialToolbar as the
 * root. Either inflate method inflates the layout and passes the result to bind, and bind also
 * accepts a root that is already inflated. bind looks up six children by id in field order and
 * stops at the first that is missing, reporting its resource name in a NullPointerException.
 * Otherwise it returns a holder whose fields stay tied to that one view tree.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.CustomTabLayout;

public final class EventParticipantsToolbarBinding implements ViewBinding {
  /**
   * The same object as eventParticipantsToolbarTb, since bind uses the root for both.
   */
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final TextView eventHomeToolbarHeading;

  @NonNull
  public final ImageView eventHomeToolbarRefreshIv;

  @NonNull
  public final ImageView eventParticipantsToolbarBackIv;

  @NonNull
  public final TextView eventParticipantsToolbarSubtitleTv;

  /**
   * Filled with the root cast to MaterialToolbar, not with a child lookup.
   */
  @NonNull
  public final MaterialToolbar eventParticipantsToolbarTb;

  @NonNull
  public final CustomTabLayout tabLayout;

  private EventParticipantsToolbarBinding(@NonNull MaterialToolbar rootView,
      @NonNull Spinner dateSpinner, @NonNull TextView eventHomeToolbarHeading,
      @NonNull ImageView eventHomeToolbarRefreshIv, @NonNull ImageView eventParticipantsToolbarBackIv,
      @NonNull TextView eventParticipantsToolbarSubtitleTv,
      @NonNull MaterialToolbar eventParticipantsToolbarTb, @NonNull CustomTabLayout tabLayout) {
    this.rootView = rootView;
    this.dateSpinner = dateSpinner;
    this.eventHomeToolbarHeading = eventHomeToolbarHeading;
    this.eventHomeToolbarRefreshIv = eventHomeToolbarRefreshIv;
    this.eventParticipantsToolbarBackIv = eventParticipantsToolbarBackIv;
    this.eventParticipantsToolbarSubtitleTv = eventParticipantsToolbarSubtitleTv;
    this.eventParticipantsToolbarTb = eventParticipantsToolbarTb;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root with no parent layout params. The caller is responsible for adding it to
   * a hierarchy.
   */
  @NonNull
  public static EventParticipantsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens through addView, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static EventParticipantsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_participants_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on a missing id, or with ClassCastException if the root is not
   * a MaterialToolbar.
   */
  @NonNull
  public static EventParticipantsToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view. If
    // date_spinner and the heading exist but event_home_toolbar_refresh_iv does not, the message
    // names the refresh id.
    missingId: {
      id = R.id.date_spinner;
      Spinner dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.event_home_toolbar_heading;
      TextView eventHomeToolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (eventHomeToolbarHeading == null) {
        break missingId;
      }

      id = R.id.event_home_toolbar_refresh_iv;
      ImageView eventHomeToolbarRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (eventHomeToolbarRefreshIv == null) {
        break missingId;
      }

      id = R.id.event_participants_toolbar_back_iv;
      ImageView eventParticipantsToolbarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (eventParticipantsToolbarBackIv == null) {
        break missingId;
      }

      id = R.id.event_participants_toolbar_subtitle_tv;
      TextView eventParticipantsToolbarSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (eventParticipantsToolbarSubtitleTv == null) {
        break missingId;
      }

      // This cast sits between lookups, so a wrongly typed root is only detected after the first
      // five children have been found.
      MaterialToolbar eventParticipantsToolbarTb = (MaterialToolbar) rootView;

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new EventParticipantsToolbarBinding((MaterialToolbar) rootView, dateSpinner,
          eventHomeToolbarHeading, eventHomeToolbarRefreshIv, eventParticipantsToolbarBackIv,
          eventParticipantsToolbarSubtitleTv, eventParticipantsToolbarTb, tabLayout);
    }
    // Resolves the id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
