/*
 * Holds the zoom and pan of a view's content as a Matrix that the view draws through. On each
 * gesture update, the matrix is rebuilt from the copy saved when the gesture began, because the
 * detector reports totals since that start. The scale is clamped and applied around the pivot,
 * then the translation is added. The content is then shifted so it covers viewBounds or sits
 * centred in it, and onTransformChanged fires.
 */
package com.calbelor.frescozoomable.zoomable

import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import com.calbelor.frescozoomable.gesture.TransformGestureDetector

/**
 * Keeps the zoom and pan of a view's content as a matrix, driven by a [TransformGestureDetector]:
 * the scale stays between 1 and [maxScale] and the content keeps covering the view.
 */
open class ZoomableController(private val detector: TransformGestureDetector) :
    TransformGestureDetector.Listener {

    var isEnabled = false
    var maxScale = 3f
    var onTransformChanged: (() -> Unit)? = null

    protected val viewBounds = RectF()
    private val previousTransform = Matrix()
    val transform = Matrix()

    init {
        detector.listener = this
    }

    private val values = FloatArray(9)

    /**
     * Reads MSCALE_X into a reused buffer; the x scale stands for both axes because each postScale
     * here scales both equally.
     */
    val scaleFactor: Float
        get() = values.also { transform.getValues(it) }[Matrix.MSCALE_X]

    val isIdentity: Boolean
        get() = transform.isIdentity

    fun setViewBounds(width: Int, height: Int) {
        viewBounds.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    fun onTouchEvent(event: MotionEvent): Boolean = isEnabled && detector.onTouchEvent(event)

    fun reset() {
        transform.reset()
        onTransformChanged?.invoke()
    }

    override fun onGestureBegin(detector: TransformGestureDetector) {
        previousTransform.set(transform)
    }

    override fun onGestureUpdate(detector: TransformGestureDetector) {
        transform.set(previousTransform)
        // scaleFactor now reads the saved matrix, so the clamp applies to the total: saved 2,
        // gesture 2 and maxScale 3 give a total of 4, clamped to 3, so the step is 1.5.
        val scale = (scaleFactor * detector.scale).coerceIn(minScale(), maxScale) / scaleFactor
        transform.postScale(scale, scale, detector.pivotX, detector.pivotY)
        transform.postTranslate(detector.translationX, detector.translationY)
        limitTranslation()
        onTransformChanged?.invoke()
    }

    override fun onGestureEnd(detector: TransformGestureDetector) {}

    protected open fun minScale() = 1f

    // Content smaller than the view is centred; larger content can't be moved past its edges.
    private fun limitTranslation() {
        val content = RectF(viewBounds).also { transform.mapRect(it) }
        val dx = limit(content.left, content.right, viewBounds.left, viewBounds.right)
        val dy = limit(content.top, content.bottom, viewBounds.top, viewBounds.bottom)
        transform.postTranslate(dx, dy)
    }

    /**
     * Shift needed on one axis: for a view spanning 0..100, content at 10..60 is narrower and
     * moves by +15 to 25..75; content at 10..210 moves by -10 to 0..200; content at -50..150
     * already covers the view and stays.
     */
    private fun limit(start: Float, end: Float, min: Float, max: Float): Float = when {
        end - start < max - min -> (min + max) / 2 - (start + end) / 2
        start > min -> min - start
        end < max -> max - end
        else -> 0f
    }
}
