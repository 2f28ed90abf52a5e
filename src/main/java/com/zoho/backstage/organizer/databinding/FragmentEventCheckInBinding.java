/*
 * Exposes the views of the fragment_event_check_in layout as typed final fields and holds an
 * optional EventCheckInDetailViewModel. Callers get an instance only through the static inflate or
 * bind factories. Each factory passes the layout id and a binding component to ViewDataBinding,
 * and the overloads without a component supply DataBindingUtil's default one. A subclass receives
 * the resolved views through the protected constructor and implements setViewModel, which writes
 * mViewModel for getViewModel to return.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.viewModel.EventCheckInDetailViewModel;

public abstract class FragmentEventCheckInBinding extends ViewDataBinding {
  public final LinearLayout Button1;

  public final ImageView Button1Image;

  public final TextView Button1Text;

  public final LinearLayout Button2;

  public final ImageView Button2Image;

  public final TextView Button2Text;

  public final LinearLayout Button3;

  public final ImageView Button3Image;

  public final TextView Button3Text;

  public final ConstraintLayout activityCheckInDetailsView;

  public final View centerView;

  /**
   * Header, footer and sync data are bindings of included layouts rather than plain views, so
   * their child views are reached through these objects and not through fields here.
   */
  public final CheckInFooterBinding eventCheckInFooter;

  public final EventCheckInHeaderBinding eventCheckInHeader;

  public final SyncLayoutBinding eventParticipantsSyncData;

  public final ComposeView participantDetailComposeView;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns whatever was stored last,
   * including null.
   */
  @Bindable
  protected EventCheckInDetailViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in the field of the same name, so a subclass must pass
   * views in exactly this parameter order or the fields point at the wrong widgets.
   */
  protected FragmentEventCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Button1, ImageView Button1Image, TextView Button1Text, LinearLayout Button2,
      ImageView Button2Image, TextView Button2Text, LinearLayout Button3, ImageView Button3Image,
      TextView Button3Text, ConstraintLayout activityCheckInDetailsView, View centerView,
      CheckInFooterBinding eventCheckInFooter, EventCheckInHeaderBinding eventCheckInHeader,
      SyncLayoutBinding eventParticipantsSyncData, ComposeView participantDetailComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Button1 = Button1;
    this.Button1Image = Button1Image;
    this.Button1Text = Button1Text;
    this.Button2 = Button2;
    this.Button2Image = Button2Image;
    this.Button2Text = Button2Text;
    this.Button3 = Button3;
    this.Button3Image = Button3Image;
    this.Button3Text = Button3Text;
    this.activityCheckInDetailsView = activityCheckInDetailsView;
    this.centerView = centerView;
    this.eventCheckInFooter = eventCheckInFooter;
    this.eventCheckInHeader = eventCheckInHeader;
    this.eventParticipantsSyncData = eventParticipantsSyncData;
    this.participantDetailComposeView = participantDetailComposeView;
  }

  /**
   * Left abstract so the concrete binding decides what storing the model triggers; the one shown
   * only assigns the field.
   */
  public abstract void setViewModel(@Nullable EventCheckInDetailViewModel viewModel);

  public EventCheckInDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentEventCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_event_check_in into parent, attaching it only when
    // attachToParent is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentEventCheckInBinding>inflateInternal(inflater, R.layout.fragment_event_check_in, parent, attachToParent, component);
  }

  public static FragmentEventCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is inflated standalone, so its layout params are
    // not resolved against any container.
    return ViewDataBinding.<FragmentEventCheckInBinding>inflateInternal(inflater, R.layout.fragment_event_check_in, null, false, component);
  }

  public static FragmentEventCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view; the cast holds only if the
    // view was inflated from this layout.
    return (FragmentEventCheckInBinding)bind(component, view, R.layout.fragment_event_check_in);
  }
}
