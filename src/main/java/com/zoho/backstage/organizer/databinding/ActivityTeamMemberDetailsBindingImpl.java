/*
 * Moves TeamMemberViewModel values into the team member details views, driven by a dirty-flag
 * field. The constructor maps the layout's views into a 15-slot array, hands them to the abstract
 * parent, clears their tags and calls invalidateAll. setViewModel and onChangeViewModel set bit
 * 0x1 and invalidateAll sets 0x2, and each then asks the library for a rebind. executeBindings
 * later takes and clears the flags under the lock, reads the model once, and writes the texts and
 * skills visibility. mDirtyFlags is the shared state, and every access to it synchronizes on this.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.backstage.organizer.BR;
import com.zoho.backstage.organizer.R;

public class ActivityTeamMemberDetailsBindingImpl extends ActivityTeamMemberDetailsBinding  {

    /**
     * With no IncludedLayouts table, the profile view is reached only by its ID in sViewsWithIds
     * and is wrapped later by NewProfileViewBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 8 to 14 of the bindings array to views that are found only by ID. Slots 0
        // to 7 hold the root, the container and the views that carry binding expressions, which is
        // why exactly those get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.teamMemberProfileView, 8);
        sViewsWithIds.put(R.id.divider_1, 9);
        sViewsWithIds.put(R.id.activity_team_member_details_role_tv, 10);
        sViewsWithIds.put(R.id.activityTeamMemberDetailsChangeRoleTv, 11);
        sViewsWithIds.put(R.id.activity_team_member_details_mobile_no_tv, 12);
        sViewsWithIds.put(R.id.activity_team_member_details_designation_tv, 13);
        sViewsWithIds.put(R.id.activity_team_member_details_company_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityTeamMemberDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one slot for each index 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTeamMemberDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only the view model, as local field 0, is observed. Slots
        // are passed in the parent constructor's parameter order, so slot 11 becomes the
        // change-role text and slot 14 the company label. The profile view is wrapped only if slot
        // 8 was found.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            , bindings[8] != null ? NewProfileViewBinding.bind((android.view.View) bindings[8]) : null
            );
        // Clears the tags mapBindings used to find these views, so the views keep no leftover
        // binding tags.
        this.activityTeamMemberDetailsCompanyDataTv.setTag(null);
        this.activityTeamMemberDetailsDesignationDataTv.setTag(null);
        this.activityTeamMemberDetailsMobileNoDataTv.setTag(null);
        this.activityTeamMemberDetailsRoleDataTv.setTag(null);
        this.activityTeamMemberDetailsSkillsDataTv.setTag(null);
        this.activityTeamMemberDetailsSkillsTv.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags becomes
                // just the invalidate-all bit. executeBindings still acts on it because it tests
                // the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false to say this layout has no
        // such variable. A variable of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.zoho.backstage.organizer.viewModel.TeamMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zoho.backstage.organizer.viewModel.TeamMemberViewModel ViewModel) {
        // Moves the listener for local field 0 from the previous model to the new one, so
        // onFieldChange hears only the current model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the view model changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered (by setViewModel), so any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zoho.backstage.organizer.viewModel.TeamMemberViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zoho.backstage.organizer.viewModel.TeamMemberViewModel ViewModel, int fieldId) {
        // 0 means any property of the view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while the views
        // are updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleSkillsViewModelShouldShowSkillsBoolean0Visible4 = 0;
        java.lang.String viewModelTelephone = null;
        int viewModelVisibleSkillsDataViewModelShouldShowSkillsBoolean0Visible8 = 0;
        com.zoho.backstage.organizer.model.EventMembers viewModelEventMember = null;
        java.lang.String viewModelCompany = null;
        java.lang.String viewModelSkills = null;
        java.lang.String viewModelDesignation = null;
        java.lang.String viewModelEventMemberRole = null;
        boolean viewModelShouldShowSkills = false;
        com.zoho.backstage.organizer.viewModel.TeamMemberViewModel viewModel = mViewModel;

        // 0x3 covers both the view model bit and the invalidate-all bit. With a null model every
        // local keeps its default: texts null and shouldShowSkills false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.telephone
                    viewModelTelephone = viewModel.getTelephone();
                    // read viewModel.shouldShowSkills
                    viewModelShouldShowSkills = viewModel.getShouldShowSkills();
                    // read viewModel.eventMember
                    viewModelEventMember = viewModel.getEventMember();
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                    // read viewModel.skills
                    viewModelSkills = viewModel.getSkills();
                    // read viewModel.designation
                    viewModelDesignation = viewModel.getDesignation();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShouldShowSkills) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.shouldShowSkills ? View.VISIBLE : View.INVISIBLE
                viewModelVisibleSkillsViewModelShouldShowSkillsBoolean0Visible4 = ((viewModelShouldShowSkills) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.shouldShowSkills ? View.VISIBLE : View.GONE
                viewModelVisibleSkillsDataViewModelShouldShowSkillsBoolean0Visible8 = ((viewModelShouldShowSkills) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Role comes from the nested event member, so it stays null when either the model
                // or its event member is null.
                if (viewModelEventMember != null) {
                    // read viewModel.eventMember.role
                    viewModelEventMemberRole = viewModelEventMember.getRole();
                }
        }
        // Every text and both visibilities are written together in one pass.
        // TextViewBindingAdapter.setText skips the write when the text already matches.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTeamMemberDetailsCompanyDataTv, viewModelCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTeamMemberDetailsDesignationDataTv, viewModelDesignation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTeamMemberDetailsMobileNoDataTv, viewModelTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTeamMemberDetailsRoleDataTv, viewModelEventMemberRole);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTeamMemberDetailsSkillsDataTv, viewModelSkills);
            // When shouldShowSkills is false the two skills views hide differently: the text
            // becomes GONE and gives up its space, while the label becomes INVISIBLE and keeps it.
            this.activityTeamMemberDetailsSkillsDataTv.setVisibility(viewModelVisibleSkillsDataViewModelShouldShowSkillsBoolean0Visible8);
            this.activityTeamMemberDetailsSkillsTv.setVisibility(viewModelVisibleSkillsViewModelShouldShowSkillsBoolean0Visible4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
