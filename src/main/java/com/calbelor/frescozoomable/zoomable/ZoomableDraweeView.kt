/*
 * Draws the Fresco image through the controller's matrix, forwards touches to the controller and
 * redraws on each transform change. Replacing zoomableController detaches the old controller's
 * callback and gives the new one the current size, so only the current controller can invalidate
 * the view.
 */
package com.calbelor.frescozoomable.zoomable

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.DraweeView
import com.calbelor.frescozoomable.gesture.TransformGestureDetector

/**
 * A Fresco image view whose picture can be pinch-zoomed and panned through its [zoomableController].
 */
open class ZoomableDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DraweeView<GenericDraweeHierarchy>(context, attrs) {

    var zoomableController: ZoomableController = ZoomableController(TransformGestureDetector.newInstance())
        set(value) {
            field.onTransformChanged = null
            field = value
            value.setViewBounds(width, height)
            value.onTransformChanged = { invalidate() }
            invalidate()
        }

    /** Whether a parent may take the touch over (a pager's swipe) while the picture is zoomed in. */
    var allowTouchInterceptionWhileZoomed = true

    init {
        // The setter doesn't run for the initial value, so the default controller is hooked up
        // here.
        zoomableController.onTransformChanged = { invalidate() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        zoomableController.setViewBounds(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        // Saving and restoring around concat confines the zoom to the image drawing.
        val saveCount = canvas.save()
        canvas.concat(zoomableController.transform)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!zoomableController.onTouchEvent(event)) return super.onTouchEvent(event)
        // When the picture is zoomed in and interception is not allowed, the parent is asked not
        // to take over the touch stream.
        if (!allowTouchInterceptionWhileZoomed && !zoomableController.isIdentity) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return true
    }
}
