/*
 * Keeps one shared WebView that renders badge markup through a JavaScript call and turns the
 * result into printed output. For the Sunmi path, each badge is rendered, scaled so web pixels
 * line up with printer dots, drawn to a bitmap and sent to SunmiPrinterManager, split in two when
 * the badge has a back side. For bulk printing, badges are rendered one after another, each page's
 * HTML is appended into one combined document, and that document is handed to ActivityCommonsUtil
 * for printing. Every step relies on fixed delays to let rendering finish. getInstance or
 * reInitializeWebView must run first, because most methods dereference the instance with !!.
 */
package com.zoho.backstage.organizer.view

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.drawToBitmap
import com.zoho.backstage.organizer.OrganizerApplication
import com.zoho.backstage.organizer.model.printer.Badge
import com.zoho.backstage.organizer.printer.SunmiPrinterManager
import com.zoho.backstage.organizer.util.ActivityCommonsUtil
import com.zoho.backstage.organizer.util.AppUtil
import com.zoho.backstage.organizer.util.decodeHtml
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object WebViewSingleton {

    private var webViewInstance: WebView? = null

    private var context: Context? = null

    /**
     * Stores the application context and returns the shared WebView, creating it on first use or
     * when forceNewInstance is true. When the instance is reused, it is detached from any current
     * parent so the caller can add it to a new layout; Android throws if a view that already has a
     * parent is added again.
     */
    fun getInstance(context: Context, forceNewInstance: Boolean = false): WebView {
        this.context = context.applicationContext
        // A forced rebuild detaches the old WebView from its parent and destroys it before
        // replacing the reference.
        if (webViewInstance == null || forceNewInstance) {
            webViewInstance?.let { old ->
                (old.parent as? ViewGroup)?.removeView(old)
                old.destroy()
            }
            webViewInstance = WebView(context.applicationContext)
            initializeWebView(webViewInstance!!)
        } else {
            (webViewInstance!!.parent as? ViewGroup)?.removeView(webViewInstance)
        }
        return webViewInstance!!
    }

    /**
     * Forces a fresh WebView built from the global application context, destroying the old one.
     */
    fun reInitializeWebView() {
        getInstance(OrganizerApplication.context.applicationContext, true)
    }

    /**
     * Applies the fixed setup for every new instance. JavaScript and DOM storage are enabled
     * because badges are drawn by calling AppUtil.renderBadge in the page. An AppUtil object is
     * exposed to page scripts as AndroidCommunicator. The initial scale is 100 percent, and
     * history and cache (including disk files) are cleared.
     */
    private fun initializeWebView(webView: WebView) {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        webView.layoutParams = layoutParams

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(AppUtil(), "AndroidCommunicator")
        webView.setInitialScale(100)
        val settings = webView.settings
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.clearHistory()
        webView.clearCache(true)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
    }

    /**
     * printBadgeData is placed directly into the script text, so it must already be a valid
     * JavaScript expression. The callback runs 200 ms after the evaluation result arrives, on the
     * thread that received that result.
     */
    fun renderPage(printBadgeData: String,webviewCallBack: () -> Unit = {}) {
        val javascriptCode = "AppUtil.renderBadge($printBadgeData)"
        webViewInstance!!.evaluateJavascript(javascriptCode) { _ ->
            val handler = Handler()
            handler.postDelayed({
                webviewCallBack()
            }, 200)
        }
    }

    /**
     * Together these give 8 / 3.7795275591 ≈ 2.117 printer dots per web pixel, which
     * calculateScalingFactor returns.
     */
    const val WEB_MM_TO_PX = 3.7795275591 // 1 mm = 3.7795275591 px
    const val SUNMI_MM_TO_PX = 8          // 1 mm = 8 dots
    /**
     * On the main thread, renders one badge, waits 500 ms and hands off to
     * captureWebPageAsBitmapAndPrint, which invokes printJobCompleted. With no WebView, the
     * function only invokes the callback and returns.
     */
    suspend fun renderAndPrintBadgeForSunmi(
        printBadgeData: String,
         width : Int,
        height : Int,
        hasBackSide : Boolean,
        printJobCompleted: () -> Unit = {}
    ) {
        withContext(Dispatchers.Main) {
            val webView = webViewInstance ?: return@withContext run { printJobCompleted() }
            val javascriptCode = "AppUtil.renderBadge($printBadgeData)"
            webView.suspendEvaluateJavascript(javascriptCode)
            delay(500) // Give WebView time to render
            captureWebPageAsBitmapAndPrint(
                webView,
                width = width,
                height = height,
                hasBackSide = hasBackSide,
                printJobCompleted = printJobCompleted
            )
        }
    }

    /**
     * Badges are printed strictly in sequence, with a 2 s pause after each. The per-badge calls
     * use the default no-op callback, so printJobCompleted fires exactly once, after the whole
     * list. An empty list fires it immediately.
     */
    suspend fun renderAndPrintMultipleBadgesForSunmi(
        badgeList : List<Pair<String, Badge>>,
        printJobCompleted: () -> Unit = {}
    ) {
        withContext(Dispatchers.Main) {
            badgeList.forEach { badge ->
                val badgeWidth = badge.second.width.toInt()
                val badgeHeight = badge.second.height.toInt()
                val hasBackSide = badge.second.hasBackSide
                renderAndPrintBadgeForSunmi(
                    printBadgeData = badge.first,
                    width = badgeWidth,
                    height = badgeHeight,
                    hasBackSide = hasBackSide
                )
                delay(2_000)

            }

            printJobCompleted()
        }
    }

    // Extension to call evaluateJavascript as a suspend function
    suspend fun WebView.suspendEvaluateJavascript(script: String): String =
        suspendCancellableCoroutine { cont ->
            evaluateJavascript(script) { result ->
                cont.resume(result)
            }
        }


    /**
     * Zooms the page by the scale percentage and forces an exact measure and layout. For a 50 × 30
     * mm badge, the view becomes about 50·3.78·2.117 ≈ 400 by 240 px, doubled to 480 px high with
     * a back side. The printer is given 400 × 240 dots. After 1.5 s for redraw, the view is
     * captured; drawToBitmap requires a laid-out view. With a back side, the capture is cut into
     * top and bottom halves of height/2 each, so an odd height loses its last row. Cancellation is
     * rethrown, and any other failure is logged but still reports completion.
     */
    suspend fun captureWebPageAsBitmapAndPrint(
        webView: WebView,
        width : Int,
        height : Int,
        hasBackSide: Boolean, printJobCompleted: () -> Unit
    ) {
        withContext(Dispatchers.Main) {
            // Calculate scaling factor to fit Sunmi print area
            val scale = calculateScalingFactor(width, height)
            webView.setInitialScale(scale.first)
            webView.visibility = View.VISIBLE

            // Calculate accurate dimensions considering scale
            val imageWidthInMm = width * WEB_MM_TO_PX * scale.second
            val imageHeightInMm = height * WEB_MM_TO_PX * scale.second * if(hasBackSide) 2 else 1
            webView.measure(
                View.MeasureSpec.makeMeasureSpec(imageWidthInMm.toInt(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(imageHeightInMm.toInt(), View.MeasureSpec.EXACTLY),
            )
            webView.layout(0, 0, webView.measuredWidth, webView.measuredHeight)

            // Calculate ideal dot dimensions avoiding clipping
            val sunmiWidthDots = width * SUNMI_MM_TO_PX
            val sunmiHeightDots = height * SUNMI_MM_TO_PX

            delay(1500)

            try {
                val fullBitmap: Bitmap = webView.drawToBitmap()

                SunmiPrinterManager.getInstance().let {

                    if(!hasBackSide) {
                        it.printBitmap(fullBitmap, widthInMilimeter = sunmiWidthDots, heightInMilimeter = sunmiHeightDots) {

                        }
                    } else {
                        // Split into two halves
                        val topHalf = Bitmap.createBitmap(fullBitmap, 0, 0, fullBitmap.width, fullBitmap.height / 2)
                        val bottomHalf = Bitmap.createBitmap(fullBitmap, 0, fullBitmap.height / 2, fullBitmap.width, fullBitmap.height / 2)

                        // Print them one by one
                        it.printBitmap(topHalf, widthInMilimeter = sunmiWidthDots, heightInMilimeter = sunmiHeightDots) {

                        }
                        delay(200)
                        it.printBitmap(bottomHalf, widthInMilimeter = sunmiWidthDots, heightInMilimeter = sunmiHeightDots) {
                        }
                    }
                }

                printJobCompleted()

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()

                printJobCompleted()
            }
        }
    }

    /**
     * For any nonzero size, both ratios reduce to 8 / 3.7795 ≈ 2.1167, giving (211, 2.1167). If a
     * dimension is zero, the ratio is 0.0/0.0 = NaN, the minimum stays NaN, and the integer scale
     * becomes 0.
     */
    fun calculateScalingFactor(imageWidthMm: Int, imageHeightMm: Int): Pair<Int, Double> {
        val widthRatio = (imageWidthMm * SUNMI_MM_TO_PX).toDouble() / (imageWidthMm * WEB_MM_TO_PX)

        val heightRatio = (imageHeightMm * SUNMI_MM_TO_PX).toDouble() / (imageHeightMm * WEB_MM_TO_PX)

        val finalRatio = minOf(widthRatio, heightRatio)
        val scale = ((finalRatio * 100).toInt())

        return Pair(scale,finalRatio)
    }

    /**
     * Writes a PNG named with the current time into the app-specific external files directory. The
     * quality value is ignored for lossless PNG.
     */
    fun storeBitmap(context: Context, bitmap: Bitmap) {
        val filePath = "webview_capture${System.currentTimeMillis()}.png"
        val file = File(context.getExternalFilesDir(null), filePath)
        try {
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }
        } catch (e: Exception) {
            // Failures while saving the capture are ignored
        }

    }

    /**
     * Once the combined page has loaded, sends the WebView to ActivityCommonsUtil for printing.
     * onComplete is called as soon as that call returns.
     */
    fun doBulkBadgePrint(context: Context, badgeList: List<Pair<String, Badge>>,printJobCompleted: () -> Unit = {}, onComplete: () -> Unit) {
        renderBadgesAndCaptureScreenshots(badgeList) {
            ActivityCommonsUtil.sendWebViewToPrint(context,webViewInstance!!,true,printJobCompleted)
            onComplete()
        }
    }

    /**
     * Renders badges one at a time through a recursive helper that starts the next badge only from
     * the previous badge's HTML callback. This keeps a single render in flight on the shared
     * WebView.
     */
    private fun renderBadgesAndCaptureScreenshots(badgeList: List<Pair<String, Badge>>, onComplete: () -> Unit) {
        val htmlBuilder = StringBuilder("<html><body>")

        fun renderNextBadge(index: Int) {
            if (index < badgeList.size) {
                val badgeData = badgeList[index].first
                renderPage(badgeData) {
                    val handler = Handler()
                    handler.postDelayed({
                        // Reads the full document HTML about 700 ms after the render script's
                        // result. The result is passed through decodeHtml before being appended.
                        webViewInstance!!.evaluateJavascript("document.documentElement.outerHTML") { html ->
                            val decodedHtml = decodeHtml(html!!)
                            htmlBuilder.append(decodedHtml)
                            renderNextBadge(index + 1)
                        }
                    }, 500) // Wait for 500ms before capturing HTML
                }
            } else {
                // After the last badge, the combined HTML replaces the WebView content. onComplete
                // is delayed 500 ms so the load can progress first.
                htmlBuilder.append("</body></html>")
                val finalHtml = htmlBuilder.toString()

                webViewInstance!!.loadDataWithBaseURL(null, finalHtml, "text/html", "UTF-8", null)

                val handler = Handler()
                handler.postDelayed({
                    onComplete()
                }, 500) // Wait for 500ms before invoking the onComplete callback
            }
        }

        renderNextBadge(0)
    }



    fun toggleScrollbar(enabled: Boolean) {
        webViewInstance!!.isVerticalScrollBarEnabled = enabled
        webViewInstance!!.isHorizontalScrollBarEnabled = enabled
    }

    /**
     * Detaches and drops the reference without calling destroy; the next getInstance builds a new
     * WebView.
     */
    fun removeView() {
        (webViewInstance?.parent as? ViewGroup)?.removeView(webViewInstance)
        webViewInstance = null
    }

    /**
     * Loads an empty document into the current instance and does nothing when none exists.
     */
    fun clearWebView() {
        webViewInstance?.loadData("", "text/html", "UTF-8")
    }
}
