/*
 * Pairs check-in times with check-out times as two separate date lists.
 */
package com.zoho.backstage.organizer.model.checkIn

import java.util.Date

data class History(val inTimes: List<Date>, val outTimes: List<Date>)
