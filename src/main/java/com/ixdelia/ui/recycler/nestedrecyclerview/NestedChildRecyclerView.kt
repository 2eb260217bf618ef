package com.ixdelia.ui.recycler.nestedrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A scrolling list placed inside another one that scrolls the other way. Once a gesture moves
 * further along this list's own axis than across it, the parents are asked not to take the
 * gesture; a gesture across the axis is left to the parents.
 */
open class NestedChildRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // Parents are barred at once on DOWN, so they can't take the gesture before its
                // direction is known.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(event.x - downX)
                val dy = abs(event.y - downY)
                // Until the move passes the touch slop on either axis, the bar set on DOWN stays.
                if (dx > touchSlop || dy > touchSlop) {
                    // A tie (dx == dy) counts as across the axis and goes to the parents. Without
                    // a layout manager the list counts as vertical.
                    val alongOwnAxis = if (isHorizontal()) dx > dy else dy > dx
                    parent?.requestDisallowInterceptTouchEvent(alongOwnAxis)
                }
            }
            // Released at the end of the gesture, so the next gesture starts with the parents free
            // to intercept.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(event)
    }

    private fun isHorizontal(): Boolean = layoutManager?.canScrollHorizontally() ?: false
}
