package com.zoho.backstage.organizer.model.zone

import com.zoho.backstage.organizer.util.DateUtil
import java.util.Date

data class Zone(
    val id: String,
    val name: String,
    val openDate: String,
    val closeDate: String,
    val accessFor: Int,
    var moduleData: ModuleData,
    val event: String,
    val venue: String?
){

    /*
     * The open and close dates are UTC strings; they are converted to IST
     * before checking whether the current time lies between them.
     */
    fun isZoneOpen() : Boolean{
        val istZoneOpenDate = DateUtil.parseUtcToIstFormat(openDate)
        val istZoneCloseDate = DateUtil.parseUtcToIstFormat(closeDate)
        // Both bounds are exclusive: at exactly the open or close instant the zone reports closed.
        // Each comparison reads the clock separately.
        return Date().after(istZoneOpenDate) && Date().before(istZoneCloseDate)
    }
}
