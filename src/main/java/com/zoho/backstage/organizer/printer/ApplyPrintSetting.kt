/*
 * Groups the print options, sides, arrangement, fold and per-side rotation, into one immutable
 * value.
 */
package com.zoho.backstage.organizer.printer

data class ApplyPrintSetting(
    val printSides: PrintSides,
    val printArrangement: PrintArrangement,
    val foldType: FoldType,
    val rotateFront: Boolean,
    val rotateBack: Boolean,
    val hasBackSide: Boolean
)
