/*
 * Holds typed references to the views of the team member details layout and to the
 * TeamMemberViewModel they show, and offers static factories that inflate or bind that layout
 * through the data binding library. setViewModel is abstract, so a layout-specific subclass stores
 * the model and moves its values into the views, while getViewModel only returns the stored field.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads end in the library's inflateInternal or bind, keyed
 * on R.layout.activity_team_member_details.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.viewModel.TeamMemberViewModel;

/**
 * Abstract because the subclass supplies setViewModel and the binding logic. Every view field is
 * final and set once in the constructor.
 */
public abstract class ActivityTeamMemberDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityTeamMemberDetailsChangeRoleTv;

  @NonNull
  public final TextView activityTeamMemberDetailsCompanyDataTv;

  @NonNull
  public final TextView activityTeamMemberDetailsCompanyTv;

  @NonNull
  public final TextView activityTeamMemberDetailsDesignationDataTv;

  @NonNull
  public final TextView activityTeamMemberDetailsDesignationTv;

  @NonNull
  public final TextView activityTeamMemberDetailsMobileNoDataTv;

  @NonNull
  public final TextView activityTeamMemberDetailsMobileNoTv;

  @NonNull
  public final TextView activityTeamMemberDetailsRoleDataTv;

  @NonNull
  public final TextView activityTeamMemberDetailsRoleTv;

  @NonNull
  public final TextView activityTeamMemberDetailsSkillsDataTv;

  @NonNull
  public final TextView activityTeamMemberDetailsSkillsTv;

  @NonNull
  public final View divider1;

  /**
   * Nullable, unlike the other views: the subclass passes null when the layout has no profile view
   * to wrap in a NewProfileViewBinding.
   */
  @Nullable
  public final NewProfileViewBinding teamMemberProfileView;

  @Bindable
  protected TeamMemberViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may register
   * listeners for. The view arguments are stored as given, with no null checks.
   */
  protected ActivityTeamMemberDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityTeamMemberDetailsChangeRoleTv, TextView activityTeamMemberDetailsCompanyDataTv,
      TextView activityTeamMemberDetailsCompanyTv, TextView activityTeamMemberDetailsDesignationDataTv,
      TextView activityTeamMemberDetailsDesignationTv, TextView activityTeamMemberDetailsMobileNoDataTv,
      TextView activityTeamMemberDetailsMobileNoTv, TextView activityTeamMemberDetailsRoleDataTv,
      TextView activityTeamMemberDetailsRoleTv, TextView activityTeamMemberDetailsSkillsDataTv,
      TextView activityTeamMemberDetailsSkillsTv, View divider1,
      NewProfileViewBinding teamMemberProfileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTeamMemberDetailsChangeRoleTv = activityTeamMemberDetailsChangeRoleTv;
    this.activityTeamMemberDetailsCompanyDataTv = activityTeamMemberDetailsCompanyDataTv;
    this.activityTeamMemberDetailsCompanyTv = activityTeamMemberDetailsCompanyTv;
    this.activityTeamMemberDetailsDesignationDataTv = activityTeamMemberDetailsDesignationDataTv;
    this.activityTeamMemberDetailsDesignationTv = activityTeamMemberDetailsDesignationTv;
    this.activityTeamMemberDetailsMobileNoDataTv = activityTeamMemberDetailsMobileNoDataTv;
    this.activityTeamMemberDetailsMobileNoTv = activityTeamMemberDetailsMobileNoTv;
    this.activityTeamMemberDetailsRoleDataTv = activityTeamMemberDetailsRoleDataTv;
    this.activityTeamMemberDetailsRoleTv = activityTeamMemberDetailsRoleTv;
    this.activityTeamMemberDetailsSkillsDataTv = activityTeamMemberDetailsSkillsDataTv;
    this.activityTeamMemberDetailsSkillsTv = activityTeamMemberDetailsSkillsTv;
    this.divider1 = divider1;
    this.teamMemberProfileView = teamMemberProfileView;
  }

  /**
   * In the subclass, setting a model registers for its changes and schedules a rebind. Passing
   * null blanks the texts and hides the skills views.
   */
  public abstract void setViewModel(@Nullable TeamMemberViewModel viewModel);

  @Nullable
  public TeamMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTeamMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type relies on the library mapping this layout ID to a subclass of this
    // binding.
    return ViewDataBinding.<ActivityTeamMemberDetailsBinding>inflateInternal(inflater, R.layout.activity_team_member_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeamMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must place the returned root view in a
    // hierarchy.
    return ViewDataBinding.<ActivityTeamMemberDetailsBinding>inflateInternal(inflater, R.layout.activity_team_member_details, null, false, component);
  }

  public static ActivityTeamMemberDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamMemberDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of R.layout.activity_team_member_details.
    return (ActivityTeamMemberDetailsBinding)bind(component, view, R.layout.activity_team_member_details);
  }
}
