// Stand-in for com.sunmi.printerx.api.CanvasApi of the Sunmi printer SDK (not served): a canvas of
// the given size that bitmaps are drawn on; printing adds the canvas to PrinterSdk.printedBitmaps.
package com.sunmi.printerx.api

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.sunmi.printerx.PrinterSdk
import com.sunmi.printerx.SdkException
import com.sunmi.printerx.style.BaseStyle
import com.sunmi.printerx.style.BitmapStyle

class CanvasApi internal constructor(private val printer: PrinterSdk.Printer) {
    private var canvasBitmap: Bitmap? = null

    /**
     * Starts a blank white canvas, width by height pixels.
     */
    @Throws(SdkException::class)
    fun initCanvas(style: BaseStyle) {
        if (style.canvasWidth <= 0 || style.canvasHeight <= 0) throw SdkException("canvas size must be positive")
        canvasBitmap = Bitmap.createBitmap(style.canvasWidth, style.canvasHeight, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
        }
    }

    /**
     * Draws bitmap at the canvas's top left corner, scaled to the canvas width.
     */
    @Throws(SdkException::class)
    fun renderBitmap(bitmap: Bitmap, style: BitmapStyle) {
        val canvas = canvasBitmap ?: throw SdkException("initCanvas was not called")
        val scaledHeight = (bitmap.height.toLong() * canvas.width / bitmap.width.coerceAtLeast(1)).toInt()
        val scaled = Bitmap.createScaledBitmap(bitmap, canvas.width, scaledHeight.coerceAtLeast(1), true)
        Canvas(canvas).drawBitmap(scaled, 0f, 0f, null)
    }

    fun printCanvas(copies: Int, result: PrintResult) {
        val canvas = canvasBitmap
        if (canvas == null) {
            result.onResult(-1, "initCanvas was not called")
            return
        }
        synchronized(PrinterSdk.printedBitmaps) {
            repeat(copies) { PrinterSdk.printedBitmaps.add(canvas) }
        }
        canvasBitmap = null
        result.onResult(0, "printed on ${printer.name}")
    }
}
