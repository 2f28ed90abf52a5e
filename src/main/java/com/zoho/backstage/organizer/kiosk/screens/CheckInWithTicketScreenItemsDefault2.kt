/*
 * Gives the key for a position by applying key to the item at that index.
 */
package com.zoho.backstage.organizer.kiosk.screens

import kotlin.jvm.internal.Lambda

class CheckInWithTicketScreenItemsDefault2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {

    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
