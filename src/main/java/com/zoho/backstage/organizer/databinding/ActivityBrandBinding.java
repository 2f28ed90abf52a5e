/*
 * Binds the activity_brand layout's MaterialToolbar, ImageView, TextView, RecyclerView and
 * ProgressBar to public final fields. Both inflate overloads end in bind, which looks up the five
 * ids in order, stops at the first absent one and throws NullPointerException naming it. Otherwise
 * it passes all five views, plus the root cast to ConstraintLayout, to the private constructor.
 * Callers take the root from getRoot to attach it when inflate was not asked to.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zoho.backstage.organizer.R;

public final class ActivityBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityBrandBackIv;

  @NonNull
  public final TextView activityBrandListEmptyTv;

  @NonNull
  public final RecyclerView activityBrandListRv;

  @NonNull
  public final ProgressBar activityBrandPb;

  @NonNull
  public final MaterialToolbar activityBrandTb;

  private ActivityBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityBrandBackIv, @NonNull TextView activityBrandListEmptyTv,
      @NonNull RecyclerView activityBrandListRv, @NonNull ProgressBar activityBrandPb,
      @NonNull MaterialToolbar activityBrandTb) {
    this.rootView = rootView;
    this.activityBrandBackIv = activityBrandBackIv;
    this.activityBrandListEmptyTv = activityBrandListEmptyTv;
    this.activityBrandListRv = activityBrandListRv;
    this.activityBrandPb = activityBrandPb;
    this.activityBrandTb = activityBrandTb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and its layout_ attributes are not
    // applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // still returning the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // If this first id is missing, the exception names it and none of the later four are
      // checked.
      id = R.id.activity_brand_back_iv;
      ImageView activityBrandBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandBackIv == null) {
        break missingId;
      }

      id = R.id.activity_brand_list_empty_tv;
      TextView activityBrandListEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandListEmptyTv == null) {
        break missingId;
      }

      id = R.id.activity_brand_list_rv;
      RecyclerView activityBrandListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandListRv == null) {
        break missingId;
      }

      id = R.id.activity_brand_pb;
      ProgressBar activityBrandPb = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandPb == null) {
        break missingId;
      }

      id = R.id.activity_brand_tb;
      // A view with this id that is not a MaterialToolbar fails here with ClassCastException
      // rather than with the NullPointerException below.
      MaterialToolbar activityBrandTb = ViewBindings.findChildViewById(rootView, id);
      if (activityBrandTb == null) {
        break missingId;
      }

      return new ActivityBrandBinding((ConstraintLayout) rootView, activityBrandBackIv,
          activityBrandListEmptyTv, activityBrandListRv, activityBrandPb, activityBrandTb);
    }
    // For example, if only activity_brand_pb is absent, id holds that constant and the message
    // ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
