/*
 * Two passcode states; declaration order fixes each one's ordinal value.
 */
package com.zoho.backstage.organizer.kiosk.state

enum class PasscodeState {
    IS_UPDATING_PASSCODE,IS_NAVIGATING
}
