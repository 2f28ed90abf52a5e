/*
 * Gives typed access to the views of the list_empty_state layout: a ConstraintLayout root holding
 * a button, an icon, and header and subheader texts. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class ListEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final Button emptyStateButton;

  @NonNull
  public final TextView listEmptyHeader;

  @NonNull
  public final ImageView listEmptyIcon;

  @NonNull
  public final TextView listEmptySubheader;

  private ListEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyContainer, @NonNull Button emptyStateButton,
      @NonNull TextView listEmptyHeader, @NonNull ImageView listEmptyIcon,
      @NonNull TextView listEmptySubheader) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.emptyStateButton = emptyStateButton;
    this.listEmptyHeader = listEmptyHeader;
    this.listEmptyIcon = listEmptyIcon;
    this.listEmptySubheader = listEmptySubheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is done by addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.list_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself serves as emptyContainer, so getRoot() and emptyContainer return the same
      // object; a root that is not a ConstraintLayout fails this cast.
      ConstraintLayout emptyContainer = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found.
      id = R.id.emptyStateButton;
      Button emptyStateButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateButton == null) {
        break missingId;
      }

      id = R.id.list_empty_header;
      TextView listEmptyHeader = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyHeader == null) {
        break missingId;
      }

      id = R.id.list_empty_icon;
      ImageView listEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyIcon == null) {
        break missingId;
      }

      id = R.id.list_empty_subheader;
      TextView listEmptySubheader = ViewBindings.findChildViewById(rootView, id);
      if (listEmptySubheader == null) {
        break missingId;
      }

      return new ListEmptyStateBinding((ConstraintLayout) rootView, emptyContainer, emptyStateButton,
          listEmptyHeader, listEmptyIcon, listEmptySubheader);
    }
    // Example: if list_empty_icon is absent, the button and header were found and id is
    // R.id.list_empty_icon. The subheader is never looked up, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
