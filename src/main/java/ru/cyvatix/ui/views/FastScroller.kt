/*
 * A scroll listener moves the handle to the scrolled fraction of this view's height. A drag on the
 * handle scrolls the list to the same fraction of its items and refreshes the bubble text. The
 * handle's selected state marks a drag, and during a drag the listener leaves the handle alone.
 * Until setViewsToUse has found a handle, touches fall through to the default handling and scroll
 * events move nothing.
 */
package ru.cyvatix.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag handle at the side of a list that scrolls it proportionally; while dragging, a bubble
 * shows the text that the adapter gives for the current position (e.g. the first letter).
 */
class FastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var bubble: TextView? = null
    private var handle: View? = null
    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // During a drag, scroll events come from scrollListTo, so the handle stays where the
            // finger put it.
            if (handle?.isSelected == true) return
            val offset = recyclerView.computeVerticalScrollOffset()
            val extent = recyclerView.computeVerticalScrollExtent()
            val range = recyclerView.computeVerticalScrollRange()
            // This is the share of the scrollable distance already covered. With range 1000,
            // extent 400 and offset 150 it is 150 / 600 = 0.25. When the content fits (range ≤
            // extent) it stays 0, which avoids a division by zero.
            val proportion = if (range - extent > 0) offset.toFloat() / (range - extent) else 0f
            setHandlePosition(proportion * height)
        }
    }

    init {
        orientation = HORIZONTAL
        clipChildren = false
    }

    fun setViewsToUse(@LayoutRes layoutId: Int, @IdRes bubbleId: Int, @IdRes handleId: Int) {
        LayoutInflater.from(context).inflate(layoutId, this, true)
        bubble = findViewById<TextView>(bubbleId)?.apply { visibility = View.INVISIBLE }
        handle = findViewById(handleId)
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        // Unregistering from the previous list first keeps the listener from staying attached to
        // both lists.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handleView = handle ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch on the handle's column starts a drag.
                if (event.x < handleView.x - handleView.paddingLeft) return false
                handleView.isSelected = true
                bubble?.visibility = View.VISIBLE
                onDrag(event.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                onDrag(event.y)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handleView.isSelected = false
                bubble?.visibility = View.INVISIBLE
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun onDrag(y: Float) {
        setHandlePosition(y)
        scrollListTo(y)
    }

    private fun scrollListTo(y: Float) {
        val list = recyclerView ?: return
        val adapter = list.adapter ?: return
        val itemCount = adapter.itemCount
        if (itemCount == 0 || height == 0) return
        // A handle clamped to either end snaps the list to its first or last item, since a finger
        // at the edge may not reach y of 0 or the full height.
        val proportion = when {
            handle?.y == 0f -> 0f
            handle != null && handle!!.y + handle!!.height >= height -> 1f
            else -> y / height
        }
        // For example, y 300 in a 600 px view with 50 items gives 0.5 × 50 = position 25. The
        // clamp turns a proportion of 1 into the last index, 49.
        val position = (proportion * itemCount).toInt().coerceIn(0, itemCount - 1)
        list.scrollToPosition(position)
        bubble?.text = (adapter as? BubbleTextGetter)?.getTextToShowInBubble(position)
    }

    private fun setHandlePosition(y: Float) {
        val handleView = handle ?: return
        val handleHeight = handleView.height
        // Centres the handle on the finger but keeps it wholly inside this view. If the handle is
        // taller than the view, the upper bound becomes 0 and the handle sticks to the top.
        handleView.y = (y - handleHeight / 2f).coerceIn(0f, (height - handleHeight).toFloat().coerceAtLeast(0f))
        bubble?.let {
            val bubbleHeight = it.height
            it.y = (y - bubbleHeight).coerceIn(0f, (height - bubbleHeight).toFloat().coerceAtLeast(0f))
        }
    }

    /**
     * Implemented by the list's adapter: the bubble text for a position.
     */
    interface BubbleTextGetter {
        fun getTextToShowInBubble(position: Int): String
    }
}
