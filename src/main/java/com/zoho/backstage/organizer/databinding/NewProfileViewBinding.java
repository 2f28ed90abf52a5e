/*
 * Gives typed access to the twelve views of the new_profile_view layout under a ConstraintLayout
 * root: one AvatarView, two ImageViews, five TextViews and four plain Views. inflate produces the
 * root, and bind resolves the twelve ids one after another. The binding is built only when all of
 * them are found; otherwise a NullPointerException names the first missing id.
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
import com.zoho.backstage.organizer.view.AvatarView;

public final class NewProfileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final View profileBg;

  @NonNull
  public final View profileContentBg;

  @NonNull
  public final TextView profileDesignationTv;

  @NonNull
  public final TextView profileEmailTv;

  @NonNull
  public final TextView profileNameTv;

  @NonNull
  public final TextView profileOrganizationTv;

  @NonNull
  public final View toolbarBg;

  private NewProfileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView backButton, @NonNull TextView editButton,
      @NonNull View emptyView, @NonNull ImageView moreBtn, @NonNull View profileBg,
      @NonNull View profileContentBg, @NonNull TextView profileDesignationTv,
      @NonNull TextView profileEmailTv, @NonNull TextView profileNameTv,
      @NonNull TextView profileOrganizationTv, @NonNull View toolbarBg) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.backButton = backButton;
    this.editButton = editButton;
    this.emptyView = emptyView;
    this.moreBtn = moreBtn;
    this.profileBg = profileBg;
    this.profileContentBg = profileContentBg;
    this.profileDesignationTv = profileDesignationTv;
    this.profileEmailTv = profileEmailTv;
    this.profileNameTv = profileNameTv;
    this.profileOrganizationTv = profileOrganizationTv;
    this.toolbarBg = toolbarBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static NewProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent and
    // must be added by the caller to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProfileViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The ids are checked in the order of the constructor's parameters, and all twelve must be
      // present in the layout or bind throws.
      id = R.id.avatarView;
      // The lookup result is assigned straight to the field's type, so a view of another class
      // under this id fails with ClassCastException rather than taking the null path.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.profileBg;
      View profileBg = ViewBindings.findChildViewById(rootView, id);
      if (profileBg == null) {
        break missingId;
      }

      id = R.id.profileContentBg;
      View profileContentBg = ViewBindings.findChildViewById(rootView, id);
      if (profileContentBg == null) {
        break missingId;
      }

      id = R.id.profileDesignationTv;
      TextView profileDesignationTv = ViewBindings.findChildViewById(rootView, id);
      if (profileDesignationTv == null) {
        break missingId;
      }

      id = R.id.profileEmailTv;
      TextView profileEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailTv == null) {
        break missingId;
      }

      id = R.id.profileNameTv;
      TextView profileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTv == null) {
        break missingId;
      }

      id = R.id.profileOrganizationTv;
      TextView profileOrganizationTv = ViewBindings.findChildViewById(rootView, id);
      if (profileOrganizationTv == null) {
        break missingId;
      }

      id = R.id.toolbarBg;
      View toolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child lookup has succeeded.
      return new NewProfileViewBinding((ConstraintLayout) rootView, avatarView, backButton,
          editButton, emptyView, moreBtn, profileBg, profileContentBg, profileDesignationTv,
          profileEmailTv, profileNameTv, profileOrganizationTv, toolbarBg);
    }
    // Example: if profileEmailTv is missing, the first eight lookups succeed and id holds
    // R.id.profileEmailTv. The last three lookups are skipped, and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
