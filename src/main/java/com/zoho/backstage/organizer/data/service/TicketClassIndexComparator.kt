/*
 * Sorts ticket classes in ascending order of their index values, using the standard compareValues
 * helper.
 */
package com.zoho.backstage.organizer.data.service

import com.zoho.backstage.organizer.model.TicketClass

import java.util.Comparator

class TicketClassIndexComparator<T> : Comparator<TicketClass> {
    override fun compare(o1: TicketClass, o2: TicketClass): Int = compareValues(o1.index, o2.index)
}
