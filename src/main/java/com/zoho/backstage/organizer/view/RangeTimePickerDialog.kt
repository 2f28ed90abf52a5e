package com.zoho.backstage.organizer.view

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TimePicker

/**
 * A TimePickerDialog that keeps the picked time between setMin and setMax. A time outside the
 * range is put back to the last time that was inside it.
 */
class RangeTimePickerDialog(
    context: Context,
    callBack: OnTimeSetListener,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean
) : TimePickerDialog(context, callBack, hourOfDay, minute, is24HourView) {

    private var minHour = -1
    private var minMinute = -1
    private var maxHour = 25
    private var maxMinute = 25
    private var currentHour = hourOfDay
    private var currentMinute = minute

    fun setMin(hour: Int, minute: Int) {
        minHour = hour
        minMinute = minute
    }

    fun setMax(hour: Int, minute: Int) {
        maxHour = hour
        maxMinute = minute
    }

    override fun onTimeChanged(view: TimePicker, hourOfDay: Int, minute: Int) {
        val afterMin = hourOfDay > minHour || (hourOfDay == minHour && minute >= minMinute)
        val beforeMax = hourOfDay < maxHour || (hourOfDay == maxHour && minute <= maxMinute)
        if (afterMin && beforeMax) {
            currentHour = hourOfDay
            currentMinute = minute
        } else {
            updateTime(currentHour, currentMinute)
        }
    }
}
