/*
 * Holds a single Kiosk, open so that subclasses can extend it.
 */
package com.zoho.backstage.organizer.model

open class KioskWrapper(
        val kiosk : Kiosk
)
