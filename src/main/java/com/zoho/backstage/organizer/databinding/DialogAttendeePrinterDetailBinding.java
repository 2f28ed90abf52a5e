/*
 * Inflates a LinearLayout-rooted dialog layout and keeps final references to its done Button,
 * printer icon, label and text. The inflate overloads end in bind, which checks each required
 * child in order and throws on the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

public final class DialogAttendeePrinterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView printerIcon;

  @NonNull
  public final TextView printerLabel;

  /**
   * Refers to the root view, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout printerLayout;

  @NonNull
  public final TextView printerText;

  private DialogAttendeePrinterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button doneButton, @NonNull ImageView printerIcon, @NonNull TextView printerLabel,
      @NonNull LinearLayout printerLayout, @NonNull TextView printerText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.printerIcon = printerIcon;
    this.printerLabel = printerLabel;
    this.printerLayout = printerLayout;
    this.printerText = printerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttendeePrinterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttendeePrinterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is this layout's root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.dialog_attendee_printer_detail, parent, false);
    // Needs a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttendeePrinterDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in field order; a break leaves id holding the one that failed, e.g.
    // R.id.printerIcon when doneButton was found but printerIcon was not.
    missingId: {
      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.printerIcon;
      ImageView printerIcon = ViewBindings.findChildViewById(rootView, id);
      if (printerIcon == null) {
        break missingId;
      }

      id = R.id.printerLabel;
      TextView printerLabel = ViewBindings.findChildViewById(rootView, id);
      if (printerLabel == null) {
        break missingId;
      }

      // The root doubles as printerLayout; a non-LinearLayout root makes this cast throw.
      LinearLayout printerLayout = (LinearLayout) rootView;

      id = R.id.printerText;
      TextView printerText = ViewBindings.findChildViewById(rootView, id);
      if (printerText == null) {
        break missingId;
      }

      return new DialogAttendeePrinterDetailBinding((LinearLayout) rootView, doneButton,
          printerIcon, printerLabel, printerLayout, printerText);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
