@file:JvmName("ZonesResponseKt")

package com.zoho.backstage.organizer.model.zone

// Sorts by name (case-insensitive), then open zones before closed ones.
fun List<Zone>.sortZone(): List<Zone> {
    // The sort is stable, so zones with equal name and open state keep their input order.
    return sortedWith(
        compareBy<Zone> { it.name.lowercase() }
            .thenByDescending { it.isZoneOpen() }
    )
}
