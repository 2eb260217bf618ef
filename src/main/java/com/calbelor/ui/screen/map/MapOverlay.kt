package com.calbelor.ui.screen.map

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixdelia.maps.Projection
import com.ixdelia.maps.model.Marker
import kotlin.math.hypot

/**
 * A layer above the map that shows the view of the selected marker, centred on the marker and
 * following it when the camera changes. Touches pass through to the views below (the map); a
 * drag beyond the touch slop is reported once per gesture as a camera move made by the user.
 */
class MapOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The marker the view stands for, and the selection (data) that it shows.
     */
    class OverlayMarker(
        val marker: Marker,
        val data: Any,
        val view: View
    )

    var attachedMarker: OverlayMarker? = null
        private set

    private var projectionProvider: (() -> Projection)? = null
    private var cameraMoveListener: (() -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var touchTarget: View? = null
    private var downX = 0f
    private var downY = 0f
    private var moveReported = false

    fun setProjectionProvider(provider: () -> Projection) {
        projectionProvider = provider
    }

    fun setCameraMoveListener(listener: () -> Unit) {
        cameraMoveListener = listener
    }

    /**
     * Shows the marker's view with a short fade-in. The same selection on the same marker keeps
     * the view already shown, so repeated renders do not blink.
     */
    fun attachMarker(overlayMarker: OverlayMarker) {
        if (isAttached(overlayMarker)) return
        attach(overlayMarker)
        overlayMarker.view.alpha = 0f
        overlayMarker.view.animate().alpha(1f).setDuration(ATTACH_ANIMATION_DURATION).start()
    }

    fun attachMarkerInstantly(overlayMarker: OverlayMarker) {
        // Same check as attachMarker, but the view appears at its current alpha, with no fade.
        if (isAttached(overlayMarker)) return
        attach(overlayMarker)
    }

    fun detachMarker() {
        // Cancels a running fade before removal so that it stops driving a view that is no longer
        // shown.
        attachedMarker?.view?.also { view ->
            view.animate().cancel()
            removeView(view)
        }
        attachedMarker = null
    }

    /**
     * Moves the shown view to where its marker is now; called on each camera change.
     */
    fun updateAttachedMarkerPosition() {
        val overlayMarker = attachedMarker ?: return
        // Without a projection provider the view stays where it is.
        val point = projectionProvider?.invoke()?.toScreenLocation(overlayMarker.marker.position) ?: return
        // Centres the view on the marker: a point at x 300 with a 120 px wide view gives
        // translationX 240. Before layout the width is 0, so onLayout repeats this step.
        overlayMarker.view.translationX = point.x - overlayMarker.view.width / 2f
        overlayMarker.view.translationY = point.y - overlayMarker.view.height / 2f
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The view's size is known only after layout, and it is centred by its size.
        updateAttachedMarkerPosition()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moveReported = false
                // The shown view gets the touch if it wants it; otherwise the view below does.
                touchTarget = if (super.dispatchTouchEvent(event)) this else findViewBelow(event)
                // Returns here because the down was already dispatched above, and falling through
                // would dispatch it twice. The result is true when either the shown view or a view
                // below took the down.
                return touchTarget?.takeIf { it !== this }?.let { forward(it, event) } ?: (touchTarget != null)
            }
            MotionEvent.ACTION_MOVE -> {
                // Distances are in pixels, like the scaled slop. moveReported is reset on each
                // down, so the listener fires at most once per gesture.
                if (!moveReported && hypot(event.x - downX, event.y - downY) > touchSlop) {
                    moveReported = true
                    cameraMoveListener?.invoke()
                }
            }
        }
        // Without a target from the down, the rest of the gesture is refused.
        val target = touchTarget ?: return false
        val handled = if (target === this) super.dispatchTouchEvent(event) else forward(target, event)
        // A target lasts for one gesture; the next down picks a new one.
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            touchTarget = null
        }
        return handled
    }

    private fun isAttached(overlayMarker: OverlayMarker): Boolean {
        val attached = attachedMarker ?: return false
        return attached.marker == overlayMarker.marker && attached.data == overlayMarker.data
    }

    private fun attach(overlayMarker: OverlayMarker) {
        // Only one view is shown at a time; the previous one is removed first.
        detachMarker()
        attachedMarker = overlayMarker
        addView(overlayMarker.view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * The topmost visible sibling under this overlay that contains the touch point.
     */
    private fun findViewBelow(event: MotionEvent): View? {
        val parent = parent as? ViewGroup ?: return null
        // Touch coordinates are relative to this overlay; adding left and top puts them in the
        // parent's frame.
        val x = event.x + left
        val y = event.y + top
        // Only the siblings drawn before this overlay are checked, nearest first.
        for (index in parent.indexOfChild(this) - 1 downTo 0) {
            val child = parent.getChildAt(index)
            if (child.visibility == View.VISIBLE &&
                x >= child.left && x < child.right && y >= child.top && y < child.bottom
            ) {
                return child
            }
        }
        return null
    }

    private fun forward(target: View, event: MotionEvent): Boolean {
        val forwarded = MotionEvent.obtain(event)
        // Shifts the event into the target's frame; both views share a parent. With the overlay at
        // left 0 and the target at left 100, x 150 becomes 50. The copy is recycled after use.
        forwarded.offsetLocation((left - target.left).toFloat(), (top - target.top).toFloat())
        val handled = target.dispatchTouchEvent(forwarded)
        forwarded.recycle()
        return handled
    }

    private companion object {
        const val ATTACH_ANIMATION_DURATION = 150L
    }
}
