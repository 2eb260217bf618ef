package com.calbelor.ui.screen.hotel.gallery.item

import com.calbelor.frescozoomable.gesture.TransformGestureDetector
import com.calbelor.frescozoomable.zoomable.ZoomableController

/**
 * The gallery's zoom: with after-zoom recovery on, a pinch may shrink the photo below its fitted
 * size, and it springs back to fit once the fingers are lifted.
 */
class AdvancedZoomableController(detector: TransformGestureDetector) : ZoomableController(detector) {

    private var afterZoomRecovery = false

    fun enableAfterZoomRecovery() {
        afterZoomRecovery = true
    }

    /**
     * With recovery on, the pinch may reach half the fitted size; otherwise fit is the minimum.
     */
    override fun minScale() = if (afterZoomRecovery) 0.5f else 1f

    override fun onGestureEnd(detector: TransformGestureDetector) {
        // Only a shrunken photo resets; a zoomed-in photo keeps its scale.
        if (afterZoomRecovery && scaleFactor < 1f) reset()
    }
}
