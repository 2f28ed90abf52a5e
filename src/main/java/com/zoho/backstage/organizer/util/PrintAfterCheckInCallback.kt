/*
 * Wraps the arguments for ActivityCommonsUtil.onPrintAfterCheckIn in a function object that waits
 * for a check-in result. The constructor captures every field. When the callback is invoked, those
 * fields are passed on unchanged and in order, followed by the AttendeeCheckInWrapper it receives.
 */
package com.zoho.backstage.organizer.util

import com.zoho.backstage.organizer.activity.core.BaseAppCompatActivity
import com.zoho.backstage.organizer.model.AttendeeCheckInWrapper
import com.zoho.backstage.organizer.model.Event
import com.zoho.backstage.organizer.model.checkIn.AttendeeData
import com.zoho.backstage.organizer.model.printer.PrinterDao

import io.reactivex.SingleEmitter

class PrintAfterCheckInCallback(
    val attendeeDataVal: AttendeeData,
    val activity: BaseAppCompatActivity,
    val onCompleteCallBack: () -> Unit,
    val onComplete: Boolean,
    val isFromKiosk: Boolean,
    val isFromCheckIn: Boolean,
    val event: Event,
    val printerDao: PrinterDao,
    val emitter: SingleEmitter<*>
) : (AttendeeCheckInWrapper) -> Any? {

    override fun invoke(p1: AttendeeCheckInWrapper): Any? {
        // Whatever onPrintAfterCheckIn returns becomes the callback's result.
        return ActivityCommonsUtil.onPrintAfterCheckIn(this.attendeeDataVal, this.activity, this.onCompleteCallBack, this.onComplete, this.isFromKiosk, this.isFromCheckIn, this.event, this.printerDao, this.emitter, p1)
    }
}
