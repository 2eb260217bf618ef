package com.calbelor.ui.screen.searchform.root

import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.animation.AccelerateDecelerateInterpolator
import com.ixdelia.maps.model.Marker

/**
 * Fades the user's location marker in on the search form map; a null marker is left alone.
 */
@Suppress("UNUSED_PARAMETER")
class SearchFormUserLocationMarkerAnimator(
    resources: Resources,
    private val marker: Marker?
) {

    /**
     * Starts from the marker's current alpha, so a marker that is already partly shown does not
     * jump back to transparent.
     */
    fun animateAppearing(duration: Long) {
        val marker = marker ?: return
        ValueAnimator.ofFloat(marker.alpha, 1f).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { marker.alpha = it.animatedValue as Float }
            start()
        }
    }
}
