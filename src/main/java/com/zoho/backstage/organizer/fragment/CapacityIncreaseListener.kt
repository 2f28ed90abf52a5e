/*
 * Callback for the capacity sheet: the chosen increase option, or a cancel.
 */
package com.zoho.backstage.organizer.fragment

interface CapacityIncreaseListener {
    fun onIncreaseCapacity(isIncrease:Boolean, selectedIncreaseOption : Int)
    fun onDismiss()
}
