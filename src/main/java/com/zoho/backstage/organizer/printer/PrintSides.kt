/*
 * Chooses which badge sides print: front only, back only, or both.
 */
package com.zoho.backstage.organizer.printer

enum class PrintSides { FRONT, BACK, BOTH }
