/*
 * Holds typed references to every view in the activity_check_in_new_attendee layout, so callers
 * reach them without repeated id lookups. Either inflate overload inflates the layout and passes
 * its root to bind. bind can also be called directly on a tree that is already inflated. bind
 * resolves the twenty-three child ids in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that carries that id's resource name. Once built, the object
 * keeps only these final references and holds no other state.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.BSEditText;
import com.zoho.backstageandroid.commons.customform.CustomFormWidget;

/**
 * Immutable after construction. Every public field is final and is set once by the private
 * constructor, which only bind calls after checking each view for null. So every instance holds a
 * complete set of non-null views.
 */
public final class ActivityCheckInNewAttendeeBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot. bind casts the supplied root to
   * RelativeLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind looks this up as R.id.activity_check_in_new_Attendee_close_iv. That id has a capital A,
   * unlike the other ids in this group, so the layout id must keep that exact case.
   */
  @NonNull
  public final ImageView activityCheckInNewAttendeeCloseIv;

  @NonNull
  public final CheckBox activityCheckInNewAttendeeMarkAsPaidCb;

  @NonNull
  public final Spinner activityCheckInNewAttendeePaymentModeSpinner;

  @NonNull
  public final TextView checkInMenuTv;

  @NonNull
  public final TextView checkInNewAttendeeTitleTv;

  @NonNull
  public final MaterialToolbar checkInNewAttendeeToolbar;

  @NonNull
  public final ScrollView checkInScrollView;

  @NonNull
  public final TextView chooseTicketClassText;

  /**
   * Resolved through R.id.custom_form, the same id name that ActivityEditAttendeeBinding uses for
   * its CustomFormWidget. Each lookup searches only its own tree, so the two do not clash.
   */
  @NonNull
  public final CustomFormWidget customForm;

  @NonNull
  public final CardView customFormCard;

  @NonNull
  public final View endSpliter;

  @NonNull
  public final TextView helpBoxText;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout kioskButtonComponent;

  @NonNull
  public final View kioskButtonView;

  @NonNull
  public final Button kioskCheckInButton;

  @NonNull
  public final ConstraintLayout kioskHelpBox;

  @NonNull
  public final TextView or;

  @NonNull
  public final CardView ticketIdCard;

  @NonNull
  public final RelativeLayout ticketIdCardLayout;

  @NonNull
  public final TextView ticketIdError;

  @NonNull
  public final BSEditText ticketIdInput;

  @NonNull
  public final RadioButton ticketIdRadioButton;

  /**
   * Only stores references that bind has already checked and does no checking of its own. Keeping
   * it private is what preserves the non-null guarantee on the fields.
   */
  private ActivityCheckInNewAttendeeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityCheckInNewAttendeeCloseIv,
      @NonNull CheckBox activityCheckInNewAttendeeMarkAsPaidCb,
      @NonNull Spinner activityCheckInNewAttendeePaymentModeSpinner,
      @NonNull TextView checkInMenuTv, @NonNull TextView checkInNewAttendeeTitleTv,
      @NonNull MaterialToolbar checkInNewAttendeeToolbar,
      @NonNull ScrollView checkInScrollView, @NonNull TextView chooseTicketClassText,
      @NonNull CustomFormWidget customForm, @NonNull CardView customFormCard,
      @NonNull View endSpliter, @NonNull TextView helpBoxText, @NonNull ImageView infoIcon,
      @NonNull ConstraintLayout kioskButtonComponent, @NonNull View kioskButtonView,
      @NonNull Button kioskCheckInButton, @NonNull ConstraintLayout kioskHelpBox,
      @NonNull TextView or, @NonNull CardView ticketIdCard,
      @NonNull RelativeLayout ticketIdCardLayout, @NonNull TextView ticketIdError,
      @NonNull BSEditText ticketIdInput, @NonNull RadioButton ticketIdRadioButton) {
    this.rootView = rootView;
    this.activityCheckInNewAttendeeCloseIv = activityCheckInNewAttendeeCloseIv;
    this.activityCheckInNewAttendeeMarkAsPaidCb = activityCheckInNewAttendeeMarkAsPaidCb;
    this.activityCheckInNewAttendeePaymentModeSpinner = activityCheckInNewAttendeePaymentModeSpinner;
    this.checkInMenuTv = checkInMenuTv;
    this.checkInNewAttendeeTitleTv = checkInNewAttendeeTitleTv;
    this.checkInNewAttendeeToolbar = checkInNewAttendeeToolbar;
    this.checkInScrollView = checkInScrollView;
    this.chooseTicketClassText = chooseTicketClassText;
    this.customForm = customForm;
    this.customFormCard = customFormCard;
    this.endSpliter = endSpliter;
    this.helpBoxText = helpBoxText;
    this.infoIcon = infoIcon;
    this.kioskButtonComponent = kioskButtonComponent;
    this.kioskButtonView = kioskButtonView;
    this.kioskCheckInButton = kioskCheckInButton;
    this.kioskHelpBox = kioskHelpBox;
    this.or = or;
    this.ticketIdCard = ticketIdCard;
    this.ticketIdCardLayout = ticketIdCardLayout;
    this.ticketIdError = ticketIdError;
    this.ticketIdInput = ticketIdInput;
    this.ticketIdRadioButton = ticketIdRadioButton;
  }

  /**
   * The RelativeLayout return type narrows the ViewBinding contract, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the XML root are not resolved
   * against any container. The caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityCheckInNewAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the root is
   * then added with parent.addView.
   */
  @NonNull
  public static ActivityCheckInNewAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand lets parent supply layout params during inflation while
    // still returning the layout's own root for bind. Passing true to LayoutInflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_check_in_new_attendee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a RelativeLayout and that contains all twenty-three
   * ids. Example: if R.id.custom_form is absent, the first eight lookups succeed, the ninth breaks
   * out, and the exception names custom_form's resource.
   */
  @NonNull
  public static ActivityCheckInNewAttendeeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the lookup
    // that failed, ready for the error message.
    int id;
    // The labeled block is the single exit for every missing view. Each failed check breaks out
    // here instead of throwing inline, and the only normal way out is the return at its end.
    missingId: {
      id = R.id.activity_check_in_new_Attendee_close_iv;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when the
      // id is absent. The generic result is cast to the declared type, so a view of the wrong
      // class shows up as a ClassCastException, not as null.
      ImageView activityCheckInNewAttendeeCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (activityCheckInNewAttendeeCloseIv == null) {
        break missingId;
      }

      id = R.id.activityCheckInNewAttendeeMarkAsPaidCb;
      CheckBox activityCheckInNewAttendeeMarkAsPaidCb = ViewBindings.findChildViewById(rootView, id);
      if (activityCheckInNewAttendeeMarkAsPaidCb == null) {
        break missingId;
      }

      id = R.id.activity_check_in_new_attendee_payment_mode_spinner;
      Spinner activityCheckInNewAttendeePaymentModeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activityCheckInNewAttendeePaymentModeSpinner == null) {
        break missingId;
      }

      id = R.id.checkInMenuTv;
      TextView checkInMenuTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInMenuTv == null) {
        break missingId;
      }

      id = R.id.checkInNewAttendeeTitleTv;
      TextView checkInNewAttendeeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (checkInNewAttendeeTitleTv == null) {
        break missingId;
      }

      id = R.id.checkInNewAttendeeToolbar;
      MaterialToolbar checkInNewAttendeeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (checkInNewAttendeeToolbar == null) {
        break missingId;
      }

      id = R.id.checkInScrollView;
      ScrollView checkInScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkInScrollView == null) {
        break missingId;
      }

      id = R.id.chooseTicketClassText;
      TextView chooseTicketClassText = ViewBindings.findChildViewById(rootView, id);
      if (chooseTicketClassText == null) {
        break missingId;
      }

      id = R.id.custom_form;
      CustomFormWidget customForm = ViewBindings.findChildViewById(rootView, id);
      if (customForm == null) {
        break missingId;
      }

      id = R.id.customFormCard;
      CardView customFormCard = ViewBindings.findChildViewById(rootView, id);
      if (customFormCard == null) {
        break missingId;
      }

      id = R.id.endSpliter;
      View endSpliter = ViewBindings.findChildViewById(rootView, id);
      if (endSpliter == null) {
        break missingId;
      }

      id = R.id.help_box_text;
      TextView helpBoxText = ViewBindings.findChildViewById(rootView, id);
      if (helpBoxText == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.kioskButtonComponent;
      ConstraintLayout kioskButtonComponent = ViewBindings.findChildViewById(rootView, id);
      if (kioskButtonComponent == null) {
        break missingId;
      }

      id = R.id.kioskButtonView;
      View kioskButtonView = ViewBindings.findChildViewById(rootView, id);
      if (kioskButtonView == null) {
        break missingId;
      }

      id = R.id.kioskCheckInButton;
      Button kioskCheckInButton = ViewBindings.findChildViewById(rootView, id);
      if (kioskCheckInButton == null) {
        break missingId;
      }

      id = R.id.kioskHelpBox;
      ConstraintLayout kioskHelpBox = ViewBindings.findChildViewById(rootView, id);
      if (kioskHelpBox == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.ticketIdCard;
      CardView ticketIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdCard == null) {
        break missingId;
      }

      id = R.id.ticketIdCardLayout;
      RelativeLayout ticketIdCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdCardLayout == null) {
        break missingId;
      }

      id = R.id.ticketIdError;
      TextView ticketIdError = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdError == null) {
        break missingId;
      }

      id = R.id.ticketIdInput;
      BSEditText ticketIdInput = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdInput == null) {
        break missingId;
      }

      id = R.id.ticketIdRadioButton;
      RadioButton ticketIdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketIdRadioButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast here requires the layout's root to be a
      // RelativeLayout.
      return new ActivityCheckInNewAttendeeBinding((RelativeLayout) rootView,
          activityCheckInNewAttendeeCloseIv, activityCheckInNewAttendeeMarkAsPaidCb,
          activityCheckInNewAttendeePaymentModeSpinner, checkInMenuTv,
          checkInNewAttendeeTitleTv, checkInNewAttendeeToolbar, checkInScrollView,
          chooseTicketClassText, customForm, customFormCard, endSpliter, helpBoxText, infoIcon,
          kioskButtonComponent, kioskButtonView, kioskCheckInButton, kioskHelpBox, or,
          ticketIdCard, ticketIdCardLayout, ticketIdError, ticketIdInput, ticketIdRadioButton);
    }
    // Turns the failing id, set just before the break, into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
