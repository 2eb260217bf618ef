/*
 * Feeds every touch event to a GestureDetector before the normal RecyclerView handling. On a
 * single tap up, if findChildViewUnder finds no child at the tap point, the stored listener fires.
 */
package com.calbelor.ui.screen.filters.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that reports taps on its empty space, where no child lies under the finger.
 */
class NoChildClickRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var onNoChildClick: (() -> Unit)? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (findChildViewUnder(e.x, e.y) == null) {
                // With no listener set, an empty-space tap is still reported as handled to the
                // detector but does nothing.
                onNoChildClick?.invoke()
                return true
            }
            return false
        }
    })

    fun setOnNoChildClickListener(listener: () -> Unit) {
        onNoChildClick = listener
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        // The detector's result is ignored, so scrolling and item touch handling still run as
        // usual.
        return super.onTouchEvent(e)
    }
}
