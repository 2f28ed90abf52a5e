/*
 * Binds the session check-in layout to a SessionCheckInDetailViewModel and to an included header
 * binding. The constructor maps nine view slots, wraps the footer and sync views in their own
 * bindings, marks everything dirty and asks for a rebind. Setters and observed property changes
 * set bits in mDirtyFlags while holding the object lock. executeBindings later takes and clears
 * those bits. When the view model bit or the full-invalidate bit is set, it copies the view
 * model's flags and click handlers onto the add-attendee and QR-scan layouts. The header binding
 * is invalidated, checked and executed along with this one.
 */
package com.zoho.backstage.organizer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.backstage.organizer.R;

public class FragmentSessionCheckInBindingImpl extends FragmentSessionCheckInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots. Slot 0, the root, includes the
        // session_check_in_header layout in slot 5, and sViewsWithIds puts views with plain ids in
        // slots 3, 4, 6, 7 and 8. Slots 1 and 2 have no entry here, and mapBindings fills them
        // from the layout's binding tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"session_check_in_header"},
            new int[] {5},
            new int[] {R.layout.session_check_in_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sessionSyncLayout, 3);
        sViewsWithIds.put(R.id.sessionCheckInFooter, 4);
        sViewsWithIds.put(R.id.centerView, 6);
        sViewsWithIds.put(R.id.activitySessionCheckInDetailsView, 7);
        sViewsWithIds.put(R.id.sessionCheckInDetailComposeView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelAddNewParticipantListener;
    /**
     * Each listener field holds a click adapter that is created on the first bind with a non-null
     * view model. On every later bind it is pointed at the current view model.
     */
    private OnClickListenerImpl1 mViewModelOnQRCodeScanClickedListener;

    public FragmentSessionCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a nine-element array using sIncludes and
        // sViewsWithIds. A slot with no matching view stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSessionCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 for sessionViewModel, 1 for the header
        // binding and 2 for viewModel, matching onFieldChange. The footer (slot 4) and the sync
        // layout (slot 3) are wrapped in their binding classes only when the view is present, so
        // either may be null.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , bindings[4] != null ? CheckInFooterBinding.bind((android.view.View) bindings[4]) : null
            , (com.zoho.backstage.organizer.databinding.SessionCheckInHeaderBinding) bindings[5]
            , bindings[3] != null ? SyncLayoutBinding.bind((android.view.View) bindings[3]) : null
            );
        // mapBindings needed the binding tags only to find these views, so they are cleared and
        // the views keep no leftover tag.
        this.addNewAttendeeLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scanQrCodeLayout.setTag(null);
        // Makes the included header a child of this binding, so a rebind the header asks for is
        // routed through this binding.
        setContainedBinding(this.sessionCheckInHeader);
        setRootTag(root);
        // Starts with every binding dirty, so the first executeBindings applies the view model
        // even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Overwriting instead of OR-ing loses nothing,
                // because the 0xc test in executeBindings runs all of this class's view updates
                // when 0x8 is set.
                mDirtyFlags = 0x8L;
        }
        sessionCheckInHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any of this binding's dirty bits is set or if the included
        // header still has work. The header is checked outside this lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sessionCheckInHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 or 2 returns false, telling the caller that this layout does not
        // declare the variable.
        boolean variableSet = true;
        // 1: sessionViewModel, 2: viewModel
        if (1 == variableId) {
            setSessionViewModel((com.zoho.backstage.organizer.viewModel.SessionViewModel) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.zoho.backstage.organizer.viewModel.SessionCheckInDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSessionViewModel(@Nullable com.zoho.backstage.organizer.viewModel.SessionViewModel SessionViewModel) {
        // Only stores the reference. It does not register for property changes, set a dirty bit or
        // ask for a rebind, so setting it alone changes nothing on screen.
        this.mSessionViewModel = SessionViewModel;
    }
    @Override
    public void setViewModel(@Nullable com.zoho.backstage.organizer.viewModel.SessionCheckInDetailViewModel ViewModel) {
        // Registers the new view model as observable local field 2, or drops the old one when it
        // is null, so its property-change callbacks arrive in onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 2 is the viewModel variable id from the setVariable mapping. Notifying it lets anything
        // observing this binding react to the swap.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included header as well, so any LiveData expressions there
        // observe the same lifecycle.
        this.sessionCheckInHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case maps it to its dirty
        // bit, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSessionViewModel((com.zoho.backstage.organizer.viewModel.SessionViewModel) object, fieldId);
            case 1 :
                return onChangeSessionCheckInHeader((com.zoho.backstage.organizer.databinding.SessionCheckInHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((com.zoho.backstage.organizer.viewModel.SessionCheckInDetailViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property changed
    private boolean onChangeSessionViewModel(com.zoho.backstage.organizer.viewModel.SessionViewModel SessionViewModel, int fieldId) {
        // Only the whole-object notification marks this binding dirty. A change to a single named
        // property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for the header. executeBindings does not test this bit and reaches the header
     * only through executeBindingsOn.
     */
    private boolean onChangeSessionCheckInHeader(com.zoho.backstage.organizer.databinding.SessionCheckInHeaderBinding SessionCheckInHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is the bit executeBindings tests, together with 0x8, before it touches the
     * add-attendee and scan layouts.
     */
    private boolean onChangeViewModel(com.zoho.backstage.organizer.viewModel.SessionCheckInDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while bindings run
            // then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetExpectedAttendeeVisibilityViewVISIBLEViewGONE = 0;
        com.zoho.backstage.organizer.viewModel.SessionCheckInDetailViewModel viewModel = mViewModel;
        boolean viewModelGetExpectedAttendeeVisibility = false;
        boolean viewModelIsCheckInEnabled = false;
        OnClickListenerImpl viewModelAddNewParticipantListener = null;
        float viewModelCheckInEnabledViewAlpha05F10F = 0;
        boolean viewModelGetRegisterAndCheckInEnabled = false;
        OnClickListenerImpl1 viewModelOnQRCodeScanClickedListener = null;
        float viewModelRegisterAndCheckInEnabledViewAlpha05F10F = 0;

        // 0xc joins the viewModel bit 0x4 and the full-invalidate bit 0x8. Changes to
        // sessionViewModel (0x1) or to the header (0x2) skip this block.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model, both listeners stay null and all three flags stay false.
                // The result is that the add-attendee layout is GONE, both alphas are 0.5 and both
                // click listeners are removed.
                if (viewModel != null) {
                    // read viewModel::addNewParticipant
                    OnClickListenerImpl viewModelAddNewParticipantListenerNullCheck = mViewModelAddNewParticipantListener;
                    // The listener object is created once and reused. setValue swaps in the
                    // current view model and returns the listener itself.
                    if(viewModelAddNewParticipantListenerNullCheck == null) {
                        viewModelAddNewParticipantListenerNullCheck = new OnClickListenerImpl();
                        mViewModelAddNewParticipantListener = viewModelAddNewParticipantListenerNullCheck;
                    }
                    viewModelAddNewParticipantListener = viewModelAddNewParticipantListenerNullCheck.setValue(viewModel);
                    // read viewModel::onQRCodeScanClicked
                    OnClickListenerImpl1 viewModelOnQRCodeScanClickedListenerNullCheck = mViewModelOnQRCodeScanClickedListener;
                    if(viewModelOnQRCodeScanClickedListenerNullCheck == null) {
                        viewModelOnQRCodeScanClickedListenerNullCheck = new OnClickListenerImpl1();
                        mViewModelOnQRCodeScanClickedListener = viewModelOnQRCodeScanClickedListenerNullCheck;
                    }
                    viewModelOnQRCodeScanClickedListener = viewModelOnQRCodeScanClickedListenerNullCheck.setValue(viewModel);

                    // read viewModel::expectedAttendeeVisibility
                    viewModelGetExpectedAttendeeVisibility = viewModel.getExpectedAttendeeVisibility();
                    // read viewModel::isCheckInEnabled
                    viewModelIsCheckInEnabled = viewModel.isCheckInEnabled();
                    // read viewModel::registerAndCheckInEnabled
                    viewModelGetRegisterAndCheckInEnabled = viewModel.getRegisterAndCheckInEnabled();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(viewModelGetExpectedAttendeeVisibility) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(viewModelIsCheckInEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(viewModelGetRegisterAndCheckInEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read (viewModel.expectedAttendeeVisibility) ? (View.VISIBLE) : (View.GONE)
                    viewModelGetExpectedAttendeeVisibilityViewVISIBLEViewGONE = ((viewModelGetExpectedAttendeeVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.isCheckInEnabled()) ? (1.0F) : (0.5F)
                    viewModelCheckInEnabledViewAlpha05F10F = ((viewModelIsCheckInEnabled) ? (1.0F) : (0.5F));
                    // read (viewModel.registerAndCheckInEnabled) ? (1.0F) : (0.5F)
                    viewModelRegisterAndCheckInEnabledViewAlpha05F10F = ((viewModelGetRegisterAndCheckInEnabled) ? (1.0F) : (0.5F));
        }
        // Example: expectedAttendeeVisibility true, isCheckInEnabled false and
        // registerAndCheckInEnabled true give a VISIBLE add-attendee layout at alpha 1.0. The scan
        // layout is dimmed to 0.5 but still gets its click listener.
        if ((dirtyFlags & 0xcL) != 0) {

            // View.setAlpha exists only from API 11, so on older platforms the dimmed state is not
            // shown.
            if (getBuildSdkInt() >= 11) {
                this.addNewAttendeeLayout.setAlpha(viewModelRegisterAndCheckInEnabledViewAlpha05F10F);
                this.scanQrCodeLayout.setAlpha(viewModelCheckInEnabledViewAlpha05F10F);
            }
            this.addNewAttendeeLayout.setOnClickListener(viewModelAddNewParticipantListener);
            this.addNewAttendeeLayout.setVisibility(viewModelGetExpectedAttendeeVisibilityViewVISIBLEViewGONE);
            this.scanQrCodeLayout.setOnClickListener(viewModelOnQRCodeScanClickedListener);
        }
        // The included header runs its own pending bindings on every pass, whether or not this
        // binding's flags changed.
        executeBindingsOn(sessionCheckInHeader);
    }
    /**
     * Forwards clicks to the view model's onQRCodeScanClicked with the clicked view. setValue
     * returns null for a null view model, so the view gets no listener instead of one that would
     * dereference null on click.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zoho.backstage.organizer.viewModel.SessionCheckInDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.zoho.backstage.organizer.viewModel.SessionCheckInDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQRCodeScanClicked(arg0); 
        }
    }
    /**
     * Forwards clicks to the view model's addNewParticipant with the clicked view. It uses the
     * same null-returning setValue, so a null view model leaves the view with no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zoho.backstage.organizer.viewModel.SessionCheckInDetailViewModel value;
        public OnClickListenerImpl setValue(com.zoho.backstage.organizer.viewModel.SessionCheckInDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addNewParticipant(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
