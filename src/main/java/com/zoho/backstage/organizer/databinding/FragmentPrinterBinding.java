/*
 * Wraps the fragment_printer layout in an object that holds a typed reference to each of its
 * required views. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the ids one at a time in a fixed order and builds the object only when every lookup succeeds.
 * The included settings view is wrapped in its own ActivityPrinterSettingsBinding through that
 * class's bind. Once built, the fields never change, so callers can read them with no null checks.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.backstage.organizer.R;

/**
 * All fields are final and set only by the private constructor. Each holds the same view instance
 * that exists in the inflated hierarchy, so any change made through a field shows on screen.
 */
public final class FragmentPrinterBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout. bind casts the view it receives to ConstraintLayout,
   * so a layout whose root is of another type fails with ClassCastException and not with the
   * missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fragmentPrinterAutomaticModeTv;

  @NonNull
  public final TextView fragmentPrinterAvailablePrintersTv;

  @NonNull
  public final TextView fragmentPrinterDialogRoundRobinTv;

  @NonNull
  public final Button fragmentPrinterFinishSetupBtn;

  @NonNull
  public final Button fragmentPrinterManualModeTv;

  @NonNull
  public final LinearLayout fragmentPrinterModeLt;

  @NonNull
  public final LinearLayout fragmentPrinterNotAvailableLt;

  @NonNull
  public final Button fragmentPrinterOnePrinterOptionBtn;

  @NonNull
  public final ConstraintLayout fragmentPrinterOptionLt;

  @NonNull
  public final TextView fragmentPrinterOptionTv;

  @NonNull
  public final TextView fragmentPrinterOptionsNameTv;

  @NonNull
  public final ProgressBar fragmentPrinterPb;

  @NonNull
  public final LinearLayout fragmentPrinterPrintersLt;

  @NonNull
  public final RecyclerView fragmentPrinterPrintersRv;

  @NonNull
  public final ImageView fragmentPrinterRefreshIv;

  @NonNull
  public final Button fragmentPrinterRoundRobinOptionBtn;

  @NonNull
  public final TextView fragmentPrinterSelectModeTv;

  /**
   * Unlike the other fields, this one holds a nested binding and not a view. The included layout's
   * views are reached through it, and its getRoot returns the included view that was found by id.
   */
  @NonNull
  public final ActivityPrinterSettingsBinding fragmentPrinterSettingLt;

  @NonNull
  public final ConstraintLayout fragmentPrinterSetupLt;

  private FragmentPrinterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fragmentPrinterAutomaticModeTv,
      @NonNull TextView fragmentPrinterAvailablePrintersTv,
      @NonNull TextView fragmentPrinterDialogRoundRobinTv,
      @NonNull Button fragmentPrinterFinishSetupBtn, @NonNull Button fragmentPrinterManualModeTv,
      @NonNull LinearLayout fragmentPrinterModeLt, @NonNull LinearLayout fragmentPrinterNotAvailableLt,
      @NonNull Button fragmentPrinterOnePrinterOptionBtn,
      @NonNull ConstraintLayout fragmentPrinterOptionLt, @NonNull TextView fragmentPrinterOptionTv,
      @NonNull TextView fragmentPrinterOptionsNameTv, @NonNull ProgressBar fragmentPrinterPb,
      @NonNull LinearLayout fragmentPrinterPrintersLt,
      @NonNull RecyclerView fragmentPrinterPrintersRv, @NonNull ImageView fragmentPrinterRefreshIv,
      @NonNull Button fragmentPrinterRoundRobinOptionBtn,
      @NonNull TextView fragmentPrinterSelectModeTv,
      @NonNull ActivityPrinterSettingsBinding fragmentPrinterSettingLt,
      @NonNull ConstraintLayout fragmentPrinterSetupLt) {
    this.rootView = rootView;
    this.fragmentPrinterAutomaticModeTv = fragmentPrinterAutomaticModeTv;
    this.fragmentPrinterAvailablePrintersTv = fragmentPrinterAvailablePrintersTv;
    this.fragmentPrinterDialogRoundRobinTv = fragmentPrinterDialogRoundRobinTv;
    this.fragmentPrinterFinishSetupBtn = fragmentPrinterFinishSetupBtn;
    this.fragmentPrinterManualModeTv = fragmentPrinterManualModeTv;
    this.fragmentPrinterModeLt = fragmentPrinterModeLt;
    this.fragmentPrinterNotAvailableLt = fragmentPrinterNotAvailableLt;
    this.fragmentPrinterOnePrinterOptionBtn = fragmentPrinterOnePrinterOptionBtn;
    this.fragmentPrinterOptionLt = fragmentPrinterOptionLt;
    this.fragmentPrinterOptionTv = fragmentPrinterOptionTv;
    this.fragmentPrinterOptionsNameTv = fragmentPrinterOptionsNameTv;
    this.fragmentPrinterPb = fragmentPrinterPb;
    this.fragmentPrinterPrintersLt = fragmentPrinterPrintersLt;
    this.fragmentPrinterPrintersRv = fragmentPrinterPrintersRv;
    this.fragmentPrinterRefreshIv = fragmentPrinterRefreshIv;
    this.fragmentPrinterRoundRobinOptionBtn = fragmentPrinterRoundRobinOptionBtn;
    this.fragmentPrinterSelectModeTv = fragmentPrinterSelectModeTv;
    this.fragmentPrinterSettingLt = fragmentPrinterSettingLt;
    this.fragmentPrinterSetupLt = fragmentPrinterSetupLt;
  }

  /**
   * The override narrows the return type to ConstraintLayout, so callers can use
   * constraint-specific APIs on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, which suits a caller that adds the root to a
   * container itself.
   */
  @NonNull
  public static FragmentPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate returns the parent, not the inflated view, when asked to attach.
    // Inflating with attach false keeps root pointing at the layout's own root view, and the
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_printer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. Otherwise this call throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in declaration order, and the first one that returns null decides which id is
   * reported. Example: if only fragment_printer_pb is absent, the first eleven lookups succeed, id
   * is set to R.id.fragment_printer_pb, that lookup returns null, and the exception names that id.
   */
  @NonNull
  public static FragmentPrinterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The success path returns from inside this block. Any statement after the block therefore
    // runs only after a break, with id still holding the id that was not found.
    missingId: {
      id = R.id.fragment_printer_automatic_mode_tv;
      Button fragmentPrinterAutomaticModeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterAutomaticModeTv == null) {
        break missingId;
      }

      id = R.id.fragment_printer_available_printers_tv;
      TextView fragmentPrinterAvailablePrintersTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterAvailablePrintersTv == null) {
        break missingId;
      }

      id = R.id.fragment_printer_dialog_round_robin_tv;
      TextView fragmentPrinterDialogRoundRobinTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterDialogRoundRobinTv == null) {
        break missingId;
      }

      id = R.id.fragment_printer_finish_setup_btn;
      Button fragmentPrinterFinishSetupBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterFinishSetupBtn == null) {
        break missingId;
      }

      id = R.id.fragment_printer_manual_mode_tv;
      Button fragmentPrinterManualModeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterManualModeTv == null) {
        break missingId;
      }

      id = R.id.fragment_printer_mode_lt;
      LinearLayout fragmentPrinterModeLt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterModeLt == null) {
        break missingId;
      }

      id = R.id.fragment_printer_not_available_lt;
      LinearLayout fragmentPrinterNotAvailableLt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterNotAvailableLt == null) {
        break missingId;
      }

      id = R.id.fragment_printer_one_printer_option_btn;
      Button fragmentPrinterOnePrinterOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterOnePrinterOptionBtn == null) {
        break missingId;
      }

      id = R.id.fragment_printer_option_lt;
      ConstraintLayout fragmentPrinterOptionLt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterOptionLt == null) {
        break missingId;
      }

      id = R.id.fragment_printer_option_tv;
      TextView fragmentPrinterOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterOptionTv == null) {
        break missingId;
      }

      id = R.id.fragment_printer_options_name_tv;
      TextView fragmentPrinterOptionsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterOptionsNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_printer_pb;
      ProgressBar fragmentPrinterPb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterPb == null) {
        break missingId;
      }

      id = R.id.fragment_printer_printers_lt;
      LinearLayout fragmentPrinterPrintersLt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterPrintersLt == null) {
        break missingId;
      }

      id = R.id.fragment_printer_printers_rv;
      RecyclerView fragmentPrinterPrintersRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterPrintersRv == null) {
        break missingId;
      }

      id = R.id.fragment_printer_refresh_iv;
      ImageView fragmentPrinterRefreshIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterRefreshIv == null) {
        break missingId;
      }

      id = R.id.fragment_printer_round_robin_option_btn;
      Button fragmentPrinterRoundRobinOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterRoundRobinOptionBtn == null) {
        break missingId;
      }

      id = R.id.fragment_printer_select_mode_tv;
      TextView fragmentPrinterSelectModeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterSelectModeTv == null) {
        break missingId;
      }

      id = R.id.fragment_printer_setting_lt;
      // Typed as plain View because the view is only passed on to
      // ActivityPrinterSettingsBinding.bind. No field keeps it under this name.
      View fragmentPrinterSettingLt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterSettingLt == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included view and may throw its own
      // missing-view exception. Because it runs here, a gap in the included layout is reported
      // before any missing fragment_printer_setup_lt.
      ActivityPrinterSettingsBinding binding_fragmentPrinterSettingLt = ActivityPrinterSettingsBinding.bind(fragmentPrinterSettingLt);

      id = R.id.fragment_printer_setup_lt;
      ConstraintLayout fragmentPrinterSetupLt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPrinterSetupLt == null) {
        break missingId;
      }

      // The root itself is never looked up by id. It is only cast, so a wrong root type surfaces
      // here after all the child lookups have passed.
      return new FragmentPrinterBinding((ConstraintLayout) rootView,
          fragmentPrinterAutomaticModeTv, fragmentPrinterAvailablePrintersTv,
          fragmentPrinterDialogRoundRobinTv, fragmentPrinterFinishSetupBtn,
          fragmentPrinterManualModeTv, fragmentPrinterModeLt, fragmentPrinterNotAvailableLt,
          fragmentPrinterOnePrinterOptionBtn, fragmentPrinterOptionLt, fragmentPrinterOptionTv,
          fragmentPrinterOptionsNameTv, fragmentPrinterPb, fragmentPrinterPrintersLt,
          fragmentPrinterPrintersRv, fragmentPrinterRefreshIv, fragmentPrinterRoundRobinOptionBtn,
          fragmentPrinterSelectModeTv, binding_fragmentPrinterSettingLt, fragmentPrinterSetupLt);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, so the
    // message names the view that is missing and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown, not a checked exception, so callers of bind and inflate are
    // not forced to catch it. A layout that lacks a required view fails at bind time and not later
    // at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
