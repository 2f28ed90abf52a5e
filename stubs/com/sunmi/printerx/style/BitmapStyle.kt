// Stand-in for com.sunmi.printerx.style.BitmapStyle of the Sunmi printer SDK (not served): default
// bitmap drawing.
package com.sunmi.printerx.style

class BitmapStyle private constructor() {
    companion object {
        @JvmStatic
        fun getStyle(): BitmapStyle = BitmapStyle()
    }
}
