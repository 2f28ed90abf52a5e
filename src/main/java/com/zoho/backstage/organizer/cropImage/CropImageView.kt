package com.zoho.backstage.organizer.cropImage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Draws the image fitted to the view with a crop window over it. Dragging inside the window moves
 * it; dragging a corner resizes it from the opposite corner, keeping the aspect ratio when one is
 * fixed. The window never leaves the image and never gets smaller than the minimum crop size.
 */
class CropImageView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var bitmap: Bitmap? = null
    private var sampleSize = 1
    private var options = CropImage.CropImageOptions()

    /** Where the bitmap is drawn, in view pixels. */
    private val imageRect = RectF()
    /** The crop window, in view pixels. */
    private val window = RectF()
    /** View pixels per bitmap pixel. */
    private var scale = 1f

    private val touchRadius = 24 * resources.displayMetrics.density
    private var dragMode = DragMode.NONE
    private var lastX = 0f
    private var lastY = 0f

    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dimPaint = Paint().apply { color = Color.argb(140, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    private enum class DragMode { NONE, MOVE, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    fun setOptions(options: CropImage.CropImageOptions) {
        this.options = options
        resetWindow()
    }

    /**
     * sampleSize is how much the bitmap was scaled down from the source image, so the crop rect
     * can be reported in source pixels.
     */
    fun setImageBitmap(bitmap: Bitmap, sampleSize: Int) {
        this.bitmap = bitmap
        this.sampleSize = sampleSize
        resetWindow()
    }

    /**
     * The crop window in pixels of the source image, or null before an image is set.
     */
    val cropRect: Rect?
        get() {
            if (bitmap == null) return null
            return Rect(
                ((window.left - imageRect.left) / scale * sampleSize).roundToInt(),
                ((window.top - imageRect.top) / scale * sampleSize).roundToInt(),
                ((window.right - imageRect.left) / scale * sampleSize).roundToInt(),
                ((window.bottom - imageRect.top) / scale * sampleSize).roundToInt()
            )
        }

    fun getCroppedImage(): Bitmap? {
        val source = bitmap ?: return null
        val left = ((window.left - imageRect.left) / scale).roundToInt().coerceIn(0, source.width - 1)
        val top = ((window.top - imageRect.top) / scale).roundToInt().coerceIn(0, source.height - 1)
        val width = (window.width() / scale).roundToInt().coerceIn(1, source.width - left)
        val height = (window.height() / scale).roundToInt().coerceIn(1, source.height - top)
        return Bitmap.createBitmap(source, left, top, width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetWindow()
    }

    /**
     * Fits the image into the view and starts with the largest window of the chosen ratio,
     * centred on the image.
     */
    private fun resetWindow() {
        val source = bitmap ?: return
        if (width == 0 || height == 0) return
        scale = min(width.toFloat() / source.width, height.toFloat() / source.height)
        val drawnWidth = source.width * scale
        val drawnHeight = source.height * scale
        imageRect.set(
            (width - drawnWidth) / 2, (height - drawnHeight) / 2,
            (width + drawnWidth) / 2, (height + drawnHeight) / 2
        )
        var windowWidth = imageRect.width()
        var windowHeight = imageRect.height()
        if (options.fixAspectRatio) {
            val ratio = options.aspectRatioX.toFloat() / options.aspectRatioY
            if (windowWidth / windowHeight > ratio) windowWidth = windowHeight * ratio else windowHeight = windowWidth / ratio
        }
        window.set(
            imageRect.centerX() - windowWidth / 2, imageRect.centerY() - windowHeight / 2,
            imageRect.centerX() + windowWidth / 2, imageRect.centerY() + windowHeight / 2
        )
        invalidate()
    }

    /** The minimum window side in view pixels, never more than the image allows. */
    private fun minWindowWidth() = min(options.minCropWindowWidth.toFloat() / sampleSize * scale, imageRect.width())

    private fun minWindowHeight() = min(options.minCropWindowHeight.toFloat() / sampleSize * scale, imageRect.height())

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        canvas.drawBitmap(source, null, imageRect, bitmapPaint)
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, window.top, dimPaint)
        canvas.drawRect(imageRect.left, window.bottom, imageRect.right, imageRect.bottom, dimPaint)
        canvas.drawRect(imageRect.left, window.top, window.left, window.bottom, dimPaint)
        canvas.drawRect(window.right, window.top, imageRect.right, window.bottom, dimPaint)
        canvas.drawRect(window, borderPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragMode = dragModeAt(event.x, event.y)
                lastX = event.x
                lastY = event.y
                if (dragMode != DragMode.NONE) parent?.requestDisallowInterceptTouchEvent(true)
                return dragMode != DragMode.NONE
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragMode == DragMode.MOVE) moveWindow(event.x - lastX, event.y - lastY)
                else if (dragMode != DragMode.NONE) resizeWindow(event.x, event.y)
                lastX = event.x
                lastY = event.y
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragMode = DragMode.NONE
        }
        return true
    }

    private fun dragModeAt(x: Float, y: Float): DragMode {
        fun near(px: Float, py: Float) = abs(x - px) <= touchRadius && abs(y - py) <= touchRadius
        return when {
            near(window.left, window.top) -> DragMode.TOP_LEFT
            near(window.right, window.top) -> DragMode.TOP_RIGHT
            near(window.left, window.bottom) -> DragMode.BOTTOM_LEFT
            near(window.right, window.bottom) -> DragMode.BOTTOM_RIGHT
            window.contains(x, y) -> DragMode.MOVE
            else -> DragMode.NONE
        }
    }

    private fun moveWindow(dx: Float, dy: Float) {
        val moveX = dx.coerceIn(imageRect.left - window.left, imageRect.right - window.right)
        val moveY = dy.coerceIn(imageRect.top - window.top, imageRect.bottom - window.bottom)
        window.offset(moveX, moveY)
    }

    /**
     * The corner being dragged follows the finger; the opposite corner stays where it is.
     */
    private fun resizeWindow(x: Float, y: Float) {
        val anchorX = if (dragMode == DragMode.TOP_LEFT || dragMode == DragMode.BOTTOM_LEFT) window.right else window.left
        val anchorY = if (dragMode == DragMode.TOP_LEFT || dragMode == DragMode.TOP_RIGHT) window.bottom else window.top
        val towardsLeft = anchorX == window.right
        val towardsTop = anchorY == window.bottom
        // The room the image leaves between the anchor and its edges in the dragged direction.
        val roomX = if (towardsLeft) anchorX - imageRect.left else imageRect.right - anchorX
        val roomY = if (towardsTop) anchorY - imageRect.top else imageRect.bottom - anchorY
        var newWidth = abs(x - anchorX).coerceIn(minWindowWidth(), roomX)
        var newHeight = abs(y - anchorY).coerceIn(minWindowHeight(), roomY)
        if (options.fixAspectRatio) {
            val ratio = options.aspectRatioX.toFloat() / options.aspectRatioY
            newWidth = max(newWidth, newHeight * ratio)
            newWidth = min(newWidth, min(roomX, roomY * ratio))
            newHeight = newWidth / ratio
        }
        val left = if (towardsLeft) anchorX - newWidth else anchorX
        val top = if (towardsTop) anchorY - newHeight else anchorY
        window.set(left, top, left + newWidth, top + newHeight)
    }
}
