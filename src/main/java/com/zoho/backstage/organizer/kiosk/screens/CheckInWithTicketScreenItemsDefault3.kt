/*
 * Gives the content type for a position by applying contentType to the item at that index; null
 * results are returned unchanged.
 */
package com.zoho.backstage.organizer.kiosk.screens

import kotlin.jvm.internal.Lambda

class CheckInWithTicketScreenItemsDefault3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {

    override operator fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
