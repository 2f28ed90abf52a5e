/*
 * Makes a material floating action button draggable by handling its own touch events. On press it
 * records the finger's screen position and the offset from there to the button's position. Each
 * move then places the button at the finger plus that offset, clamped to the parent. On release it
 * decides between a click and the end of a drag. The four fields carry this state from the press
 * to the later events of the same gesture.
 */
package com.zoho.backstage.organizer.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs

/**
 * A floating action button the user can drag anywhere inside its parent. A touch that moves less
 * than CLICK_DRAG_TOLERANCE pixels counts as a click.
 */
class MovableFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr), View.OnTouchListener {

    /**
     * These are the screen coordinates of the press, compared with the release point to tell a
     * click from a drag.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * This is the offset from the finger to the view's position, so the button does not jump under
     * the finger when a drag starts.
     */
    private var dX = 0f
    private var dY = 0f

    init {
        // The view listens to its own touches, so onTouch sees every event before the usual click
        // handling.
        setOnTouchListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // For example, a view at x 100 pressed at raw x 130 gives dX -30, and a move to
                // raw x 180 then puts the view at 150.
                dX = view.x - downRawX
                dY = view.y - downRawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Without a View parent there are no bounds to clamp to, so the move is consumed
                // and ignored.
                val parent = view.parent as? View ?: return true
                // The button is kept wholly inside the parent, margins excluded.
                val newX = (motionEvent.rawX + dX)
                    .coerceIn(0f, (parent.width - view.width).toFloat().coerceAtLeast(0f))
                val newY = (motionEvent.rawY + dY)
                    .coerceIn(0f, (parent.height - view.height).toFloat().coerceAtLeast(0f))
                // A zero-length animation moves the button at once; x and y set translation, so
                // the button's layout slot in the parent stays where it was.
                view.animate().x(newX).y(newY).setDuration(0).start()
                return true
            }
            MotionEvent.ACTION_UP -> {
                val movedX = abs(motionEvent.rawX - downRawX)
                val movedY = abs(motionEvent.rawY - downRawY)
                // Movement on both axes must stay under 10 px to count as a click; a release 12 px
                // to the side counts as a drag and is consumed without a click.
                return if (movedX < CLICK_DRAG_TOLERANCE && movedY < CLICK_DRAG_TOLERANCE) {
                    performClick()
                } else {
                    true
                }
            }
        }
        // Other actions, such as ACTION_CANCEL, fall through to the normal FloatingActionButton
        // touch handling.
        return super.onTouchEvent(motionEvent)
    }

    companion object {
        private const val CLICK_DRAG_TOLERANCE = 10f
    }
}
