/*
 * Four fixed kiosk button states; declaration order sets each ordinal.
 */
package com.zoho.backstage.organizer.kiosk.state

enum class KioskButtonState {
    BADGE_PRINTED,DONE,CHECK_IN,NO_BUTTON
}
