package com.calbelor.ui.screen.search.map.rendering.annotation

import android.view.View
import com.calbelor.ui.screen.search.map.rendering.annotation.base.CustomizableAnnotation
import com.calbelor.ui.screen.search.map.rendering.annotation.base.ViewBasedAnnotation
import com.ixdelia.maps.model.BitmapDescriptor
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.MarkerOptions

/**
 * A badge that also places its marker: the hotel map builds its markers from the annotation
 * alone, and finds them again by title and position; the z-index orders overlapping markers.
 */
data class PlacedBadgeAnnotation(
    private val badge: BadgeAnnotation,
    val position: LatLng,
    val title: String,
    val zIndex: Float
) : CustomizableAnnotation, ViewBasedAnnotation {

    /**
     * The same icon as the inner badge; the placement fields do not change it.
     */
    override fun icon(): BitmapDescriptor = badge.icon()

    override fun attachTo(options: MarkerOptions) {
        // The badge sets icon and anchor first, then the placement is added on top.
        badge.attachTo(options)
        options.position(position).title(title).zIndex(zIndex)
    }

    override fun createView(): View = badge.createView()
}
