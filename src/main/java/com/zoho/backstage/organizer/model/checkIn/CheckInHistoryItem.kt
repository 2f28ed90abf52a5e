/*
 * Records one check-in or check-out time, with an optional manager.
 */
package com.zoho.backstage.organizer.model.checkIn

import java.util.Date

data class CheckInHistoryItem(val time: Date, val isCheckIn: Boolean, val managedBy: String?)
