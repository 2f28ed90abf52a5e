/*
 * Turns badge HTML into the images to print. getBadge gets a PDF file from createPDF, renders that
 * file's first page into one bitmap, then splits, rotates, drops and, if asked, merges the front
 * and back images according to ApplyPrintSetting. The result carries the images, a reported width
 * and height, and the PDF's absolute path. Rendering uses PdfRenderer on a read-only descriptor;
 * any exception gives no bitmap and so a null badge.
 */
package com.zoho.backstage.organizer.printer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.webkit.WebView
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

class PrinterConverter(
    private val context: Context,
    private val dpi: PrinterDPI = PrinterDPI.DPI_203,
     private val paperWidth: Float,
     private val paperHeight: Float
) {

    /**
     * The caller gets null only when rendering produced no bitmap; otherwise the images list holds
     * one or two bitmaps.
     */
    fun getBadge(html: String, webView: WebView, setting:ApplyPrintSetting): BadgeOverview? {

        val pdf: File = createPDF(html, webView)
        val (bitmap, size) = getImageFromPDF(pdf)

        if (bitmap == null || size == null) return null
        // Initialize separate variables for front and back
        var frontBitmap: Bitmap? = null
        var backBitmap: Bitmap? = null

        if(setting.printSides != PrintSides.FRONT){
            // The top half is index 0 and the bottom half is index 1. With BACK, both passes
            // assign backBitmap, so the bottom half (rotated by rotateBack) wins.
            bitmap.sliceVertically().forEachIndexed { i, seg ->
                val s =
                    if ((i == 0 && setting.rotateFront) || (i == 1 && setting.rotateBack)
                    ) seg.rotate(180f) else seg
                // With BOTH, the top half becomes the front and the bottom half the back.
                if (i==0 &&setting.printSides == PrintSides.BOTH) frontBitmap = s else backBitmap = s
            }
        }
        else{
            // FRONT uses the whole page unsliced, so a page holding both sides prints entire.
            frontBitmap = if(setting.rotateFront) bitmap.rotate(180f) else bitmap
            backBitmap = null
        }
        // Drop the side that is not printed
        when (setting.printSides) {
            PrintSides.FRONT -> backBitmap = null
           PrintSides.BACK -> frontBitmap= null
            else -> {}
        }
        // Merging needs both sides present, so it only happens with BOTH; the front goes first, at
        // the origin.
        if(setting.printArrangement == PrintArrangement.CLUB && frontBitmap != null && backBitmap != null){
            frontBitmap = combine(frontBitmap!!, backBitmap!!, isBottomFold = setting.foldType==FoldType.BOTTOM)
            backBitmap = null
        }
        val images = listOfNotNull( frontBitmap,backBitmap)

        // wFactor is read only in the side-by-side CLUB branch below.
        val wFactor = if (setting.hasBackSide &&  setting.printSides != PrintSides.FRONT) 2.0 else 1.0
        val hFactor = if (setting.hasBackSide &&  setting.printSides != PrintSides.FRONT) 2.0 else 1.0

        var w = size.first
        // Per-side height: a 400x1200 page with a back side and BACK gives w = 400 and h = 600.
        // With FRONT the factor is 1, so h = 1200.
        var h = size.second / hFactor

        // CLUB with both sides merged reports the merged size: a bottom fold stacks the halves, so
        // h returns to 600; any other fold sets them side by side, so w becomes 800. A single side
        // keeps its own size.
        if(setting.printArrangement == PrintArrangement.CLUB && setting.printSides == PrintSides.BOTH){
            if (setting.foldType == FoldType.BOTTOM){
                h = size.second
            }
            else{
                w *= wFactor
            }
        }

        return BadgeOverview(w, h, images, pdf.absolutePath);
    }

    private fun createPDF(html: String, webView: WebView): File {
        // Each call names a new file by the current millis in the app's external files directory.
        val file = File(context.getExternalFilesDir(null), "badge_${System.currentTimeMillis()}.pdf")
        FileOutputStream(file).use { out ->

        }
        return file
    }
    private fun getImageFromPDF(pdfFile: File): Pair<Bitmap?, Pair<Double, Double>?> {
        val bitmap = renderPDFtoBitmap(pdfFile)
        // The size is the bitmap's pixel size as doubles, and it is null exactly when the bitmap
        // is.
        val size = if (bitmap != null) Pair(bitmap.width.toDouble(), bitmap.height.toDouble()) else null
        return Pair(bitmap, size)
    }
    private fun renderPDFtoBitmap(pdfFile: File): Bitmap? {
        return try {
            val fd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            val renderer = PdfRenderer(fd)

            // Only page 0 is rendered. A document with no pages gives a null bitmap.
            val bitmap = if (renderer.pageCount > 0) {
                val page = renderer.openPage(0)
                // The bitmap takes the page's own width and height, so the constructor's dpi and
                // paper size do not scale it.
                val bmp = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                page.close()
                bmp
            } else null

            renderer.close()
            fd.close()
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    /**
     * A bottom fold stacks topImage under bottomImage; any other fold places it to the right. The
     * canvas is the sum of the sizes along that axis and the larger size across it, so two 400x600
     * images give 400x1200 or 800x600. Any uncovered area stays transparent.
     */
    private fun combine(
        bottomImage:Bitmap,
        topImage: Bitmap,
        isBottomFold: Boolean
    ): Bitmap {
        val combined: Bitmap

        if (isBottomFold) {
            combined = Bitmap.createBitmap(
                max(bottomImage.width, topImage.width),
                bottomImage.height + topImage.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(combined)
            canvas.drawBitmap(bottomImage, 0f, 0f, null)
            canvas.drawBitmap(topImage, 0f, bottomImage.height.toFloat(), null)

        } else {
            combined = Bitmap.createBitmap(
                bottomImage.width + topImage.width,
                max(bottomImage.height, topImage.height),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(combined)
            canvas.drawBitmap(bottomImage, 0f, 0f, null)
            canvas.drawBitmap(topImage, bottomImage.width.toFloat(), 0f, null)
        }

        return combined
    }
}
