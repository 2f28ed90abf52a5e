/*
 * Binds the profile_edit_layout views: seven input fields for company, designation, email, first
 * name, last name, skills and telephone number, each paired with the TextInputLayout that wraps
 * it, plus the root ConstraintLayout. The inflate overloads create the layout and hand its root to
 * bind, and bind can also be used on an existing root. bind resolves the views one at a time in a
 * fixed order and stops at the first missing id, so a constructed instance always has all fifteen
 * view fields set.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.BSEditText;

public final class ProfileEditLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each BSEditText field below is the editable text of one input, and its matching
   * TextInputLayout field is the container that wraps it. Both views are needed to bind
   * successfully.
   */
  @NonNull
  public final BSEditText companyInput;

  @NonNull
  public final TextInputLayout companyInputLayout;

  @NonNull
  public final BSEditText designationInput;

  @NonNull
  public final TextInputLayout designationInputLayout;

  /**
   * editProfileLayout is the root view, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout editProfileLayout;

  @NonNull
  public final BSEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final BSEditText firstNameInput;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final BSEditText lastNameInput;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final BSEditText skillsInput;

  @NonNull
  public final TextInputLayout skillsInputLayout;

  @NonNull
  public final BSEditText telephoneNoInput;

  @NonNull
  public final TextInputLayout telephoneNoInputLayout;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ProfileEditLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSEditText companyInput, @NonNull TextInputLayout companyInputLayout,
      @NonNull BSEditText designationInput, @NonNull TextInputLayout designationInputLayout,
      @NonNull ConstraintLayout editProfileLayout, @NonNull BSEditText emailInput,
      @NonNull TextInputLayout emailInputLayout, @NonNull BSEditText firstNameInput,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull BSEditText lastNameInput,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull BSEditText skillsInput,
      @NonNull TextInputLayout skillsInputLayout, @NonNull BSEditText telephoneNoInput,
      @NonNull TextInputLayout telephoneNoInputLayout) {
    this.rootView = rootView;
    this.companyInput = companyInput;
    this.companyInputLayout = companyInputLayout;
    this.designationInput = designationInput;
    this.designationInputLayout = designationInputLayout;
    this.editProfileLayout = editProfileLayout;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.firstNameInput = firstNameInput;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameInputLayout = lastNameInputLayout;
    this.skillsInput = skillsInput;
    this.skillsInputLayout = skillsInputLayout;
    this.telephoneNoInput = telephoneNoInput;
    this.telephoneNoInputLayout = telephoneNoInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets parent for layout params but attachToRoot false, so it returns the layout root
    // that bind expects rather than parent. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.profile_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView, not rootView itself. On a null result it
      // breaks out of the block with id still naming the view that failed.
      id = R.id.companyInput;
      BSEditText companyInput = ViewBindings.findChildViewById(rootView, id);
      if (companyInput == null) {
        break missingId;
      }

      // The wrapper layout is checked separately from its input. A layout that has companyInput
      // but no companyInputLayout still fails, and the message names companyInputLayout.
      id = R.id.companyInputLayout;
      TextInputLayout companyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyInputLayout == null) {
        break missingId;
      }

      id = R.id.designationInput;
      BSEditText designationInput = ViewBindings.findChildViewById(rootView, id);
      if (designationInput == null) {
        break missingId;
      }

      id = R.id.designationInputLayout;
      TextInputLayout designationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (designationInputLayout == null) {
        break missingId;
      }

      // The root cast sits between the designation and email lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, even when email or later views
      // are also missing, but only after the four company and designation views have been found.
      ConstraintLayout editProfileLayout = (ConstraintLayout) rootView;

      // The remaining lookups run in the order email, first name, last name, skills and telephone
      // number, input before wrapper. Only the first view missing in this order is reported.
      id = R.id.emailInput;
      BSEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      BSEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      BSEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.skillsInput;
      BSEditText skillsInput = ViewBindings.findChildViewById(rootView, id);
      if (skillsInput == null) {
        break missingId;
      }

      id = R.id.skillsInputLayout;
      TextInputLayout skillsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillsInputLayout == null) {
        break missingId;
      }

      id = R.id.telephoneNoInput;
      BSEditText telephoneNoInput = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNoInput == null) {
        break missingId;
      }

      // This is the last check. Reaching the return means all fourteen child views were found.
      id = R.id.telephoneNoInputLayout;
      TextInputLayout telephoneNoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNoInputLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object as editProfileLayout.
      return new ProfileEditLayoutBinding((ConstraintLayout) rootView, companyInput,
          companyInputLayout, designationInput, designationInputLayout, editProfileLayout,
          emailInput, emailInputLayout, firstNameInput, firstNameInputLayout, lastNameInput,
          lastNameInputLayout, skillsInput, skillsInputLayout, telephoneNoInput,
          telephoneNoInputLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if only
    // skillsInputLayout is missing, the exception message ends with the skillsInputLayout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
