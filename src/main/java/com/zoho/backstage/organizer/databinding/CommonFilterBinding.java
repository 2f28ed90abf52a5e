/*
 * Binds the common_filter view tree: two TextViews and an ImageView inside a ConstraintLayout
 * root. inflate builds the view. bind resolves the three children by id and then wraps them
 * through the private constructor. The root is exposed twice, through getRoot and as
 * commonFilterView.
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

public final class CommonFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commonFilterFilterTv;

  @NonNull
  public final ImageView commonFilterRefreshIv;

  @NonNull
  public final TextView commonFilterSizeCountTv;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout commonFilterView;

  private CommonFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commonFilterFilterTv, @NonNull ImageView commonFilterRefreshIv,
      @NonNull TextView commonFilterSizeCountTv, @NonNull ConstraintLayout commonFilterView) {
    this.rootView = rootView;
    this.commonFilterFilterTv = commonFilterFilterTv;
    this.commonFilterRefreshIv = commonFilterRefreshIv;
    this.commonFilterSizeCountTv = commonFilterSizeCountTv;
    this.commonFilterView = commonFilterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_filter, parent, false);
    // The view is attached only after inflating without attaching; a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonFilterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.common_filter_filter_tv;
      TextView commonFilterFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (commonFilterFilterTv == null) {
        break missingId;
      }

      id = R.id.common_filter_refresh_iv;
      ImageView commonFilterRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (commonFilterRefreshIv == null) {
        break missingId;
      }

      id = R.id.common_filter_size_count_tv;
      TextView commonFilterSizeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commonFilterSizeCountTv == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a missing child is reported with the
      // missing-view message before a non-ConstraintLayout root could raise ClassCastException.
      ConstraintLayout commonFilterView = (ConstraintLayout) rootView;

      return new CommonFilterBinding((ConstraintLayout) rootView, commonFilterFilterTv,
          commonFilterRefreshIv, commonFilterSizeCountTv, commonFilterView);
    }
    // Example: if only common_filter_refresh_iv is absent, the first lookup succeeds, id becomes
    // R.id.common_filter_refresh_iv, and that resource name is what the exception carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
