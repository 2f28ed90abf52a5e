/*
 * Maps the event_tile layout onto typed fields: date, venue, name, details, image, favourite
 * button, divider and a separator dot, all under a ConstraintLayout root. inflate creates the
 * layout and hands it to bind, and bind can also wrap a tile root that was inflated elsewhere.
 * bind checks eight child ids in order and throws a NullPointerException naming the first that is
 * missing. Otherwise it fills the holder, whose fields all refer into that single tile view.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstageandroid.commons.views.ZTextView;

public final class EventTileBinding implements ViewBinding {
  /**
   * The same object as eventTileLayout. Both are set from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final ZTextView eventMetaDot;

  @NonNull
  public final TextView eventTileDetailsTv;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View eventTileDiv;

  @NonNull
  public final ImageButton eventTileFavIv;

  /**
   * Set to the root itself rather than found by id.
   */
  @NonNull
  public final ConstraintLayout eventTileLayout;

  @NonNull
  public final TextView eventTileNameTv;

  @NonNull
  public final ImageView eventTitleImageIv;

  @NonNull
  public final TextView venueView;

  private EventTileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView eventDate,
      @NonNull ZTextView eventMetaDot, @NonNull TextView eventTileDetailsTv, @NonNull View eventTileDiv,
      @NonNull ImageButton eventTileFavIv, @NonNull ConstraintLayout eventTileLayout,
      @NonNull TextView eventTileNameTv, @NonNull ImageView eventTitleImageIv,
      @NonNull TextView venueView) {
    this.rootView = rootView;
    this.eventDate = eventDate;
    this.eventMetaDot = eventMetaDot;
    this.eventTileDetailsTv = eventTileDetailsTv;
    this.eventTileDiv = eventTileDiv;
    this.eventTileFavIv = eventTileFavIv;
    this.eventTileLayout = eventTileLayout;
    this.eventTileNameTv = eventTileNameTv;
    this.eventTitleImageIv = eventTitleImageIv;
    this.venueView = venueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The returned root is detached, with no parent-derived layout params.
   */
  @NonNull
  public static EventTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params. Attaching is done by addView
   * afterwards, so true with a null parent throws.
   */
  @NonNull
  public static EventTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eight ids must resolve under the root, and the root must be a ConstraintLayout or the cast
   * below throws.
   */
  @NonNull
  public static EventTileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup records its id first, so a break leaves id on the missing view. If eventDate and
    // eventMetaDot exist but event_tile_details_tv does not, the message names
    // event_tile_details_tv.
    missingId: {
      id = R.id.eventDate;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.eventMetaDot;
      ZTextView eventMetaDot = ViewBindings.findChildViewById(rootView, id);
      if (eventMetaDot == null) {
        break missingId;
      }

      id = R.id.event_tile_details_tv;
      TextView eventTileDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTileDetailsTv == null) {
        break missingId;
      }

      id = R.id.event_tile_div;
      View eventTileDiv = ViewBindings.findChildViewById(rootView, id);
      if (eventTileDiv == null) {
        break missingId;
      }

      id = R.id.event_tile_fav_iv;
      ImageButton eventTileFavIv = ViewBindings.findChildViewById(rootView, id);
      if (eventTileFavIv == null) {
        break missingId;
      }

      // A wrongly typed root fails here with ClassCastException, after five children have already
      // been found.
      ConstraintLayout eventTileLayout = (ConstraintLayout) rootView;

      id = R.id.event_tile_name_tv;
      TextView eventTileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTileNameTv == null) {
        break missingId;
      }

      id = R.id.event_title_image_iv;
      ImageView eventTitleImageIv = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleImageIv == null) {
        break missingId;
      }

      id = R.id.venueView;
      TextView venueView = ViewBindings.findChildViewById(rootView, id);
      if (venueView == null) {
        break missingId;
      }

      return new EventTileBinding((ConstraintLayout) rootView, eventDate, eventMetaDot,
          eventTileDetailsTv, eventTileDiv, eventTileFavIv, eventTileLayout, eventTileNameTv,
          eventTitleImageIv, venueView);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
