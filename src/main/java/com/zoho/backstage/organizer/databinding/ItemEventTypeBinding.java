/*
 * Binds one item_event_type row: a ConstraintLayout root holding a single name text view. The
 * inflate overloads inflate item_event_type and pass the root to bind, which finds that one child
 * or throws a NullPointerException naming its id.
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

public final class ItemEventTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemEventTypeNameTv;

  private ItemEventTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemEventTypeNameTv) {
    this.rootView = rootView;
    this.itemEventTypeNameTv = itemEventTypeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_event_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventTypeBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block, and the failure is raised directly
    // inside the null check.
    int id = R.id.item_event_type_name_tv;
    TextView itemEventTypeNameTv = ViewBindings.findChildViewById(rootView, id);
    if (itemEventTypeNameTv == null) {
      // The message ends with "id/item_event_type_name_tv", the only id this method can report.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs last, so a root of another type that does contain the name view fails
    // here with ClassCastException.
    return new ItemEventTypeBinding((ConstraintLayout) rootView, itemEventTypeNameTv);
  }
}
