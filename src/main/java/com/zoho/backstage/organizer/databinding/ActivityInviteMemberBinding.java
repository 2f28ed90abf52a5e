/*
 * Binds R.layout.activity_invite_member to typed fields for ten child views: the app's BSEditText,
 * a RecyclerView, a ProgressBar, five TextViews and two ConstraintLayouts. inflate creates the
 * layout and passes it to bind. bind searches for each child by ID in declaration order and, as
 * soon as one is absent, throws a NullPointerException carrying that child's resource name, so no
 * binding with a null field is ever returned. None of these children is an included layout, so
 * every field is a plain view and no nested binding is created.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.BSEditText;

public final class ActivityInviteMemberBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, while each child is a public final
   * field set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own BSEditText; if the view with this ID is of another class, the
   * assignment in bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final BSEditText activityInviteMemberEmailDataEt;

  @NonNull
  public final ConstraintLayout activityInviteMemberEmailFormCl;

  @NonNull
  public final TextView activityInviteMemberEmailTv;

  @NonNull
  public final TextView activityInviteMemberMenuTv;

  @NonNull
  public final ProgressBar activityInviteMemberPb;

  /**
   * Only the view reference is bound here; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView activityInviteMemberRolesRv;

  @NonNull
  public final TextView activityInviteMemberSelectRoleTv;

  @NonNull
  public final ConstraintLayout activityInviteMemberTb;

  @NonNull
  public final TextView textFieldError;

  @NonNull
  public final TextView toolbarCancelBtn;

  private ActivityInviteMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSEditText activityInviteMemberEmailDataEt,
      @NonNull ConstraintLayout activityInviteMemberEmailFormCl,
      @NonNull TextView activityInviteMemberEmailTv, @NonNull TextView activityInviteMemberMenuTv,
      @NonNull ProgressBar activityInviteMemberPb,
      @NonNull RecyclerView activityInviteMemberRolesRv,
      @NonNull TextView activityInviteMemberSelectRoleTv,
      @NonNull ConstraintLayout activityInviteMemberTb, @NonNull TextView textFieldError,
      @NonNull TextView toolbarCancelBtn) {
    this.rootView = rootView;
    this.activityInviteMemberEmailDataEt = activityInviteMemberEmailDataEt;
    this.activityInviteMemberEmailFormCl = activityInviteMemberEmailFormCl;
    this.activityInviteMemberEmailTv = activityInviteMemberEmailTv;
    this.activityInviteMemberMenuTv = activityInviteMemberMenuTv;
    this.activityInviteMemberPb = activityInviteMemberPb;
    this.activityInviteMemberRolesRv = activityInviteMemberRolesRv;
    this.activityInviteMemberSelectRoleTv = activityInviteMemberSelectRoleTv;
    this.activityInviteMemberTb = activityInviteMemberTb;
    this.textFieldError = textFieldError;
    this.toolbarCancelBtn = toolbarCancelBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_member, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteMemberBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Each step stores its ID in id before the lookup, so a break reports the first missing view
    // in declaration order, and later views are not checked.
    missingId: {
      id = R.id.activity_invite_member_email_data_et;
      BSEditText activityInviteMemberEmailDataEt = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteMemberEmailDataEt == null) {
        break missingId;
      }

      id = R.id.activity_invite_member_email_form_cl;
      ConstraintLayout activityInviteMemberEmailFormCl = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteMemberEmailFormCl == null) {
        break missingId;
      }

      id = R.id.activity_invite_member_email_tv;
      TextView activityInviteMemberEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteMemberEmailTv == null) {
        break missingId;
      }

      id = R.id.activity_invite_member_menu_tv;
      TextView activityInviteMemberMenuTv = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteMemberMenuTv == null) {
        break missingId;
      }

      id = R.id.activity_invite_member_pb;
      ProgressBar activityInviteMemberPb = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteMemberPb == null) {
        break missingId;
      }

      id = R.id.activity_invite_member_roles_rv;
      RecyclerView activityInviteMemberRolesRv = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteMemberRolesRv == null) {
        break missingId;
      }

      id = R.id.activity_invite_member_select_role_tv;
      TextView activityInviteMemberSelectRoleTv = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteMemberSelectRoleTv == null) {
        break missingId;
      }

      id = R.id.activity_invite_member_tb;
      ConstraintLayout activityInviteMemberTb = ViewBindings.findChildViewById(rootView, id);
      if (activityInviteMemberTb == null) {
        break missingId;
      }

      // These last two lookups run only if all eight before them succeeded; a missing one is still
      // reported under its own ID.
      id = R.id.textFieldError;
      TextView textFieldError = ViewBindings.findChildViewById(rootView, id);
      if (textFieldError == null) {
        break missingId;
      }

      id = R.id.toolbarCancelBtn;
      TextView toolbarCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCancelBtn == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Several share a type,
      // such as TextView or ConstraintLayout, so swapping two of them would still compile but
      // would silently bind the wrong views.
      return new ActivityInviteMemberBinding((ConstraintLayout) rootView,
          activityInviteMemberEmailDataEt, activityInviteMemberEmailFormCl,
          activityInviteMemberEmailTv, activityInviteMemberMenuTv, activityInviteMemberPb,
          activityInviteMemberRolesRv, activityInviteMemberSelectRoleTv, activityInviteMemberTb,
          textFieldError, toolbarCancelBtn);
    }
    // Turns the stored numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never see a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
