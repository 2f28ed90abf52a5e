/*
 * Scanner choices stored as integers: fromValue falls back to BACK_CAMERA for null or unknown
 * codes, and toCameraFacing maps each choice to a facing code.
 */
package com.zoho.backstage.organizer.model

enum class ScannerOptionsType(val value: Int) {
    BACK_CAMERA(0),
    FRONT_CAMERA(1),
    SUNMI_IN_BUILT_SCANNER(2);

    companion object {
        /**
         * No entry has this value, so fromValue(DEFAULT) yields BACK_CAMERA.
         */
        const val DEFAULT = -1
        fun fromValue(value: Int?): ScannerOptionsType {
            return entries.find { it.value == value } ?: BACK_CAMERA
        }

        /**
         * Facing codes swap the stored values: BACK_CAMERA (0) gives 1 and FRONT_CAMERA (1) gives
         * 0.
         */
        fun ScannerOptionsType.toCameraFacing(): Int {
            return when(this) {
                BACK_CAMERA -> 1
                FRONT_CAMERA -> 0
                SUNMI_IN_BUILT_SCANNER -> -1
            }
        }
    }
}
