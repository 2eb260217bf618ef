/*
 * Converts a stream of MotionEvents into one pan-and-pinch gesture at a time and reports it to
 * listener. A finger going down or lifting ends the current gesture and starts a new one from the
 * pointers that remain, so translationX, translationY and scale measure change since that restart,
 * around a pivot fixed at the restart. Only the first two remaining pointers count. Moves update
 * the values, and the final up or a cancel ends the gesture.
 */
package com.calbelor.frescozoomable.gesture

import android.view.MotionEvent
import kotlin.math.hypot

/**
 * Turns the touch events of one or two pointers into a pan and pinch gesture: the translation
 * and scale from where the gesture started, handed to [listener] on every move.
 */
class TransformGestureDetector private constructor() {

    interface Listener {
        fun onGestureBegin(detector: TransformGestureDetector)
        fun onGestureUpdate(detector: TransformGestureDetector)
        fun onGestureEnd(detector: TransformGestureDetector)
    }

    var listener: Listener? = null

    private var startX = 0f
    private var startY = 0f
    private var startSpan = 0f
    var pivotX = 0f
        private set
    var pivotY = 0f
        private set
    var translationX = 0f
        private set
    var translationY = 0f
        private set
    /**
     * Ratio of the current distance between the two fingers to the distance at the start: 100 px
     * apart at the start and 150 px now gives 1.5.
     */
    var scale = 1f
        private set
    var isGestureInProgress = false
        private set

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                // Restart from the pointers that stay down, so a second finger doesn't make it jump.
                if (isGestureInProgress) listener?.onGestureEnd(this)
                // When ACTION_POINTER_UP arrives, the lifting finger is still in the event, so its
                // index is skipped; -1 skips none.
                start(event, if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1)
            }
            MotionEvent.ACTION_MOVE -> if (isGestureInProgress) {
                translationX = centerX(event, -1) - startX
                translationY = centerY(event, -1) - startY
                // With one finger, or a start span of zero, scale stays 1, which also avoids
                // dividing by zero.
                scale = if (startSpan > 0f && event.pointerCount > 1) span(event, -1) / startSpan else 1f
                listener?.onGestureUpdate(this)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isGestureInProgress) {
                isGestureInProgress = false
                listener?.onGestureEnd(this)
            }
        }
        return true
    }

    private fun start(event: MotionEvent, skip: Int) {
        if (event.pointerCount - (if (skip >= 0) 1 else 0) == 0) return
        startX = centerX(event, skip)
        startY = centerY(event, skip)
        startSpan = span(event, skip)
        pivotX = startX
        pivotY = startY
        translationX = 0f
        translationY = 0f
        scale = 1f
        isGestureInProgress = true
        listener?.onGestureBegin(this)
    }

    /**
     * Indexes of the pointers other than skip, first two only: three pointers with skip 1 give [0,
     * 2].
     */
    private fun pointers(event: MotionEvent, skip: Int) = (0 until event.pointerCount).filter { it != skip }.take(2)

    private fun centerX(event: MotionEvent, skip: Int) = pointers(event, skip).map { event.getX(it) }.average().toFloat()

    private fun centerY(event: MotionEvent, skip: Int) = pointers(event, skip).map { event.getY(it) }.average().toFloat()

    /**
     * Distance between the first two pointers: at (0,0) and (30,40) it is 50; fewer than two
     * pointers give 0.
     */
    private fun span(event: MotionEvent, skip: Int): Float {
        val p = pointers(event, skip)
        if (p.size < 2) return 0f
        return hypot(event.getX(p[0]) - event.getX(p[1]), event.getY(p[0]) - event.getY(p[1]))
    }

    companion object {
        @JvmStatic
        fun newInstance() = TransformGestureDetector()
    }
}
