/*
 * Binds the activity_edit_attendee layout, exposing a CustomFormWidget together with a toolbar row
 * made of two TextViews and a background view. inflate produces the RelativeLayout root and hands
 * it to bind. bind resolves the five child ids in declaration order and either builds the instance
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstageandroid.commons.customform.CustomFormWidget;

public final class ActivityEditAttendeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final CustomFormWidget customForm;

  /**
   * This toolbar is a plain ConstraintLayout, not a Toolbar widget, so no toolbar-specific API is
   * available through this field.
   */
  @NonNull
  public final ConstraintLayout editAttendeeToolbar;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final View toolbarBg;

  private ActivityEditAttendeeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backButton, @NonNull CustomFormWidget customForm,
      @NonNull ConstraintLayout editAttendeeToolbar, @NonNull TextView saveButton,
      @NonNull View toolbarBg) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.customForm = customForm;
    this.editAttendeeToolbar = editAttendeeToolbar;
    this.saveButton = saveButton;
    this.toolbarBg = toolbarBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root comes back. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_edit_attendee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is backButton, custom_form, editAttendeeToolbar, saveButton, then toolbarBg. If
   * two of these are missing, only the earlier one is reported, because the first null breaks out.
   */
  @NonNull
  public static ActivityEditAttendeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.custom_form;
      CustomFormWidget customForm = ViewBindings.findChildViewById(rootView, id);
      if (customForm == null) {
        break missingId;
      }

      id = R.id.editAttendeeToolbar;
      ConstraintLayout editAttendeeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editAttendeeToolbar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbarBg;
      View toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root. Any other root type throws a ClassCastException here, after
      // all the child lookups have already passed.
      return new ActivityEditAttendeeBinding((RelativeLayout) rootView, backButton, customForm,
          editAttendeeToolbar, saveButton, toolbarBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
