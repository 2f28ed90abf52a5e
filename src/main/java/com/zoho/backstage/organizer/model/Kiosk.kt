package com.zoho.backstage.organizer.model

/**
 * The kiosk (check-in device) that a check-in response names. Its name is shown as the printer
 * text.
 */
open class Kiosk(
    val id: String,
    val name: String
)
