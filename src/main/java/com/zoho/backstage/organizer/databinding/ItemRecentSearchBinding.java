/*
 * Gives typed handles to the close icon, event text and history icon of an item_recent_search row.
 * Both inflate overloads end in bind, which is also the entry point for views inflated elsewhere.
 * bind resolves the three ids in declaration order and stops at the first one it cannot find.
 * Otherwise it returns a holder whose fields never change afterwards.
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

/**
 * Holds no state beyond the four final view references, all assigned in the constructor.
 */
public final class ItemRecentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemRecentSearchCloseIv;

  @NonNull
  public final TextView itemRecentSearchEventTv;

  @NonNull
  public final ImageView itemRecentSearchHistoryIv;

  private ItemRecentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemRecentSearchCloseIv, @NonNull TextView itemRecentSearchEventTv,
      @NonNull ImageView itemRecentSearchHistoryIv) {
    this.rootView = rootView;
    this.itemRecentSearchCloseIv = itemRecentSearchCloseIv;
    this.itemRecentSearchEventTv = itemRecentSearchEventTv;
    this.itemRecentSearchHistoryIv = itemRecentSearchHistoryIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the result has no parent, and the caller must
    // add it to a container for it to appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each step first stores the id it is about to check, so a break leaves the failing id
      // behind for the message built after the block.
      id = R.id.item_recent_search_close_iv;
      ImageView itemRecentSearchCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentSearchCloseIv == null) {
        break missingId;
      }

      id = R.id.item_recent_search_event_tv;
      TextView itemRecentSearchEventTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentSearchEventTv == null) {
        break missingId;
      }

      id = R.id.item_recent_search_history_iv;
      ImageView itemRecentSearchHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRecentSearchHistoryIv == null) {
        break missingId;
      }

      return new ItemRecentSearchBinding((ConstraintLayout) rootView, itemRecentSearchCloseIv,
          itemRecentSearchEventTv, itemRecentSearchHistoryIv);
    }
    // getResourceName expands the integer id into its package:type/name form, giving a readable
    // message instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
