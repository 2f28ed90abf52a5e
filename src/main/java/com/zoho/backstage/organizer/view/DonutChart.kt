/*
 * Draws a ring-shaped percentage chart. A full background ring comes first, then a gradient
 * progress arc that starts at the top and sweeps clockwise in proportion to value (0 to 100), then
 * the rounded value as centred text. setValue starts a DonutChartAnimation, which calls
 * updateValue on every frame with a growing share of the target; each call invalidates the view so
 * onDraw repaints with the new value. Colours come from the DonutChart styleable attributes, with
 * theme colour fallbacks, and the view is forced square using its measured width.
 */
package com.zoho.backstage.organizer.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zoho.backstage.organizer.R
import kotlin.math.min
import kotlin.math.roundToInt

class DonutChart : View {

    /**
     * Like the two fields below it, this holds a resolved colour int from TypedArray.getColor, not
     * a resource id.
     */
    private var progressStartColorId: Int = -1
    private var progressEndColorId: Int = -1
    private var bgColorId: Int = -1
    /**
     * The value -1f means nothing has been set yet; onDraw returns before painting anything while
     * it holds this value or NaN.
     */
    private var value: Float = -1f
    private lateinit var paint: Paint
    private lateinit var outerCircle: RectF
    /**
     * This is used as the duration of the next animation that setValue creates. updateValue sets
     * it to 0 once a positive value is present, so any later setValue call jumps straight to its
     * target.
     */
    private var duration: Long = 700
    private var donutChartAnimation: DonutChartAnimation? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        this.setAttributes(attrs)
    }
    private fun setAttributes(attrs: AttributeSet) {
        // The attributes must be read before recycle() below; after recycle the TypedArray can't
        // be used.
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DonutChart, 0, 0
        )
        bgColorId = a.getColor(
            R.styleable.DonutChart_bgColor,
            ContextCompat.getColor(context, R.color.colorPrimaryDim)
        )
        progressStartColorId = a.getColor(
            R.styleable.DonutChart_progressStartColor,
            ContextCompat.getColor(context, R.color.colorPrimaryDark)
        )
        progressEndColorId = a.getColor(
            R.styleable.DonutChart_progressEndColor,
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        a.recycle()
        // paint is created only here, and every arc is drawn with it. It uses a stroke whose width
        // comes from R.dimen.dp_12, with round caps, so the arc ends are rounded.
        paint = Paint().apply {
            isDither = true
        }
        paint.textAlign = Paint.Align.CENTER
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = context.resources.getDimensionPixelSize(R.dimen.dp_12).toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
    }

    private val mMaxSweepAngle = 360f
    /**
     * This is a fixed pixel inset for the arc rectangle and is separate from the paint's stroke
     * width.
     */
    private val mStrokeWidth = 20
    private val mMaxProgress = 100
    private var mSweepAngle = 0f
    private var mViewHeight = 0
    private var mViewWidth = 0
    fun setValue(value: Float)
    {
        this.value = value
        // The animation carries value from 0 up to the target, overwriting this.value on each
        // frame through updateValue.
        donutChartAnimation = DonutChartAnimation(this, value, duration)
        this.startAnimation(donutChartAnimation)
    }

    fun updateValue(value: Float)
    {
        // The check uses the value from before this call, so the first frame after a reset to -1
        // or 0 keeps the current duration.
        if(this.value > 0f)
            duration = 0
        this.value = value
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mViewWidth = width
        mViewHeight = height
        val diameter = min(mViewWidth, mViewHeight)
        // This is the right and bottom edge of the rectangle, not a radius. For a 200x200 view the
        // rectangle is (20, 20, 180, 180), which is centred at (100, 100) with a diameter of 160.
        val radius = diameter - mStrokeWidth
        outerCircle = RectF(
            mStrokeWidth.toFloat(),
            mStrokeWidth.toFloat(),
            radius.toFloat(),
            radius.toFloat()
        )
        // The rectangle is still rebuilt, so a later draw with a real value has the current size.
        if (value.isNaN() || value == -1f) return
        val centerX = Math.round(width * 0.5f).toFloat()
        val centerY = Math.round(height * 0.5f).toFloat()
        // Both gradient stops use the same colour, so the background ring is solid.
        setGradient(bgColorId ,bgColorId, centerX, centerY)
        drawDonut(canvas,0f, mMaxSweepAngle)
        drawProgressBar(canvas, centerX, centerY)
        drawText(canvas, centerX, centerY)

    }



    private val textPaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).also { paint ->
            paint.color = Color.BLACK
            paint.textSize = this@DonutChart.context.resources.getDimensionPixelSize(R.dimen.dp_24).toFloat()
        }
    }

    private fun drawText(canvas: Canvas, centerX: Float, centerY: Float) {
        // roundToInt rounds to the nearest integer; for example, 66.6 is shown as "67%".
        val text = "${value.roundToInt()}%"
        val textWidth = textPaint.measureText(text)
        val xOffset = textWidth * 0.5f
        // ascent is negative, so this moves the baseline down by 40% of the ascent height to
        // centre the text roughly. For example, an ascent of -50 gives +20.
        val yOffset = (textPaint.fontMetrics.ascent * -0.4f)
        val cx = canvas.width / 2
        val cy = canvas.height / 2
        val height: Float = paint.descent() - paint.ascent()
        canvas.drawText(
            text,
            centerX - xOffset,
            centerY + yOffset,
            textPaint
        )

    }

    private fun calcProgressFromSweepAngle(sweepAngle: Float): Int {
        // Converts degrees to a 0–100 scale; for example, 180° gives 180 * 100 / 360 = 50.
        return (sweepAngle * mMaxProgress / mMaxSweepAngle).toInt()
    }

    /**
     * draw progress bar
     *
     * @param canvas
     */
    private fun drawProgressBar(canvas: Canvas, centerX: Float, centerY: Float) {
        // At 0 the arc is skipped, leaving only the background ring.
        if(value == -1f || value == 0f) return
        setGradient(progressStartColorId,progressEndColorId, centerX, centerY)
        // 270° is the top of the circle in Android canvas angles, and the sweep runs clockwise.
        // For example, value 25 gives a 90° sweep from 12 o'clock to 3 o'clock.
        drawDonut(canvas, 270f, (value /100) * 360)
    }

    /**
     * draw donut
     *
     * @param canvas
     * @param startAngle
     * @param sweepAngle
     */
    private fun drawDonut(canvas: Canvas, startAngle: Float, sweepAngle: Float) {
        canvas.drawArc(outerCircle, startAngle, sweepAngle, false, paint)
    }

    fun setGradient(sColor: Int, eColor: Int ,centerX: Float, centerY: Float) {
        // The gradient radius is 100 px around the view centre. The start colour fills the area
        // within 60 px, the colours blend between 60 and 66 px, and CLAMP keeps the end colour
        // beyond 100 px. In a 200 px view the ring sits about 80 px out, so it shows mostly the
        // end colour.
        paint.shader =
            RadialGradient(
                centerX, centerY, 100f, intArrayOf(sColor, eColor),
                floatArrayOf(
                    0.6f, 0.66f
                ), Shader.TileMode.CLAMP
            )
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height from the parent is discarded and replaced with the measured width, so the
        // chart is always square.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
