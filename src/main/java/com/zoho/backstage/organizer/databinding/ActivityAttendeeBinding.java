/*
 * Declares typed handles for the views of the attendee screen layout R.layout.activity_attendee
 * and a slot for its AttendeeViewModel, leaving the work of putting values into views to a
 * subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads end in ViewDataBinding.bind with the same id, so each returns an
 * instance of this type wired to the views. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). After getting an instance, callers pass an
 * AttendeeViewModel to setViewModel, and the subclass stores it in mViewModel and schedules a
 * rebind that fills the views.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.backstage.organizer.R;
import com.zoho.backstage.organizer.view.CustomTabLayout;
import com.zoho.backstage.organizer.view.ListEmptyStateView;
import com.zoho.backstage.organizer.viewModel.AttendeeViewModel;

/**
 * Each public field is final and set once in the constructor from the views the subclass located,
 * so a reference stays valid for the binding's lifetime; the subclass writes text, visibility or
 * listeners to a subset of them, and the rest are only exposed here.
 */
public abstract class ActivityAttendeeBinding extends ViewDataBinding {
    @NonNull
    public final Button activityAttendeeContinueToCheckinBtn;

    @NonNull
    public final RecyclerView activityAttendeeOtherDetailsRv;

    @NonNull
    public final TextView activityAttendeeOtherDetailsTv;

    @NonNull
    public final TextView activityAttendeePendingPaymentDescriptionTv;

    @NonNull
    public final CustomTabLayout activityAttendeeTabLayout;

    @NonNull
    public final TextView activityAttendeeUnpaidTicketAmountTv;

    @NonNull
    public final ConstraintLayout activityAttendeeUnpaidTicketCl;

    @NonNull
    public final ImageView activityAttendeeUnpaidTicketIv;

    @NonNull
    public final TextView activityAttendeeUnpaidTicketTextTv;

    @NonNull
    public final TextView attendeeCompanyTv;

    @NonNull
    public final TextView attendeeDesignationTv;

    @NonNull
    public final ConstraintLayout attendeeDetailCl;

    @NonNull
    public final ConstraintLayout attendeeDetailLayout;

    @NonNull
    public final TextView attendeeEmailTv;

    @NonNull
    public final ConstraintLayout attendeeHistoryLayout;

    @NonNull
    public final ListEmptyStateView attendeeHistoryLayoutEmptyView;

    /**
     * A ConstraintLayout Group changes the visibility of every view it references when its own
     * visibility is set, so those views are toggled as one unit.
     */
    @NonNull
    public final Group attendeeHistoryLayoutGroup;

    @NonNull
    public final TextView attendeeNameBg;

    @NonNull
    public final TextView attendeeNameTv;

    @NonNull
    public final NestedScrollView attendeeScrollView;

    @NonNull
    public final Button attendeeStatusButton;

    @NonNull
    public final TextView attendeeStatusTv;

    @NonNull
    public final ConstraintLayout attendeeTicketDetail;

    /**
     * The subclass fills this from slot 0 of its binding array and clears its tag, so it is one of
     * the tagged views rather than one found only by id.
     */
    @NonNull
    public final ConstraintLayout attendeeToolbar;

    @NonNull
    public final TextView changeTicketClassTv;

    @NonNull
    public final TextView fragmentCheckInHistoryBsCheckInTv;

    @NonNull
    public final TextView fragmentCheckInHistoryBsDateTv;

    @NonNull
    public final View fragmentCheckInHistoryBsDiv;

    @NonNull
    public final RecyclerView fragmentCheckInHistoryListRv;

    @NonNull
    public final TextView itemAttendeeCheckOutTimeTv;

    @NonNull
    public final Button printButton;

    @NonNull
    public final TextView ticketClassDataTv;

    @NonNull
    public final ImageView ticketClassIv;

    @NonNull
    public final TextView ticketClassTv;

    @NonNull
    public final TextView ticketIdDataTv;

    @NonNull
    public final ImageView ticketIdIv;

    @NonNull
    public final TextView ticketIdTv;

    @NonNull
    public final ImageView toolbarBackBtn;

    @NonNull
    public final View toolbarBg;

    @NonNull
    public final TextView toolbarEditBtn;

    @NonNull
    public final ImageView toolbarMoreBtn;

    @NonNull
    public final TextView undoCheckInButton;

    @Bindable
    protected AttendeeViewModel mViewModel;

    /**
     * Stores the views the subclass casts out of its binding array, taken in parameter order; many
     * parameters share a type such as TextView, so swapping two arguments would still compile but
     * point a field at the wrong view.
     */
    protected ActivityAttendeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button activityAttendeeContinueToCheckinBtn, RecyclerView activityAttendeeOtherDetailsRv,
        TextView activityAttendeeOtherDetailsTv, TextView activityAttendeePendingPaymentDescriptionTv,
        CustomTabLayout activityAttendeeTabLayout, TextView activityAttendeeUnpaidTicketAmountTv,
        ConstraintLayout activityAttendeeUnpaidTicketCl, ImageView activityAttendeeUnpaidTicketIv,
        TextView activityAttendeeUnpaidTicketTextTv, TextView attendeeCompanyTv, TextView attendeeDesignationTv,
        ConstraintLayout attendeeDetailCl, ConstraintLayout attendeeDetailLayout, TextView attendeeEmailTv,
        ConstraintLayout attendeeHistoryLayout, ListEmptyStateView attendeeHistoryLayoutEmptyView,
        Group attendeeHistoryLayoutGroup, TextView attendeeNameBg, TextView attendeeNameTv,
        NestedScrollView attendeeScrollView, Button attendeeStatusButton, TextView attendeeStatusTv,
        ConstraintLayout attendeeTicketDetail, ConstraintLayout attendeeToolbar, TextView changeTicketClassTv,
        TextView fragmentCheckInHistoryBsCheckInTv, TextView fragmentCheckInHistoryBsDateTv,
        View fragmentCheckInHistoryBsDiv, RecyclerView fragmentCheckInHistoryListRv,
        TextView itemAttendeeCheckOutTimeTv, Button printButton, TextView ticketClassDataTv,
        ImageView ticketClassIv, TextView ticketClassTv, TextView ticketIdDataTv, ImageView ticketIdIv,
        TextView ticketIdTv, ImageView toolbarBackBtn, View toolbarBg, TextView toolbarEditBtn,
        ImageView toolbarMoreBtn, TextView undoCheckInButton) {
        // _localFieldCount tells ViewDataBinding how many observable registration slots to
        // reserve; the subclass passes 2, one for the view model and one for its statusBgColor
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityAttendeeContinueToCheckinBtn = activityAttendeeContinueToCheckinBtn;
        this.activityAttendeeOtherDetailsRv = activityAttendeeOtherDetailsRv;
        this.activityAttendeeOtherDetailsTv = activityAttendeeOtherDetailsTv;
        this.activityAttendeePendingPaymentDescriptionTv = activityAttendeePendingPaymentDescriptionTv;
        this.activityAttendeeTabLayout = activityAttendeeTabLayout;
        this.activityAttendeeUnpaidTicketAmountTv = activityAttendeeUnpaidTicketAmountTv;
        this.activityAttendeeUnpaidTicketCl = activityAttendeeUnpaidTicketCl;
        this.activityAttendeeUnpaidTicketIv = activityAttendeeUnpaidTicketIv;
        this.activityAttendeeUnpaidTicketTextTv = activityAttendeeUnpaidTicketTextTv;
        this.attendeeCompanyTv = attendeeCompanyTv;
        this.attendeeDesignationTv = attendeeDesignationTv;
        this.attendeeDetailCl = attendeeDetailCl;
        this.attendeeDetailLayout = attendeeDetailLayout;
        this.attendeeEmailTv = attendeeEmailTv;
        this.attendeeHistoryLayout = attendeeHistoryLayout;
        this.attendeeHistoryLayoutEmptyView = attendeeHistoryLayoutEmptyView;
        this.attendeeHistoryLayoutGroup = attendeeHistoryLayoutGroup;
        this.attendeeNameBg = attendeeNameBg;
        this.attendeeNameTv = attendeeNameTv;
        this.attendeeScrollView = attendeeScrollView;
        this.attendeeStatusButton = attendeeStatusButton;
        this.attendeeStatusTv = attendeeStatusTv;
        this.attendeeTicketDetail = attendeeTicketDetail;
        this.attendeeToolbar = attendeeToolbar;
        this.changeTicketClassTv = changeTicketClassTv;
        this.fragmentCheckInHistoryBsCheckInTv = fragmentCheckInHistoryBsCheckInTv;
        this.fragmentCheckInHistoryBsDateTv = fragmentCheckInHistoryBsDateTv;
        this.fragmentCheckInHistoryBsDiv = fragmentCheckInHistoryBsDiv;
        this.fragmentCheckInHistoryListRv = fragmentCheckInHistoryListRv;
        this.itemAttendeeCheckOutTimeTv = itemAttendeeCheckOutTimeTv;
        this.printButton = printButton;
        this.ticketClassDataTv = ticketClassDataTv;
        this.ticketClassIv = ticketClassIv;
        this.ticketClassTv = ticketClassTv;
        this.ticketIdDataTv = ticketIdDataTv;
        this.ticketIdIv = ticketIdIv;
        this.ticketIdTv = ticketIdTv;
        this.toolbarBackBtn = toolbarBackBtn;
        this.toolbarBg = toolbarBg;
        this.toolbarEditBtn = toolbarEditBtn;
        this.toolbarMoreBtn = toolbarMoreBtn;
        this.undoCheckInButton = undoCheckInButton;
    }

    /**
     * The subclass stores the argument in mViewModel and requests a rebind; null is accepted, and
     * the next bind then writes null texts and a null listener.
     */
    public abstract void setViewModel(@Nullable AttendeeViewModel viewModel);

    @Nullable
    public AttendeeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAttendeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAttendeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAttendeeBinding>inflateInternal(inflater, R.layout.activity_attendee, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAttendeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAttendeeBinding>inflateInternal(inflater, R.layout.activity_attendee, null, false, component);
    }

    /**
     * Wraps a view that already holds the inflated activity_attendee hierarchy, using the default
     * component.
     */
    public static ActivityAttendeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAttendeeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAttendeeBinding)bind(component, view, R.layout.activity_attendee);
    }
}
