/*
 * Fills the attendee screen's views from an AttendeeViewModel and keeps them current. The static
 * id table and mapBindings produce a 43-slot view array, which the private constructor casts into
 * the parent's fields; it then clears the tags on the bound views and schedules a first full bind.
 * A three-bit dirty mask records what changed: 0x1 for the statusBgColor field, 0x2 for the view
 * model and 0x4 for invalidateAll. setViewModel, onFieldChange and invalidateAll set bits and
 * request a rebind, and executeBindings takes and clears the mask under a lock, then reads and
 * writes only what those bits call for.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.backstage.organizer.R;
import com.zoho.backstageandroid.commons.util.DataBindingUtilKt;

public class ActivityAttendeeBindingImpl extends ActivityAttendeeBinding  {

    /**
     * No included layouts, so there are no child bindings to create and hasPendingBindings need
     * only check this binding's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBg, 10);
        sViewsWithIds.put(R.id.toolbarBackBtn, 11);
        sViewsWithIds.put(R.id.toolbarEditBtn, 12);
        sViewsWithIds.put(R.id.toolbarMoreBtn, 13);
        sViewsWithIds.put(R.id.attendeeScrollView, 14);
        sViewsWithIds.put(R.id.attendeeNameBg, 15);
        sViewsWithIds.put(R.id.attendeeDetailCl, 16);
        sViewsWithIds.put(R.id.activityAttendeeTabLayout, 17);
        sViewsWithIds.put(R.id.attendeeTicketDetail, 18);
        sViewsWithIds.put(R.id.activity_attendee_unpaid_ticket_cl, 19);
        sViewsWithIds.put(R.id.activity_attendee_unpaid_ticket_iv, 20);
        sViewsWithIds.put(R.id.activity_attendee_unpaid_ticket_text_tv, 21);
        sViewsWithIds.put(R.id.activity_attendee_unpaid_ticket_amount_tv, 22);
        sViewsWithIds.put(R.id.activityAttendeePendingPaymentDescriptionTv, 23);
        sViewsWithIds.put(R.id.attendeeDetailLayout, 24);
        sViewsWithIds.put(R.id.ticketClassIv, 25);
        sViewsWithIds.put(R.id.ticketClassTv, 26);
        sViewsWithIds.put(R.id.ticketIdIv, 27);
        sViewsWithIds.put(R.id.ticketIdTv, 28);
        sViewsWithIds.put(R.id.activity_attendee_other_details_tv, 29);
        sViewsWithIds.put(R.id.activity_attendee_other_details_rv, 30);
        sViewsWithIds.put(R.id.attendeeHistoryLayout, 31);
        sViewsWithIds.put(R.id.attendeeHistoryLayoutEmptyView, 32);
        sViewsWithIds.put(R.id.fragmentCheckInHistoryBsDateTv, 33);
        sViewsWithIds.put(R.id.fragmentCheckInHistoryBsCheckInTv, 34);
        sViewsWithIds.put(R.id.itemAttendeeCheckOutTimeTv, 35);
        sViewsWithIds.put(R.id.fragmentCheckInHistoryBsDiv, 36);
        sViewsWithIds.put(R.id.fragmentCheckInHistoryListRv, 37);
        sViewsWithIds.put(R.id.attendeeHistoryLayoutGroup, 38);
        sViewsWithIds.put(R.id.undoCheckInButton, 39);
        sViewsWithIds.put(R.id.attendeeStatusButton, 40);
        sViewsWithIds.put(R.id.printButton, 41);
        sViewsWithIds.put(R.id.activity_attendee_continue_to_checkin_btn, 42);
    }
    // views
    @NonNull
    private final com.zoho.backstage.organizer.view.AvatarView mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelChangeTicketClassAndroidViewViewOnClickListener;

    /**
     * 43 is the size of the array mapBindings fills, slots 0 to 42, which matches the highest
     * index read below.
     */
    public ActivityAttendeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot for the parent's field in parameter order; 2 reserves registration
     * slot 0 for statusBgColor and slot 1 for the view model.
     */
    private ActivityAttendeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (com.zoho.backstage.organizer.view.CustomTabLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.zoho.backstage.organizer.view.ListEmptyStateView) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.Button) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Button) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[39]
            );
        // Clears the tags that located these bound views so View tags are free for other use;
        // views found only by id carried no such tag and are not touched.
        this.attendeeCompanyTv.setTag(null);
        this.attendeeDesignationTv.setTag(null);
        this.attendeeEmailTv.setTag(null);
        this.attendeeNameTv.setTag(null);
        this.attendeeStatusTv.setTag(null);
        this.attendeeToolbar.setTag(null);
        this.changeTicketClassTv.setTag(null);
        // Slot 6 is an AvatarView with no public field, so it is kept privately and only handed
        // the attendee in executeBindings.
        this.mboundView6 = (com.zoho.backstage.organizer.view.AvatarView) bindings[6];
        this.mboundView6.setTag(null);
        this.ticketClassDataTv.setTag(null);
        this.ticketIdDataTv.setTag(null);
        // Tags the root with this binding so a later bind or DataBindingUtil.getBinding on the
        // same root can find it.
        setRootTag(root);
        // Nothing is written to the views until the bind scheduled here runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because bit 0x4 alone passes both
                // masks in executeBindings: 0x4 & 0x6 = 0x4 and 0x4 & 0x7 = 0x4, so every view is
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending; the all-ones starting value also counts
            // until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2, so a caller that sets variables by id can tell
        // this layout has no such variable.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.zoho.backstage.organizer.viewModel.AttendeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zoho.backstage.organizer.viewModel.AttendeeViewModel ViewModel) {
        // Registers the new view model in slot 1 and drops any earlier one there, so onFieldChange
        // hears only from the current object; a null argument just unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read every view-model property and re-register
            // statusBgColor.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding itself that its viewModel property changed; 2 is the
        // same id setVariable uses.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateRegistration, 0 for the statusBgColor
        // field and 1 for the view model; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zoho.backstage.organizer.viewModel.AttendeeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusBgColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusBgColor, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField.set reports, so each new
        // colour value sets bit 0x1 and only the tint is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zoho.backstage.organizer.viewModel.AttendeeViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) on the view model marks it dirty; a change
        // reported for a single property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving mid-bind sets fresh
        // bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelStatusBgColorGet = null;
        com.zoho.backstage.organizer.model.Attendee viewModelAttendee = null;
        com.zoho.backstage.organizer.viewModel.AttendeeViewModel viewModel = mViewModel;
        java.lang.String viewModelGetEmail = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStatusBgColor = null;
        boolean viewModelShouldShowStatus = false;
        java.lang.String viewModelTicketClass = null;
        java.lang.String viewModelDesignation = null;
        boolean designationIsEmpty = false;
        boolean companyNameIsEmpty = false;
        java.lang.String viewModelGetAttendeeName = null;
        boolean viewModelChangeTicketClass = false;
        java.lang.String viewModelCompanyName = null;
        android.graphics.drawable.Drawable viewModelStatusDrawableStart = null;
        java.lang.String attendeeTicketId = null;
        java.lang.String viewModelStatus = null;
        android.view.View.OnClickListener viewModelChangeTicketClassAndroidViewViewOnClickListener = null;
        boolean companyNameViewVisibility = false;
        boolean designationViewVisibility = false;

        // Any of the three bits leads into the reads; the inner 0x6 test skips most of them when
        // only the colour changed.
        if ((dirtyFlags & 0x7L) != 0) {


                // True for a new view model (0x2) or invalidateAll (0x4); with dirty = 0x1 the
                // test gives 0x1 & 0x6 = 0, so texts, visibilities and the listener are neither
                // read nor written.
                if((dirtyFlags & 0x6L) != 0) {

                        // With a null view model the texts, attendee and listener stay null and
                        // shouldShowStatus and changeTicketClass stay false. A null designation or
                        // company name counts as not empty, so its visibility flag becomes true,
                        // and only an empty string passes false. One OnClickListenerImpl is
                        // created on the first non-null bind and reused afterwards with its target
                        // replaced.
                        if (viewModel != null) {
                            // read viewModel.shouldShowStatus
                            viewModelShouldShowStatus = viewModel.getShouldShowStatus();
                            // read viewModel.isChangeTicketClass()
                            viewModelChangeTicketClass = viewModel.isChangeTicketClass();
                            // read viewModel.attendee
                            viewModelAttendee = viewModel.getAttendee();
                            // read viewModel.getEmail()
                            viewModelGetEmail = viewModel.getEmail();
                            // read viewModel.getAttendeeName()
                            viewModelGetAttendeeName = viewModel.getAttendeeName();
                            // read viewModel.designation
                            viewModelDesignation = viewModel.getDesignation();
                            // read viewModel.ticketClass
                            viewModelTicketClass = viewModel.getTicketClass();
                            // read ViewModel::changeTicketClass
                            viewModelChangeTicketClassAndroidViewViewOnClickListener = (((mViewModelChangeTicketClassAndroidViewViewOnClickListener == null) ? (mViewModelChangeTicketClassAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelChangeTicketClassAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.getCompanyName()
                            viewModelCompanyName = viewModel.getCompanyName();
                            // read viewModel.getStatus()
                            viewModelStatus = viewModel.getStatus();
                            // read viewModel.getStatusDrawableStart()
                            viewModelStatusDrawableStart = viewModel.getStatusDrawableStart();
                        }


                        // read viewModel.attendee == null ? null : viewModel.attendee.ticketId
                        attendeeTicketId = ((viewModelAttendee) == (null)) ? (null) : viewModelAttendee.getTicketId();


                        // read viewModelDesignation.isEmpty()
                        designationIsEmpty = (viewModelDesignation != null) ? viewModelDesignation.isEmpty() : false;
                        // read viewModelCompanyName.isEmpty()
                        companyNameIsEmpty = (viewModelCompanyName != null) ? viewModelCompanyName.isEmpty() : false;


                        // read designationIsEmpty ? View.GONE : View.VISIBLE
                        designationViewVisibility = designationIsEmpty ? false : true;
                        // read companyNameIsEmpty ? View.GONE : View.VISIBLE
                        companyNameViewVisibility = companyNameIsEmpty ? false : true;
                }

                // Read outside the 0x6 block because a colour-only change (0x1) must still fetch
                // the current field and its value.
                if (viewModel != null) {
                    // read viewModel.statusBgColor
                    viewModelStatusBgColor = viewModel.getStatusBgColor();
                }
                // Re-registering on each pass follows the view model if it now returns a different
                // ObservableField; a null field drops the old registration.
                updateRegistration(0, viewModelStatusBgColor);

                if (viewModelStatusBgColor != null) {
                    // read viewModel.statusBgColor.get()
                    viewModelStatusBgColorGet = viewModelStatusBgColor.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Each setter here runs only when bit 0x2 or 0x4 was set, matching the reads above.
            TextViewBindingAdapter.setText(this.attendeeCompanyTv, viewModelCompanyName);
            this.attendeeCompanyTv.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(companyNameViewVisibility));
            TextViewBindingAdapter.setText(this.attendeeDesignationTv, viewModelDesignation);
            this.attendeeDesignationTv.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(designationViewVisibility));
            TextViewBindingAdapter.setText(this.attendeeEmailTv, viewModelGetEmail);
            TextViewBindingAdapter.setText(this.attendeeNameTv, viewModelGetAttendeeName);
            TextViewBindingAdapter.setDrawableStart(this.attendeeStatusTv, viewModelStatusDrawableStart);
            TextViewBindingAdapter.setText(this.attendeeStatusTv, viewModelStatus);
            this.attendeeStatusTv.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelShouldShowStatus));
            // The listener is null when the view model is null, which removes the click handler
            // from changeTicketClassTv.
            this.changeTicketClassTv.setOnClickListener(viewModelChangeTicketClassAndroidViewViewOnClickListener);
            this.changeTicketClassTv.setVisibility(DataBindingUtilKt.convertBooleanToVisibility(viewModelChangeTicketClass));
            // setAvatar receives the Attendee object itself, which may be null.
            this.mboundView6.setAvatar(viewModelAttendee);
            TextViewBindingAdapter.setText(this.ticketClassDataTv, viewModelTicketClass);
            TextViewBindingAdapter.setText(this.ticketIdDataTv, attendeeTicketId);
        }
        // The tint is refreshed on any dirty bit, since a new view model or invalidateAll can also
        // change the colour.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                // setBackgroundTintList exists only from API 21, so older devices skip the tint
                // while the rest of the bind still applies.
                this.attendeeStatusTv.setBackgroundTintList(DataBindingUtilKt.convertColorToColorStateList(viewModelStatusBgColorGet));
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model clicks are forwarded to, replaced on each rebind so one listener object
         * serves every bind.
         */
        private com.zoho.backstage.organizer.viewModel.AttendeeViewModel value;
        /**
         * Returns null for a null view model, so the binding installs no listener at all.
         */
        public OnClickListenerImpl setValue(com.zoho.backstage.organizer.viewModel.AttendeeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's changeTicketClass, using the view model
            // set on the latest rebind.
            this.value.changeTicketClass(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusBgColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
