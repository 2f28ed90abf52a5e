/*
 * Binds the activity_edit_profile layout, a ScrollView holding a ProfileBGView and an included
 * profile editing layout. bind finds both children by id. It then wraps the included subtree with
 * ProfileEditLayoutBinding.bind, so the subtree's views are reached through a nested binding. A
 * missing id ends in a NullPointerException naming it.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.ProfileBGView;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProfileBGView editProfileBG;

  /**
   * A nested binding, not a View. The included layout's views are reached through this object's
   * fields, and its subtree starts at the view found under R.id.editProfileLayout.
   */
  @NonNull
  public final ProfileEditLayoutBinding editProfileLayout;

  private ActivityEditProfileBinding(@NonNull ScrollView rootView,
      @NonNull ProfileBGView editProfileBG,
      @NonNull ProfileEditLayoutBinding editProfileLayout) {
    this.rootView = rootView;
    this.editProfileBG = editProfileBG;
    this.editProfileLayout = editProfileLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editProfileBG;
      ProfileBGView editProfileBG = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBG == null) {
        break missingId;
      }

      id = R.id.editProfileLayout;
      // Taken as a plain View because only its presence is checked here. The typed views inside it
      // are resolved by the nested bind call below.
      View editProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLayout == null) {
        break missingId;
      }
      // Runs only after the included view was found. Any exception thrown by the nested bind
      // propagates unchanged, because this method catches nothing.
      ProfileEditLayoutBinding binding_editProfileLayout = ProfileEditLayoutBinding.bind(editProfileLayout);

      // The root cast requires a ScrollView root. Only the two direct lookups above go through the
      // missingId exit.
      return new ActivityEditProfileBinding((ScrollView) rootView, editProfileBG,
          binding_editProfileLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
