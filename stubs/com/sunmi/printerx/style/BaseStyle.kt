// Stand-in for com.sunmi.printerx.style.BaseStyle of the Sunmi printer SDK (not served): the canvas
// size, in pixels.
package com.sunmi.printerx.style

class BaseStyle private constructor() {
    internal var canvasWidth: Int = 0
    internal var canvasHeight: Int = 0

    fun setWidth(width: Int): BaseStyle = apply { canvasWidth = width }

    fun setHeight(height: Int): BaseStyle = apply { canvasHeight = height }

    companion object {
        @JvmStatic
        fun getStyle(): BaseStyle = BaseStyle()
    }
}
