/*
 * Wraps an inflated access_denied layout so callers reach its image, OK button and text view
 * through typed final fields instead of repeated id lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind can also be called directly on a tree inflated elsewhere.
 * It resolves each child once and fails fast with the resource name of the first one it cannot
 * find.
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

public final class AccessDeniedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accessDeniedIv;

  @NonNull
  public final Button accessDeniedOkBtn;

  @NonNull
  public final TextView accessDeniedTextTv;

  /**
   * Private so that instances come only from bind, which passes a value in every argument only
   * after finding each child.
   */
  private AccessDeniedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accessDeniedIv,
      @NonNull Button accessDeniedOkBtn, @NonNull TextView accessDeniedTextTv) {
    this.rootView = rootView;
    this.accessDeniedIv = accessDeniedIv;
    this.accessDeniedOkBtn = accessDeniedOkBtn;
    this.accessDeniedTextTv = accessDeniedTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without layout params derived from a
    // parent, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout root itself rather than the
    // parent, and bind needs that root. The parent is still passed so the root's layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.access_denied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessDeniedBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.access_denied_iv;
      ImageView accessDeniedIv = ViewBindings.findChildViewById(rootView, id);
      if (accessDeniedIv == null) {
        break missingId;
      }

      id = R.id.access_denied_ok_btn;
      Button accessDeniedOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (accessDeniedOkBtn == null) {
        break missingId;
      }

      id = R.id.access_denied_text_tv;
      TextView accessDeniedTextTv = ViewBindings.findChildViewById(rootView, id);
      if (accessDeniedTextTv == null) {
        break missingId;
      }

      return new AccessDeniedBinding((ConstraintLayout) rootView, accessDeniedIv,
          accessDeniedOkBtn, accessDeniedTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
