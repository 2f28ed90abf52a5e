package com.zoho.backstage.organizer.kiosk.screens

import kotlin.jvm.internal.Lambda

/**
 * Accepts any argument and always returns null, whatever the item.
 */
object CheckInWithTicketScreenItemsDefault1 : Lambda<Void?>(1), Function1<Any?, Void?> {

    // Returns null for every item.
    override fun invoke(index: Any?): Nothing? = null
}
